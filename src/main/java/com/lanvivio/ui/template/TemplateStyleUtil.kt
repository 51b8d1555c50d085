package com.lanvivio.ui.template

import com.lanvivio.base.data.bean.sky.DZFeedSky

object TemplateStyleUtil {

    /**
     * Whether an ad's material is upright: a vertical video, or an ad area taller than wide.
     */
    @JvmStatic
    fun isVertical(sky: DZFeedSky?): Boolean =
        sky != null && (sky.materialType == DZFeedSky.MaterialType.VIDEO_VERTICAL || sky.adAreaHeight > sky.adAreaWidth)
}
