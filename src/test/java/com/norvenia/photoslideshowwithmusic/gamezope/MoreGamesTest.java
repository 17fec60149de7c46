package com.norvenia.photoslideshowwithmusic.gamezope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.activity.SettingsActivity;
import com.norvenia.photoslideshowwithmusic.gamezope.activity.GameZopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The games screen, started by its own intent: no answer from the games host shows the retry
 * layout, and Retry asks again; back leads to Settings, or to the launcher when started with FROM.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {

    @Test
    public void noAnswerShowsRetryAndRetryAsksAgain() throws Exception {
        Activity games = Robolectric.buildActivity(GameZopActivity.class).setup().get();
        View loading = games.findViewById(R.id.rl_loading_pager);
        View retry = games.findViewById(R.id.consInternet);
        waitFor(() -> loading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertNull(((RecyclerView) games.findViewById(R.id.rvGames)).getAdapter());

        games.findViewById(R.id.imgInternetRetry).performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, retry.getVisibility());
        waitFor(() -> loading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, retry.getVisibility());

        games.findViewById(R.id.imgBack).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(games).getNextStartedActivity().getComponent().getClassName());
        assertTrue(games.isFinishing());

        Activity fromHome = Robolectric.buildActivity(GameZopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameZopActivity.class).putExtra("FROM", "Home")).setup().get();
        waitFor(() -> fromHome.findViewById(R.id.rl_loading_pager).getVisibility() == View.GONE);
        fromHome.findViewById(R.id.imgBack).performClick();
        assertEquals(LauncherActivity.class.getName(), shadowOf(fromHome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromHome.isFinishing());
    }

    /** Runs the main looper while the screen's coroutine fetches and reads the cache. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
