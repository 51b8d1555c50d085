package com.lanvivio.base.ui.widget.template

import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.constant.SkyStyle
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam
import com.lanvivio.common.util.DzLog
import com.lanvivio.ui.template.BannerFactory10215CsjLive
import com.lanvivio.ui.template.BannerFactory11501CsjLive
import com.lanvivio.ui.template.MixDrawFeedTemplateFactoryProxy

/**
 * Picks the template that draws a holder's ads, by the holder's style. Styles whose template is
 * not in the build get none: the holder then has no template factory and the ad is not drawn.
 */
class TemplateSkyFactoryManager private constructor() {

    fun getFactory(holder: FeedAdHolder, param: FeedSkyLoadParam?): BaseTemplateSkyFactory? {
        val loadParam = param ?: FeedSkyLoadParam()
        return when {
            // The banners of a CSJ live-room ad: its live room, then its coupon.
            holder.skyStyle == SkyStyle.DZ_BANNER_LEFT_IMAGE_RIGHT_TXT_EXPANSION && holder.isCsjLiveStyle ->
                BannerFactory10215CsjLive(holder, loadParam)
            holder.skyStyle == SkyStyle.DZ_BANNER_MINE_PAPER_LEFT_IMAGE_RIGHT_TXT_EXPANSION_V2 && holder.isCsjLiveStyle ->
                BannerFactory11501CsjLive(holder, loadParam)
            // A draw ad fills the page: upright or sideways as the page shows it, a live room in its own.
            holder.skyStyle in DRAW_STYLES -> MixDrawFeedTemplateFactoryProxy(holder, loadParam)
            else -> {
                DzLog.e("SkyLoader", "no feed template for style ${holder.skyStyle}")
                null
            }
        }
    }

    fun getRewardFactory(holder: FeedAdHolder, param: RewardSkyLoadParam?): BaseRewardTemplateSkyFactory? {
        DzLog.e("SkyLoader", "no reward template for style ${holder.skyStyle}")
        return null
    }

    companion object {
        private val DRAW_STYLES = setOf(SkyStyle.DZ_DRAW_AD_ONE, SkyStyle.DZ_DRAW_AD_FEED, SkyStyle.DZ_DRAW_AD_DRAW)

        @JvmField
        val instance = TemplateSkyFactoryManager()
    }
}
