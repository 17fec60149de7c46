package com.norvenia.photoslideshowwithmusic.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.DownloadedThemeActivity;
import com.norvenia.photoslideshowwithmusic.activity.LanguageActivity;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.activity.PreviewVideoActivity;
import com.norvenia.photoslideshowwithmusic.activity.SettingsActivity;
import com.norvenia.photoslideshowwithmusic.activity.SplashScreen;
import com.norvenia.photoslideshowwithmusic.activity.VideoAlbumActivity;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;
import com.norvenia.photoslideshowwithmusic.remainderapp.activity.ReminderMainActivity;
import com.norvenia.photoslideshowwithmusic.videoplayer.activity.VPFolderListActivity;
import com.norvenia.photoslideshowwithmusic.wallpaper.activity.WallpaperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.StartupTracker;

/** Settings, the language picker reached from it and its rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Activity launcher;

    /** A later run: the Unity screen opens the launcher, whose toolbar opens Settings. */
    @Before
    public void openHome() {
        StartupTracker.getPrefs(app).saveString("pref_key_start_first_time", "1");
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS");
        launch(new Intent(app, UnityPlayerActivity.class));
        launcher = launch(next(LauncherActivity.class));
    }

    /** Every Settings link raises the app-wide interstitial counter; later tests start from zero. */
    @After
    public void resetCounter() {
        MyApplication.launchCount = 0;
    }

    private Activity settings() {
        click(launcher, R.id.settings_button);
        return launch(next(SettingsActivity.class));
    }

    @Test
    public void languageFromSettingsIsSavedSentToUnityAndAppliedAtNextStart() {
        Activity settings = settings();
        click(settings, R.id.option_language);
        Intent intent = next(LanguageActivity.class);
        assertTrue(intent.getBooleanExtra("IS_FROM_SETTING", false));
        Activity language = launch(intent);
        click(language, R.id.btn_done);
        assertEquals("Please Select Language!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        click(language, R.id.ll_german);
        click(language, R.id.btn_done);
        next(SettingsActivity.class);

        assertEquals("de", StartupTracker.get(app).getString("pref_key_language_code", "-1"));
        assertEquals("German", StartupTracker.get(app).getString("pref_key_selected_language", "-1"));
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            sent |= item.msg.equals("SetLanguage.ChangeLanguage(German)");
        }
        assertTrue("Unity was told the language", sent);
        Activity splash = Robolectric.buildActivity(SplashScreen.class).get();
        assertEquals("de", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void settingsSavesPrefsAndOpensItsLinks() {
        Activity settings = settings();
        assertEquals("29.0", ((TextView) settings.findViewById(R.id.version_text)).getText().toString());
        settings.findViewById(R.id.notification_switch).performClick();
        assertFalse(StartupTracker.get(app).getBoolean("NOTIFICATION_", true));

        // The two top qualities are saved only once confirmed; the others at once.
        TextView label = settings.findViewById(R.id.video_quality_text);
        assertEquals("480p (SD)", label.getText().toString());
        pickQuality(settings, 3);
        assertEquals("360p (Low)", label.getText().toString());
        pickQuality(settings, 0);
        assertEquals(3, StartupTracker.get(app).getInt("pref_key_video_quality", 2));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Saving in 1080p (Full HD) takes longer and needs more storage. Do you want to use it?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        ((androidx.appcompat.app.AlertDialog) confirm)
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, StartupTracker.get(app).getInt("pref_key_video_quality", 2));
        assertEquals("1080p (Full HD)", label.getText().toString());

        click(settings, R.id.option_share_app);
        Intent share = next(null);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
        click(settings, R.id.option_privacy_policy);
        assertEquals("https://docs.example/privacy-policy", next(null).getDataString());
        click(settings, R.id.option_contact_support);
        Intent mail = next(null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("MODEL : "));
        click(settings, R.id.option_email);
        mail = next(null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(settings, R.id.option_feedback);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.edit_feedback));

        int[] links = {R.id.option_wallpaper, R.id.option_reminder, R.id.option_my_creations,
                R.id.option_downloaded_themes, R.id.option_video_player};
        Class<?>[] screens = {WallpaperActivity.class, ReminderMainActivity.class, VideoAlbumActivity.class,
                DownloadedThemeActivity.class, VPFolderListActivity.class};
        for (int i = 0; i < links.length; i++) {
            Activity screen = i == 0 ? settings : launch(new Intent(app, SettingsActivity.class));
            click(screen, links[i]);
            assertEquals(screens[i].getName(), next(null).getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void rateDialogSendsLowRatingsToFeedbackMailAndFiveStarsToTheStore() {
        Activity settings = settings();
        click(settings, R.id.option_rate_us);
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.button_submit).performClick();
        idle();
        assertEquals("market://details?id=" + app.getPackageName(), next(null).getDataString());

        click(settings, R.id.option_rate_us);
        rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(2f);
        rate.findViewById(R.id.button_submit).performClick();
        idle();
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.feedback_title_two_stars),
                ((TextView) feedback.findViewById(R.id.text_feedback_title)).getText().toString());
        EditText text = feedback.findViewById(R.id.edit_feedback);
        text.setText("   ");
        feedback.findViewById(R.id.button_submit).performClick();
        assertEquals(settings.getString(R.string.feedback_empty_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        text.setText("Too few themes");
        feedback.findViewById(R.id.button_submit).performClick();
        Intent mail = next(null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Too few themes\nAPP VERSION : 2564"));
    }

    /** The preview's own rate bar (a saved video's screen): below five asks for a feedback mail. */
    @Test
    public void previewRateBarBelowFiveSendsFeedbackMail() {
        AppUtils.cachedPath = null;
        Activity preview = launch(new Intent(app, PreviewVideoActivity.class));
        ((RatingBar) preview.findViewById(R.id.rating_bar)).setRating(3f);
        click(preview, R.id.feedback_button);
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("Crashes on save");
        feedback.findViewById(R.id.send_button).performClick();
        Intent mail = next(null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Crashes on save\n"));
    }

    private void pickQuality(Activity settings, int index) {
        click(settings, R.id.option_video_quality);
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        idle();
    }

    private static Activity launch(Intent intent) {
        Activity activity;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        return activity;
    }

    /** The next intent started (of the expected screen when one is given). */
    private Intent next(Class<? extends Activity> expected) {
        for (int i = 0; i < 50; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                if (expected != null) {
                    assertEquals(expected.getName(), intent.getComponent().getClassName());
                }
                return intent;
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        throw new AssertionError("nothing started");
    }

    /** Settings drops a click within 1 s of the last one, so the clock moves on first. */
    private static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
