/*
 * Runs a single-part Cipher.doFinal on a caller-initialised, non-null cipher and catches every
 * Throwable, including Errors, so callers receive bytes instead of exceptions.
 */
package com.meltato.android.sdk.core;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Intrinsics;

public final class CipherHelper {
    public static final CipherHelper INSTANCE = new CipherHelper();

    private CipherHelper() {
    }

    // Returns an empty array when the cipher operation fails.
    public static final byte[] doFinal(Cipher cipher, byte[] byteArray) {
        Intrinsics.checkNotNullParameter(cipher, "cipher");
        try {
            return cipher.doFinal(byteArray);
        } catch (Throwable e) {
            return new byte[0];
        }
    }
}
