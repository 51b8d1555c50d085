// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// the per-source player settings (start quality).
package com.bytedance.playerkit.player.volcengine;

import com.bytedance.playerkit.player.source.MediaSource;

public class VolcConfig {
    public static final String EXTRA_VOLC_CONFIG = "extra_volc_config";

    public QualityConfig qualityConfig;

    public static class QualityConfig {
        public boolean enableStartupABR;
        public VolcQuality userSelectedQuality;
    }

    /** The source's settings, created on first use and kept on the source. */
    public static VolcConfig get(MediaSource source) {
        if (source == null) return new VolcConfig();
        VolcConfig config = source.getExtra(EXTRA_VOLC_CONFIG, VolcConfig.class);
        if (config == null) {
            config = new VolcConfig();
            source.putExtra(EXTRA_VOLC_CONFIG, config);
        }
        return config;
    }
}
