/*
 * Holds one episode's playback state for a short drama: the load status, the load result code,
 * cached chapter data, trial-play info and order-page data. Helpers turn the result code into
 * decisions: whether the video URL loaded, whether an order page is needed, and whether IAA mode
 * applies. getRecordProgress works out the resume position from ProgressRecorder, keyed by an MD5
 * of the book and chapter ids. copyInfo moves book-level fields between instances.
 */
package com.dz.business.video.data

import com.bytedance.playerkit.player.utils.ProgressRecorder
import com.bytedance.playerkit.utils.MD5
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.bean.BaseVideoInfo
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.base.video.data.BookHint
import com.dz.business.base.video.data.VideoChapterInfo
import com.dz.business.track.trace.SourceNode

class VideoLoadInfo : BaseVideoInfo() {
    /**
     * Starts as LOAD_STATUS_LOADED (1), not loading, so callers must set it to loading themselves.
     */
    var loadStatus = LOAD_STATUS_LOADED //加载状态 0-加载中;1-加载完成;2-加载失败
    // 1-获取视频信息成功
    // 2-广告成功
    // 3-已购买
    // 4-收费弹窗
    // 5-付费模式二
    // 6-系统异常
    // 7-未同步至当前播放列表
    // 8-VIP暂不支持
    // 9-目录权限不足
    // 10-目录权限不足且无目录可显示到详情
    // 11-无版权但可播
    // 12-免费限次
    var code: Int? = null
        /**
         * The setter is private, so only code inside VideoLoadInfo can assign code and msg.
         */
        private set
    var msg: String? = null
        private set
    /**
     * Both times stay 0 until they are set, so a duration is meaningful only after both have been
     * assigned.
     */
    var loadStartTime: Long = 0L//开始加载的时间
    var loadEndTime: Long = 0L//加载结束时间
    var exposureSourceNode: SourceNode? = null
    var hint: BookHint? = null
    var hasAutoJumpedToDetail = false //查询目录后，是否已自动跳转详情

    /**
     * 本地缓存数据
     */
    var chapterInfo: VideoChapterInfo? = null
    var tryPlayInfoVo: TryPlayInfoVo? = null

    /**
     * 接口数据
     */
    var shareConfInfosVo: ShareInfoBean? = null
    var readEndResponse: ReadEndResponse? = null

    /**
     * 弹窗按钮、支付工具的返回
     */
    var orderPageVo: VideoOrderPageVo? = null

    /**
     * 目录页的演职人员列表
     */
    var actorCardInfoVos: MutableList<ActorCardInfoVo>? = null

    /**
     * 开通会员打开时的弹窗（侧topBar、底部横条、底部弹窗等）
     */
    var openRechargeFrom = OpenRechargeFromEnum.TYPE_NORMAL

    /**
     * 视频播放来源场景
     */
    var sourceScene: String? = null
    /**
     * The key is the MD5 of bookId and chapterId joined together, e.g. "12" and "3" hash "123". A
     * null chapterInfo puts the text "null" in its place.
     */
    private fun getItemVid() = MD5.getMD5("${bookId}${chapterInfo?.chapterId}")

    /**
     * Copies book-level fields only and leaves code, chapterInfo and tryPlayInfoVo alone. The
     * assignments share the same object references.
     */
    fun copyInfo(bookInfo: VideoLoadInfo) {
        this.bookId = bookInfo.bookId
        this.bookName = bookInfo.bookName
        this.introduction = bookInfo.introduction
        this.totalChapterNum = bookInfo.totalChapterNum
        this.shareConfInfosVo = bookInfo.shareConfInfosVo
        this.readEndResponse = bookInfo.readEndResponse
        this.orderPageVo = bookInfo.orderPageVo
    }

    fun getRecordProgress(): Long {
        val progress = ProgressRecorder.getProgress(getItemVid())
        // A negative recorded value counts as no record, so it falls back to the chapter's
        // continueStartPosition, then to 0.
        return if (progress < 0) {
            chapterInfo?.continueStartPosition ?: 0
        } else {
            progress
        }
    }

    /**
     * iaa模式
     */
    val isIAAMode: Boolean
        get() = code == 5 && orderPageVo?.cgeMode == 1 && orderPageVo?.iaaPageShowInfoVo != null

    /**
     * 是否加载视频URL成功
     */
    fun loadVideoUrlSuccess() = code == 1 || code == 2 || code == 3 || code == 11

    /**
     * Codes 4 (charge popup) and 5 (pay mode two) need the order page. Code 5 also counts as
     * isIAAMode when cgeMode is 1 and iaaPageShowInfoVo is present.
     */
    fun needShowOrder() = code == 4 || code == 5

    /**
     * STATUS1 to STATUS12 match the values of code listed above. The LOAD_STATUS_* constants are
     * the values of loadStatus.
     */
    companion object {
        const val STATUS1 = 1
        const val STATUS2 = 2
        const val STATUS3 = 3
        const val STATUS4 = 4
        const val STATUS5 = 5
        const val STATUS6 = 6
        const val STATUS7 = 7
        const val STATUS8 = 8
        const val STATUS9 = 9
        const val STATUS10 = 10
        const val STATUS11 = 11
        const val STATUS12 = 12

        /**
         * 加载状态
         */
        const val LOAD_STATUS_LOADING = 0
        const val LOAD_STATUS_LOADED = 1
        const val LOAD_STATUS_ERROR = 2
    }
}
