package com.norvenia.photoslideshowwithmusic.remainderapp.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.qtonz.admob.AppOpenManager;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.remainderapp.receiver.AlarmReceiver;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.AdFormat;
import unnamed.AddEventBinding;
import unnamed.ArrayRes;
import unnamed.Reminder;
import unnamed.ReminderRepository;
import unnamed.StringRes;

/**
 * Activity for adding or editing an event: handles date/time pickers, field validation, and saving.
 */
public class AddEventActivity extends AppCompatActivity {

    // The current string representation of the selected date and time
    public String dateText, timeText;
    // The formatted 12-hour time string for display
    public String displayTime;

    /**
     * View binding. It is set in onCreate before any listener can fire.
     */
    public AddEventBinding binding;
    // Calendar for date/time manipulation
    public Calendar calendar;
    // Current year, month, day, hour, and minute values
    public int year, month, day, hour, minute;

    /**
     * Initializes the activity and sets up the layout and listeners.
     *
     * @param savedInstanceState The saved state bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Setup UI fields and default values
        setupFields();
        // Setup click listeners for buttons and fields
        setClickListeners();
    }

    /**
     * Sets up click listeners for all interactive UI elements.
     */
    private void setClickListeners() {
        binding.dateLayout.setOnClickListener(this::onDateClicked);
        binding.timeLayout.setOnClickListener(this::onTimeClicked);
        binding.toolbar.actionButton.setOnClickListener(this::onSaveClicked);
        binding.toolbar.backButton.setOnClickListener(this::onCancelClicked);
        binding.clearButton.setOnClickListener(this::onClearClicked);
    }

    /**
     * Initializes UI fields and sets default values or loads selected reminder data.
     */
    private void setupFields() {
        // Log the analytics event for the current screen
        MyApplication myApplication = new MyApplication();
        Bundle bundle = new Bundle();
        myApplication.logAnalyticsEvent("tap_add_reminder_screen", bundle);

        // Set up a Calendar instance for date/time manipulation
        calendar = Calendar.getInstance();

        // Extract hour and minute from the calendar
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

        // Extract year, month, and day from the calendar
        year = calendar.get(Calendar.YEAR);
        // The +1 makes month 1-based (1-12) to match getMonthAbbreviation and dateText.
        // saveReminder subtracts 1 again before handing it to Calendar, which counts from 0.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Load alert options and set up the alert spinner
        String[] remainderAlert = getResources().getStringArray(ArrayRes.reminderAlerts);
        ArrayAdapter<String> arrayAdapterReminderAlert = new ArrayAdapter<String>(this, AdFormat.spinnerItem, remainderAlert);
        arrayAdapterReminderAlert.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.alertSpinner.setAdapter(arrayAdapterReminderAlert);

        // Load category options and set up the category spinner
        String[] remainderCategory = getResources().getStringArray(ArrayRes.reminderCategories);
        ArrayAdapter<String> arrayAdapterReminderCategory = new ArrayAdapter<String>(this, AdFormat.spinnerItem, remainderCategory);
        arrayAdapterReminderCategory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.categorySpinner.setAdapter(arrayAdapterReminderCategory);

        binding.toolbar.actionButton.setVisibility(View.VISIBLE);

        // If editing an existing reminder, populate fields with its data
        if (getIntent().hasExtra("remainderData")) {
            // Retrieve the reminder data passed via Intent
            Reminder reminder = (Reminder) getIntent().getSerializableExtra("remainderData");
            // Set the date, time, title, and description from the reminder
            dateText = reminder.getDate();
            timeText = reminder.getTime();
            // The alarm fields start from the reminder's own date ("7-Mar-2024", month 1-based)
            // and time ("9:05").
            String[] date = dateText.split("-"), time = timeText.split(":");
            day = Integer.parseInt(date[0]);
            month = Arrays.asList(new DateFormatSymbols(Locale.ENGLISH).getShortMonths()).indexOf(date[1]) + 1;
            year = Integer.parseInt(date[2]);
            hour = Integer.parseInt(time[0].trim());
            minute = Integer.parseInt(time[1].trim());
            binding.titleEdit.setText(reminder.getTitle());
            binding.descriptionEdit.setText(reminder.getDescription());
            binding.toolbar.actionButton.setText(StringRes.editActionLabel);

            // Set the alert spinner selection based on the reminder's alert value
            String remainderSelectedAlert = reminder.getAlert();
            // The indices must match the order of the ArrayRes.reminderAlerts entries. An
            // unmatched string leaves the spinner on position 0, and a null alert throws
            // NullPointerException.
            switch (remainderSelectedAlert) {
                case "On Time":
                    binding.alertSpinner.setSelection(0);
                    break;
                case "5 Minutes":
                    binding.alertSpinner.setSelection(1);
                    break;
                case "10 Minutes":
                    binding.alertSpinner.setSelection(2);
                    break;
                case "1 Hour":
                    binding.alertSpinner.setSelection(3);
                    break;
                case "1 Day":
                    binding.alertSpinner.setSelection(4);
                    break;
                case "1 Month":
                    binding.alertSpinner.setSelection(5);
                    break;
            }

            // Set the category spinner selection based on the reminder's category value
            String remainderSelectedCategory = reminder.getCategory();
            // Positions must match the ArrayRes.reminderCategories order. "Holiday" maps to the
            // last slot (6) and the others to 0-5. An unmatched value leaves position 0.
            switch (remainderSelectedCategory) {
                case "Holiday":
                    binding.categorySpinner.setSelection(6);
                    break;
                case "Birthday":
                    binding.categorySpinner.setSelection(0);
                    break;
                case "Celebration":
                    binding.categorySpinner.setSelection(1);
                    break;
                case "Love":
                    binding.categorySpinner.setSelection(2);
                    break;
                case "Wedding":
                    binding.categorySpinner.setSelection(3);
                    break;
                case "Special Day":
                    binding.categorySpinner.setSelection(4);
                    break;
                case "Greeting":
                    binding.categorySpinner.setSelection(5);
                    break;
            }
        } else {
            // If creating a new reminder, set default date and time values
            String monthName = getMonthAbbreviation(month);
            // The day is not zero-padded. For example, 7 March 2024 becomes "7-Mar-2024".
            dateText = (day + "-" + monthName + "-" + year);
            // The minute is not zero-padded, so 9:05 becomes "9:5". The default parse below still
            // reads that as 09:05.
            timeText = (hour + ":" + minute);
        }

        // Display the formatted date and time in the UI
        binding.dateTextView.setText(dateText);
        // Format timeText to 12-hour format with AM/PM
        DateFormat timeFormat = new SimpleDateFormat("hh:mm");
        Date time = null;
        try {
            time = timeFormat.parse(timeText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formattedTime = timeFormat.format(time);
        // timeText holds the hour of day (0-23) before the colon
        if (Integer.parseInt(timeText.substring(0, timeText.indexOf(':')).trim()) < 12) {
            displayTime = formattedTime + " AM";
        } else {
            displayTime = formattedTime + " PM";
        }
        // Display the formatted time in the UI
        binding.timeTextView.setText(displayTime);
    }

    /**
     * Clears all input fields in the UI.
     */
    public final void clearFields() {
        // Only the visible text is cleared. dateText, timeText and the numeric fields keep their
        // values, and saveReminder uses those.
        binding.titleEdit.setText("");
        binding.descriptionEdit.setText("");
        binding.dateTextView.setText("");
        binding.timeTextView.setText("");
    }

    /**
     * Returns the abbreviated month name for a given month number (1-12).
     *
     * @param mMonth The month number (1-12)
     * @return The abbreviated month name
     */
    public final String getMonthAbbreviation(int mMonth) {
        // Any value outside 1-12 returns an empty string.
        switch (mMonth) {
            case 1:
                return "Jan";
            case 2:
                return "Feb";
            case 3:
                return "Mar";
            case 4:
                return "Apr";
            case 5:
                return "May";
            case 6:
                return "Jun";
            case 7:
                return "Jul";
            case 8:
                return "Aug";
            case 9:
                return "Sep";
            case 10:
                return "Oct";
            case 11:
                return "Nov";
            case 12:
                return "Dec";
            default:
                return "";
        }
    }

    /**
     * Handles the click event for the date field, increments launch count, and shows the date picker.
     *
     * @param v The view that was clicked
     */
    public final void onDateClicked(View v) {
        // Increment the launch count when the date field is clicked
        MyApplication.launchCount++;
        // Show the date picker dialog
        showDatePicker();
    }

    /**
     * Handles the click event for the time field, increments launch count, and shows the time picker.
     *
     * @param v The view that was clicked
     */
    public final void onTimeClicked(View v) {
        // Increment the launch count when the time field is clicked
        MyApplication.launchCount++;
        // Show the time picker dialog
        showTimePicker();
    }

    /**
     * Handles the click event for the save button, validates input, logs analytics, and saves the reminder.
     *
     * @param v The view that was clicked
     */
    public final void onSaveClicked(View v) {
        // Increment the launch count when the save button is clicked
        MyApplication.launchCount++;
        // Validate that the title is not empty before saving
        if (binding.titleEdit.getText().toString().trim().length() == 0) {
            // The title is checked before the description. A whitespace-only entry counts as
            // empty, and only the first failing field is reported.
            Toast.makeText(this, "Title can't empty!", Toast.LENGTH_SHORT).show();
        } else if (binding.descriptionEdit.getText().toString().trim().length() == 0) {
            // Validate that the description is not empty before saving
            Toast.makeText(this, "Description can't empty!", Toast.LENGTH_SHORT).show();
        } else {
            // Log the analytics event for adding a reminder
            MyApplication myApplication = new MyApplication();
            Bundle bundle = new Bundle();
            myApplication.logAnalyticsEvent("tap_reminder_added", bundle);
            // Save the reminder
            saveReminder();
        }
    }

    /**
     * Handles the click event for the cancel button and navigates back.
     *
     * @param v The view that was clicked
     */
    public final void onCancelClicked(View v) {
        // Navigate back when the cancel button is clicked
        onBackPressed();
    }

    /**
     * Handles the click event for the clear button, increments launch count, and clears all fields.
     *
     * @param v The view that was clicked
     */
    public final void onClearClicked(View v) {
        // Increment the launch count when the clear button is clicked
        MyApplication.launchCount++;
        // Clear all input fields in the UI
        clearFields();
    }

    /**
     * Callback for when a date is set in the date picker dialog. Updates the date fields and display.
     *
     * @param view        The DatePicker view
     * @param year        The selected year
     * @param monthOfYear The selected month (0-based)
     * @param dayOfMonth  The selected day of the month
     */
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Add 1 to monthOfYear because DatePicker's getMonth() returns 0-based index
        monthOfYear += 1;
        // Update the fields with the selected date
        day = dayOfMonth;
        month = monthOfYear;
        this.year = year;

        // Format the date as "15-Jan-2023"
        String monthName = getMonthAbbreviation(monthOfYear);
        dateText = (dayOfMonth + "-" + monthName + "-" + year);
        binding.dateTextView.setText(dateText);
    }

    /**
     * Callback for when a time is set in the time picker dialog. Updates the time fields and display.
     *
     * @param view      The TimePicker view
     * @param hourOfDay The selected hour (0-23)
     * @param minute    The selected minute
     */
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Update the fields with the selected time
        hour = hourOfDay;
        this.minute = minute;

        // Format the time as "11:20"
        if (minute < 10) { // Add leading zero if minute is less than 10
            // Only the minute is padded. For example, 9:05 gives "9:05" and 21:30 gives "21:30".
            timeText = (hourOfDay + ":0" + minute);
        } else {
            timeText = (hourOfDay + ":" + minute);
        }

        // Format timeText to 12-hour format with AM/PM
        DateFormat timeFormat = new SimpleDateFormat("hh:mm");
        Date time = null;
        try {
            time = timeFormat.parse(timeText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formattedTime = timeFormat.format(time);
        // The AM/PM suffix comes from the hour of day: 0-11 gives AM and 12-23 gives PM. For
        // example, hourOfDay 0 with minute 15 shows "12:15 AM".
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
        c.set(Calendar.MINUTE, minute);
        if (c.get(Calendar.AM_PM) == Calendar.AM) {
            displayTime = formattedTime + " AM";
        } else if (c.get(Calendar.AM_PM) == Calendar.PM) {
            displayTime = formattedTime + " PM";
        }
        // Display the formatted time in the UI
        binding.timeTextView.setText(displayTime);
    }

    /**
     * Shows the date picker dialog for selecting a date.
     */
    public final void showDatePicker() {
        // Set up the calendar instance for date selection
        Calendar calendar = Calendar.getInstance();
        // The dialog always opens on today, not on the stored date (its month is 0-based). The
        // fields keep the shown date until onDateSet stores the picked one.
        // Show the date picker dialog
        new DatePickerDialog(this, this::onDateSet, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shows the time picker dialog for selecting a time.
     */
    public final void showTimePicker() {
        // Set up the calendar instance for time selection
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the current time, and false selects the 12-hour picker. The hour and
        // minute fields keep the shown time until onTimeSet stores the picked one.
        // Show the time picker dialog
        new TimePickerDialog(this, this::onTimeSet, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), false).show();
    }

    /**
     * Saves the reminder and schedules an alarm for it.
     */
    public final void saveReminder() {
        // Initialize the ReminderRepository to handle storage operations
        ReminderRepository reminderRepository = new ReminderRepository(this);
        // Get the title and description from the input fields
        String remainderTitle = binding.titleEdit.getText().toString();
        String remainderDescription = binding.descriptionEdit.getText().toString();
        // Get the selected category and alert from the spinners
        String remainderCategory = binding.categorySpinner.getSelectedItem().toString();
        String remainderAlert = binding.alertSpinner.getSelectedItem().toString();

        // Save the reminder and get its ID
        int id;
        // When editing, the old alarm is cancelled under the same id before the row is updated, so
        // the alarm scheduled below replaces it. A new reminder takes its id from insertReminder.
        if (getIntent().hasExtra("remainderData")) {
            // If editing an existing reminder, update it and cancel the old alarm
            Reminder reminder = (Reminder) getIntent().getSerializableExtra("remainderData");
            id = reminder.getId();
            // Create an instance of the AlarmReceiver
            AlarmReceiver alarmReceiver = new AlarmReceiver();
            // Cancel the existing alarm with the specified ID
            alarmReceiver.cancelAlarm(this, id);

            // Update the existing reminder
            Reminder reminder_data = new Reminder(id, remainderTitle, remainderDescription, remainderCategory, dateText, timeText, remainderAlert);
            reminderRepository.updateReminder(reminder_data);
        } else {
            // If creating a new reminder, insert it
            Reminder reminder_data = new Reminder(remainderTitle, remainderDescription, remainderCategory, dateText, timeText, remainderAlert);
            id = reminderRepository.insertReminder(reminder_data);
        }

        // Adjust the alarm time based on the selected alert option for the reminder
        if (binding.alertSpinner.getSelectedItemPosition() == 1) {
            // 5 minutes before
            minute -= 5;
        } else if (binding.alertSpinner.getSelectedItemPosition() == 2) {
            // 10 minutes before
            minute -= 10;
        } else if (binding.alertSpinner.getSelectedItemPosition() == 3) {
            // 1 hour before
            hour -= 1;
        } else if (binding.alertSpinner.getSelectedItemPosition() == 4) {
            // 1 day before
            day -= 1;
        } else if (binding.alertSpinner.getSelectedItemPosition() == 5) {
            // 1 month before
            month -= 1;
        }

        // Set the day, month, and year for the alarm time
        calendar.set(Calendar.MONTH, --month);
        // After the alert offset, the fields may be out of range, such as minute -2, day 0 or
        // month -1. Calendar is lenient by default and rolls them over. For example, 10:03 minus 5
        // minutes becomes 09:58, and day 0 of March becomes the last day of February.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        // Set the time for the alarm
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        // Set the minute for the alarm
        calendar.set(Calendar.MINUTE, minute);
        // Set the second to 0 to ensure the alarm triggers exactly at the specified minute
        calendar.set(Calendar.SECOND, 0);

        // Schedule a new alarm for the reminder
        AlarmReceiver alarmReceiver = new AlarmReceiver();
        // The alarm is keyed by the reminder id, the same id cancelAlarm uses when the reminder is
        // edited.
        alarmReceiver.scheduleAlarm(this, calendar, id, remainderTitle);
        // Navigate back to the main activity
        onBackPressed();
    }

    /**
     * Navigates back to the main activity and increments the launch count.
     */
    @Override
    public void onBackPressed() {
        // Increment the launch count when the back button is pressed
        MyApplication.launchCount++;
        // Navigate back to the main activity
        startActivity(new Intent(AddEventActivity.this, ReminderMainActivity.class));
        // Back, cancel and a successful save all land on ReminderMainActivity. A save adds 2 to
        // launchCount, once in onSaveClicked and once here.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResume();
    }
}
