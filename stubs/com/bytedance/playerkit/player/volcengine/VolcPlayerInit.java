// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// the SDK's start-up: keeps the app info and the selectors the players use.
package com.bytedance.playerkit.player.volcengine;

import android.content.Context;

import com.bytedance.playerkit.player.cache.CacheKeyFactory;
import com.bytedance.playerkit.player.source.TrackSelector;

public class VolcPlayerInit {
    private static AppInfo appInfo;
    private static CacheKeyFactory cacheKeyFactory;
    private static TrackSelector trackSelector;
    private static VolcConfigUpdater configUpdater;

    /**
     * Only the app info, cache key factory, track selector and config updater are kept; the
     * context, subtitle selector and scene strategy are ignored, and no player engine is set up as
     * the real SDK's start-up does.
     */
    public static void init(Context context, AppInfo info, CacheKeyFactory keyFactory, TrackSelector selector,
                            VolcSubtitleSelector subtitleSelector, VolcConfigUpdater updater, Object sceneStrategy) {
        appInfo = info;
        cacheKeyFactory = keyFactory;
        trackSelector = selector;
        configUpdater = updater;
    }

    public static AppInfo getAppInfo() { return appInfo; }
    public static CacheKeyFactory getCacheKeyFactory() { return cacheKeyFactory; }
    public static TrackSelector getTrackSelector() { return trackSelector; }
    public static VolcConfigUpdater getConfigUpdater() { return configUpdater; }

    /** No hardware decoder here. */
    public static boolean isSupportH265HardwareDecode() { return false; }

    public static class AppInfo {
        public final String appId, appName, appChannel, appVersion, licenseUri;

        private AppInfo(Builder b) {
            appId = b.appId; appName = b.appName; appChannel = b.appChannel; appVersion = b.appVersion;
            licenseUri = b.licenseUri;
        }

        public static class Builder {
            private String appId, appName, appChannel, appVersion, licenseUri;

            public Builder setAppId(String v) { appId = v; return this; }
            public Builder setAppName(String v) { appName = v; return this; }
            public Builder setAppChannel(String v) { appChannel = v; return this; }
            public Builder setAppVersion(String v) { appVersion = v; return this; }
            public Builder setLicenseUri(String v) { licenseUri = v; return this; }
            public AppInfo build() { return new AppInfo(this); }
        }
    }
}
