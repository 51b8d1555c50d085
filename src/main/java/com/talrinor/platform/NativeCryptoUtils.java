/*
 * Stores a Context and declares a static native call returning bytes.
 */
package com.talrinor.platform;

import android.content.Context;

public class NativeCryptoUtils {
    public final Context context;

    public NativeCryptoUtils(Context context) {
        this.context = context;
    }

    /**
     * Its native library must be loaded first, or calls throw UnsatisfiedLinkError.
     */
    public static native byte[] NativeMobileCertInit(Context context);
}
