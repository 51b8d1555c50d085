package com.lanvivio.base.util

import android.widget.ImageView

/**
 * The layer's image loads, passed to the listener SkyManager.start() sets; before that, and for
 * a missing view, nothing is loaded.
 */
object LoadImageManager {

    private var listener: LoadImageListener? = null

    @JvmStatic
    fun setLoadImageListener(loadImageListener: LoadImageListener?) {
        listener = loadImageListener
    }

    @JvmStatic
    fun loadUrl(url: String?, imageView: ImageView?, width: Int, height: Int) {
        if (imageView == null) return
        listener?.loadImage(url, imageView, width, height)
    }

    @JvmStatic
    fun loadRoundImage(url: String?, imageView: ImageView?, corners: Int) {
        if (imageView == null) return
        listener?.loadRoundImage(url, imageView, corners.toFloat())
    }
}
