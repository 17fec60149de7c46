package com.norvenia.photoslideshowwithmusic.remainderapp.receiver;

import android.service.notification.NotificationListenerService;

/**
 * The notification listener that ReminderMainActivity waits for: adding a reminder is allowed only
 * once the user has enabled this service under notification access (it then appears in
 * "enabled_notification_listeners"). It acts on no posted notification.
 */
public class ReminderNotificationListener extends NotificationListenerService {
}
