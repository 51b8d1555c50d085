/*
 * Holds a single plurals resource identifier as a static field.
 */
package com.dz.business.vipchannel;

public final class R$plurals {

    private R$plurals() {
    }

    public static int mtrl_badge_content_description = 2131623936;
}
