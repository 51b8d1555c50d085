// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// the resolution the user chose for a source (0 when none).
package com.bytedance.volc.vod.scenekit.strategy;

import com.bytedance.playerkit.player.source.MediaSource;

public class VideoQuality {
    public static final String EXTRA_USER_SELECTED_QUALITY_RES = "extra_user_selected_quality_res";

    public static int getUserSelectedQualityRes(MediaSource source) {
        Integer res = source == null ? null : source.getExtra(EXTRA_USER_SELECTED_QUALITY_RES, Integer.class);
        return res == null ? 0 : res;
    }
}
