/*
 * Implements ButtonStyleService for the common style, and the class holds no state of its own.
 * Each Int? property is a computed getter that forwards to a plain function returning a fixed
 * drawable resource id, so a property and its function always agree and changing an id means
 * editing only the function. selectorDrawable is different: it builds a rounded state-list
 * drawable on every read, with no caching, so each read resolves the colour and allocates again.
 */
package com.dz.business.styles.common

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.dz.business.base.utils.ButtonStyleService
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.utils.ShapeDrawables

class CommonStyleConfig : ButtonStyleService {
    // The service's members by what their callers show with them (status, list and page icons);
    // buttonMargin, tabTextSize, strokeWidth and topBarHeight have no callers. selectorDrawable is below.
    override val cornerStyle: Int? get() = getSearchEmptyRes()
    override val buttonMargin: Int? get() = getLogoutLogoRes()
    override val tabIconSize: Int? get() = getNetErrorRes()
    override val tabTextSize: Int? get() = getNetErrorSmallRes()
    override val topBarIconSize: Int? get() = getEmptySmallRes()
    override val panelPadding: Int? get() = getEmptyRes()
    override val dividerHeight: Int? get() = getRecordEmptyRes()
    override val strokeWidth: Int? get() = getShareFailRes()
    override val shadowSize: Int? get() = getCouponEmptyRes()
    override val topBarHeight: Int? get() = getUpdateApkTopRes()

    fun getLogoutLogoRes(): Int? = R.drawable.stylebase_ic_logout_logo

    fun getEmptySmallRes(): Int? = R.drawable.stylebase_ic_empty_small

    fun getNetErrorSmallRes(): Int? = R.drawable.stylebase_ic_net_error_small

    fun getNetErrorRes(): Int? = R.drawable.stylebase_ic_net_error

    fun getSearchEmptyRes(): Int? = R.drawable.stylebase_ic_search_empty

    fun getEmptyRes(): Int? = R.drawable.stylebase_ic_empty

    fun getShareFailRes(): Int? = R.drawable.stylebase_ic_share_fail

    fun getRecordEmptyRes(): Int? = R.drawable.stylebase_ic_record_empty

    fun getCouponEmptyRes(): Int? = R.drawable.stylebase_ic_coupon_empty

    fun getUpdateApkTopRes(): Int? = R.drawable.stylebase_ic_update_apk_top

    /**
     * Rebuilt on each read with a DimenUtils.dp(20f) radius. The solid fill is resolved against
     * AppModule.application at that moment, so it follows the application's resources rather than
     * any activity theme.
     */
    override val selectorDrawable: StateListDrawable get() {
        return ShapeDrawables.createStateListDrawable(
            radius = DimenUtils.dp(20f),
            solidColor = ContextCompat.getColor(AppModule.application, R.color.stylebase_update_btn)
        )
    }
}
