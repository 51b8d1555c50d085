/*
 * Holds an ad size in dp, a template size in px and an orientation flag. The setters fill them,
 * and copySizeTo then pushes the sizes onto a FeedSkyLoadParam. A zero in either dimension means
 * that size is unset.
 */
package com.lanvivio.base.data.bean.sky

import com.lanvivio.base.data.loadparam.FeedSkyLoadParam
import com.lanvivio.common.util.DzLog

/**
 * @Description: show广告参数类
 */
class ShowParam {
    /**
     * Index 0 is the width and index 1 the height. Both arrays start at 0x0, which copySizeTo
     * treats as unset.
     */
    private val adSizeDp = intArrayOf(0, 0)
    private val templateSizePx = intArrayOf(0, 0)
    var isHorizontal = false

    fun copySizeTo(feedParam: FeedSkyLoadParam?) {
        // A size is copied only when both dimensions are nonzero, so 320x0 is skipped.
        // isHorizontal is never copied. A null feedParam copies nothing but is still logged.
        if (adSizeDp[0] != 0 && adSizeDp[1] != 0) {
            feedParam?.skySize(adSizeDp[0], adSizeDp[1])
        }
        if (templateSizePx[0] != 0 && templateSizePx[1] != 0) {
            feedParam?.templateSize(templateSizePx[0], templateSizePx[1])
        }
        DzLog.d("SkyLoader_copySizeTo_rootViewHash", "copySizeTo() showParam.hash:${hashCode()} -> feedParam.hash:${feedParam?.hashCode()} ${toString()}")
    }

    fun setSkySizeDp(w: Int, h: Int) {
        adSizeDp[0] = w
        adSizeDp[1] = h
    }

    fun setTemplateSizePx(w: Int, h: Int) {
        templateSizePx[0] = w
        templateSizePx[1] = h
    }

    override fun toString(): String {
        return "isHorizontal=$isHorizontal " +
                "adSizeDp=${adSizeDp[0]}x${adSizeDp[1]} " +
                "templateSizePx=${templateSizePx[0]}x${templateSizePx[1]}"
    }
}
