package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.norvenia.photoslideshowwithmusic.R;

import java.lang.ref.WeakReference;

/**
 * The app's own rating prompt, the same rate dialog Settings shows: five stars open the store
 * page, fewer stars open a feedback mail. The screen is attached first; the callback hears when
 * the dialog is gone, whichever way it was closed.
 */
public final class InAppRating {

    public static final InAppRating INSTANCE = new InAppRating();

    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    private InAppRating() {
    }

    public interface RatingCallback {
        void onRatingDismissed();
    }

    public final void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Does nothing when the attached screen is gone or finishing.
     */
    public final void show(final RatingCallback callback) {
        final Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.RateDialogTheme);
        View view = View.inflate(activity, R.layout.dialog_rate_us, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onRatingDismissed();
            }
        });
        dialog.show();

        final RatingBar ratingBar = view.findViewById(R.id.rating_bar);
        ratingBar.setRating(5f);
        view.findViewById(R.id.image_close).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.button_submit).setOnClickListener(v -> {
            float rating = ratingBar.getRating();
            if (rating == 0f) {
                Toast.makeText(activity, "Please fill star to rate us", Toast.LENGTH_LONG).show();
            } else {
                dialog.dismiss();
                if (rating < 5) {
                    sendFeedback(activity, rating);
                } else {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                }
            }
        });
    }

    private static void sendFeedback(Activity activity, float rating) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.feedback_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject));
        intent.putExtra(Intent.EXTRA_TEXT, "RATING : " + (int) rating + "\nAPP VERSION : 2564");
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_email_chooser_title)));
    }
}
