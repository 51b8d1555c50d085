// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// names of the player's codec and decoder ids (the app calls this helper by its short name).
package com.bytedance.playerkit.player;

public class mfxsdq {
    /** Codec id to name: 0 H.264, 1 H.265. */
    public static String mfxsdq(int codecId) {
        switch (codecId) {
            case 0: return "h264";
            case 1: return "h265";
            default: return "Unknown";
        }
    }

    /** Decoder type to name: 1 software, 2 hardware. */
    public static String J(int decoderType) {
        switch (decoderType) {
            case 1: return "Software";
            case 2: return "Hardware";
            default: return "Unknown";
        }
    }
}
