// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// a player error and its code.
package com.bytedance.playerkit.player;

public class PlayerException extends Exception {
    public static final int CODE_SOURCE_NO_URL = -1001;
    private final int code;

    public PlayerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() { return code; }
}
