/*
 * Builds the main play request. withVideoParams turns booleans into 1/0, adds chapterId, source
 * and key only when non-empty, and attaches device capabilities read at call time: WeChat and
 * Alipay installation (2 if installed, 1 if not) and H.265 decoding. The HD level comes from a
 * companion field shared by all instances, so setSupportHd must run before the request is built or
 * 0 is sent.
 */
package com.dz.business.video.feed.detail.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.utils.VideoPlayerUtil
import com.dz.foundation.base.meta.put
import com.dz.foundation.base.module.AppModule
import com.dz.platform.pay.base.util.PayAppInstallCache

class PlayVideoRequest : BaseDataRequest<HttpResponseModel<VideoLoadInfo>>() {
    fun withVideoParams(
        preload: Boolean,
        confirmWatch: Boolean,
        bookId: String,
        chapterId: String?,
        source: String?,
        auWatch: Boolean?,
        key: String?
    ): PlayVideoRequest {
        this.put("preload", if (preload) 1 else 0)
        this.put("confirmWatch", if (confirmWatch) 1 else 0)
        this.put("bookId", bookId)
        chapterId?.takeIf { it.isNotEmpty() }?.let {
            this.put("chapterId", it)
        }
        // auWatch has three states: null omits the key, true sends 1 and false sends 0.
        auWatch?.let {
            this.put("auWatch", if (it) 1 else 0)
        }
        source?.takeIf { it.isNotEmpty() }?.let {
            this.put("source", it)
        }

        //微信是否已安装  没安装 noDd100=1 安装了 noDd100=2
        this.put("noDd100", if (PayAppInstallCache.isWeixinInstalled(AppModule.application)) 2 else 1)
        //支付宝是否安装  没安装 noDd300=1 安装了 noDd300=2
        this.put("noDd300", if (PayAppInstallCache.isAlipayInstalled(AppModule.application)) 2 else 1)
        // Value most recently stored by setSupportHd, or 0 if it has never been called.
        this.put("supportHD", supportHdLevel)
        this.put("needJdAct", 1)
        //265视频解码支持，0-不支持，1-支持
        this.put("support265", if(VideoPlayerUtil.isH265Supported()){1}else{0})
        key?.takeIf { it.isNotEmpty() }?.let {
            this.put("key", it)
        }
        return this
    }
    companion object{
        private var supportHdLevel:Int = 0
        fun setSupportHd(i: Int) {
            supportHdLevel=i
        }
    }
}
