package com.dz.video.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

/**
 * Makes the media source a video URL plays from (a progressive file over HTTP or from local storage), with one
 * data-source factory for the app.
 */
public final class VideoSourceManager {

    private static final VideoSourceManager INSTANCE = new VideoSourceManager();
    private ProgressiveMediaSource.Factory factory;

    public static VideoSourceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (factory == null) {
            factory = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context));
        }
    }

    public MediaSource createMediaSource(String url) {
        return factory.createMediaSource(MediaItem.fromUri(Uri.parse(url)));
    }
}
