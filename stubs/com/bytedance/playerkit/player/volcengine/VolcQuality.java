// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// a resolution the player may start at.
package com.bytedance.playerkit.player.volcengine;

public class VolcQuality {
    public final int res;

    private VolcQuality(int res) { this.res = res; }

    public static VolcQuality quality(int res) { return new VolcQuality(res); }
}
