/*
 * Keeps a set of Play Core state listeners and ties a broadcast receiver's registration to whether
 * that set is empty. addListener adds a listener and then calls updateReceiver. updateReceiver
 * registers the receiver for the stored filter when listeners exist and none is registered, and
 * unregisters it once the set is empty, so repeated adds never register twice. Subclasses supply
 * onReceive, and notifyListeners hands one object to every listener present at the moment of the
 * call.
 */
package unnamed;

import com.google.android.play.core.listener.StateUpdatedListener;
import androidx.core.util.Preconditions;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class BroadcastListenerRegistry {
    public final Logger logger;
    public final IntentFilter filter;
    public final Context context;
    /**
     * Raw hash set, so adding the same listener twice keeps a single entry and it is notified
     * once.
     */
    public final Set listeners = new HashSet();
    public InnerReceiver receiver = null;
    public volatile boolean registered = false;

    public BroadcastListenerRegistry(Logger logger, IntentFilter filter, Context context) {
        this.logger = logger;
        this.filter = filter;
        this.context = AppContextProvider.a(context);
    }

    public abstract void onReceive(Context context, Intent intent);

    public final void updateReceiver() {
        if (!this.listeners.isEmpty() && this.receiver == null) {
            InnerReceiver innerReceiver = new InnerReceiver(this, null);
            this.receiver = innerReceiver;
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and above use the overload that takes a flags argument; lower levels fall
                // back to the two-argument form.
                this.context.registerReceiver(innerReceiver, this.filter, 2);
            } else {
                this.context.registerReceiver(innerReceiver, this.filter);
            }
        }
        if (this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    public final synchronized void addListener(StateUpdatedListener listener) {
        this.logger.d("registerListener");
        Preconditions.checkNotNull(listener, "Registered Play Core listener should not be null.");
        this.listeners.add(listener);
        updateReceiver();
    }

    public final synchronized void notifyListeners(Object obj) {
        // Iterates over a copy, so a listener that adds listeners from inside onStateUpdate does
        // not disturb the loop.
        Iterator<StateUpdatedListener> it = new HashSet<>(this.listeners).iterator();
        while (it.hasNext()) {
            it.next().onStateUpdate(obj);
        }
    }
}
