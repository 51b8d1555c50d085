/*
 * Holds two static integer constants that are read by field name; the private constructor blocks
 * instances.
 */
package com.dz.business.reader;

public final class R$raw {

    public static int refresh_header = 0x7f0f0002;

    public static int tts_loading = 0x7f0f0006;

    private R$raw() {
    }
}
