/*
 * Describes LinkedHashSet for kotlinx.serialization as a list-like collection over one element
 * descriptor. It differs from its base only in the fixed serial name
 * kotlin.collections.LinkedHashSet.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ListLikeDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedHashSetDescriptor extends ListLikeDescriptor {
    public LinkedHashSetDescriptor(SerialDescriptor elementDesc) {
        super((elementDesc), null);
        Intrinsics.checkNotNullParameter((elementDesc), "elementDesc");
    }

    @Override
    public String getSerialName() {
        return "kotlin.collections.LinkedHashSet";
    }
}
