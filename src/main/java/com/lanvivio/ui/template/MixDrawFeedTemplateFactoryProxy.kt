/*
 * Chooses the template factory for a draw-feed ad. Horizontal layouts get the horizontal factory,
 * and vertical layouts get the live-style factory when isCsjLiveStyle is set, otherwise the plain
 * one. The vertical factory is stored so getAdShowTimeInForeground can read from it later.
 */
package com.lanvivio.ui.template

import com.lanvivio.base.data.bean.sky.FeedAdHolder
import com.lanvivio.base.data.loadparam.FeedSkyLoadParam

/**
 * Draw 信息流模板工厂代理，竖版按广告样式选择普通或穿山甲直播模板工厂
 */
class MixDrawFeedTemplateFactoryProxy(
    feedAdHolder: FeedAdHolder,
    param: FeedSkyLoadParam?
) : DzBaseProxyTemplateFactory(feedAdHolder, param) {

    var dzBaseProxyTemplateFactory: DrawFeedVerticalTemplateFactory? = null
    var dzBaseProxyTemplateFactory2: DrawFeedVerticalCsjLiveTemplateFactory? = null

    /**
     * Each call builds a new factory and overwrites the stored one.
     */
    override fun getVerticalTemplateFactory(): DzBaseTemplateSkyFactory {

        if (feedAdHolder.isCsjLiveStyle) {
            dzBaseProxyTemplateFactory2 =
                DrawFeedVerticalCsjLiveTemplateFactory(feedAdHolder, param)
            return dzBaseProxyTemplateFactory2!!
        }

        dzBaseProxyTemplateFactory = DrawFeedVerticalTemplateFactory(feedAdHolder, param)

        return dzBaseProxyTemplateFactory!!
    }

    override fun getHorizontalTemplateFactory(): DzBaseTemplateSkyFactory {
        return DrawFeedHorizontalTemplateFactory(feedAdHolder, param)
    }

    /**
     * Reads the field matching the style flag. It returns -1 until getVerticalTemplateFactory has
     * run, and horizontal factories are never consulted.
     */
    override fun getAdShowTimeInForeground(): Long {
        return if (feedAdHolder.isCsjLiveStyle) {
            dzBaseProxyTemplateFactory2?.getAdShowTimeInForeground() ?: -1
        } else {
            dzBaseProxyTemplateFactory?.getAdShowTimeInForeground() ?: -1
        }
    }
}
