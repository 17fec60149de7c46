/*
 * Narrows DefaultLifecycleObserver so that implementers must supply only onDestroy. Each other
 * lifecycle callback defaults to a non-null check on the owner and does nothing else.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public interface FolderLifecycleObserver extends DefaultLifecycleObserver {
    /**
     * Redeclared without a default, which makes onDestroy the one callback every implementer has
     * to write.
     */
    void onDestroy(LifecycleOwner owner);

    default void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    default void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    default void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    default void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    default void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
