package com.lanvivio.ui.template.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.base.data.constant.ChnLogoType
import com.lanvivio.base.util.LoadImageManager
import com.lanvivio.common.util.CommonUtil

/**
 * The ad source's logo in a template: the SDK's own logo view, else its logo bitmap, else its
 * logo URL (ONLY_LOGO in the small logo, other types in the wide one), and its text image.
 */
class LogoHolder {

    private var container: ViewGroup? = null
    private var logo1: ImageView? = null
    private var logo2: ImageView? = null
    private var logo3: ImageView? = null

    fun initView(view: View?) {
        container = view?.findViewById(com.lanvivio.ui.R.id.rl_sky_logo_container)
        logo1 = view?.findViewById(com.lanvivio.ui.R.id.iv_sky_logo_1)
        logo2 = view?.findViewById(com.lanvivio.ui.R.id.iv_sky_logo_2)
        logo3 = view?.findViewById(com.lanvivio.ui.R.id.iv_sky_logo_3)
    }

    fun bindLogo(sky: DZFeedSky) {
        val logoView = sky.logoView
        val bitmap = sky.chnLogo
        val size = CommonUtil.dip2px(12f)
        val logo = if (sky.chnLogoType == ChnLogoType.ONLY_LOGO) logo1 else logo3
        when {
            logoView != null -> {
                (logoView.parent as? ViewGroup)?.removeView(logoView)
                container?.addView(logoView)
            }
            bitmap != null -> logo?.setImageBitmap(bitmap)
            else -> LoadImageManager.loadUrl(sky.chnLogoUrl, logo, size, size)
        }
        if (!sky.chnSkyTextUrl.isNullOrEmpty()) {
            LoadImageManager.loadUrl(sky.chnSkyTextUrl, logo2, size, size)
        }
    }
}
