package com.norvenia.photoslideshowwithmusic.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.FeedbackDetailedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The detailed feedback questionnaire (started by its own intent): the answers go, with the Google
 * account the user picks, to the Realtime Database under OpalsUserFeedBack/&lt;date&gt;.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailedFeedbackTest {

    @Test
    public void answersAreSavedUnderTheChosenAccount() {
        Activity feedback = Robolectric.buildActivity(FeedbackDetailedActivity.class).setup().get();
        feedback.findViewById(R.id.radioButton1).performClick(); // 1. Very much
        feedback.findViewById(R.id.moreMusicCB).performClick(); // 3. More music
        ((EditText) feedback.findViewById(R.id.editText)).setText("More love songs");
        feedback.findViewById(R.id.toolbar_done).performClick();

        ShadowActivity shadow = shadowOf(feedback);
        Intent picker = shadow.peekNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.common.account.CHOOSE_ACCOUNT", picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "user@example.com"));

        assertEquals("Feedback successfully send.", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        String saved = ShadowLog.getLogsForTag("FirebaseDatabase").get(0).msg;
        assertTrue(saved, saved.matches("(?s)setValue /OpalsUserFeedBack/\\d\\d:\\d\\d:\\d{4} .* = \\{email=user@example.com, "
                + "feedback=Photo Slideshow with Music Feedback Detailed.*"));
        assertTrue(saved, saved.contains("1. How do you like the app?  Very much\n"));
        assertTrue(saved, saved.contains("N/A , N/A , N/A , N/A , N/A , More music , N/A And N/A\n"));
        assertTrue(saved, saved.contains("8. Anything else you want to tell us?    More love songs\n"));
    }

    @Test
    public void doneWithNothingAnsweredOnlyShowsTheMessage() {
        Activity feedback = Robolectric.buildActivity(FeedbackDetailedActivity.class).setup().get();
        feedback.findViewById(R.id.toolbar_done).performClick();
        assertEquals("Empty Feedback Not Allowed!", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("FirebaseDatabase").isEmpty());
    }
}
