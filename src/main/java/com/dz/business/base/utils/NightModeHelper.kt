/*
 * Resolves the package style name from PackageConfig, treating an empty value as style0.
 * applyStyle changes AppCompat's default night mode only for styles other than style0.
 */
package com.dz.business.base.utils

import android.app.Application
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate

class NightModeHelper {

    companion object {

        private const val DEFAULT_STYLE = "style0"

        val isDefaultStyle: Boolean
            get() = TextUtils.equals(DEFAULT_STYLE, getStyleName())

        fun getStyleName(): String {
            return if (!TextUtils.isEmpty(PackageConfig.packageStyle)) {
                PackageConfig.packageStyle.toString()
            } else {
                DEFAULT_STYLE
            }
        }

        fun applyStyle(application: Application) {
            if (!TextUtils.equals(DEFAULT_STYLE, getStyleName())) {
                enableNightMode()
            }
        }

        fun enableNightMode() {
            // The setting is process-wide and covers every AppCompat activity, not just one.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
