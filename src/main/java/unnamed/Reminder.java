package unnamed;

import java.io.Serializable;

/**
 * One stored event reminder. It is Serializable because AddEventActivity receives it through the
 * "remainderData" extra when an existing reminder is edited. The date is kept as AddEventActivity
 * writes it ("7-Mar-2024") and the time as "hour:minute" in 24-hour form.
 */
public final class Reminder implements Serializable {

    private int id;
    private String title;
    private String description;
    private String category;
    private String date;
    private String time;
    private String alert;

    /**
     * A new reminder; the id is given by the database when it is inserted.
     */
    public Reminder(String title, String description, String category, String date, String time, String alert) {
        this.title = title;
        this.description = description;
        this.category = category;
        this.date = date;
        this.time = time;
        this.alert = alert;
    }

    public Reminder(int id, String title, String description, String category, String date, String time, String alert) {
        this(title, description, category, date, time, alert);
        this.id = id;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getCategory() {
        return category;
    }

    public final String getDate() {
        return date;
    }

    public final String getTime() {
        return time;
    }

    public final String getAlert() {
        return alert;
    }
}
