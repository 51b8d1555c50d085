package com.dz.support.monitor;

/**
 * Wrapper class for the resources xml.
 */
public final class R$xml {
    private R$xml() {}

    /**
     * Type 0x13 marks an XML resource; this is entry index 7.
     */
    public static int util_code_provider_paths = 0x7f130007;
}
