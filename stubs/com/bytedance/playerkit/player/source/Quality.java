// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// a track's resolution and its label.
package com.bytedance.playerkit.player.source;

public class Quality {
    private final int qualityRes;
    private final String qualityDesc;

    public Quality(int qualityRes, String qualityDesc) {
        this.qualityRes = qualityRes;
        this.qualityDesc = qualityDesc;
    }

    public int getQualityRes() { return qualityRes; }
    public String getQualityDesc() { return qualityDesc; }
}
