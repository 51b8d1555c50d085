/*
 * Tells whether the app's current resources configuration is in night mode.
 */
package com.dz.business.reader.utils

import android.content.res.Configuration
import com.dz.foundation.base.module.AppModule

class UiModeHelper {

    companion object {
        /**
         * 夜间模式检测，通过系统配置的uiMode判断是否为夜间模式
         */
        fun isNightMode(): Boolean {
            // Masking with UI_MODE_NIGHT_MASK keeps only the night bits, so an undefined night
            // mode counts as day.
            return AppModule.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
