/*
 * An image view that paints itself with a diagonal gradient taken from a book cover's colors.
 * setGradualChangeBg loads the cover as a bitmap with Glide, pulls the muted color out with
 * Palette, and hands it to setBackgroundByMutedColor. That method builds a darker and a lighter
 * variant in HSV space and sets them as the gradient background. The same muted color is then
 * reported as a "#RRGGBB" string through onMutedColorListener. showColors draws every palette
 * color over the activity content as labelled swatches.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.bookdetail.R
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.findActivity

/**
 * @description: 渐变色bg
 */
class BookDetailGradualChangeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DzImageView(context, attrs, defStyleAttr) {

    /**
     * Set this before calling setGradualChangeBg to receive the muted color. It is called only
     * after the gradient background has been applied.
     */
    var onMutedColorListener: ((String) -> Unit)? = null

    /**
     * Palette falls back to the light default when the cover has no muted swatch.
     * setBackgroundByMutedColor compares its derived colors against both defaults to choose the
     * alpha.
     */
    private val defaultLightColor = ContextCompat.getColor(context, R.color.common_FF9F8F8F)
    private val defaultDeepColor = ContextCompat.getColor(context, R.color.common_FF796B6A)

    private fun colorToHexString(color: Int): String {
        // Each channel is shifted and masked and alpha is dropped, so 0xFF336699 becomes "#336699"
        // with upper-case letters.
        return String.format("#%02X%02X%02X", color shr 16 and 255, color shr 8 and 255, color and 255)
    }

    /**
     * 设置渐变
     *
     * @param srcColor  初始颜色
     * @param targetColor 目标颜色
     * @return GradientDrawable
     */
    private fun createGradientDrawable(srcColor: Int, targetColor: Int): GradientDrawable {
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(srcColor, targetColor)
        )
        // This overrides the constructor's LEFT_RIGHT orientation, so srcColor sits at the
        // bottom-left and targetColor at the top-right.
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.orientation = GradientDrawable.Orientation.BL_TR
        return gradientDrawable
    }

    private fun getBrighterColor(targetColor: Int): Int {
        var result = targetColor
        // 使颜色变浅
        try {
            // Lowers saturation by 0.1 and keeps brightness. For example, HSV (200, 0.5, 0.8)
            // becomes (200, 0.4, 0.8). Any exception returns the input color unchanged.
            val hsv = FloatArray(3)
            Color.colorToHSV(targetColor, hsv)
            hsv[1] = hsv[1] - 0.1f
            hsv[2] = hsv[2]
            result = Color.HSVToColor(hsv)
        } catch (ignore: Exception) {
        }
        return result
    }

    private fun getDarkerColor(targetColor: Int): Int {
        var result = targetColor
        // 使颜色变深
        try {
            // Raises saturation by 0.1 and lowers brightness by 0.4. For example, HSV (200, 0.5,
            // 0.8) becomes (200, 0.6, 0.4). Any exception returns the input color unchanged.
            val hsv = FloatArray(3)
            Color.colorToHSV(targetColor, hsv)
            hsv[1] = hsv[1] + 0.1f
            hsv[2] = hsv[2] - 0.4f // 调整亮度
            result = Color.HSVToColor(hsv)
        } catch (ignore: Exception) {
        }
        return result
    }

    private fun changeColorToString(color: Int): String {
        // Builds "#rrggbb" from the red, green and blue channels, padding each to two hex digits
        // and dropping alpha; for example, red 10 gives "a", which is padded to "0a".
        // Integer.toHexString yields lowercase letters, unlike the upper-case output of
        // colorToHexString.
        val stringBuffer = StringBuffer()
        stringBuffer.append("#")

        val redStr = Integer.toHexString(Color.red(color)).let {
            if (it.length == 1) {
                "0$it"
            } else {
                it
            }
        }
        stringBuffer.append(redStr)

        val greenStr = Integer.toHexString(Color.green(color)).let {
            if (it.length == 1) {
                "0$it"
            } else {
                it
            }
        }
        stringBuffer.append(greenStr)

        val blueStr = Integer.toHexString(Color.blue(color)).let {
            if (it.length == 1) {
                "0$it"
            } else {
                it
            }
        }
        stringBuffer.append(blueStr)

        LogUtil.d("XXXXXXXX", "red=$redStr green=$greenStr blue=$blueStr")
        return stringBuffer.toString()
    }

    fun setBackgroundByMutedColor(mutedColor: Int) {
        val brighterColor: Int = getBrighterColor(mutedColor)
        val darkerColor: Int = getDarkerColor(mutedColor)
        // The darker variant takes the bottom-left end of the gradient and the lighter variant the
        // top-right end.
        background = createGradientDrawable(darkerColor, brighterColor)
        // The view stays fully opaque only when both derived colors equal the default colors. Any
        // other muted color gives 0.8 alpha.
        alpha = if (brighterColor == defaultLightColor && darkerColor == defaultDeepColor) {
            1f
        } else {
            0.8f
        }
    }

    fun setGradualChangeBg(bookCoverWap: String?) {
        // A null or empty URL returns at once and leaves the current background in place.
        if (bookCoverWap.isNullOrEmpty()) return
        Glide.with(this).asBitmap().load(bookCoverWap).into(object : CustomTarget<Bitmap>() {
            // There is nothing to release here, because the bitmap is only read for its colors and
            // is never set on a view.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Palette analyses the bitmap asynchronously and delivers the result on the main
                // thread, where the background and listener are updated. A null palette changes
                // nothing.
                Palette.from(resource).generate { palette ->
                    palette?.apply {
                        val mutedColor: Int = getMutedColor(defaultLightColor)
                        setBackgroundByMutedColor(mutedColor)
                        onMutedColorListener?.invoke(colorToHexString(mutedColor))
                    }
                }
            }
        })
    }

    private fun showColors(
        mutedColor: Int, darkMutedColor: Int, lightMutedColor: Int,
        vibrantColor: Int, darkVibrantColor: Int, lightVibrantColor: Int,
        targetColor: Int, palette: Palette
    ) {

        // Without a host activity, nothing is drawn.
        val activity = findActivity()
        if (activity != null) {
            // Each call adds another full-size vertical column on top of the activity content. The
            // swatches below are stacked in it, each with white text naming its hex value and a
            // background of that color.
            val rootView: FrameLayout = activity.findViewById<FrameLayout>(android.R.id.content)!!
            val layout: LinearLayout =
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER

                }
            rootView.addView(
                layout,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )

            val mainView: TextView = TextView(context)
            mainView.apply {
                setTextColor(
                    ContextCompat.getColor(
                        mainView.context,
                        R.color.common_FFFFFFFF
                    )
                )
                val defaultMainColor =
                    ContextCompat.getColor(mainView.context, R.color.common_FFFFFFFF)
                // The dominant color is read from the palette itself rather than from the
                // parameters, with white as the fallback.
                val mainColor = palette.getDominantColor(defaultMainColor)
                text = "主色 mainColor " + changeColorToString(mainColor)
                setBackgroundColor(mainColor)
            }
            layout.addView(mainView)

            val lightMutedView: TextView = TextView(context).apply {
                text = "亮柔和 lightMutedColor " + changeColorToString(lightMutedColor)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_FFFFFFFF
                    )
                )
                setBackgroundColor(lightMutedColor)
            }

            layout.addView(lightMutedView)

            val mutedView: TextView = TextView(context).apply {
                text = "柔和 mutedColor " + changeColorToString(mutedColor)
                setTextColor(ContextCompat.getColor(context, R.color.common_FFFFFFFF))
                setBackgroundColor(mutedColor)
            }

            layout.addView(mutedView)

            val darkMutedView: TextView = TextView(context).apply {
                text = "深柔和 darkMutedColor " + changeColorToString(darkMutedColor)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_FFFFFFFF
                    )
                )
                setBackgroundColor(darkMutedColor)
            }
            layout.addView(darkMutedView)

            val lightVibrantView: TextView = TextView(context).apply {
                text = "亮活跃 lightVibrantColor  " + changeColorToString(lightVibrantColor)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_FFFFFFFF
                    )
                )
                setBackgroundColor(lightVibrantColor)
            }
            layout.addView(lightVibrantView)

            val vibrantView: TextView = TextView(context).apply {
                text = "活跃 vibrantColor " + changeColorToString(vibrantColor)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_FFFFFFFF
                    )
                )
                setBackgroundColor(vibrantColor)
            }
            layout.addView(vibrantView)

            val darkVibrantView: TextView = TextView(context).apply {
                text = "深 darkVibrantColor " + changeColorToString(darkVibrantColor)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_FFFFFFFF
                    )
                )
                setBackgroundColor(darkVibrantColor)
            }
            layout.addView(darkVibrantView)

            val targetView: TextView = TextView(context).apply {
                text = "自定义target " + changeColorToString(targetColor)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_FFFFFFFF
                    )
                )
                setBackgroundColor(targetColor)
            }
            layout.addView(targetView)

            // The last two swatches show targetColor after the same lighter and darker shifts that
            // setBackgroundByMutedColor uses for the gradient.
            val brighterColor: Int = getBrighterColor(targetColor)
            val brighterView: TextView = TextView(context).apply {
                text = "自定义target " + "变浅 " + changeColorToString(brighterColor)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_FFFFFFFF
                    )
                )
                setBackgroundColor(brighterColor)
            }
            layout.addView(brighterView)

            val darkerColor: Int = getDarkerColor(targetColor)
            val darkerLightMutedView: TextView = TextView(context).apply {
                text = "变换 " + "自定义target " + "变暗 " + changeColorToString(darkerColor)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_FFFFFFFF
                    )
                )
                setBackgroundColor(darkerColor)
            }
            layout.addView(darkerLightMutedView)
        }


    }

}
