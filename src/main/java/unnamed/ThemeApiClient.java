package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * HTTP client for the theme server. Each call blocks, so callers run it off the main thread
 * (ThemeSync is called from executors, coroutines on Dispatchers.IO and plain threads). Every
 * call answers the response body, or null when there was no successful answer; ThemeSync treats
 * null as "no response".
 */
public final class ThemeApiClient {

    private static final int TIMEOUT = 10000;

    /**
     * The counter endpoint lives beside getallthemes on the theme API; it takes the same
     * Application_Id and the theme's Id.
     */
    static final String COUNTER_URL = "https://slideshow-api.example/master/api/v4/updatethemecounter";

    public ThemeApiClient() {
    }

    /**
     * Loads the whole theme catalogue. The app id goes as the Application_Id query parameter, the
     * way the getallthemes API is called elsewhere in the app.
     */
    public final String fetchThemes(String url, String app_id) {
        try {
            String separator = url.contains("?") ? "&" : "?";
            return get(url + separator + "Application_Id=" + URLEncoder.encode(app_id, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Counts one more use of a theme on the server. The answer is only logged by the caller.
     */
    public final String updateCounter(String app_id, int id) {
        try {
            String body = "Application_Id=" + URLEncoder.encode(app_id, "UTF-8") + "&Id=" + id;
            return post(COUNTER_URL, body);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The wallpaper endpoints live beside getallthemes on the same API and take the same
     * Application_Id ("8"). getallwallpapers answers every category with its first wallpapers;
     * getcategorywallpapers answers one category (by its id) with all of its wallpapers.
     */
    static final String WALLPAPERS_URL = "https://slideshow-api.example/master/api/v4/getallwallpapers";
    static final String CATEGORY_WALLPAPERS_URL = "https://slideshow-api.example/master/api/v4/getcategorywallpapers";
    static final String WALLPAPER_APP_ID = "8";

    /**
     * Loads the wallpaper catalogue (a GetAllWallpaperData JSON).
     */
    public final String fetchWallpapers() {
        try {
            return get(WALLPAPERS_URL + "?Application_Id=" + URLEncoder.encode(WALLPAPER_APP_ID, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads all wallpapers of one category (a GetAllWallpaperData JSON holding that category).
     */
    public final String fetchCategoryWallpapers(String cat_id) {
        try {
            return get(CATEGORY_WALLPAPERS_URL + "?Application_Id=" + URLEncoder.encode(WALLPAPER_APP_ID, "UTF-8")
                    + "&category_id=" + URLEncoder.encode(cat_id, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("GET");
            return readResponse(connection);
        } finally {
            connection.disconnect();
        }
    }

    static String post(String url, String formBody) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            byte[] bytes = formBody.getBytes("UTF-8");
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            return readResponse(connection);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Answers the body of a 2xx response and null for any other status.
     */
    private static String readResponse(HttpURLConnection connection) throws Exception {
        int code = connection.getResponseCode();
        if (code < 200 || code >= 300) {
            AppLogger.instance.debug("P2V", "Theme server answered " + code + " for " + connection.getURL());
            return null;
        }
        InputStream in = connection.getInputStream();
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int read;
            while ((read = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            return buffer.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
