// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// subtitle choice (the stand-in shows no subtitles).
package com.bytedance.playerkit.player.volcengine;

public class VolcSubtitleSelector {
}
