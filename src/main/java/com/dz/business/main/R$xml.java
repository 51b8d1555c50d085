/*
 * Holds one XML resource ID in a static int field.
 */
package com.dz.business.main;

public final class R$xml {
    public static int file_paths = 0x7f130003;

    /**
     * The private constructor stops this class from being instantiated.
     */
    private R$xml() {
    }
}
