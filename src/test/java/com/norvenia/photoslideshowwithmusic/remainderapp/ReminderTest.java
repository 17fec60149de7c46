package com.norvenia.photoslideshowwithmusic.remainderapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.SettingsActivity;
import com.norvenia.photoslideshowwithmusic.activity.SplashScreen;
import com.norvenia.photoslideshowwithmusic.remainderapp.activity.AddEventActivity;
import com.norvenia.photoslideshowwithmusic.remainderapp.activity.ReminderMainActivity;
import com.norvenia.photoslideshowwithmusic.remainderapp.receiver.BootReceiver;
import com.norvenia.photoslideshowwithmusic.remainderapp.receiver.ReminderNotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Reminder;
import unnamed.ReminderRepository;

/**
 * Settings → reminders (once notification access is granted) → add an event: the row is stored,
 * an exact alarm is set 5 minutes before it, the alarm posts the reminder notification, a reboot
 * re-arms the stored event, and editing it keeps its date and time.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void addedEventIsStoredAlarmedNotifiedAndReArmedAfterBoot() {
        Activity settings = launch(new Intent(context, SettingsActivity.class));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // Settings drops taps within 1 s of the clock's start
        settings.findViewById(R.id.option_reminder).performClick();
        Activity main = launch(next(ReminderMainActivity.class));

        // The screen asks for notification access; the user opens its settings and grants it.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, next(null).getAction());
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                context.getPackageName() + "/" + ReminderNotificationListener.class.getName());
        main.findViewById(R.id.add_button).performClick();
        Activity add = launch(next(AddEventActivity.class));

        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        ((EditText) add.findViewById(R.id.title_edit)).setText("Anna's birthday");
        ((EditText) add.findViewById(R.id.description_edit)).setText("Bring cake");
        ((Spinner) add.findViewById(R.id.category_spinner)).setSelection(0);
        ((Spinner) add.findViewById(R.id.alert_spinner)).setSelection(1);
        add.findViewById(R.id.date_layout).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, Calendar.MARCH, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        add.findViewById(R.id.time_layout).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        add.findViewById(R.id.action_button).performClick();
        idle();
        next(ReminderMainActivity.class);

        List<Reminder> rows = new ReminderRepository(context).getAllReminders();
        assertEquals(1, rows.size());
        Reminder row = rows.get(0);
        assertEquals("Anna's birthday|Bring cake|Birthday|7-Mar-" + year + "|9:05|5 Minutes",
                row.getTitle() + "|" + row.getDescription() + "|" + row.getCategory() + "|"
                        + row.getDate() + "|" + row.getTime() + "|" + row.getAlert());

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertAlarm(alarm, year, 9, 0);
        assertTrue(alarm.isAllowWhileIdle());

        alarms.fireAlarm(alarm);
        idle();
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("com.example.reminder", notification.getChannelId());
        assertEquals("Anna's birthday", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SplashScreen.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // After a reboot the alarms are gone; BootReceiver sets the stored event again.
        alarmManager.cancel(alarm.operation);
        assertEquals(0, alarms.getScheduledAlarms().size());
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        idle();
        assertAlarm(alarms.peekNextScheduledAlarm(), year, 9, 5);

        // Editing: the form holds the stored event; the date picker opened and cancelled, Update
        // keeps its date and time and sets its alarm again 5 minutes before.
        main = launch(new Intent(context, ReminderMainActivity.class));
        RecyclerView list = main.findViewById(R.id.reminder_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        Activity edit = launch(next(AddEventActivity.class));
        assertEquals("Anna's birthday", ((EditText) edit.findViewById(R.id.title_edit)).getText().toString());
        edit.findViewById(R.id.date_layout).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        ((EditText) edit.findViewById(R.id.description_edit)).setText("Bring cake and candles");
        edit.findViewById(R.id.action_button).performClick();
        idle();
        next(ReminderMainActivity.class);
        row = new ReminderRepository(context).getAllReminders().get(0);
        assertEquals("Anna's birthday|Bring cake and candles|7-Mar-" + year + "|9:05",
                row.getTitle() + "|" + row.getDescription() + "|" + row.getDate() + "|" + row.getTime());
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertAlarm(alarms.peekNextScheduledAlarm(), year, 9, 0);
    }

    /** Each stored reminder keeps its own alarm, keyed by its id, and deleting one cancels only its own. */
    @Test
    public void eachReminderKeepsItsOwnAlarm() {
        ReminderRepository repository = new ReminderRepository(context);
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        repository.insertReminder(new Reminder("A", "a", "Birthday", "7-Mar-" + year, "9:05", "On Time"));
        repository.insertReminder(new Reminder("B", "b", "Love", "7-Mar-" + year, "10:30", "On Time"));
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, BootReceiver.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        idle();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        assertEquals(2, alarms.getScheduledAlarms().size());

        Activity main = launch(new Intent(context, ReminderMainActivity.class));
        RecyclerView list = main.findViewById(R.id.reminder_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.reminder_delete).performClick();
        idle();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertAlarm(alarms.peekNextScheduledAlarm(), year, 10, 30);
        assertEquals("the one left is re-armed after a reboot", PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, BootReceiver.class)));
    }

    private static void assertAlarm(ShadowAlarmManager.ScheduledAlarm alarm, int year, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.set(year, Calendar.MARCH, 7, hour, minute, 0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(at.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
    }

    private static Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next started intent; with expected, the first of that class (screens restart the Unity one). */
    private static Intent next(Class<? extends Activity> expected) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (expected != null && intent != null && (intent.getComponent() == null
                || !expected.getName().equals(intent.getComponent().getClassName())));
        if (intent == null) {
            throw new AssertionError("nothing started");
        }
        return intent;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
