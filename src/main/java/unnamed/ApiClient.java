package unnamed;

import com.norvenia.photoslideshowwithmusic.MyApplication;

/**
 * Loads the games list for GameZopActivity over ThemeApiClient's HTTP code. The call blocks, so
 * the screen runs it on Dispatchers.IO.
 */
public final class ApiClient {

    /**
     * The OfflineCache name of the games list, and the preference key of the time it was fetched
     * (GameZopActivity reads both under this name).
     */
    static final String GAMES_KEY = "AllGameData";

    private ApiClient() {
    }

    /**
     * Asks the url and keeps a successful answer as it came, with the time. Without an answer
     * both stay as they were, so the next call asks again.
     */
    public static void fetch(String url) {
        try {
            String response = ThemeApiClient.get(url);
            if (response != null) {
                AppLogger.instance.debug("P2V", "All game data " + response);
                OfflineCache.save(response, GAMES_KEY);
                StartupTracker.instance.forContext(MyApplication.getInstance()).record(GAMES_KEY, System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
