package com.dz.video.exoplayer;

import android.view.View;

/**
 * What the video dialog's host hears: the read button, and the dialog closed at a position of the video (its
 * whole duration once watched to the end).
 */
public interface PlayerCallback {
    void onReadClick(View v, ExoPlayerDialog dialog);

    void onVideoEnd(View v, String bookId, long position);
}
