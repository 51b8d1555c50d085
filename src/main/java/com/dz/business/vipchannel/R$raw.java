/*
 * Holds one raw resource identifier as a static, non-final field.
 */
package com.dz.business.vipchannel;

public final class R$raw {

    private R$raw() {
    }

    public static int refresh_header = 2131689474;
}
