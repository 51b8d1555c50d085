/*
 * Reacts to each chapter LoadResult from the audio reader. On success it posts a reader refresh
 * and hands any loaded chapter file to the AudioOpener. On failure it branches on the result code
 * to a toast, an order or payment page, end-of-book handling or book removal, and then notifies
 * the TtsPlayer if it is active. In both cases, when the reader view model reports matched OCPC
 * data, the result is also reported to OCPCManager. All UI and data work goes through the
 * AudioOpener passed in and its readerVM. showOrderPage is public and picks one of several router
 * pages from the load bean's status and order data, with payCallback receiving confirmed-pay
 * results.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ConfirmPayIntent
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.utils.OCPCManager
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.BookOrderPageVo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderTTSCatalogActivity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.onDismiss
import com.dz.platform.common.toast.ToastUtil

/**
 * 音频加载结果处理 Presenter
 */
class AudioLoadResultPresenter(private val audioOpener: AudioOpener) {

    /**
     * 处理加载结果
     */
    fun onLoadResult(loadResult: LoadResult) {
        if (loadResult.isSuccess()) {
            // 刷新阅读界面
            ReaderEvents.get().refreshEvent.postEvent(null)
            // A success without a chapter context or file only posts the refresh event and leaves
            // the document as it is.
            loadResult.chapterContext?.xoFile?.let { xoFile ->
                LogUtil.d(
                    "loadResult",
                    "loadResult: ${xoFile.fid}_${xoFile.chapterName}"
                )
                audioOpener.refreshDoc(xoFile)
            }
        } else {
            dispatchLoadResult(loadResult)
        }
        // Runs after both the success and failure paths, so OCPC reporting sees every result,
        // including ones already dispatched.
        if (audioOpener.readerVM.isOcpcDataMatched()) {
            reportOcpcLoadResult(loadResult)
        }
    }

    /**
     * 分发加载结果
     */
    private fun dispatchLoadResult(loadResult: LoadResult) {
        // Codes not listed here, including 0, fall to the else branch and only toast the error
        // message when it is not empty.
        when (loadResult.code) {
            2 -> ToastUtil.showIfNotEmpty(loadResult.getErrorMessage())
            // onChapterLoaded shows a preview of the chapter and may open an order page; nothing
            // happens when the context or its load bean is null.
            3 -> loadResult.chapterContext?.loadBean?.let { onChapterLoaded(it) }
            4 -> loadResult.chapterContext?.loadBean?.let { handleBookEnd(it) }
            5 -> showToast(loadResult.getErrorMessage())
            6 -> onBookRemoved(loadResult.getErrorMessage())
            else -> ToastUtil.showIfNotEmpty(loadResult.getErrorMessage())
        }
        // 通知 TTS 章节加载结果
        if (TtsPlayer.instance.isActive()) {
            // A missing chapter context gives an empty name and id, so the TTS player is still
            // told the failure code.
            val curCode = loadResult.code
            val curChapterName = loadResult.chapterContext?.chapterName ?: ""
            val curChapterId = loadResult.chapterContext?.chapterId ?: ""
            TtsPlayer.instance.chapterPresenter.onChapterLoadFailed(
                curCode, curChapterName, curChapterId
            )
        }
    }

    /**
     * 上报OCPC加载章节结果
     */
    private fun reportOcpcLoadResult(loadResult: LoadResult) {
        val manager = OCPCManager
        // Nothing is reported unless OCPCManager holds a last result whose book id equals the
        // current reader's book id.
        if (manager.lastResult != null) {
            val bookId = manager.lastResult?.bookInfo?.bookId
            if (TextUtils.equals(bookId, audioOpener.readerVM.getBookId())) {
                if (loadResult.isSuccess()) {
                    manager.notifyListenerStart()
                } else {
                    // Code 0 reports complete when its exception is a response-code exception and
                    // background otherwise. Code 0 with no exception, and any failure code other
                    // than 0, 5 or 6, report nothing.
                    if (loadResult.code == 0) {
                        val exception = loadResult.exception
                        if (exception != null) {
                            if (exception.isResponseCodeException()) {   //服务返回异常
                                manager.notifyListenerComplete()
                            } else {
                                manager.notifyListenerBackground()
                            }
                        }
                    } else if (loadResult.code == 5 || loadResult.code == 6) {
                        // These are the toast-only and book-removed branches of
                        // dispatchLoadResult.
                        manager.notifyListenerDismissed()
                    }

                }
            }
        }
    }

    /**
     * 显示Toast
     */
    private fun showToast(message: String?) {
        ToastUtil.showIfNotEmpty(message)
    }

    /**
     * 书籍被下架
     */
    private fun onBookRemoved(message: String?) {
        showToast(message)
        // The local book and chapter records are deleted on a background task, so the reader exits
        // and the shelf clear event is posted without waiting for the deletes.
        TaskManager.launchTask {
            val bookId = audioOpener.readerVM.getBookId()
            RepositoryDaoProvider.bookDao().deleteByBids(bookId)
            RepositoryDaoProvider.chapterDao().deleteChapters(arrayOf(bookId))
        }

        //发送下架事件
        audioOpener.exitWithoutAlert()
        ShelfEvent.getEventRouter().getClearEvent().postEvent(null)
    }

    /**
     * 处理书籍最后一章
     */
    private fun handleBookEnd(loadBean: LoadOneChapterBean) {
        // With auto-play-next on and a recommended book found, that book is opened and the method
        // returns. In every other case the user is told the book has finished, and playback seeks
        // back to 0.
        if (ReaderKv.audioAutoPlayNext) {
            getNextRecommendBook(loadBean)?.let { bookInfo ->
                val sourceNode = buildSourceNode(bookInfo, loadBean.readEndResponse)
                audioOpener.openReaderFromBook(bookInfo, sourceNode.toJson())
                return
            }
            ToastUtil.showIfNotEmpty("当前书已播完")
            // 重置进度
            audioOpener.seekTo(0, false)
        } else {
            ToastUtil.showIfNotEmpty("当前书已播完")
            // 重置进度
            audioOpener.seekTo(0, false)
        }
    }

    /**
     * 构建SourceNode
     */
    private fun buildSourceNode(
        info: BaseBookInfo,
        readEndResponse: ReadEndResponse?
    ): SourceNode {
        // Column fields come from the book currently open, content and big-data ids come from the
        // recommended book, and operation fields come from the read-end response. Every missing
        // value becomes an empty string.
        return SourceNode().apply {
            origin = "ts"
            channelId = "zztj"
            channelName = "终章推荐"
            columnId = audioOpener.getCurrentBook()?.bid ?: ""
            columnName = audioOpener.getCurrentBook()?.book_name ?: ""
            contentId = info.bookId ?: ""
            contentName = info.bookName ?: ""
            logId = info.bigDataDotInfoVo?.logId ?: ""
            expId = info.bigDataDotInfoVo?.expId ?: ""
            strategyId = info.bigDataDotInfoVo?.strategyId ?: ""
            strategyName = info.bigDataDotInfoVo?.strategyName ?: ""
            otypeId = readEndResponse?.operateId ?: ""
            otypeName = readEndResponse?.userTacticInfo?.optName ?: ""
        }
    }

    /**
     * Shows the preview for a chapter that needs unlocking and preloads a reward ad when the order
     * data offers ad unlock. It opens the order page only while the audio activity is at least
     * RESUMED, so no order page is started for a page that is not in front.
     */
    private fun onChapterLoaded(loadBean: LoadOneChapterBean) {
        val chapterData = audioOpener.readerVM.buildPreviewFile(loadBean)
        audioOpener.refreshDoc(chapterData)
        // 加载完章节后检查是否是广告解锁页，如果是则预加载广告
        handleUnlockOperate(loadBean.orderPageVo)
        audioOpener.getAudioActivity()?.let {
            if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                showOrderPage(loadBean)
            }
        }
    }

    /**
     * 检查页面数据中是否包含广告解锁操作项，有则触发广告预加载。
     */
    private fun handleUnlockOperate(vo: BookOrderPageVo?) {
        // 1. 检查外层 unlockOperate（页面顶层操作项）
        var advertOperate: OperationBean? =
            if (vo?.unlockOperate?.isAdUnlock == true) vo.unlockOperate else null
        // 2. 如果外层没有，检查 cgeInfo.exitRetainOperate
        if (advertOperate == null && vo != null) {
            // The top-level unlockOperate wins, and the exit-retain operate is used only when the
            // top-level one is missing or not an ad unlock. Example: unlockOperate.isAdUnlock
            // false and exitRetainOperate.isAdUnlock true preloads the exit-retain operate.
            val exitRetain = vo.cgeInfo?.exitRetainOperate
            if (exitRetain?.isAdUnlock == true) {
                advertOperate = vo.cgeInfo?.exitRetainOperate
            }
        }
        // No ad is preloaded when vo is null or neither operate is an ad unlock.
        advertOperate?.let {
            audioOpener.preloadRewardAd(it)
        }
    }

    /**
     * 获取下一本推荐书籍
     */
    private fun getNextRecommendBook(loadBean: LoadOneChapterBean): BaseBookInfo? {
        // For shortTag 1, the next book comes from the current book-open data. The chapter id from
        // its chapter info is written onto the recommended book, so the opened book carries that
        // chapter.
        if (loadBean.shortTag == 1) {
            return (audioOpener.readerVM.bookOpenLiveData().value as BookOpenBean?)?.nextBookInfo?.let {
                it.recommendBookInfo?.chapterId = it.chapterInfo?.chapterId
                it.recommendBookInfo
            }
        } else {
            // 章节完结页面
            if (!loadBean.readEndResponse?.readEndBooks.isNullOrEmpty()) {
                // Any other tag uses the first read-end book, with the same chapter id copy. A
                // null or empty list gives null.
                val readEndBooks = loadBean.readEndResponse?.readEndBooks
                val firstBook = readEndBooks?.getOrNull(0)
                return firstBook?.recommendBookInfo?.apply {
                    this.chapterId = firstBook.chapterInfo?.chapterId
                }
            }
            return null
        }
    }

    /**
     * 显示订单页面
     */
    fun showOrderPage(loadBean: LoadOneChapterBean) {
        // 设置订单页信息
        loadBean.orderPageVo?.let {
            // Marks the order data as shown from audio and as a showing dialog. Each dismiss
            // handler below sets singleOrderDialogShowing back to false.
            it.sourceScene = "audio"
            it.preview = loadBean.preview
            it.singleOrderDialogShowing = true
            it.unlockOperate?.tag = audioOpener.pageId
            it.cgeInfo?.exitRetainOperate?.tag = audioOpener.pageId
            it.cgeInfo?.exitRetainOperate2?.tag = audioOpener.pageId
            it.iaaTaskConfigVo?.advertOperate?.tag = audioOpener.pageId
            // 订单区
            it.bookName = loadBean.bookName
            it.bookId = loadBean.bookId
            it.source = loadBean.source
        }

        // 关闭听书目录页再跳转
        ActivityTracker
            .findActivityByClassName(ReaderTTSCatalogActivity::class.java.name)
            ?.finish()

        // Status 4 opens the confirm-pay page with payCallback registered under the page key. Any
        // other status opens, in this order of preference, the iaaTaskPanel when iaaTaskConfigVo
        // is present, a vip order page when style is 1, and otherwise the single-chapter order
        // page.
        when (loadBean.status) {
            4 -> {   //免密支付
                ReaderMR.router
                    .confirmPay().apply {
                        activityPageId = audioOpener.pageId
                        data = loadBean
                        this.onDismiss {
                            loadBean.orderPageVo?.singleOrderDialogShowing = false
                        }
                        this.setRouteCallback(audioOpener.getPageKey(), payCallback)
                    }.start()
            }

            else -> {
                val orderVo = loadBean.orderPageVo
                if (orderVo?.iaaTaskConfigVo != null) {
                    val intent = ReaderMR.router.iaaTaskPanel().apply {
                        activityPageId = audioOpener.pageId
                        orderPageInfo = loadBean.orderPageVo
                        onTaskFinishListener = {
                            // 任务完成后回调
                            audioOpener.readerVM.reloadCurrentChapter()
                        }
                    }

                    intent.onDismiss {
                        loadBean.orderPageVo?.singleOrderDialogShowing = false
                    }
                    intent.start()
                } else {
                    val orderPageVo = loadBean.orderPageVo
                    if (orderPageVo?.style == 1) {
                        val halfScreenPayStyleHit = loadBean.orderPageVo?.halfScreenPayStyleHit
                        // The hit flag is copied into cgeInfo before either vip page opens. A
                        // value of 1 opens vipOrderB, and any other value, including null, opens
                        // vipOrder.
                        loadBean.orderPageVo?.cgeInfo?.halfScreenPayStyleHit = halfScreenPayStyleHit
                        if (halfScreenPayStyleHit != 1) {
                            // 会员购买
                            ReaderMR.router.vipOrder().apply {
                                activityPageId = audioOpener.pageId
                                data = loadBean.orderPageVo
                                onDismiss {
                                    loadBean.orderPageVo?.singleOrderDialogShowing = false
                                }
                            }.start()
                            // Returning here keeps the single-chapter order page below from also
                            // opening.
                            return
                        }
                        // 会员购买
                        ReaderMR.router.vipOrderB().apply {
                            activityPageId = audioOpener.pageId
                            data = loadBean.orderPageVo
                            onDismiss {
                                loadBean.orderPageVo?.singleOrderDialogShowing = false
                            }
                        }.start()
                        return
                    }
                    //购买章节
                    val intent = ReaderMR.router.singleOrder().apply {
                        activityPageId = audioOpener.pageId
                        data = loadBean.orderPageVo
                    }
                    intent.onDismiss { loadBean.orderPageVo?.singleOrderDialogShowing = false }
                    intent.start()
                }
            }
        }
    }

    /**
     * A single callback instance serves every confirm-pay route started from this presenter. Data
     * that is not a LoadOneChapterBean is ignored, and a missing book or chapter id becomes an
     * empty string.
     */
    private val payCallback = object : ConfirmPayIntent.ConfirmPayCallback {
        override fun onConfirm(data: Any?, isAutoPay: Boolean?) {
            // The confirmed chapter is bought as the reader's confirmPay does, with the nullable auto-pay flag.
            (data as? LoadOneChapterBean)?.let {
                audioOpener.readerVM.payChapter(it.bookId.orEmpty(), it.orderPageVo?.chapterId.orEmpty(), isAutoPay)
            }
        }


    }
}
