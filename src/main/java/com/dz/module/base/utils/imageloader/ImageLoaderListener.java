/*
 * Receives the result of ImageLoader.loadImageBitmap: the decoded Bitmap, or a failure with no
 * detail.
 */
package com.dz.module.base.utils.imageloader;

import android.graphics.Bitmap;

public interface ImageLoaderListener {

    void onLoadFailed();
    void onLoadSuccess(Bitmap bitmap);
}
