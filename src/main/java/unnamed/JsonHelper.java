package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Makes the Gson instance the app reads and writes its JSON with (theme catalogue, theme data,
 * wallpapers, music categories, text edits). The code asks for it under several names; each gives
 * an instance with the same settings.
 */
public class JsonHelper {

    public Gson create() {
        return new GsonBuilder().create();
    }

    public Gson build() {
        return create();
    }

    public Gson createGson() {
        return create();
    }

    public Gson getGson() {
        return create();
    }

    public Gson getGsonKotlin() {
        return create();
    }

    public Gson gson() {
        return create();
    }
}
