// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// names of the player's codec and decoder ids.
package com.bytedance.playerkit.player;

public class CodecNames {
    /** Codec id to name: 0 H.264, 1 H.265. */
    public static String codecName(int codecId) {
        switch (codecId) {
            case 0: return "h264";
            case 1: return "h265";
            default: return "Unknown";
        }
    }

    /** Decoder type to name: 1 software, 2 hardware. */
    public static String decoderTypeName(int decoderType) {
        switch (decoderType) {
            case 1: return "Software";
            case 2: return "Hardware";
            default: return "Unknown";
        }
    }
}
