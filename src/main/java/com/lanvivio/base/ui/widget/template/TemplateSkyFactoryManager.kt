package com.lanvivio.base.ui.widget.template

import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.base.data.loadparam.RewardSkyLoadParam
import com.lanvivio.common.util.DzLog

/**
 * Picks the template that draws a holder's ads, by the holder's style. Styles whose template is
 * not in the build get none: the holder then has no template factory and the ad is not drawn.
 */
class TemplateSkyFactoryManager private constructor() {

    fun getFactory(holder: FeedAdHolder, param: FeedSkyLoadParam?): BaseTemplateSkyFactory? {
        DzLog.e("SkyLoader", "no feed template for style ${holder.skyStyle}")
        return null
    }

    fun getRewardFactory(holder: FeedAdHolder, param: RewardSkyLoadParam?): BaseRewardTemplateSkyFactory? {
        DzLog.e("SkyLoader", "no reward template for style ${holder.skyStyle}")
        return null
    }

    companion object {
        @JvmField
        val instance = TemplateSkyFactoryManager()
    }
}
