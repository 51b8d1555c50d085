package com.lanvivio.common.listener;

import android.graphics.Bitmap;

/**
 * The host's share action for the layer's H5 pages; true when the share was started.
 */
public interface ShareListener {

    boolean onShare(String title, String describe, Bitmap bitmap, String url, int platform);
}
