package com.norvenia.photoslideshowwithmusic.gamezope;

import static com.norvenia.photoslideshowwithmusic.Loopers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvenia.photoslideshowwithmusic.R;
import com.norvenia.photoslideshowwithmusic.activity.LauncherActivity;
import com.norvenia.photoslideshowwithmusic.activity.SettingsActivity;
import com.norvenia.photoslideshowwithmusic.gamezope.activity.GameZopActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;

import server.CatalogueServer;

/**
 * The games screen, started by its own intent, against the stand-in games host: without a
 * catalogue there is no answer and the retry layout shows; Retry asks again, and with 2 games
 * served the grid shows both and a tap opens one; back leads to Settings, or to the launcher when
 * started with FROM.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {

    @After
    public void stopServer() {
        CatalogueServer.stop();
    }

    @Test
    public void gamesFromTheHostRetryWithoutAnswerAndBack() throws Exception {
        String catalogue = "api/v4/getallthemes/Application_Id=20&category_id=146.json";
        new File(CatalogueServer.start(), catalogue).delete();
        Activity games = Robolectric.buildActivity(GameZopActivity.class).setup().get();
        View loading = games.findViewById(R.id.rl_loading_pager);
        View retry = games.findViewById(R.id.consInternet);
        RecyclerView grid = games.findViewById(R.id.rvGames);
        waitFor(() -> loading.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertNull(grid.getAdapter());

        CatalogueServer.put(catalogue, "{\"status\":true,\"error\":0,"
                + "\"data\":[{\"Id\":146,\"themes\":[" + game(1, "Fruit Slice") + "," + game(2, "Bubble Pop") + "]}]}");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        CatalogueServer.put("games/thumbs/1.png", png.toByteArray());
        CatalogueServer.put("games/thumbs/2.png", png.toByteArray());
        games.findViewById(R.id.imgInternetRetry).performClick();
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals("Fruit Slice", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_item)).getText().toString());
        assertEquals("Bubble Pop", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_item)).getText().toString());
        ImageView thumb = grid.getChildAt(0).findViewById(R.id.iv_item);
        waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable); // the served thumbnail, not the placeholder shape

        grid.getChildAt(1).performClick();
        Intent open = shadowOf(games).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://games.example/play/2"), open.getData());

        games.findViewById(R.id.imgBack).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(games).getNextStartedActivity().getComponent().getClassName());
        assertTrue(games.isFinishing());

        Activity fromHome = Robolectric.buildActivity(GameZopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameZopActivity.class).putExtra("FROM", "Home")).setup().get();
        RecyclerView cachedGrid = fromHome.findViewById(R.id.rvGames);
        waitFor(() -> cachedGrid.getChildCount() == 2);
        fromHome.findViewById(R.id.imgBack).performClick();
        assertEquals(LauncherActivity.class.getName(), shadowOf(fromHome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromHome.isFinishing());
    }

    private static String game(int id, String name) {
        return "{\"Id\":" + id + ",\"Theme_Name\":\"" + name + "\",\"Theme_Info\":\"https://games.example/play/" + id
                + "\",\"Thumnail_Small\":\"https://games.example/games/thumbs/" + id + ".png\"}";
    }

    /** Runs the main looper while the screen's coroutine fetches and reads the cache. */}
