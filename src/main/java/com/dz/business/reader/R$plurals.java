/*
 * Holds a static integer constant that is read by field name; the private constructor blocks
 * instances.
 */
package com.dz.business.reader;

public final class R$plurals {

    public static int mtrl_badge_content_description = 0x7f0e0000;

    private R$plurals() {
    }
}
