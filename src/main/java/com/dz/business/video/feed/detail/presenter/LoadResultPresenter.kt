/*
 * Handles chapter load results on the video play page and decides when to open a purchase dialog
 * or an unlock-ad popup. handleLoadResult is the entry point: it branches on loadInfo.code to
 * close the page, refresh page items, check for a purchase dialog or treat the result as a
 * failure. checkToShowOrderDialog runs a chain of guards and uses the companion map
 * lastDialogChapterIds so each chapter and scene triggers at most once. showOrderDialog records
 * the pending chapter, its load info and a sequence number, and a later non-preload load of that
 * chapter can reopen the dialog if its order info changed. The page callback only works between
 * registerPageCallback and unregisterPageCallback.
 */
package com.dz.business.video.feed.detail.presenter

import android.text.TextUtils
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.reader.ReaderEvents
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.video_feed.VideoFeedEvents
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.PullOrderScene
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.data.VideoOrderPageVo
import com.dz.business.video.feed.databinding.VideoFeedPlayDetailActivityBinding
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.business.video.feed.detail.vm.PlayDetailActivityVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.router.setObserver
import com.dz.platform.common.toast.ToastUtil
import unnamed.VideoPlayChecker

class LoadResultPresenter(
    private val playActivity: PlayDetailActivity,
    private val mViewModel: PlayDetailActivityVM,
    private val mViewBinding: VideoFeedPlayDetailActivityBinding
) {

    /**
     * Holds the last ViewPager2 scroll state; checkToShowOrderDialog refuses to show anything
     * unless this is idle.
     */
    private var scrollState = ViewPager2.SCROLL_STATE_IDLE
    /**
     * Incremented by every showOrderDialog call; each dialog's observer keeps its own value, so
     * only the newest dialog's close clears the pending fields.
     */
    private var orderRequestSeq = 0
    /**
     * Chapter of the most recently opened purchase dialog; checkPendingOrderChapter compares fresh
     * loads against it, and it is reset to null once that dialog closes.
     */
    private var pendingChapterId: String? = null
    /**
     * Load info behind the most recent dialog; it is the baseline isOrderInfoChanged compares
     * against, and a null value counts as changed.
     */
    private var pendingLoadInfo: VideoLoadInfo? = null

    /** 根据订购信息展示对应样式的订购弹窗 */
    fun showOrderDialog(videoLoadInfo: VideoLoadInfo, fromPullOrder: Boolean = false) {
        // For direct calls, preview becomes 1 when VideoPlayChecker reports hasPlayableVideo or
        // isPreviewEnd for the current page item; calls from checkToShowOrderDialog pass
        // fromPullOrder=true, so preview is 0 there.
        val isPreview = if (!fromPullOrder) {
            VideoPlayChecker.hasPlayableVideo(mViewModel.getCurrentPageItem()) || VideoPlayChecker.isPreviewEnd(
                mViewModel.getCurrentPageItem()
            )
        } else {
            false
        }
        // These fields are written only when orderPageVo is non-null; the unlock and exit-retain
        // operations are tagged with this activity's uiId.
        videoLoadInfo.orderPageVo?.let { orderPageVo ->
            orderPageVo.sourceScene = "video"
            orderPageVo.preview = if (isPreview) 1 else 0
            orderPageVo.singleOrderDialogShowing = true
            orderPageVo.unlockOperate?.tag = playActivity.uiId
            orderPageVo.cgeInfo?.exitRetainOperate?.tag = playActivity.uiId
            orderPageVo.cgeInfo?.exitRetainOperate2?.tag = playActivity.uiId
            orderPageVo.source = videoLoadInfo.source
            orderPageVo.bookName = videoLoadInfo.bookName
            orderPageVo.bookId = videoLoadInfo.bookId
        }
        // The sequence value is taken before routing so the observer closures below can tell
        // whether a newer dialog has replaced theirs.
        val seq = ++orderRequestSeq
        pendingChapterId = videoLoadInfo.chapterInfo?.chapterId
        pendingLoadInfo = videoLoadInfo

        // 根据 style 字段路由到不同样式的订购弹窗
        val orderPageVo = videoLoadInfo.orderPageVo
        // Style 1 goes to vipOrder, or to vipOrderB when halfScreenPayStyleHit is 1; any other
        // style, including a null orderPageVo, goes to singleOrder.
        if (orderPageVo?.style == 1) {
            val halfScreenHit = orderPageVo?.halfScreenPayStyleHit
            // Copies the hit flag into cgeInfo so the routed page receives it with the data.
            videoLoadInfo.orderPageVo?.cgeInfo?.halfScreenPayStyleHit = halfScreenHit
            if (halfScreenHit != 1) {
                ReaderMR.router.vipOrder().apply {
                    this.activityPageId = playActivity.activityPageId
                    this.data = videoLoadInfo.orderPageVo
                    this.setObserver {
                        videoLoadInfo.orderPageVo?.singleOrderDialogShowing = false
                        // Example: dialog A opens with seq 1, then dialog B with seq 2; when A
                        // closes, 1 != 2, so the pending fields keep pointing at B.
                        if (seq == orderRequestSeq) {
                            pendingChapterId = null
                            pendingLoadInfo = null
                        }
                    }
                }.start()
            } else {
                ReaderMR.router.vipOrderB().apply {
                    this.activityPageId = playActivity.activityPageId
                    this.data = videoLoadInfo.orderPageVo
                    this.setObserver {
                        videoLoadInfo.orderPageVo?.singleOrderDialogShowing = false
                        if (seq == orderRequestSeq) {
                            pendingChapterId = null
                            pendingLoadInfo = null
                        }
                    }
                }.start()
            }
        } else {
            ReaderMR.router.singleOrder().apply {
                this.activityPageId = playActivity.activityPageId
                this.data = videoLoadInfo.orderPageVo
                this.setObserver {
                    // 订购弹窗关闭
                    videoLoadInfo.orderPageVo?.singleOrderDialogShowing = false
                    if (seq == orderRequestSeq) {
                        pendingChapterId = null
                        pendingLoadInfo = null
                    }
                }
            }.start()
        }
    }

    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
            // On idle, the check is scheduled 500 after this point with the item captured now; the
            // check itself re-tests scroll state and chapter, so it returns false if the user has
            // moved on.
            if ((scrollState == ViewPager2.SCROLL_STATE_IDLE)) {
                // 延迟500ms
                mViewModel.getCurrentPageItem()?.data?.let { item ->
                    mViewBinding.videoPlayerComp.postDelayed({
                        checkToShowOrderDialog(item, PullOrderScene.PREVIEW_BEFORE)
                    }, 500)

                }
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    /**
     * 根据业务条件判断是否需要显示订购弹窗或解锁广告弹窗
     * 需满足：当前章节允许自动弹出订购弹窗、章节码为订购信息、非IAA模式、列表滚动静止、为当前播放章节、场景匹配、Activity未销毁
     *
     * @param videoLoadBean 视频加载信息
     * @param scene         订购弹窗触发场景（预览前/预览结束）
     * @return true 表示已展示订购弹窗；false 表示未展示订购弹窗
     */
    fun checkToShowOrderDialog(
        videoLoadBean: VideoLoadInfo,
        scene: PullOrderScene
    ): Boolean {
        LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog start scene=$scene")


        // Nothing is shown until the view model reports that preloading succeeded.
        if (!mViewModel.preloadSucceeded) {
            LogUtil.d(
                "LoadResultPresenter",
                "checkToShowOrderDialog return false curChapterAutoShowOrderDialog=false ",

                )
            return false
        }

        // Only code 5 continues; handleLoadResult also calls this method from its code 5 branch.
        if ((videoLoadBean.code != 5)) {
            LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog not orderInfo")
            return false
        }

        if (videoLoadBean.isIAAMode) {
            return false
        }

        // Prevents a dialog from appearing while the user is dragging or the pager is settling.
        if (scrollState != ViewPager2.SCROLL_STATE_IDLE) {
            LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog return false SCROLL_STATE NOT IDLE")
            return false
        }
        val currentItem = mViewModel.getCurrentPageItem()
        LogUtil.d(
            "LoadResultPresenter",
            "checkToShowOrderDialog curChapter=${currentItem?.data?.chapterInfo?.chapterName} chapterName=${videoLoadBean.chapterInfo?.chapterName} start",

            )

        //判断loadBean 对应的章节是否是当前播放章节
        if (currentItem?.data?.chapterInfo?.chapterId != videoLoadBean.chapterInfo?.chapterId) {
            LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog return false not current chapter")
            return false
        }

        // 1. 检查订购弹窗  (包含预览前和预览后)
        if (videoLoadBean.orderPageVo?.pullMiDesk == 1) {
            if (!matchScene(
                    scene,
                    videoLoadBean.orderPageVo?.counterScene,
                    videoLoadBean.getRecordProgress()
                )
            ) {
                LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog return false scene $scene not match ")
                return false
            }
            // 检查该场景是否已弹出过
            if (scene === PullOrderScene.PREVIEW_BEFORE) {
                //该章节已经展示过了，不需要重复展示
                if (TextUtils.equals(
                        videoLoadBean.orderPageVo?.chapterId,
                        lastDialogChapterIds["LAST_ORDER_PREVIEW_BEFORE_CHAPTER_ID"]
                    )
                ) {
                    // TextUtils.equals treats two nulls as equal, so an orderPageVo without a
                    // chapterId is suppressed even before anything has been recorded for this
                    // scene.
                    LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog return false scene PREVIEW_BEFORE 该场景已弹出过")
                    return false
                }
            } else if (scene === PullOrderScene.PREVIEW_AFTER) {
                //该章节已经展示过了，不需要重复展示
                if (TextUtils.equals(
                        videoLoadBean.orderPageVo?.chapterId,
                        lastDialogChapterIds["AST_ORDER_PREVIEW_AFTER_CHAPTER_ID"]
                    )
                ) {
                    LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog return false scene PREVIEW_AFTER 该场景已弹出过")
                    return false
                }
            }

            //判断Activity是否结束
            if (playActivity.isFinishing || playActivity.isDestroyed) {
                LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog return false playActivity.isFinishing || playActivity.isDestroyed")
                return false
            }

            // The chapter id is recorded before the dialog opens, so a second call for the same
            // chapter and scene, such as the 500 delayed check, is rejected. The stored value
            // comes from chapterInfo, while the comparison above reads orderPageVo.chapterId.
            if (scene === PullOrderScene.PREVIEW_BEFORE) {
                lastDialogChapterIds["LAST_ORDER_PREVIEW_BEFORE_CHAPTER_ID"] =
                    videoLoadBean.chapterInfo?.chapterId
            } else if (scene === PullOrderScene.PREVIEW_AFTER) {
                lastDialogChapterIds["AST_ORDER_PREVIEW_AFTER_CHAPTER_ID"] =
                    videoLoadBean.chapterInfo?.chapterId
            }

            // fromPullOrder=true skips the preview calculation, so preview is sent as 0.
            showOrderDialog(videoLoadBean, fromPullOrder = true);
            LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog return true  ")
            return true
        }
        // Each chapter gets the unlock-ad popup at most once; this uses the same
        // orderPageVo.chapterId comparison as the purchase path.
        if (TextUtils.equals(
                videoLoadBean.orderPageVo?.chapterId,
                lastDialogChapterIds["LAST_AD_DIALOG_CHAPTER_ID"]
            )
        ) {
            LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog return false 已弹解锁广告")
            return false
        }


        // 2. 解锁广告
        val autoUnlock = mViewModel.showUnlockPopup(videoLoadBean)
        // The chapter is recorded only when showUnlockPopup returns true; either way this method
        // returns false because no purchase dialog was shown.
        if (autoUnlock) {
            lastDialogChapterIds["LAST_AD_DIALOG_CHAPTER_ID"] = videoLoadBean.chapterInfo?.chapterId
            LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog return false 弹出解锁广告 ")
        }
        LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog return false doNothing 未弹出收银台 也未弹出解锁广告 ")

        return false
    }

    /**
     * 匹配当前的订购场景和播放进度是否满足订购弹窗显示条件
     * counterScene 为 1 时匹配预览前，为 2 时匹配预览后，为 3 时匹配预览后或播放进度小于1000的预览前
     *
     * @param scene          业务层传入的当前订购调用场景
     * @param counterScene   收银台弹出场景配置
     * @param recordProgress 记录的播放进度
     * @return true 表示当前场景与进度满足展示条件；false 表示不匹配不应展示
     */
    private fun matchScene(
        scene: PullOrderScene,
        counterScene: Int?,
        recordProgress: Long
    ): Boolean {
        LogUtil.d("LoadResultPresenter", "checkToShowOrderDialog matchScene  scene $scene counterScene=${counterScene} recordProgress=$recordProgress ")
        // Worked cases: counterScene 3 with PREVIEW_BEFORE and recordProgress 800 returns true,
        // and with 1200 it returns false; counterScene 1 with PREVIEW_AFTER returns false; a null
        // counterScene always returns false.
        when {
            counterScene == 1 && scene == PullOrderScene.PREVIEW_BEFORE -> return true
            counterScene == 2 && scene == PullOrderScene.PREVIEW_AFTER -> return true
            counterScene == 3 -> {
                if (scene == PullOrderScene.PREVIEW_AFTER) {
                    return true
                }
                if (scene == PullOrderScene.PREVIEW_BEFORE) {
                    //当前播放进度不足1000
                    if (recordProgress < 1000) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Pairs with registerPageCallback; without this, the pager keeps a reference to the callback
     * and to this presenter.
     */
    fun unregisterPageCallback() {
        mViewBinding.videoPlayerComp.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    /**
     * Belongs to the companion, so it is shared by every presenter instance and outlives each
     * activity; records therefore carry across page openings.
     */
    companion object {
        /**
         * 记录最近一次触发的订购弹窗信息
         * Key: LAST_ORDER_PREVIEW_BEFORE_CHAPTER_ID / AST_ORDER_PREVIEW_AFTER_CHAPTER_ID —— 对应场景下最近一次弹窗的章节 ID
         * Key: LAST_AD_DIALOG_CHAPTER_ID —— 最近一次解锁广告弹窗的章节 ID
         * 用于避免同一场景、同一章节重复弹出订购/广告弹窗。
         */
        val lastDialogChapterIds: MutableMap<String, String?> = LinkedHashMap()
    }

    fun updateChapterLoadStatus(
        notifyUi: Boolean,
        bookId: String,
        chapterId: String
    ) {
        // Acts only when notifyUi is false: the matching item's loadStatus is reset to 0 and
        // pushed back to the player component.
        if (!notifyUi) {
            mViewModel.findPageItemByChapterId(chapterId)?.let { item ->
                item.data?.loadStatus = 0
                mViewBinding.videoPlayerComp.updatePageItem(item)
            }
        }
    }

    /** 不可访问状态：设置反馈事件 + 延迟关闭 + Toast */
    private fun showUnplayableAndFinish(bookId: String?, msg: String) {
        // Posts the book id, finishes the activity after 1500 and shows the toast straight away.
        VideoFeedEvents.events.observeText().postEvent(bookId)
        TaskManager.delayTask(1500) { playActivity.finish() }
        ToastUtil.showIfNotEmpty(msg)
    }

    private fun updateContinuePosition(loadResult: VideoLoadInfo) {
        mViewModel.findPageItemByChapterId(loadResult.chapterInfo?.chapterId)?.let { item ->
            //预览状态
            if (item.data?.tryPlayInfoVo != null) {
                // During a preview, the resume point is capped at the preview length. Example:
                // currentPlayPosition 45000 and tryPlay seconds 30 give min(45000, 30000) = 30000.
                // Missing values default to 0, so missing seconds yields 0.
                val res = Math.min(
                    item.data?.chapterInfo?.currentPlayPosition ?: 0L,
                    (item.data?.tryPlayInfoVo?.seconds ?: 0) * 1000L
                )
                item.data?.chapterInfo?.continueStartPosition = res

            } else {
                item.data?.chapterInfo?.continueStartPosition =
                    item.data?.chapterInfo?.currentPlayPosition
            }

            // The recomputed position is handed to the player component through
            // recordItemProgress.
            mViewBinding.videoPlayerComp.recordItemProgress(item)
        }
    }

    private fun refreshPageItems(loadResult: VideoLoadInfo) {
        // The view model returns the item to redraw, or null to skip; the end item is refreshed
        // only when readEndResponse is present.
        mViewModel.updatePageItem(loadResult)?.let {
            mViewBinding.videoPlayerComp.updatePageItem(it)
        }
        loadResult.readEndResponse?.let { data ->
            mViewModel.updateEndItem(data)?.let {
                mViewBinding.videoPlayerComp.updatePageItem(it)
            }
        }
    }

    private fun isOrderInfoChanged(newInfo: VideoLoadInfo): Boolean {
        val old = pendingLoadInfo ?: return true
        // Any chapter change counts as changed without comparing prices.
        if (newInfo.chapterInfo?.chapterId != old.chapterInfo?.chapterId) return true
        val newGears = newInfo.orderPageVo?.cgeInfo?.gearList
        val oldGears = old.orderPageVo?.cgeInfo?.gearList
        // Gear lists are compared only when both are non-empty, so a list that is empty on one
        // side and filled on the other is not treated as a change here. Example: same ids but a
        // different optimalStuck.mon returns true.
        if (!newGears.isNullOrEmpty() && !oldGears.isNullOrEmpty()) {
            if (newGears.size != oldGears.size) return true
            for ((a, b) in newGears.zip(oldGears)) {
                if (a.id != b.id) return true
                if (a.optimalStuck?.mon != b.optimalStuck?.mon) return true
            }
        }
        if (newInfo.code != old.code) return true
        if (newInfo.orderPageVo?.totalAmount != old.orderPageVo?.totalAmount) return true
        if (newInfo.orderPageVo?.bookAmount != old.orderPageVo?.bookAmount) return true
        return false
    }

    private fun checkPendingOrderChapter(preload: Boolean, loadResult: VideoLoadInfo) {
        // Applies only to non-preload results for the chapter whose dialog is still pending.
        if (!preload && pendingChapterId != null && pendingChapterId == loadResult.chapterInfo?.chapterId) {
            // When the chapter is no longer code 5, only a refresh event is posted and no dialog
            // is reopened.
            if ((loadResult.code != 5)) {
                ReaderEvents.events.observeRefresh().postEvent(null)
                return
            }
            if (isOrderInfoChanged(loadResult)) {
                ReaderEvents.events.observeRefresh().postEvent(null)
                // When the info has changed, a refresh is posted and the dialog is reopened after
                // 300, unless the activity is finishing or destroyed; unchanged info does nothing.
                mViewBinding.videoPlayerComp.postDelayed({
                    if (!playActivity.isFinishing && !playActivity.isDestroyed) {
                        showOrderDialog(loadResult)
                    }
                }, 300)
            }
        }
    }

    private fun preloadRewardAd(vo: VideoOrderPageVo?) {
        // An ad-unlock unlockOperatePop is preferred; otherwise an ad-unlock unlockOperate is
        // used; if neither qualifies, nothing is preloaded.
        val op = (vo?.unlockOperatePop?.takeIf { it.isAdUnlock } ?: vo?.unlockOperate?.takeIf { it.isAdUnlock })
        if (op != null) {
            playActivity.preloadRewardAd(op)
        }
    }

    private fun handleLoadFailure(preload: Boolean, loadResult: LoadChapterResult) {
        // Preload failures are ignored entirely, including the onRequestFailed report.
        if (preload) return
        mViewModel.findPageItemByChapterId(loadResult.chapterId)?.let { item ->
            if (item.type == PageItem.PageType.UNLOCK) {
                item.data?.loadStatus = 1
                ToastUtil.showIfNotEmpty(loadResult.msg)
            } else {
                item.type = PageItem.PageType.UNKNOWN
                item.data?.loadStatus = 2
            }
            mViewBinding.videoPlayerComp.updatePageItem(item)
        }
        playActivity.getPlayBehavior().onRequestFailed(loadResult.exception)
    }

    fun handleLoadResult(preload: Boolean, loadResult: LoadChapterResult, skipUiUpdate: Boolean) {
        if (loadResult.isSuccess) {
            val loadBean = loadResult.loadInfo
            // A successful result without load info is ignored.
            if (loadBean == null) return

            // The global 1080p support flag follows each loaded chapter's video URL info.
            loadBean?.chapterInfo?.videoUrlVo?.let {
                BaseConfigUtils.setSupport1080p(it.support1080p)
            }

            if (preload) {
                preloadRewardAd(loadBean?.orderPageVo)
            }
            // The pending dialog check runs before loadStatus is set and before the code switch,
            // so it sees the raw result for every code.
            checkPendingOrderChapter(preload, loadBean)

            // Every successful load is marked with loadStatus 1 before branching.
            loadBean.loadStatus = 1

            when (loadBean.code) {
                // 当前剧不可观看，提示后关闭播放页
                9 -> showUnplayableAndFinish(loadBean.bookId, "当前剧不可观看")
                10 -> showUnplayableAndFinish(loadBean.bookId, "当前剧不可观看")

                1,
                2,
                3 -> {
                    if (!skipUiUpdate) {
                        // For codes 1 to 3 the resume position is fixed before the items are
                        // refreshed, and both steps are skipped when skipUiUpdate is set.
                        updateContinuePosition(loadBean)
                        refreshPageItems(loadBean)
                    }
                }
                4 -> {
                    if (!skipUiUpdate) refreshPageItems(loadBean)
                }
                5 -> {
                    // The dialog check runs even when skipUiUpdate is set; only the item refresh
                    // depends on it.
                    checkToShowOrderDialog(loadBean, PullOrderScene.PREVIEW_BEFORE)
                    if (!skipUiUpdate) refreshPageItems(loadBean)
                }
                else -> handleLoadFailure(preload, loadResult)
            }
        } else {
            handleLoadFailure(preload, loadResult)
        }
    }

    /**
     * Must be called for the idle-scroll check to run; pair it with unregisterPageCallback.
     */
    fun registerPageCallback() {
        mViewBinding.videoPlayerComp.registerOnPageChangeCallback(mOnPageChangeCallback)
    }
}
