/*
 * Describes a service contract that exposes optional style values: a selector drawable and integer
 * sizes for corners, margins, tabs, the top bar, panels, dividers, strokes and shadows. Each value
 * is nullable, so callers need their own fallback.
 */
package com.dz.business.base.utils

import android.graphics.drawable.StateListDrawable
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface ButtonStyleService : ServiceTag {

    companion object Holder {
        /**
         * The lookup through DzServiceManager runs once, when Holder is first accessed, and every
         * caller shares its result.
         */
        val instance = DzServiceManager
            .getService(ButtonStyleService::class.java)
    }

    val selectorDrawable: StateListDrawable?
    val cornerStyle: Int?
    val buttonMargin: Int?
    val tabIconSize: Int?
    val tabTextSize: Int?
    val topBarIconSize: Int?
    val panelPadding: Int?
    val dividerHeight: Int?
    val strokeWidth: Int?
    val shadowSize: Int?
    val topBarHeight: Int?
}
