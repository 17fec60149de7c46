package com.norvenia.photoslideshowwithmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norvenia.photoslideshowwithmusic.activity.AllThemeActivity;
import com.norvenia.photoslideshowwithmusic.activity.DownloadedThemeActivity;
import com.norvenia.photoslideshowwithmusic.activity.ImageSelectionActivity;
import com.norvenia.photoslideshowwithmusic.activity.IntroActivity;
import com.norvenia.photoslideshowwithmusic.activity.LanguageActivity;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.activity.SettingsActivity;
import com.norvenia.photoslideshowwithmusic.activity.SplashScreen;
import com.norvenia.photoslideshowwithmusic.activity.StartActivity;
import com.norvenia.photoslideshowwithmusic.activity.VideoAlbumActivity;
import com.norvenia.photoslideshowwithmusic.mmaUnity.UnityPlayerActivity;
import com.norvenia.photoslideshowwithmusic.videogallery.VideoGalleryFragment;
import com.norvenia.photoslideshowwithmusic.videoplayer.activity.VPFolderListActivity;
import com.norvenia.photoslideshowwithmusic.wallpaper.activity.WallpaperActivity;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.CatalogueServer;
import unnamed.AdConfigStore;
import unnamed.SlideshowFragment;
import unnamed.StartupTracker;

/**
 * Starts the app from the manifest's launcher activity and follows the start path as a user
 * would, printing each screen it reaches. It is also the app's start command (README). The
 * stand-in server (CatalogueServer) holds a theme catalogue, which the start fetches and home shows.
 * The first run is walked by touch on a phone's screen, checking each screen on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Set<String> faults = new LinkedHashSet<>();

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

    /**
     * Walks from the start by touch on a 360 x 740 dp phone: the first run's screens, then each screen that home
     * opens. On each screen, every control the code listens to and every text it shows must have a size, lie on the
     * screen (or in something that scrolls) and get a touch at its centre.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp")
    public void firstRunByTouchReachesHomeAndEveryScreenOnTheWayIsUsable() {
        Activity language = open(next(open(next(open(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class)),
                UnityPlayerActivity.class)), LanguageActivity.class));
        tap(language, R.id.ll_english);
        tap(language, R.id.btn_done);
        Activity intro = open(next(language, IntroActivity.class));
        for (int page = 0; page < IntroActivity.viewPager.getAdapter().getItemCount(); page++) {
            assertEquals(page, IntroActivity.viewPager.getCurrentItem());
            check(intro);
            View current = ((FragmentActivity) intro).getSupportFragmentManager().findFragmentByTag("f" + page).requireView();
            tap(intro, current.findViewById(R.id.intro_next));
        }
        Activity start = open(next(intro, StartActivity.class));
        tap(start, R.id.continue_button);
        assertHome(open(next(start, LauncherActivity.class)));
        assertEquals("1", StartupTracker.get(start).getString("pref_key_start_first_time", "0"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        Object[][] fromHome = {{R.id.photo_card, ImageSelectionActivity.class}, {R.id.video_card, VideoGalleryFragment.class},
                {R.id.creation_card, VideoAlbumActivity.class}, {R.id.downloads_button, DownloadedThemeActivity.class},
                {R.id.settings_button, SettingsActivity.class}, {R.id.btnWallpaper, WallpaperActivity.class},
                {R.id.btnVideoPlayer, VPFolderListActivity.class}, {R.id.see_all, AllThemeActivity.class}};
        for (Object[] way : fromHome) {
            Activity home = open(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // what the last screen asked for
            tap(home, (int) way[0]);
            open(next(home, ((Class<?>) way[1]).asSubclass(Activity.class)));
        }
        Activity home = open(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        home.onBackPressed(); // the exit panel
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue("exit_button is reached by a touch", reached(home.findViewById(R.id.exit_button)));
        tap(home, R.id.cancel_button);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private Activity open(Intent intent) {
        Activity activity = launch(intent);
        for (int i = 0; i < 20; i++) { // home reads the catalogue off the main thread
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            sleep();
        }
        check(activity);
        return activity;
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
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            sleep();
        }
        throw new AssertionError(from.getClass().getSimpleName() + " never opened " + expected.getSimpleName());
    }

    private static void assertHome(Activity launcher) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        boolean home = false;
        for (Object fragment : ((FragmentActivity) launcher).getSupportFragmentManager().getFragments()) {
            home |= fragment instanceof SlideshowFragment;
        }
        assertTrue("LauncherActivity shows its home", home);
        TextView category = launcher.findViewById(R.id.category_list_view).findViewById(R.id.title_view);
        for (int i = 0; i < 100 && category.length() == 0; i++) { // home reads the catalogue off the main thread
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            sleep();
        }
        assertEquals("home shows the fetched catalogue", "Love", category.getText().toString());
    }

    private void tap(Activity activity, int id) {
        tap(activity, activity.findViewById(id));
    }

    /** A touch at the view's centre, given to the window: a view that is covered, or not there, does not get it. */
    private void tap(Activity activity, View view) {
        if (!reached(view)) {
            faults.add(view.getResources().getResourceEntryName(view.getId()) + " is not reached by a touch");
            throw new AssertionError(String.join("\n", faults));
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private void check(Activity activity) {
        check(activity.getClass().getSimpleName(), activity.getWindow().getDecorView(), false);
    }

    private void check(String screen, View view, boolean scrolls) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean control = view.hasOnClickListeners();
        if (view.getId() != View.NO_ID && (control || view instanceof TextView && ((TextView) view).length() > 0)) {
            String name = screen + ": " + view.getResources().getResourceEntryName(view.getId()) + " ";
            Rect shown = new Rect();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + "is " + view.getWidth() + " x " + view.getHeight() + " px");
            } else if (!view.getGlobalVisibleRect(shown) || shown.width() < view.getWidth() || shown.height() < view.getHeight()) {
                if (!scrolls) {
                    faults.add(name + "at " + at[0] + "," + at[1] + " is off the screen or cut");
                }
            } else if (control && !reached(view)) {
                View taker = taker(view);
                faults.add(name + "is covered by " + (taker == null ? "nothing that takes a touch" : taker.getClass().getSimpleName()
                        + (taker.getId() == View.NO_ID ? "" : " " + taker.getResources().getResourceEntryName(taker.getId()))));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean scrolling = scrolls || group.canScrollVertically(1) || group.canScrollVertically(-1)
                    || group.canScrollHorizontally(1) || group.canScrollHorizontally(-1);
            for (int i = 0; i < group.getChildCount(); i++) {
                check(screen, group.getChildAt(i), scrolling);
            }
        }
    }

    /** Whether a touch at the view's centre goes to it, or to a child of it that takes it on its behalf. */
    private static boolean reached(View view) {
        View taker = taker(view);
        while (taker != null && taker != view) {
            taker = taker.getParent() instanceof View ? (View) taker.getParent() : null;
        }
        return taker != null;
    }

    private static View taker(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return target(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** The view that a touch at x, y (window coordinates) goes to: the top-most clickable one, as a window hands it on. */
    private static View target(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth()
                || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View target = target(group.getChildAt(i), x, y);
                if (target != null) {
                    return target;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
