// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// the last play position of each video id (-1 when none).
package com.bytedance.playerkit.player.utils;

import java.util.concurrent.ConcurrentHashMap;

public class ProgressRecorder {
    private static final ConcurrentHashMap<String, Long> progress = new ConcurrentHashMap<>();

    public static long getProgress(String vid) {
        Long value = vid == null ? null : progress.get(vid);
        return value == null ? -1L : value;
    }

    public static void recordProgress(String vid, long position) {
        if (vid != null) progress.put(vid, position);
    }

    public static void removeProgress(String vid) {
        if (vid != null) progress.remove(vid);
    }
}
