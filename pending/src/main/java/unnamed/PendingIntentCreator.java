/*
 * Rebuilds a PendingIntentResult from a Parcel by reading a PendingIntent and then an int flag, so
 * the writer must emit them in that order.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent intent = (PendingIntent) parcel.readParcelable(ParcelableEntry.class.getClassLoader());
        // Any nonzero int counts as true.
        boolean mutable = parcel.readInt() != 0;
        return new PendingIntentResult(intent, mutable);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableEntry[size];
    }
}
