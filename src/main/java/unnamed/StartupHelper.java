package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Gets the splash screen ready to go on: it looks, off the main thread, whether a network is
 * there and then reports ready once to the listener, with that answer. The listener may be set
 * before or after the check ends; either way it is called exactly once, on the checking thread or
 * on the thread that sets it.
 */
public final class StartupHelper {

    public interface OnReadyListener {
        void onReady(boolean hasInternet);
    }

    private final Context context;
    private OnReadyListener listener;
    private boolean ready = false;
    private boolean hasInternet = false;

    public StartupHelper(Context context) {
        this.context = context.getApplicationContext();
        new Thread(this::checkNetwork, "StartupHelper").start();
    }

    public final void setOnReadyListener(OnReadyListener listener) {
        boolean fire;
        synchronized (this) {
            this.listener = listener;
            fire = ready;
        }
        if (fire) {
            listener.onReady(hasInternet);
        }
    }

    private void checkNetwork() {
        boolean connected = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            connected = info != null && info.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        OnReadyListener current;
        synchronized (this) {
            hasInternet = connected;
            ready = true;
            current = listener;
        }
        if (current != null) {
            current.onReady(connected);
        }
    }
}
