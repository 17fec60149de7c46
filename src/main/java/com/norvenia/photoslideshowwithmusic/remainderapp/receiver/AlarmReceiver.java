package com.norvenia.photoslideshowwithmusic.remainderapp.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.norvenia.photoslideshowwithmusic.activity.SplashScreen;

import java.util.Calendar;

import unnamed.DrawableRes;
import unnamed.ImageRes;
import unnamed.ReminderRepository;
import unnamed.StringRes;

/**
 * Schedules exact reminder alarms and posts the reminder notification when one fires. BootReceiver
 * is enabled when an alarm is scheduled and disabled on a cancel that leaves no reminder stored.
 */
public class AlarmReceiver extends BroadcastReceiver {

    public AlarmManager alarmManager;
    public NotificationManager notificationManager;
    public PendingIntent alarmIntent;

    //cancel the alarm and reset the boot receiver
    public void cancelAlarm(Context context, int reminderId) {
        // cancel only removes an alarm whose PendingIntent matches this one: the same request code
        // (here reminderId) and an equal Intent, with extras ignored.
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        // From API 31 every PendingIntent must declare mutability, otherwise creation throws.
        if (Build.VERSION.SDK_INT >= 31){
            alarmIntent = PendingIntent.getBroadcast(context, reminderId, intent,PendingIntent.FLAG_IMMUTABLE);
        }else{
            alarmIntent = PendingIntent.getBroadcast(context, reminderId, intent,0);

        }
        alarmManager.cancel(alarmIntent);
        // Disabled only once no reminder is stored: a reboot then re-arms nothing until
        // scheduleAlarm enables the receiver again.
        if (new ReminderRepository(context).getAllReminders().isEmpty()) {
            ComponentName receiver = new ComponentName(context, BootReceiver.class);
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

    //schedule the alarm and enable boot receiver
    public void scheduleAlarm(Context context, Calendar calendar, int requestCode, String title) {
        try {
            // Intent that fires this receiver with the reminder id and title
            if (Build.VERSION.SDK_INT >= 31){
                // The request code is the reminder id, as in cancelAlarm, so each reminder keeps
                // its own PendingIntent and alarm; FLAG_UPDATE_CURRENT refreshes its extras.
                alarmIntent = PendingIntent.getBroadcast(context, requestCode,
                        new Intent(context, AlarmReceiver.class)
                                .putExtra("Reminder_ID", Integer.toString(requestCode))
                                .putExtra("Reminder_Title", title),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }else{
                alarmIntent = PendingIntent.getBroadcast(context, requestCode,
                        new Intent(context, AlarmReceiver.class)
                                .putExtra("Reminder_ID", Integer.toString(requestCode))
                                .putExtra("Reminder_Title", title),
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }

            //alarm manager getting from system service
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            //getting current timestamp
            Calendar now = Calendar.getInstance();
            long currentTime = now.getTimeInMillis();

            //getting time difference
            long alarmMillis = calendar.getTimeInMillis() - currentTime;

            //finally schedule it
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, now.getTimeInMillis() + alarmMillis, alarmIntent);

            ComponentName receiver = new ComponentName(context, BootReceiver.class);
            PackageManager pm = context.getPackageManager();

            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception ex) {
            // Failures are only logged. If the throw comes before the enable step, BootReceiver
            // keeps its previous state.
            Log.d("TagError", "Error->" + ex.getMessage());
        }
    }


    //start the alarm and show notification
    @Override
    public void onReceive(final Context context, Intent intent) {

        // A missing Reminder_ID makes parseInt throw NumberFormatException. The title assignment
        // is then skipped, leaving id 0 and an empty title.
        int mReminderId = 0;
        String mReminderTitle = "";

        try {
            mReminderId = Integer.parseInt(intent.getStringExtra("Reminder_ID"));
            mReminderTitle = intent.getStringExtra("Reminder_Title");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);

        now.set(Calendar.HOUR_OF_DAY, hour);
        now.set(Calendar.MINUTE, minute);
        now.set(Calendar.SECOND, 0);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //set up the pending intent
        Intent contentIntent = new Intent(context, SplashScreen.class);

        //stack builder instance to implement view state
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(SplashScreen.class);
        stackBuilder.addNextIntent(contentIntent);

        PendingIntent pendingIntent;
        // The request code is the reminder id, so each reminder gets its own content
        // PendingIntent.
        if (Build.VERSION.SDK_INT >= 31){
            pendingIntent =
                    PendingIntent.getActivity(
                            context, mReminderId, contentIntent, PendingIntent.FLAG_IMMUTABLE);
        }else{
            pendingIntent =
                    PendingIntent.getActivity(
                            context, mReminderId, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        }

        //get title and change in notification heading
        NotificationCompat.Builder mBuilder;

        // Channels are required from API 26. Once a channel exists, later calls with the same id
        // do not change its lights, vibration or importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("com.example.reminder", "REMINDER CHANNEL", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.enableLights(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationManager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(context, "com.example.reminder")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), ImageRes.largeIcon)) // BADGE ICON
                    .setSmallIcon(DrawableRes.smallIcon)
                    .setContentTitle(context.getResources().getString(StringRes.notificationTitle))// MAIN TITLE
                    .setTicker(mReminderTitle)
                    .setContentText(mReminderTitle)
                    .setContentIntent(pendingIntent) // PENDING INTENT TO OPEN THE APP
                    .setAutoCancel(true);

            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The reminder id is used as the notification id, so a repeat for the same reminder
            // replaces its notification rather than adding another.
            notificationManager.notify(mReminderId, builder.build());
        } else {
            // Below API 26 there is no channel, so priority, sound and vibration are set on each
            // notification.
            mBuilder = new NotificationCompat.Builder(context)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), ImageRes.largeIcon)) // BADGE ICON
                    .setSmallIcon(DrawableRes.smallIcon)
                    .setContentTitle(context.getResources().getString(StringRes.notificationTitle))// MAIN TITLE
                    .setTicker(mReminderTitle)
                    .setContentText(mReminderTitle)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(pendingIntent) // PENDING INTENT TO OPEN THE APP
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setAutoCancel(true);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(mReminderId, mBuilder.build());
        }

        //turn the screen on if the alarm starts when device is idle
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The screen is woken only when the device is not interactive. The 3000 ms timeout
        // releases the lock on its own.
        boolean isScreenOn = pm.isInteractive(); // check if screen is on
        if (!isScreenOn) {
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "myApp:notificationLock");
            wl.acquire(3000); //hold the lock for three seconds
        }
    }
}
