/*
 * Serial descriptor for a one-element class that always reports itself as inline. Two descriptors
 * are equal only if both are of this class and match on serial name, inline flag, type parameter
 * descriptors, element count, and each element's serial name and kind in order.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InlineClassDescriptor extends PluginGeneratedSerialDescriptor {
    public final boolean inlineFlag = true;

    public InlineClassDescriptor(String name, GeneratedSerializer generatedSerializer) {
        // The 1 passed to super is the element count, so there is a single wrapped element.
        super(name, generatedSerializer, 1);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(generatedSerializer, "generatedSerializer");
    }

    @Override // kotlinx.serialization.internal.PluginGeneratedSerialDescriptor, kotlinx.serialization.descriptors.SerialDescriptor
    public boolean isInline() {
        return this.inlineFlag;
    }

    @Override // kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The other object must also be an InlineClassDescriptor; a plain
        // PluginGeneratedSerialDescriptor with the same name is never equal.
        if (!(obj instanceof InlineClassDescriptor) || !Intrinsics.areEqual(getSerialName(), ((SerialDescriptor) obj).getSerialName())) {
            return false;
        }
        InlineClassDescriptor inlineClassDescriptor = (InlineClassDescriptor) obj;
        if (!inlineClassDescriptor.isInline() || !Arrays.equals(getTypeParameterDescriptors$kotlinx_serialization_core(), inlineClassDescriptor.getTypeParameterDescriptors$kotlinx_serialization_core()) || getElementsCount() != inlineClassDescriptor.getElementsCount()) {
            return false;
        }
        int elementsCount = getElementsCount();
        // Compares elements position by position, checking only serial name and kind, not the full
        // descriptors.
        for (int i = 0; i < elementsCount; i++) {
            if (!Intrinsics.areEqual(getElementDescriptor(i).getSerialName(), inlineClassDescriptor.getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(getElementDescriptor(i).getKind(), inlineClassDescriptor.getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override // kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
    public int hashCode() {
        // Multiplies the base descriptor's hash by 31; overflow wraps as ordinary int arithmetic.
        return super.hashCode() * 31;
    }
}
