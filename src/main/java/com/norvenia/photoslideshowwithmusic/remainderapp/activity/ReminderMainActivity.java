/*
 * Shows the stored reminders and gates reminder creation behind notification-listener access.
 * onCreate inflates the layout, then setupViews loads every reminder from ReminderRepository and
 * shows either the list or the empty view. On some device brands whose stored auto-start flag is
 * false, setupViews also opens a permission screen. Without listener access, the Add button and
 * setupViews both show a dialog whose confirm opens system settings and whose cancel leaves. Back
 * always goes to LauncherActivity and finishes this screen.
 */
package com.norvenia.photoslideshowwithmusic.remainderapp.activity;

import java.util.Set;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.qtonz.admob.AppOpenManager;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;

import java.util.ArrayList;

import androidx.core.app.NotificationManagerCompat;
import unnamed.Reminder;
import unnamed.ReminderListAdapter;
import unnamed.ReminderMainBinding;
import unnamed.ReminderRepository;
import unnamed.StartupTracker;
import unnamed.StringRes;

public class ReminderMainActivity extends AppCompatActivity {

    public ReminderListAdapter adapter;
    public ArrayList<Reminder> reminders;
    public ReminderRepository repository;
    public ReminderMainBinding binding;
    public StartupTracker prefs;

    /**
     * Stays null unless openAutoStartPermission matches the manufacturer; for any other maker the
     * "PACKAGE" extra carries null.
     */
    public ComponentName autoStartComponent = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReminderMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
        bindListeners();
    }

    private void bindListeners() {
        binding.addButton.setOnClickListener(this::onAddClicked);
        binding.toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onAddClicked(View view) {
        // Counted on every tap, whether it leads to the dialog or to the editor.
        MyApplication.launchCount += 1;

        if (!isNotificationListenerEnabled()) {
            showPermissionDialog();
        } else {
            Intent intent = new Intent(ReminderMainActivity.this, AddEventActivity.class);
            startActivity(intent);
            // Ends this screen once the editor is launched.
            finish();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    //setup views and init global variables
    private void setupViews() {

        new MyApplication().logAnalyticsEvent("tap_reminder_homescreen", new Bundle());
        this.binding.toolbar.titleText.setText(getString(StringRes.reminderTitle));
        // Must be set before needsAutoStartPermission's branch, because
        // isAutoStartPermissionGranted reads prefs.
        prefs = StartupTracker.getInstance(this);
        // Example: a vivo device on API 30 returns false here, since Q is API 29, so the
        // auto-start screen is skipped.
        if (needsAutoStartPermission()) {
            if (!isAutoStartPermissionGranted()) {

                openAutoStartPermission();
            }
        }

        //set global variables
        repository = new ReminderRepository(this);
        // Replaced straight away by the repository result.
        reminders = new ArrayList<>();

        //get reminder list from the database
        reminders = repository.getAllReminders();

        //setup the recycler view
        binding.reminderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //show the list when there are reminders, otherwise the empty view
        if (reminders.size() > 0) {
            // Only in this branch is the adapter created; with no reminders it stays null.
            binding.reminderList.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);

            //setup the adapter and add it to recycler view
            adapter = new ReminderListAdapter(this, reminders);
            binding.reminderList.setAdapter(adapter);

        } else {
            binding.reminderList.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }

        // Runs on every creation, so the dialog reappears each time the screen opens until access
        // is granted.
        if (!isNotificationListenerEnabled()) {
            // Notification listener access is not granted yet
            showPermissionDialog();
        }
    }

    public void openNotificationListenerSettings() {
        // The secure setting lists enabled listener components; a plain substring test on the
        // package name decides. If the package already appears, nothing is started and the dialog
        // just closes.
        if (Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners") != null) {
            String s = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
            final String PKG_NAME = this.getPackageName();
            if (!s.contains(PKG_NAME)) {
                //start notification listener settings page
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                startActivity(intent);
            }
        } else {
            // no listener has been enabled yet
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            startActivity(intent);
        }
    }

    public boolean isAutoStartPermissionGranted() {
        return prefs.getBoolean("IsAutoStartPermissionGranted", false);
    }

    /**
     * Xiaomi is tested on Build.MANUFACTURER, the rest on Build.BRAND, all ignoring case.
     */
    public boolean needsAutoStartPermission() {
        //get the android phone details using build class
        String deviceMan = Build.MANUFACTURER;
        String deviceBrand = Build.BRAND;

        if (deviceMan.equalsIgnoreCase("Xiaomi")) {
            return true;
        } else if (deviceBrand.equalsIgnoreCase("Letv")) {
            return true;
        } else if (deviceBrand.equalsIgnoreCase("vivo")) {
            return Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q;
        } else if (deviceBrand.equalsIgnoreCase("oppo")) {
            return true;
        } else return deviceBrand.equalsIgnoreCase("Honor");
    }

    public boolean isNotificationListenerEnabled() {
        // Exact package membership, unlike the substring test in openNotificationListenerSettings.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(this);
        if (packageNames.contains(getPackageName())) {
            return true;
        }
        return false;
    }

    public void showPermissionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must pick confirm or cancel.
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(StringRes.permissionTitle));
        builder.setMessage(getResources().getString(StringRes.permissionMessage));

        builder.setPositiveButton(getResources().getString(StringRes.positiveButton),
                (dialog, which) -> onSettingsDialogConfirm(dialog, which));
        builder.setNegativeButton(getResources().getString(StringRes.negativeButton),
                (dialog, which) -> onSettingsDialogCancel(dialog, which));
        builder.show();
    }

    public final void openAutoStartPermission() {
        String deviceMan = android.os.Build.MANUFACTURER;
        // Exact, case-sensitive match on MANUFACTURER, unlike needsAutoStartPermission; "asus"
        // appears here but is never selected there.
        switch (deviceMan) {
            case "Xiaomi":
                autoStartComponent = new ComponentName("com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity");
                break;
            case "oppo":
                autoStartComponent = new ComponentName("com.coloros.safecenter",
                        "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                break;
            case "vivo":
                autoStartComponent = new ComponentName("com.iqoo.secure",
                        "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                break;
            case "Honor":
                autoStartComponent = new ComponentName("com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.process.ProtectActivity");
                break;
            case "asus":
                autoStartComponent = new ComponentName("com.asus.mobilemanager",
                        "com.asus.mobilemanager.autostart.AutoStartActivity");
                break;
            default:
                break;
        }
        // CustomPermissionActivity opens in every case, receiving the component (possibly null)
        // under "PACKAGE".
        Intent intent = new Intent(this, CustomPermissionActivity.class);
        intent.putExtra("PACKAGE", autoStartComponent);
        startActivity(intent);
    }

    public final void onSettingsDialogConfirm(DialogInterface dialog, int which) {
        openNotificationListenerSettings();
        dialog.dismiss();
    }

    public final void onSettingsDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Declining access leaves through onBackPressed, landing on LauncherActivity.
        onBackPressed();
    }

    //show empty
    public void showEmptyState() {
        // The same visibility pair as the empty branch of setupViews; any attached adapter stays
        // set.
        binding.reminderList.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    //handle back press button
    @Override
    public void onBackPressed() {
        // Counted on every back press, including the one triggered by cancelling the dialog.
        MyApplication.launchCount +=1;

        // Goes to LauncherActivity rather than the previous screen, then finishes this one.
        Intent intent = new Intent(ReminderMainActivity.this, LauncherActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume, including returns from the settings and permission screens.
        AppOpenManager.getInstance().enableAppResume();
    }
}
