/*
 * Native helpers, loaded from the NatRender library, that read a direct buffer's address and copy
 * a strided frame into packed memory.
 */
package com.caldetro.natrender;

import java.nio.ByteBuffer;

public abstract class Unmanaged {

    static { System.loadLibrary("NatRender"); }

    public static final native long baseAddress(ByteBuffer buffer);

    public static final native void copyFrame(long src, int width, int height, int stride, long dst);
}
