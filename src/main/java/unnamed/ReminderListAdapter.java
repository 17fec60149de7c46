package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.remainderapp.activity.AddEventActivity;
import com.norvenia.photoslideshowwithmusic.remainderapp.activity.ReminderMainActivity;
import com.norvenia.photoslideshowwithmusic.remainderapp.receiver.AlarmReceiver;

import java.util.ArrayList;

/**
 * Rows of the reminder list. A tap opens the reminder in AddEventActivity for editing (the
 * "remainderData" extra); the delete icon removes the row and its alarm, and the screen switches
 * to its empty view once the last row is gone.
 */
public final class ReminderListAdapter extends RecyclerView.Adapter<ReminderListAdapter.ReminderViewHolder> {

    private final ReminderMainActivity activity;
    private final ArrayList<Reminder> reminders;

    public ReminderListAdapter(ReminderMainActivity activity, ArrayList<Reminder> reminders) {
        this.activity = activity;
        this.reminders = reminders;
    }

    @NonNull
    @Override
    public ReminderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reminder, parent, false);
        return new ReminderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReminderViewHolder holder, int position) {
        Reminder reminder = reminders.get(position);
        holder.titleText.setText(reminder.getTitle());
        holder.descriptionText.setText(reminder.getDescription());
        holder.categoryText.setText(reminder.getCategory());
        holder.dateText.setText(reminder.getDate() + "  " + reminder.getTime());
        holder.alertText.setText(reminder.getAlert());

        holder.itemView.setOnClickListener(v -> onReminderClicked(holder));
        holder.deleteButton.setOnClickListener(v -> onDeleteClicked(holder));
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    private void onReminderClicked(ReminderViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        MyApplication.launchCount++;
        Intent intent = new Intent(activity, AddEventActivity.class);
        intent.putExtra("remainderData", reminders.get(position));
        activity.startActivity(intent);
        activity.finish();
    }

    private void onDeleteClicked(ReminderViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        MyApplication.launchCount++;
        Reminder reminder = reminders.remove(position);
        new ReminderRepository(activity).deleteReminder(reminder.getId());
        new AlarmReceiver().cancelAlarm(activity, reminder.getId());
        notifyItemRemoved(position);
        if (reminders.isEmpty()) {
            activity.showEmptyState();
        }
    }

    public static final class ReminderViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView descriptionText;
        final TextView categoryText;
        final TextView dateText;
        final TextView alertText;
        final ImageView deleteButton;

        ReminderViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.reminder_title);
            descriptionText = itemView.findViewById(R.id.reminder_description);
            categoryText = itemView.findViewById(R.id.reminder_category);
            dateText = itemView.findViewById(R.id.reminder_date);
            alertText = itemView.findViewById(R.id.reminder_alert);
            deleteButton = itemView.findViewById(R.id.reminder_delete);
        }
    }
}
