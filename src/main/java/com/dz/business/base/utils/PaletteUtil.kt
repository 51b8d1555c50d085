/*
 * Loads an image from a URL as a bitmap through Glide and passes its muted Palette color to the
 * callback, asynchronously on success. Every failure delivers defaultColor instead: an empty URL,
 * a destroyed or finishing Activity, a load error, a Palette exception or any throwable while
 * starting the load.
 */
package com.dz.business.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object PaletteUtil {
    fun getDominantColorFromUrl(context: Context, imgNetUrl: String,@ColorInt defaultColor: Int,colorCallback : (Int) -> Unit){
        if(TextUtils.isEmpty(imgNetUrl)){
            colorCallback(defaultColor)
            return
        }
        try {
            // Glide rejects a destroyed Activity, so such a context gets the default color without
            // a load being started.
            if (context is Activity){
                if(context.isDestroyed || context.isFinishing){
                    colorCallback(defaultColor)
                    return
                }
            }

            Glide.with(context)
                .asBitmap()
                .load(imgNetUrl)
                .into(object : CustomTarget<Bitmap>() {

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        colorCallback(defaultColor)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        try {
                            // getMutedColor returns defaultColor when the image has no muted
                            // swatch.
                            Palette.from(resource).generate{ palette -> colorCallback(palette?.getMutedColor(defaultColor) ?: defaultColor) }
                        }catch (e: Exception){
                            colorCallback(defaultColor)
                        }

                    }

                    // If the load is cleared before the bitmap arrives, the callback is never
                    // called.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        }catch (e: Throwable) {
            colorCallback(defaultColor)
        }

    }
}
