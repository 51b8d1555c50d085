/*
 * Paints a top-to-bottom gradient behind this image from the dominant muted color of a cover.
 * setGradualChangeBg loads the cover URL as a bitmap through Glide, and Palette extracts its muted
 * color, falling back to defaultLightColor. setBackgroundByMutedColor then uses a brightened
 * version of that color as the gradient start and a fixed light color as the end. After the
 * background is set, the same muted color is passed to onMutedColorListener as an "#RRGGBB"
 * string, so a listener must be assigned before loading finishes to receive it.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.bookdetail.R
import com.dz.foundation.ui.widget.DzImageView

class CollectionTopBgImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : DzImageView(context, attributeSet, defStyleAttr) {

    /**
     * Used as the fallback when Palette finds no muted swatch, and compared against in
     * setBackgroundByMutedColor.
     */
    private val defaultLightColor = ContextCompat.getColor(context, R.color.common_FF9F8F8F)
    private val defaultDeepColor = ContextCompat.getColor(context, R.color.common_FF796B6A)

    /**
     * Called after each successful palette run with the muted color as an uppercase "#RRGGBB"
     * string; while this is null, nobody is notified.
     */
    var onMutedColorListener: ((String) -> Unit)? = null


    /**
     * Drops the alpha byte and formats the three RGB bytes as two-digit uppercase hex, e.g.
     * 0xFF336699 gives "#336699".
     */
    private fun colorToHexString(color: Int): String {
        val red = (color shr 16) and 0xFF
        val green = (color shr 8) and 0xFF
        val blue = color and 0xFF
        return String.format("#%02X%02X%02X", red, green, blue)
    }

    /**
     * Builds a linear gradient that runs from startColor at the top to endColor at the bottom.
     */
    private fun createGradientDrawable(
        startColor: Int, endColor: Int
    ): Drawable {
        val colors = intArrayOf(startColor, endColor)

        val gd = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
        }
        return gd
    }

    /**
     * get brighter color
     */
    private fun getBrighterColor(color: Int, alpha: Int = 255): Int {
        try {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Lowers saturation by 0.1 and raises value by 0.2, each clamped to [0,1]; e.g. HSV
            // (200°, 0.5, 0.6) becomes (200°, 0.4, 0.8).
            hsv[1] = (hsv[1] - 0.1f).coerceAtLeast(0f)
            hsv[2] = (hsv[2] + 0.2f).coerceAtMost(1f)
            val brighterColor = Color.HSVToColor(hsv)
            // Keep the RGB part and apply the given alpha
            return (brighterColor and 0x00FFFFFF) or (alpha shl 24)
        } catch (e: Exception) {
            e.printStackTrace()
            return color
        }
    }

    /**
     * get darker color
     */
    private fun getDarkerColor(color: Int, alpha: Int = 255): Int {
        try {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Mirrors getBrighterColor with a stronger step: saturation goes up by 0.1 and value
            // goes down by 0.4, both clamped; e.g. a value of 0.3 drops to 0, which yields black.
            hsv[1] = (hsv[1] + 0.1f).coerceAtMost(1f)
            hsv[2] = (hsv[2] - 0.4f).coerceAtLeast(0f)
            val darkerColor = Color.HSVToColor(hsv)
            // Keep the RGB part and apply the given alpha
            return (darkerColor and 0x00FFFFFF) or (alpha shl 24)
        } catch (e: Exception) {
            e.printStackTrace()
            return color
        }
    }

    fun setBackgroundByMutedColor(mutedColor: Int) {
        val startColor = getBrighterColor(mutedColor)
        val endColor = ContextCompat.getColor(context, R.color.common_FFF8F8F8)
        val gd = createGradientDrawable(startColor, endColor)
        background = gd
        // Full opacity applies only when both colors equal the two default resources; otherwise
        // the whole view, background included, is drawn at half opacity.
        alpha = if (endColor == defaultLightColor && startColor == defaultDeepColor) {
            1f
        } else {
            0.5f
        }
    }

    fun setGradualChangeBg(coverImg: String?) {
        // A null or empty URL leaves the current background untouched.
        if (coverImg.isNullOrEmpty()) return
        Glide.with(this).asBitmap().load(coverImg).into(object :
            CustomTarget<Bitmap>() {
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
                // Reading color is determined by the image itself
                Palette.from(resource).generate {
                    // generate works asynchronously and delivers its result on the main thread, so
                    // the view can be updated here; a null palette skips both the background
                    // update and the listener.
                    it?.let { palette ->
                        val mutedColor =
                            palette.getMutedColor(defaultLightColor)
                        setBackgroundByMutedColor(mutedColor)
                        onMutedColorListener?.invoke(colorToHexString(mutedColor))
                    }
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
