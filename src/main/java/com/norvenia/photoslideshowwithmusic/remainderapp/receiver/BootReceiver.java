package com.norvenia.photoslideshowwithmusic.remainderapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.Reminder;
import unnamed.ReminderRepository;

/**
 * Re-arms every stored reminder after boot. It runs only while AlarmReceiver has left it enabled.
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            //getting stored reminders from db
            ReminderRepository repository = new ReminderRepository(context);
            // One Calendar is reused for every reminder. The date and time fields are set again on
            // each pass.
            Calendar calendar = Calendar.getInstance();
            AlarmReceiver alarmReceiver = new AlarmReceiver();

            ArrayList<Reminder> events = repository.getAllReminders();

            //iterating reminders to get individual one and set time
            for (Reminder event : events) {
                int mReminderId = event.getId();
                String title = event.getTitle();
                String date = event.getDate();
                String time = event.getTime();

                // Time is hour:minute and date is day-Mon-year as AddEventActivity saves it
                // ("7-Mar-2024"). Malformed text throws and stops the remaining reminders.
                String[] hourminute = time.split(":");
                String[] daymonth = date.split("-");

                int alarmDate = Integer.parseInt(daymonth[0]);
                int alarmMonth = "JanFebMarAprMayJunJulAugSepOctNovDec".indexOf(daymonth[1]) / 3 + 1;
                int alarmYear = Integer.parseInt(daymonth[2]);

                int alarmHour = Integer.parseInt(hourminute[0]);
                int alarmMinute = Integer.parseInt(hourminute[1]);

                //set the calendar to the reminder's date and time
                calendar.set(Calendar.MONTH, alarmMonth - 1);
                calendar.set(Calendar.YEAR, alarmYear);
                calendar.set(Calendar.DAY_OF_MONTH, alarmDate);

                calendar.set(Calendar.HOUR_OF_DAY, alarmHour);
                calendar.set(Calendar.MINUTE, alarmMinute);
                calendar.set(Calendar.SECOND, 0);
                // Each call re-enables this receiver.
                alarmReceiver.scheduleAlarm(context, calendar, mReminderId, title);

            }
        }
    }
}
