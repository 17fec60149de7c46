package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The reminder database: one row per event, keyed by the id that AlarmReceiver also uses as the
 * alarm's request code and the notification id.
 */
public final class ReminderRepository extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "reminders.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_REMINDERS = "reminders";
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_DATE = "date";
    private static final String KEY_TIME = "time";
    private static final String KEY_ALERT = "alert";

    public ReminderRepository(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_REMINDERS + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_TITLE + " TEXT, "
                + KEY_DESCRIPTION + " TEXT, "
                + KEY_CATEGORY + " TEXT, "
                + KEY_DATE + " TEXT, "
                + KEY_TIME + " TEXT, "
                + KEY_ALERT + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REMINDERS);
        onCreate(db);
    }

    /**
     * Inserts the reminder and answers its new id, or -1 when the insert failed.
     */
    public int insertReminder(Reminder reminder) {
        SQLiteDatabase db = getWritableDatabase();
        long id = db.insert(TABLE_REMINDERS, null, toValues(reminder));
        return (int) id;
    }

    /**
     * Rewrites the row with the reminder's id.
     */
    public int updateReminder(Reminder reminder) {
        SQLiteDatabase db = getWritableDatabase();
        return db.update(TABLE_REMINDERS, toValues(reminder), KEY_ID + " = ?",
                new String[]{String.valueOf(reminder.getId())});
    }

    public void deleteReminder(int id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_REMINDERS, KEY_ID + " = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Every stored reminder, oldest first.
     */
    public ArrayList<Reminder> getAllReminders() {
        ArrayList<Reminder> reminders = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_REMINDERS, null, null, null, null, null, KEY_ID + " ASC");
        try {
            while (cursor.moveToNext()) {
                reminders.add(new Reminder(
                        cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(KEY_TITLE)),
                        cursor.getString(cursor.getColumnIndexOrThrow(KEY_DESCRIPTION)),
                        cursor.getString(cursor.getColumnIndexOrThrow(KEY_CATEGORY)),
                        cursor.getString(cursor.getColumnIndexOrThrow(KEY_DATE)),
                        cursor.getString(cursor.getColumnIndexOrThrow(KEY_TIME)),
                        cursor.getString(cursor.getColumnIndexOrThrow(KEY_ALERT))));
            }
        } finally {
            cursor.close();
        }
        return reminders;
    }

    private static ContentValues toValues(Reminder reminder) {
        ContentValues values = new ContentValues();
        values.put(KEY_TITLE, reminder.getTitle());
        values.put(KEY_DESCRIPTION, reminder.getDescription());
        values.put(KEY_CATEGORY, reminder.getCategory());
        values.put(KEY_DATE, reminder.getDate());
        values.put(KEY_TIME, reminder.getTime());
        values.put(KEY_ALERT, reminder.getAlert());
        return values;
    }
}
