package e6;

import f6.PushTokenListener;

/**
 * Holds the listener the HMS token receiver hands tokens to; while none is set, tokens are dropped.
 */
public class PushTokenHolder {
    public static PushTokenListener listener;
}
