package com.dz.video.dkvideo.util;

import android.view.View;
import android.view.ViewGroup;

/** The one shared video view moves between rows: it is taken out of the row it is in first. */
public final class VideoViewUtils {

    private VideoViewUtils() {
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
