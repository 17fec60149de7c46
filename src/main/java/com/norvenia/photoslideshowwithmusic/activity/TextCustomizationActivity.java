/*
 * Screen for editing a theme's text lines and optional day-month date, which sends the result to
 * the Unity player as JSON. onCreate binds the layout, then sets up the header, loads the saved
 * JSON from AppUtils.currentFolder into editItems and a backup copy, loads a banner and wires the
 * date picker; setupViews must run before setupDateListeners because it creates the calendar. Done
 * builds JSON from the list and the date field, stores it back in currentFolder, and either sends
 * it to Unity and finishes or first shows an interstitial whose listener does the sending.
 * MyApplication.launchCount, raised on submits and date-field taps, decides when that interstitial
 * is due.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.data.EditTextData;
import com.unity3d.player.UnityPlayer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import unnamed.ActivityTextCustomizationBinding;
import unnamed.AdConfigStore;
import unnamed.AdManager;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.EditItemAdapter;
import unnamed.IdRes;
import unnamed.StringRes;
import unnamed.StyleRes;
import kotlin.text.StringsKt;

public final class TextCustomizationActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before any setup method runs; every view access in this class goes
     * through it.
     */
    public ActivityTextCustomizationBinding binding;
    /**
     * Texts handed to the adapter and serialized by buildEditJson; filled only by loadSavedData.
     */
    public final ArrayList editItems = new ArrayList<>();
    /**
     * Loaded texts, read index by index as the fallback for empty entries; an index past its end
     * makes buildEditJson throw into its catch path.
     */
    public final ArrayList editItemsBackup = new ArrayList<>();
    /**
     * "0" marks a theme without a date; setupViews shows the date row only when this differs from
     * "0".
     */
    public String birthDate = "0";
    public String bMonth;
    /**
     * Backups keep the date parts as loaded; when they are "0", buildEditJson writes "0" back
     * instead of reading the date field.
     */
    public String bDateBackup;
    public String bMonthBackup;
    /**
     * Created in setupViews with the current time, moved by onDateSet, and formatted by
     * syncDateFields and buildEditJson.
     */
    public Calendar calendar;
    public AlertDialog alertDialog;
    /**
     * Set by onDateSet after a successful sync; makes buildEditJson rewrite the date field from
     * the calendar.
     */
    private boolean datePicked;

    private final void setupDateListeners() {
        final TextCustomizationActivity activity = this;

        DatePickerDialog.OnDateSetListener dateSetListener =
                (view, year, monthOfYear, dayOfMonth) -> onDateSet(activity, view, year, monthOfYear, dayOfMonth);

        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        int year = calendar.get(Calendar.YEAR);
        Calendar calendar1 = this.calendar;
        Intrinsics.checkNotNull(calendar1);
        int month = calendar1.get(Calendar.MONTH);
        Calendar calendar2 = this.calendar;
        Intrinsics.checkNotNull(calendar2);
        int day = calendar2.get(Calendar.DAY_OF_MONTH);

        int theme = StyleRes.datePickerTheme;

        // Built once, starting on the calendar's date at setup time, and reused by both the click
        // and the focus listener.
        DatePickerDialog mDatePickerDialog =
                new DatePickerDialog(activity, theme, dateSetListener, year, month, day);

        binding.dateField.setOnClickListener(v -> {
            // A tap counts toward the interstitial threshold in submitText; opening through focus
            // does not.
            MyApplication.launchCount++;
            mDatePickerDialog.show();
        });

        binding.dateField.setOnFocusChangeListener(
                (v, hasFocus) -> onDateFocusChange(mDatePickerDialog, v, hasFocus)
        );

        binding.dateInfoButton.setOnClickListener(
                v -> onDateInfoClick(activity, v)
        );

        binding.messageInfoButton.setOnClickListener(
                v -> onMessageInfoClick(activity, v)
        );
    }

    /**
     * Done submits the edits; back goes through onBackPressed, which finishes without sending
     * anything to Unity.
     */
    private final void setupHeader() {
        binding.header.titleView.setText(getString(StringRes.headerTitle));
        binding.header.doneButton.setVisibility(View.VISIBLE);

        final TextCustomizationActivity activity = this;

        binding.header.backButton.setOnClickListener(v -> activity.onBackPressed());
        binding.header.doneButton.setOnClickListener(v -> activity.submitText());
    }

    /**
     * Leaves without building JSON, so AppUtils.currentFolder and the Unity side keep the previous
     * text.
     */
    private final void closeActivity() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the exact value "off" for banner_all_screen hides the banner; the default "0" or any
     * other value loads it with the shared all-screen banner id.
     */
    private final void loadBanner() {
        MyApplication app = MyApplication.getInstance();
        if (AdConfigStore.get(this)
                .getString("banner_all_screen", "0")
                .equals("off")) {
            View bannerView = binding.bannerView;
            Intrinsics.checkNotNull(bannerView);
            bannerView.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().loadBanner(this, app.allScreenBannerId, new BannerAdListener());
        }
    }

    /**
     * The JSON goes into AppUtils.currentFolder before any branch, so readSavedData on a later
     * open starts from these edits. An ad is shown only when the edit-screen interstitial is not
     * "off", launchCount exceeds interAdFrequency and the shared interstitial is loaded; example:
     * frequency 2 and count 3 after this increment show the ad, while count 2 falls through to the
     * direct send.
     */
    public final void submitText() {
        MyApplication.launchCount++;
        String json = buildEditJson(editItems);
        AppUtils.currentFolder = json;
        AppLogger.Companion.debug("P2V", "Action done JSON text " + json);

        MyApplication app = MyApplication.getInstance();

        if (Intrinsics.areEqual(AdConfigStore.get(this)
                        .getString("inter_ad_for_edit_text_screen", "0"),
                "off")) {

            // A selected beat theme routes the text to BeatThemeController, otherwise to
            // SelectImage.
            if (AppUtils.Companion.isBeatThemeSelected()) {
                UnityPlayer.UnitySendMessage("BeatThemeController", "BeatThemeEditText", json);
            } else {
                UnityPlayer.UnitySendMessage("SelectImage", "EditText", json);
            }
            this.finish();

        } else if (MyApplication.launchCount > app.interAdFrequency
                && app.allScreenInterstitial != null
                && app.allScreenInterstitial.isLoaded()) {

            // The activity is not finished here; EditAdListener finishes it after the ad is
            // dismissed or fails to show.
            AdManager.getInstance().showInterstitial(
                    this,
                    app.allScreenInterstitial,
                    new EditAdListener(json, this),
                    true
            );

        } else {

            if (AppUtils.Companion.isBeatThemeSelected()) {
                UnityPlayer.UnitySendMessage("BeatThemeController", "BeatThemeEditText", json);
            } else {
                UnityPlayer.UnitySendMessage("SelectImage", "EditText", json);
            }
            this.finish();
        }
    }

    /**
     * Looks up the row one past the given index among laid-out views; with no layout manager or no
     * such row on screen nothing happens, otherwise that row's text field is limited to one line
     * and focused.
     */
    public final void focusItemEditText(int position) {
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        View mViewHolder = null;
        if (layoutManager != null) {
            mViewHolder = layoutManager.findViewByPosition(position + 1);
        }
        if (mViewHolder != null) {
            EditText editText = mViewHolder.findViewById(IdRes.editText);
            editText.setMaxLines(1);
            editText.requestFocus();
        }
    }

    /**
     * Parses AppUtils.currentFolder as EditTextData and returns its text list, or null when the
     * string is blank or not valid JSON; a null currentFolder is not caught. It also sets
     * birthDate, bMonth and their backups, and a saved object without a birth month throws.
     */
    public final ArrayList readSavedData() {
        try {
            CharSequence loadData = AppUtils.currentFolder;
            // Trim surrounding whitespace; only non-blank saved text is parsed.
            int end = loadData.length() - 1;
            int start = 0;
            boolean check = false;
            // Example: for two spaces, "{}" and a newline, start stops at 2, end drops from 4 to
            // 3, and the slice is "{}".
            while (start <= end) {
                int index = !check ? start : end;
                boolean found = loadData.charAt(index) <= ' ';
                if (!check) {
                    if (!found) {
                        check = true;
                    } else {
                        ++start;
                    }
                } else {
                    if (!found) {
                        break;
                    }
                    --end;
                }
            }
            String s = loadData.subSequence(start, end + 1)
                    .toString();
            if (s.length() > 0) {
                // The trimmed copy only decides whether to parse; Gson receives the untrimmed
                // string.
                EditTextData d = new GsonBuilder().create()
                        .fromJson(AppUtils.currentFolder, EditTextData.class);
                Intrinsics.checkNotNullExpressionValue(d, "fromJson(...)");

                this.birthDate = d.getBirthDate();
                this.bMonth = d.getBirthMonth();

                this.bDateBackup = this.birthDate;

                String bMon = this.bMonth;
                if (bMon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bMonth");
                }
                this.bMonthBackup = bMon;

                return d.getData();
            }

            return null;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Example: items ["", "Hi"] with backup ["Hello", "Hey"] give data ["Hello", "Hi"]. Any
     * exception, such as a date field without a hyphen or a backup shorter than the list, is
     * caught and the object is serialized as built so far, so date fields not yet set stay unset.
     */
    public final String buildEditJson(ArrayList editItemList) {
        EditTextData data = new EditTextData();
        data.setData(new ArrayList());
        try {
            int i = 0;
            // Empty entries fall back to the originally loaded text.
            for (int size = editItemList.size(); i < size; i++) {
                if (Intrinsics.areEqual(editItemList.get(i), "")) {
                    ((ArrayList) data.getData()).add(this.editItemsBackup.get(i));
                } else {
                    ((ArrayList) data.getData()).add(editItemList.get(i));
                }
            }

            // The pattern yields a two-digit day, a hyphen and the full English month name
            // whatever the device locale, which the splits below depend on.
            DateFormat df = new SimpleDateFormat("dd-MMMM", Locale.US);
            // Once a date is picked the field is overwritten from the calendar, so the picked date
            // wins over any text typed into it.
            if (datePicked) {
                binding.dateField.setText(df.format(calendar.getTime()));
            }

            String localDate = binding.dateField.getText().toString();

            if (bDateBackup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bDateBackup");
            }
            // A backup of "0" means the loaded theme had no date, so "0" is written back whatever
            // the field shows.
            if (Intrinsics.areEqual(bDateBackup, "0")) {
                data.setBirthDate(bDateBackup);
            } else {
                // The day is the text before the first hyphen; with no hyphen indexOf gives -1 and
                // substring throws into the catch path.
                int indexDef = StringsKt.indexOf(localDate, "-", 0, false);
                this.birthDate = localDate.substring(0, indexDef);
                Intrinsics.checkNotNullExpressionValue(this.birthDate, "this as java.lang.String…ing(startIndex, endIndex)");
                data.setBirthDate(this.birthDate);
            }

            if (this.bMonthBackup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bMonthBackup");
            }
            if (Intrinsics.areEqual(this.bMonthBackup, "0")) {
                data.setBirthMonth(this.bMonthBackup);
            } else {
                // The month is everything after the first hyphen.
                int indexDef = StringsKt.indexOf(localDate, "-", 0, false);
                this.bMonth = localDate.substring(indexDef + 1);
                Intrinsics.checkNotNullExpressionValue(this.bMonth, "this as java.lang.String).substring(startIndex)");
                data.setBirthMonth(this.bMonth);
            }

            String json = new GsonBuilder().create().toJson(data);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            String json = new GsonBuilder().create().toJson(data);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            return json;
        }
    }

    /**
     * With nothing parsed both lists stay as they are; otherwise the backup receives the same
     * loaded entries. Entries are appended, and setupViews makes the only call.
     */
    public final void loadSavedData() {
        ArrayList loadData = readSavedData();
        if (loadData != null) {
            this.editItems.addAll(loadData);
            this.editItemsBackup.addAll(this.editItems);
        }
    }

    private final void setupViews() {
        // Must exist before setupDateListeners and onDateSet, which check it for null.
        this.calendar = Calendar.getInstance();

        loadSavedData();

        // With no loaded texts the list gets no adapter or layout manager, so focusItemEditText
        // finds no row.
        if (!this.editItems.isEmpty()) {
            try {
                ArrayList mList = this.editItems;
                EditItemAdapter adapter = new EditItemAdapter(mList, this);

                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The date row is made visible only when a date was loaded; its text uses the same
        // day-hyphen-month shape that buildEditJson splits.
        if (!Intrinsics.areEqual(birthDate, "0")) {
            binding.dateRow.setVisibility(View.VISIBLE);

            StringCompanionObject obj = StringCompanionObject.INSTANCE;
            String format = String.format("%s-%s", Arrays.copyOf(new Object[]{this.birthDate, this.bMonth}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            binding.dateField.setText(format);
        }
    }

    /**
     * Each call replaces alertDialog with the new dialog, so the OK handler dismisses the one most
     * recently shown.
     */
    public final void showInfoDialog(String message) {
        TextCustomizationActivity activity = this;

        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity, StyleRes.alertTheme);

        builder.setMessage(message);

        TextCustomizationActivity activity2 = activity;

        builder.setPositiveButton("OK", (dialog, which) -> onDialogOk(activity2, dialog, which));

        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        alertDialog = dialog;

        dialog.show();
    }

    /**
     * Writes the calendar's date into the field, then splits that same text at the first hyphen
     * into birthDate and bMonth, keeping fields and display in step.
     */
    public final void syncDateFields() {
        DateFormat df = new SimpleDateFormat("dd-MMMM", Locale.US);

        binding.dateField.setText(df.format(calendar.getTime()));

        String str = binding.dateField.getText().toString();

        int indexDef = StringsKt.indexOf(str, "-", 0, false);
        String substring = str.substring(0, indexDef);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        this.birthDate = substring;

        substring = str.substring(indexDef + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        this.bMonth = substring;
    }

    /**
     * The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged. datePicked
     * is set only after syncDateFields succeeds; a failure is logged and leaves it false.
     */
    public static final void onDateSet(
            TextCustomizationActivity activity,
            DatePicker view,
            int year,
            int monthOfYear,
            int dayOfMonth
    ) {
        try {
            Calendar calendar = activity.calendar;
            Intrinsics.checkNotNull(calendar);
            calendar.set(Calendar.YEAR, year);

            calendar.set(Calendar.MONTH, monthOfYear);

            calendar.set(Calendar.DATE, dayOfMonth);

            activity.syncDateFields();
            activity.datePicked = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void onDateFocusChange(
            android.app.DatePickerDialog mDatePickerDialog,
            View v,
            boolean hasFocus
    ) {
        if (hasFocus) {
            mDatePickerDialog.show();
        }
    }

    /**
     * Both info buttons share showInfoDialog and differ only in the message.
     */
    public static final void onDateInfoClick(TextCustomizationActivity activity, View v) {
        activity.showInfoDialog("This date will appear in video.");
    }

    public static final void onMessageInfoClick(TextCustomizationActivity activity, View v) {
        activity.showInfoDialog("This messages will appear in video.");
    }

    /**
     * Dismisses the dialog stored by the latest showInfoDialog call; the dialog argument is
     * unused.
     */
    public static final void onDialogOk(
            TextCustomizationActivity activity,
            DialogInterface dialog,
            int which
    ) {
        Dialog d = activity.alertDialog;
        if (d == null) {
            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
            d = null;
        }
        d.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityTextCustomizationBinding inflated =
                ActivityTextCustomizationBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // Every setup method below reads binding, so it is assigned first.
        this.binding = inflated;

        setContentView(inflated.getRoot());

        setupHeader();
        setupViews();
        loadBanner();
        setupDateListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResume();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }
}
