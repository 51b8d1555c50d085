package com.dz.video.dkvideo.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The videos of the pages around the one playing, by URL and page. No video is fetched ahead: with no video cache
 * in the app, {@link #getPlayUrl} hands back the URL itself and the player streams it when its page plays; the
 * tasks only record which pages are near.
 */
public final class VideoPreloadManager {

    private static VideoPreloadManager instance;
    private final Map<String, Integer> tasks = new LinkedHashMap<>();

    private VideoPreloadManager() {
    }

    public static synchronized VideoPreloadManager getInstance(Context context) {
        if (instance == null) instance = new VideoPreloadManager();
        return instance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (url != null) tasks.put(url, position);
    }

    public synchronized void removePreloadTask(String url) {
        tasks.remove(url);
    }

    /** the pager came to rest on position (or left it); nothing is fetched ahead, see above */
    public void startPreload(int position, boolean reverse) {
    }

    public void stopPreload(int position, boolean reverse) {
    }

    public String getPlayUrl(String url) {
        return url;
    }
}
