/*
 * Watches Glide bitmap loads without changing them: both callbacks return false, so Glide still
 * sets the loaded bitmap or the error drawable on the target.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ThumbnailListener : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        return false
    }

    /**
     * A null exception skips the message read, and every failure reports as not handled.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        if (e != null) {
            e.message!!
        }
        return false
    }
}
