/*
 * A Parcelable that also exposes its contents as a Collection through getItems.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Collection;

public interface ParcelableCollection extends Parcelable {

    Collection getItems();
}
