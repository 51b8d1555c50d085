// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// lets the app adjust a source's settings before it plays.
package com.bytedance.playerkit.player.volcengine;

import com.bytedance.playerkit.player.source.MediaSource;

public interface VolcConfigUpdater {
    void updateVolcConfig(MediaSource source);
}
