/*
 * Holds a shared static P, set once during class initialization, plus a logger and main-thread
 * support given to each instance.
 */
package org.greenrobot.eventbus.android;

public abstract class mfxsdq {

    public static final mfxsdq P;

    static {
        // P is null when no main looper is found, and also when J.mfxsdq() fails and returns null.
        if (J.J()) {
            P = J.mfxsdq();
        } else {
            P = null;
        }
    }


    public final org.greenrobot.eventbus.mfxsdq mfxsdq;

    public final org.greenrobot.eventbus.J J_3;


    public mfxsdq(org.greenrobot.eventbus.mfxsdq logger, org.greenrobot.eventbus.J mainThreadSupport) {
        this.mfxsdq = logger;
        this.J_3 = mainThreadSupport;
    }

}
