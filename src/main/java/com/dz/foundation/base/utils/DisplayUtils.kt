/*
 * Converts between dp and px and reads screen, status bar, navigation bar and window sizes.
 * getVisibleNavigationBarHeight picks how to detect the bar from the manufacturer, then reads its
 * height with getNavigationBarHeight. The status bar height is read by reflection first and then,
 * if needed, by resource name.
 */
package com.dz.foundation.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import androidx.window.layout.WindowMetricsCalculator
import com.dz.foundation.base.module.AppModule
import java.util.Locale

class DisplayUtils {

    companion object {
        /**
         * Adding 0.5 and truncating rounds to nearest for non-negative values. Example: 10 dp at
         * density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
         */
        fun dpToPx(context: Context, dp: Int): Int {
            val scale = context.resources.displayMetrics.density
            return (dp * scale + 0.5).toInt()
        }

        /**
         * Example: 100 px at density 3 gives 33.33 + 0.5, so 33 dp.
         */
        fun pxToDp(context: Context, px: Int): Int {
            val scale = context.resources.displayMetrics.density
            return (px / scale + 0.5).toInt()
        }

        /**
         * Reads the application's display metrics, not the size of a particular window.
         */
        val screenWidth: Int
            get() = AppModule.application.resources.displayMetrics.widthPixels

        val screenHeight: Int
            get() = AppModule.application.resources.displayMetrics.heightPixels


        @Suppress("DEPRECATION")
        fun getNavigationBarHeight(activity: Activity): Int {
            val resourceId: Int = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return activity.resources.getDimensionPixelSize(resourceId)
        }

        // 可用区域加上导航栏高度不超过真实屏幕高度时，认为导航栏可见
        @Suppress("DEPRECATION")
        fun hasNavigationBar(activity: Activity): Boolean {
            val screenSize = Point()
            activity.windowManager.defaultDisplay.getSize(screenSize)

            val realScreenSize = Point()
            activity.windowManager.defaultDisplay.getRealSize(realScreenSize)
            // Equal sizes mean no space is set aside for a bar.
            if (realScreenSize == screenSize) {
                return false
            }
            // Example: a real height of 2400, a usable height of 2270 and a bar of 130 give 2400
            // >= 2400, so the bar counts as visible.
            screenSize.y += getNavigationBarHeight(activity)
            return realScreenSize.y >= screenSize.y
        }

        fun getVisibleNavigationBarHeight(activity: Activity): Int {
            val deviceVendor: String = Build.MANUFACTURER
            // The listed vendors are measured directly. Any other vendor counts as having a bar
            // whenever the framework's config_showNavigationBar resource is true.
            val hasBar: Boolean = when (deviceVendor.lowercase(Locale.getDefault())) {
                "huawei", "xiaomi", "oppo", "vivo" -> hasNavigationBar(activity)
                else -> {
                    val showId = activity.resources.getIdentifier("config_showNavigationBar", "bool", "android")
                    showId != 0 && activity.resources.getBoolean(showId)
                }
            }
            return if (hasBar) getNavigationBarHeight(activity) else 0
        }


        /**
         * The reflective value is used only when it is positive. Zero, -1 or an exception falls
         * back to looking up the resource by name.
         */
        fun getStatusBarHeight(context: Context): Int {
            var statusBarHeight = -1

            try {
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val `object` = clazz.newInstance()
                val statusBarHeightId = clazz.getField("status_bar_height").get(`object`).toString().toInt()
                statusBarHeight = context.resources.getDimensionPixelSize(statusBarHeightId)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return if (statusBarHeight <= 0) {
                getStatusBarHeightFromResources(context)
            } else statusBarHeight
        }

        @SuppressLint("InternalInsetResource")
        @Suppress("DEPRECATION")
        fun getStatusBarHeightFromResources(context: Context): Int {
            // Returns 0 when the framework has no such resource.
            val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) {
                context.resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }

        /**
         * Gives the bounds of the current window through Jetpack WindowManager. In multi-window
         * mode this can be smaller than screenWidth and screenHeight.
         */
        fun getWindowBounds(activity: Activity): Rect {
            val wmc: WindowMetricsCalculator = WindowMetricsCalculator.getOrCreate()
            return wmc.computeCurrentWindowMetrics(activity).bounds
        }
    }
}
