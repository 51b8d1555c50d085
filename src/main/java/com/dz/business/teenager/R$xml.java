/*
 * Exposes a single static int identifier, file_paths, without instances.
 */
package com.dz.business.teenager;

public final class R$xml {
    public static int file_paths = 2131951619;

    /**
     * Private constructor blocks instantiation outside the class.
     */
    private R$xml() {
    }
}
