package com.dz.video.dkvideo.util;

import android.view.View;

/** Readies the shared video view for the page it plays in next: out of the page it was in. */
public final class PlayerUtils {

    private PlayerUtils() {
    }

    public static void prepareForPlay(View videoView) {
        VideoViewUtils.removeFromParent(videoView);
    }
}
