package unnamed;

import java.net.URLEncoder;

/**
 * HTTP client for the online-music catalogue. getJson blocks, so UtilsSong.getMusicCategoryList
 * is called off the main thread. The answer is the catalogue JSON that UtilsSong parses into a
 * MusicCategory: "sound_path" (the prefix of every sound's Sound_Url) and "data", one entry per
 * category with its "Category_Name" and "sounds".
 */
public final class MusicJsonSource {

    /**
     * The music endpoint lives beside getallthemes on the theme API and takes the same
     * Application_Id.
     */
    static final String MUSIC_URL = "https://slideshow-api.example/master/api/v4/getallsounds";
    static final String APP_ID = "8";

    public MusicJsonSource() {
    }

    /**
     * The catalogue JSON, or "" when the server gave no successful answer (UtilsSong then keeps
     * its cached catalogue).
     */
    public final String getJson() {
        try {
            String body = ThemeApiClient.get(MUSIC_URL + "?Application_Id=" + URLEncoder.encode(APP_ID, "UTF-8"));
            return body != null ? body : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
