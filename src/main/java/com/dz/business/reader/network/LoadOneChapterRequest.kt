/*
 * Turns a LoadOneChapterParamBean into the parameters of the single chapter load request from
 * ReaderApi2.getLoadOneChapter(), which is answered with LoadOneChapterBean. It also adds two keys
 * based on which pay apps PayAppInstallCache reports as installed.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.foundation.base.meta.param
import com.dz.foundation.base.module.AppModule
import com.dz.platform.pay.base.util.PayAppInstallCache

class LoadOneChapterRequest : BaseDataRequest<HttpResponseModel<LoadOneChapterBean>>() {
    /**
     * 1303-阅读器 - 加载单个章节
     * 参数说明：
     * bookId:书籍id
     * chapterId:章节id
     */
    fun setLoadParams(param: LoadOneChapterParamBean): LoadOneChapterRequest {
        // Every call is written as this.param so that it targets the request's function rather
        // than the argument of the same name.
        this.param("bookId", param.bookId)
        param.chapterId?.let { this.param("chapterId", it) }
        this.param("offset", param.offset)
        param.autoPay?.let {
            // autoPay maps to auWatch and is left out when null. confirmPay below is always sent,
            // with null counted as "0".
            this.param("auWatch", if (it) {
                "1"
            } else {
                "0"
            })
        }
        this.param("confirmWatch", if (param.confirmPay == true) {
            "1"
        } else {
            "0"
        })
        this.param("preload", if (param.preload) {
            "1"
        } else {
            "0"
        })
        param.readWords?.let { this.param("readWords", it) }

        // Each check yields 2 when the app is installed and 1 when it is not. For example, Weixin
        // installed and Alipay not installed gives noDd100=2 and noDd300=1.
        this.param("noDd100", if (PayAppInstallCache.isWeixinInstalled(AppModule.application)) 2 else 1)
        this.param("noDd300", if (PayAppInstallCache.isAlipayInstalled(AppModule.application)) 2 else 1)
        return this
    }

    /**
     * 1303-阅读器 - 加载单个章节
     * source:来源
     */
    fun setSource(source: String): LoadOneChapterRequest {
        param("source", source)
        return this
    }
}
