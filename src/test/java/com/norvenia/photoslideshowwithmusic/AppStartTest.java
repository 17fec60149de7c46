package com.norvenia.photoslideshowwithmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.norvenia.photoslideshowwithmusic.activity.IntroActivity;
import com.norvenia.photoslideshowwithmusic.activity.LanguageActivity;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.activity.SplashScreen;
import com.norvenia.photoslideshowwithmusic.activity.StartActivity;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.CatalogueServer;
import unnamed.AdConfigStore;
import unnamed.SlideshowFragment;
import unnamed.StartupTracker;

/**
 * Starts the app from the manifest's launcher activity and follows the start path as a user
 * would, printing each screen it reaches. It is also the app's start command (README). The
 * stand-in server (CatalogueServer) holds a theme catalogue, which the start fetches and home shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void startServer() throws Exception {
        CatalogueServer.start();
        CatalogueServer.clear();
        CatalogueServer.put("master/api/v4/getallthemes/Application_Id=8.json", "{\"status\":true,\"data\":[{\"Cat_Name\":\"Love\","
                + "\"Id\":1,\"themes\":[{\"Id\":1,\"Theme_Name\":\"Rose\",\"GameobjectName\":\"Rose\",\"ZipFile\":\"Rose.zip\"}]}]}");
    }

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void firstRunGoesThroughLanguageIntroAndStartToHome() {
        Activity splash = launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
        Activity unity = launch(next(splash, UnityPlayerActivity.class));
        Activity language = launch(next(unity, LanguageActivity.class));
        click(language, R.id.ll_english);
        click(language, R.id.btn_done);
        Activity intro = launch(next(language, IntroActivity.class));
        ViewPager2 pager = IntroActivity.viewPager;
        int pages = pager.getAdapter().getItemCount();
        for (int page = 0; page < pages; page++) {
            assertEquals(page, pager.getCurrentItem());
            View current = ((FragmentActivity) intro).getSupportFragmentManager().findFragmentByTag("f" + page).requireView();
            current.findViewById(R.id.intro_next).performClick();
            idle();
        }
        Activity start = launch(next(intro, StartActivity.class));
        click(start, R.id.continue_button);
        Activity launcher = launch(next(start, LauncherActivity.class));
        assertHome(launcher);
        assertEquals("1", StartupTracker.get(launcher).getString("pref_key_start_first_time", "0"));
    }

    @Test
    public void laterRunGoesStraightToHome() {
        StartupTracker.getPrefs(RuntimeEnvironment.getApplication()).saveString("pref_key_start_first_time", "1");
        AdConfigStore.from(RuntimeEnvironment.getApplication()).putString("is_first_time_user_dont_show_app_open", "no");
        Activity splash = launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
        Activity unity = launch(next(splash, UnityPlayerActivity.class));
        assertHome(launch(next(unity, LauncherActivity.class)));
    }

    @Test
    public void permissionsRefusedForGoodAreNotAskedForAgain() {
        StartupTracker.getPrefs(RuntimeEnvironment.getApplication()).saveString("pref_key_start_first_time", "1");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        Object asked = shadowOf(launcher).getLastRequestedPermission();
        String[] permissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS"};
        int denied = android.content.pm.PackageManager.PERMISSION_DENIED;
        launcher.onRequestPermissionsResult(222, permissions, new int[]{denied, denied, denied, denied});
        assertSame("no new request after a refusal the system won't ask again", asked, shadowOf(launcher).getLastRequestedPermission());
    }

    private static Activity launch(Intent intent) {
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen that `from` started, after its timers and background work have run. */
    private static Intent next(Activity from, Class<? extends Activity> expected) {
        for (int i = 0; i < 200; i++) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                assertEquals(expected.getName(), intent.getComponent().getClassName());
                return intent;
            }
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError(from.getClass().getSimpleName() + " never opened " + expected.getSimpleName());
    }

    private static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    private static void assertHome(Activity launcher) {
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        boolean home = false;
        for (Object fragment : ((FragmentActivity) launcher).getSupportFragmentManager().getFragments()) {
            home |= fragment instanceof SlideshowFragment;
        }
        assertTrue("LauncherActivity shows its home", home);
        TextView category = launcher.findViewById(R.id.category_list_view).findViewById(R.id.title_view);
        for (int i = 0; i < 100 && category.length() == 0; i++) { // home reads the catalogue off the main thread
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals("home shows the fetched catalogue", "Love", category.getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
