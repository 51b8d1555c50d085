// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// the scene kit's settings (all off unless set).
package com.bytedance.volc.vod.scenekit;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class VideoSettings {
    private static final Map<String, Object> values = new HashMap<>();

    public static void init(Context context, Map<String, Object> defaults) {
        if (defaults != null) values.putAll(defaults);
    }

    public static boolean booleanValue(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }
}
