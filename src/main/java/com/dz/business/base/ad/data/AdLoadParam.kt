/*
 * Describes one ad request: the ad id, its size and look, and the book and chapter it belongs to.
 * It also holds a per-load AdSession that records timing and errors. Callers set the public
 * fields, then call onLoadStart, which stamps a start time. The mark and record methods stamp
 * later moments, and the duration getters subtract those stamps. Any stamp not yet set counts as
 * the current time, so durations can be read while a load is still running.
 */
package com.dz.business.base.ad.data

import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.foundation.base.module.AppModule
import com.dz.platform.common.R
import java.io.Serializable
import java.util.UUID

class AdLoadParam(
    val adId: String, // 广告id
) : Serializable {
    var isDrawAd = false // 是否为 draw 广告
    var isBottomBannerAd = false
    var adPosition: String? = null // 广告位置
    var adType: String? = null // 广告类型
    /**
     * Resolved when the object is built, so AppModule.application must already be set by then.
     */
    var adBackgroundColor =
        ContextCompat.getColor(
            AppModule.application,
            R.color.common_transparent
        ) // 加载广告背景色
    var splashAdScene: Int? = null // 开屏广告场景
    var width = 0 // 广告宽度
    var height = 0 // 广告高度
    var imageWidth: Int? = null // 图片宽度
    var imageHeight: Int? = null // 图片高度

    // 加载相关参数

    var adReqSeq = 0 // 请求序号
    var adSession: AdSession? = null
    var adShowParam: AdShowParam? = null
    var userTacticsVo: UserTacticInfoBean? = null // 用户策略信息
    var chapterId: String? = null // 章节id
    var chapterIndex: Int? = null // 章节索引
    var nightMode = false // 夜间模式
    var bookId: String? = null // 书籍id
    var chapterName: String? = null // 章节名称
    var adShowPosition: String? = null // 广告展示位置
    /**
     * Defaults to 10 * 1000 = 10000; nullable.
     */
    var loadTimeOut: Long? = 10 * 1000L
    /**
     * Replaces any earlier session, so a reused param loses the previous load's stamps and id.
     */
    fun onLoadStart() {
        adSession = AdSession().apply { start() }
    }

    /**
     * All times come from SystemClock.elapsedRealtime, which keeps counting through deep sleep and
     * is not wall-clock time.
     */
    class AdSession {
        var sessionId: String? = null
        var valid: Boolean = false // 是否有效
        var done = false // 是否完成
        var startTime: Long? = null// 开始时间
        var failTime: Long? = null// 失败时间
        var errorCode: Int? = null// 错误码
        var errorMsg: String? = null// 错误信息
        var showTime: Long? = null// 广告展示时间
        var endTime: Long? = null// 广告结束时间
        var clickTime: Long? = null// 广告点击时间

        fun start() {
            // The id has the form "<userId>_<random UUID>", so it is unique per load even for the
            // same user.
            sessionId = AppDataKv.userId + "_" + UUID.randomUUID()
            this.startTime = SystemClock.elapsedRealtime()
        }

        /**
         * Example: startTime 1000, failTime 1500 gives 500; with neither set, it gives roughly 0.
         */
        fun getFailDuration(): Long {
            val end = failTime ?: SystemClock.elapsedRealtime()
            val start = startTime ?: SystemClock.elapsedRealtime()
            return end - start
        }

        fun markFailed() {
            this.failTime = SystemClock.elapsedRealtime()
        }

        /**
         * Also stamps failTime, so a separate markFailed call is not needed.
         */
        fun recordError(code: Int, msg: String) {
            this.errorCode = code
            this.errorMsg = msg
            this.failTime = SystemClock.elapsedRealtime()
        }

        fun markEnded() {
            this.endTime = SystemClock.elapsedRealtime()
        }

        /**
         * Counts from endTime to clickTime, e.g. end 2000 and click 2300 give 300.
         */
        fun getClickDuration(): Long {
            val end = clickTime ?: SystemClock.elapsedRealtime()
            val start = endTime ?: SystemClock.elapsedRealtime()
            return end - start
        }

        fun markClicked() {
            this.clickTime = SystemClock.elapsedRealtime()
        }

        fun getValidLabel(): String = if (this.valid) "是" else "否"

        fun getDoneLabel(): String = if (this.done) "完成" else "未完成"

        /**
         * Before markEnded, this returns the time elapsed so far since start.
         */
        fun getTotalDuration(): Long {
            val end = endTime ?: SystemClock.elapsedRealtime()
            val start = startTime ?: SystemClock.elapsedRealtime()
            return end - start
        }

        // return 例如：code=1:errorMsg
        fun getErrorInfo(): String? {
            // Returns null only when the code is null and the message is null or empty. A message
            // without a code gives "code=null:timeout".
            if (errorCode != null || !errorMsg.isNullOrEmpty()) {
                return "code=${this.errorCode}:${this.errorMsg}"
            }
            return null
        }

        fun markShown() {
            this.showTime = SystemClock.elapsedRealtime()
        }

        fun getShowDuration(): Long {
            val start = showTime ?: SystemClock.elapsedRealtime()
            val end = endTime ?: SystemClock.elapsedRealtime()
            return end - start
        }

        /**
         * Computes the same value as getShowDuration.
         */
        fun getShowDurationMs(): Long {
            val start = showTime ?: SystemClock.elapsedRealtime()
            val end = endTime ?: SystemClock.elapsedRealtime()
            return end - start
        }

        /**
         * Yields clickTime minus endTime, the same as getClickDuration.
         */
        fun getClickDurationMs(): Long {
            val start = clickTime ?: SystemClock.elapsedRealtime()
            val end = endTime ?: SystemClock.elapsedRealtime()
            return start - end
        }
    }
}
