package com.dz.business.styles.common

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.dz.business.base.utils.ButtonStyleService
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.utils.ShapeDrawables

/**
 * Default ButtonStyleService. Every resource getter here returns a drawable id and never null,
 * even though the return types allow null.
 */
class CommonStyleConfig : ButtonStyleService {
    override fun getLogoutLogoRes(): Int? = R.drawable.stylebase_ic_logout_logo

    override fun getEmptySmallRes(): Int? = R.drawable.stylebase_ic_empty_small

    override fun getNetErrorSmallRes(): Int? = R.drawable.stylebase_ic_net_error_small

    override fun getNetErrorRes(): Int? = R.drawable.stylebase_ic_net_error

    override fun getSearchEmptyRes(): Int? = R.drawable.stylebase_ic_search_empty

    override fun getEmptyRes(): Int? = R.drawable.stylebase_ic_empty

    override fun getShareFailRes(): Int? = R.drawable.stylebase_ic_share_fail

    override fun getRecordEmptyRes(): Int? = R.drawable.stylebase_ic_record_empty

    override fun getCouponEmptyRes(): Int? = R.drawable.stylebase_ic_coupon_empty

    override fun getUpdateApkTopRes(): Int? = R.drawable.stylebase_ic_update_apk_top

    override fun getSelectorDrawable(): StateListDrawable {
        // Builds a new drawable on each call with a 20dp radius and the stylebase_update_btn
        // color. Needs AppModule.application to be set before the first call.
        return ShapeDrawables.createStateListDrawable(
            radius = DimenUtils.dp(20f),
            solidColor = ContextCompat.getColor(AppModule.application, R.color.stylebase_update_btn)
        )
    }
}
