/*
 * Stores a tag string, fixed at construction, in a public final field.
 */
package org.greenrobot.eventbus.android;

public class P implements org.greenrobot.eventbus.mfxsdq {

    public final String mfxsdq;

    public P(String tag) {
        this.mfxsdq = tag;
    }

}
