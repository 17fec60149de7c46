package unnamed;

import com.norvenia.photoslideshowwithmusic.R;

/**
 * Array resources of the reminder screens.
 */
public final class ArrayRes {
    public static final int reminderAlerts = R.array.reminder_alerts;
    public static final int reminderCategories = R.array.reminder_categories;

    private ArrayRes() {
    }
}
