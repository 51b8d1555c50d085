/*
 * Decides when a chapter that needs purchase gets a full-screen preview overlay, and which
 * purchase screen opens for it. onFileChanged resets the per-file flags, schedules an end block,
 * decides whether preview is blocked and tries to show the overlay. For a blocked file,
 * onPagesAdded then calls bindChapter at the chapter's head or tail page, depending on
 * pullUpCashRegisterSwitch. bindChapter stores the bean and payOverride and fills the order data;
 * for status 5 it opens the IAA task panel, batch unlock or an order dialog, in that priority.
 * Each of these screens calls showPreviewOverlay(1) when dismissed, and batch unlock's unlock
 * callback confirms payment with the stored bean.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.data.AppDataKv
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.BatchUnlockCallback
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.component.order.ChapterPreviewOverlayComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.ChapterEntity
import com.dz.platform.common.router.onDismiss
import reader.xo.base.PageInfo
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ReaderConfigs

/**
 * 阅读器订单拦截：
 * 1) 处理章节预览蒙层的展示与移除。
 * 2) 在章节首尾页按开关拉起订单、批量解锁或 IAA 任务面板。
 */
class ReaderOrderPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BaseReaderPresenter(readerActivity, mViewModel, mViewBinding) {

    /**
     * Set only by bindChapter. It is read by the unlock callback and isWatchPayEnabled, and
     * showBatchUnlock toggles its batch unlock flag.
     */
    private var chapterBean: LoadOneChapterBean? = null
    /**
     * Created on first use, so a single overlay view is reused across files. The
     * removePreviewOverlay call in onFileChanged already creates it on the first file change.
     */
    private val previewOverlayLazy by lazy { createPreviewOverlay(readerActivity) }

    /**
     * Together with tailPreviewShown, this limits bindChapter to at most one call for the head
     * page and one for the tail page of a file. onFileChanged clears both.
     */
    private var headPreviewShown = false
    private var tailPreviewShown = false
    /**
     * Chapter id from the previous file's order data. onFileChanged compares it with the new
     * file's id before overwriting it.
     */
    private var lastChapterId: String? = null
    /**
     * Whether the previous file's chapter entity had content. It is read in the block decision and
     * only then updated for the new file.
     */
    private var contentReady = false
    /**
     * Holds the file id paired with true once the overlay has been added for that file. Later
     * calls for the same file stop early until onFileChanged clears it.
     */
    private var previewState: Pair<String, Boolean>? = null
    /**
     * When non-null, it decides the watch-to-pay choice instead of the order page flags. Both
     * bindChapter and showBatchUnlock overwrite it, including with null.
     */
    private var payOverride: Boolean? = null
    /**
     * onPagesAdded binds a chapter only while this is true. While it is true, showPreviewOverlay
     * also needs the entry/switch match.
     */
    private var previewBlocked = false
    private var currentFile: XoFile? = null

    private val orderRouteCallback = object : BatchUnlockCallback {
        override fun onUnlock() {
            // The watch choice is computed at unlock time, so it reflects the latest payOverride
            // and chapterBean.
            val isWatchPayEnabled = isWatchPayEnabled()
            confirmPay(
                chapterBeanOf(),
                isWatchPayEnabled
            )
        }

        override fun onCancel() {
        }
    }

    private fun createPreviewOverlay(activity: ReaderActivity): ChapterPreviewOverlayComp {
        return ChapterPreviewOverlayComp(activity)
    }

    /**
     * A null bean does nothing. A missing book id or order chapter id is passed on as an empty
     * string.
     */
    private fun confirmPay(bean: LoadOneChapterBean?, payNow: Boolean?) {
        if (bean == null) {
            return
        }
        val bookId = bean.bookId.orEmpty()
        val chapterId = bean.orderPageVo?.chapterId.orEmpty()
        readerActivity.confirmPay(bookId, chapterId, payNow)
    }

    /**
     * 是否选择观看解锁：优先取 payOverride，否则取订单页的 showWatch/selectWatch
     */
    private fun isWatchPayEnabled(): Boolean {
        // Example: payOverride false returns false even when showWatch and selectWatch are both 1.
        // With a null override both fields must equal 1, and a missing orderPageVo gives false.
        payOverride?.let { return it }
        val orderPageVo = chapterBean?.orderPageVo
        return orderPageVo?.showWatch == 1 &&
                orderPageVo.selectWatch == 1
    }

    private fun chapterBeanOf(): LoadOneChapterBean? {
        return chapterBean
    }

    /**
     * 隐藏自定义PreviewOverlayComp
     */
    private fun removePreviewOverlay() {
        // Runs on every file change, whether or not the overlay was added for the previous file.
        readerActivity.getXoReader().removeView(previewOverlay)
    }

    private val previewOverlay: ChapterPreviewOverlayComp
        get() = previewOverlayLazy

    private fun loadChapterBean(file: XoFile): LoadOneChapterBean? {
        // Returns null when the view model finds no empty block for the file, or when the block
        // data is not a LoadOneChapterBean.
        return viewModel.findEmptyBlock(file)?.blockData as? LoadOneChapterBean
    }

    /**
     * 添加EndBlock
     */
    private fun addEndBlockForFile(file: XoFile) {
        // The block is one page high, type 4, carries the file's tag and is registered under the
        // file id.
        readerActivity.getXoReader().addEndBlock(
            file.fid,
            Block(file.fid, height = ReaderConfigs.pageHeight, type = 4, tag = file.tag, orientation = 2)
        )
    }

    /**
     * 首个内容页还不是 EndBlock 时，投递到阅读器视图上添加
     */
    private fun scheduleEndBlock(file: XoFile) {
        // Only the first content page is checked. If it already holds a type 4 block, nothing is
        // added.
        val page = readerActivity.getXoReader().getContentPages(file.fid).firstOrNull()
        if (page?.block?.type == 4) {
            return
        }
        // Adding is deferred through the reader view's post, so it runs after the current work on
        // the main thread.
        readerActivity.getXoReader().post {
            addEndBlockForFile(file)
        }
    }

    /**
     * 展示预览Overlay
     */
    private fun showPreviewOverlay(pullUpCashRegisterSwitch: Int) {
        // Each check returns without adding anything. They run in order: current file, already
        // shown, VIP, preview chapter, first page visible, then the block gate.
        val targetFile = currentFile ?: return
        if (previewState?.first == targetFile.fid && previewState?.second == true) {
            return
        }
        if ((AppDataKv.vipStatus == 1)) {
            return
        }
        // 仅对 preview 章节展示预览蒙层。
        val bean = loadChapterBean(targetFile) ?: return
        if (bean.preview != 1) {
            return
        }
        val currentVisible = readerActivity.getXoReader().currentPage
        val contentVisible = currentVisible.firstOrNull { it.file.fid == targetFile.fid }
        // The overlay is added only while this file's first content page is visible. If the file
        // is not visible at all, contentIndex is null and the method returns too.
        if (contentVisible?.contentIndex != 0) {
            return
        }
        // 已拦截时，只有调用入口（0 为文件切换）与拉起收银台开关是否为 1 一致才继续展示。
        val shouldForceReset = (pullUpCashRegisterSwitch == 0) ==
            (bean.pullUpCashRegisterSwitch == 1)
        // Example: entry 0 from a file switch with switch 1 gives true, and entry 1 after a dialog
        // closes with switch 2 also gives true. Entry 1 with switch 1, or entry 0 with switch 2,
        // gives false. When the file is not blocked, the match is ignored.
        if (previewBlocked && !shouldForceReset) {
            return
        }
        // State is recorded before the view is added, so repeat calls for this file stop at the
        // first check.
        previewState = targetFile.fid to true
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        readerActivity.getXoReader().addView(previewOverlay, params)
    }

    /**
     * 当前为章节最后一页时，发送订单页事件
     */
    fun maybeShowOrderDialog(pageInfo: PageInfo) {
        // Only the last content page posts an event. A missing bean or missing orderPageVo posts
        // nothing.
        if (!isLastContentPage(pageInfo)) {
            return
        }
        val bean = loadChapterBean(pageInfo.file) ?: return
        bean.orderPageVo?.let {
            ReaderEvents.instance.bookOrderEvent.postEvent(it)
        }
    }

    fun isLastContentPage(pageInfo: PageInfo): Boolean {
        // Example: with 5 content pages, only contentIndex 4 counts as last.
        return pageInfo.contentIndex == pageInfo.contentPageCount - 1
    }

    /**
     * 单章订单弹窗或会员订单弹窗是否正在展示
     */
    fun isOrderDialogShowing(): Boolean {
        return SingleOrderDialogComp.isShowing == true || VipOrderDialogComp.isVipOrderEnabled() == true
    }

    /**
     * 处理文件切换
     */
    fun onFileChanged(file: XoFile) {
        // All per-file state is reset before the new file is evaluated, so flags from the previous
        // file never carry over.
        currentFile = file
        previewBlocked = false
        headPreviewShown = false
        tailPreviewShown = false
        previewState = null
        removePreviewOverlay()
        // Only files the view model reports with an empty block get an end block and a preview
        // check.
        if (viewModel.isBlockEmpty(file)) {
            scheduleEndBlock(file)
            // Since && binds tighter than ||, the file is blocked when the previous file had
            // content, this one lacks it and the user is not VIP. It is also blocked when the
            // chapter id differs from the previous one and the order data has an IAA task config.
            // Example: readable chapter followed by a locked one for a non-VIP user gives a block.
            val shouldBlockPreview =
                ((contentReady && (file.tag as? ChapterEntity)?.contentAvailable() != true && !(AppDataKv.vipStatus == 1)) ||
                    lastChapterId != loadChapterBean(file)?.chapterInfo?.chapterId &&
                        loadChapterBean(file)?.orderPageVo?.iaaTaskConfigVo != null)
            if (shouldBlockPreview) {
                previewBlocked = true
            }
            // Entry 0 marks the file-switch path in the block gate of showPreviewOverlay.
            showPreviewOverlay(0)
        }
        val tagBean = file.tag as? ChapterEntity
        // Updated only after the block decision above, so that decision compares against the
        // previous file.
        contentReady = tagBean?.contentAvailable() == true
        val newChapterId =
            loadChapterBean(file)?.chapterInfo?.chapterId
        lastChapterId = newChapterId
    }

    /**
     * 页面追加时触发订单/预览拦截
     */
    fun onPagesAdded(pages: List<PageInfo>) {
        val current = currentFile ?: return
        // Pages from other files in the batch are ignored. Nothing happens unless the current file
        // is among them.
        val targetPage = pages.firstOrNull { it.file.fid == current.fid } ?: return
        if (!viewModel.isBlockEmpty(targetPage.file)) return
        // The order event is tested against the last page of the batch, not against targetPage.
        maybeShowOrderDialog(pages.last())

        if (!previewBlocked) {
            return
        }
        val bean = loadChapterBean(targetPage.file) ?: return
        // Switch 1 binds at the tail page, 2 at both head and tail, and any other value at the
        // head only. Each position binds at most once per file.
        when (bean.pullUpCashRegisterSwitch) {
            1 -> {
                if (isLastContentPage(targetPage)) {
                    if (!tailPreviewShown) {
                        bindChapter(bean)
                    }
                    tailPreviewShown = true
                }
            }

            2 -> {
                if (targetPage.contentIndex == 0) {
                    if (!headPreviewShown) {
                        bindChapter(bean)
                    }
                    headPreviewShown = true
                    // Returning stops a single-page chapter, whose index 0 is also its last page,
                    // from being bound a second time as the tail.
                    return
                }
                if (isLastContentPage(targetPage)) {
                    if (!tailPreviewShown) {
                        bindChapter(bean)
                    }
                    tailPreviewShown = true
                }
            }

            else -> {
                if (targetPage.contentIndex == 0) {
                    if (!headPreviewShown) {
                        bindChapter(bean)
                    }
                    headPreviewShown = true
                }
            }
        }
    }

    /**
     * 显示批量解锁弹窗，并标记当前章节的批量解锁弹窗展示状态
     */
    fun showBatchUnlock(batchUnlockAct: BatchUnlockAct, payOverride: Boolean? = null) {
        // Overwrites any previous override, including with null.
        this.payOverride = payOverride
        chapterBean?.orderPageVo?.batchUnLockDialogShowing = true

        val intent = ReaderMR.router.batchUnlock()
        intent.activityPageId = readerActivity.uiId
        intent.jsonData = batchUnlockAct.toJson()
        intent.onDismiss {
            onBatchUnlockClosed()
        }
        // Unlock confirms payment with the bean stored by bindChapter, not with batchUnlockAct.
        intent.setRouteCallback(readerActivity.uiId, orderRouteCallback)
        intent.start()
    }

    /**
     * 弹窗关闭后恢复预览壳
     */
    private fun onBatchUnlockClosed() {
        chapterBean?.orderPageVo?.batchUnLockDialogShowing = false
        showPreviewOverlay(1)
    }

    /**
     * 展示订单弹窗
     */
    fun showOrderDialog(bean: LoadOneChapterBean) {
        // If the activity is not resumed, no dialog opens and the caller gets no indication.
        if (!readerActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        // Style 1 goes to the VIP routes: halfScreenPayStyleHit 1 opens vipOrderB, and any other
        // value, including null, opens vipOrder. Any other style, or a missing orderPageVo, uses
        // single order.
        if (bean.orderPageVo?.style == 1) {
            // 半屏支付标记回写到充值信息。
            val halfScreenPayStyleHit = bean.orderPageVo?.halfScreenPayStyleHit
            // Copied into cgeInfo before the route starts, so the opened page receives the flag.
            bean.orderPageVo?.cgeInfo?.halfScreenPayStyleHit = halfScreenPayStyleHit
            if (halfScreenPayStyleHit == 1) {
                val intent = ReaderMR.router.vipOrderB()
                intent.activityPageId = readerActivity.uiId
                intent.data = bean.orderPageVo
                intent.onDismiss {
                    onVipOrderBClosed(bean)
                }
                intent.start()
                return
            } else {
                val intent = ReaderMR.router.vipOrder()
                intent.activityPageId = readerActivity.uiId
                intent.data = bean.orderPageVo
                intent.onDismiss {
                    onVipOrderClosed(bean)
                }
                intent.start()
                return
            }
        } else {
            // 默认走按章下单。
            val intent = ReaderMR.router.singleOrder()
            intent.activityPageId = readerActivity.uiId
            intent.data = bean.orderPageVo
            intent.onDismiss {
                onSingleOrderClosed(bean)
            }
            intent.start()
            return
        }
    }

    /**
     * Vip Order B 弹窗关闭后恢复预览壳
     */
    private fun onVipOrderBClosed(bean: LoadOneChapterBean) {
        // Clears the flag that bindChapter set, then restores the overlay through entry 1.
        bean.orderPageVo?.singleOrderDialogShowing = false
        showPreviewOverlay(1)
    }

    /**
     * Vip Order 弹窗关闭后恢复预览壳
     */
    private fun onVipOrderClosed(bean: LoadOneChapterBean) {
        bean.orderPageVo?.singleOrderDialogShowing = false
        showPreviewOverlay(1)
    }

    /**
     * Single Order 弹窗关闭后恢复预览壳
     */
    private fun onSingleOrderClosed(bean: LoadOneChapterBean) {
        bean.orderPageVo?.singleOrderDialogShowing = false
        showPreviewOverlay(1)
    }

    /**
     * 绑定章节数据，并按章节状态展示 IAA 任务、批量解锁或订单弹窗
     */
    fun bindChapter(
        chapterBean: LoadOneChapterBean,
        payOverride: Boolean? = null,
        forceImmersive: Boolean? = false,
        launchTask: Boolean = false
    ) {
        // Stored even when status is not 5, so later unlock callbacks and showBatchUnlock use this
        // bean.
        this.chapterBean = chapterBean
        this.payOverride = payOverride
        // 回填订单页信息
        chapterBean.orderPageVo?.apply {
            // These fields are written on the shared orderPageVo before any screen opens, so every
            // route receives them. singleOrderDialogShowing is cleared only by the three order
            // dialog close handlers.
            sourceScene = "reader"
            preview = chapterBean.preview
            singleOrderDialogShowing = true

            bookName = chapterBean.bookName
            bookId = chapterBean.bookId
            source = chapterBean.source
        }
        // Only status 5 opens a screen; any other status just stores the bean.
        if (chapterBean.status == 5) {
            val orderPageVo = chapterBean.orderPageVo
            // The IAA panel needs all of these: forceImmersive not true (null counts as not
            // forced), a task config, launchTask false and a resumed activity.
            if (forceImmersive != true && orderPageVo?.iaaTaskConfigVo != null && !launchTask &&
                readerActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                val intent = ReaderMR.router.iaaTaskPanel()
                intent.activityPageId = readerActivity.uiId
                intent.orderPageInfo = chapterBean.orderPageVo
                intent.onTaskFinishListener = {
                    onIaaTaskFinished()
                }
                intent.onDismiss {
                    onIaaTaskClosed()
                }
                intent.start()
                return
            }
            // isPriorityPop 为 1 时优先展示批量解锁。
            val batchUnlockAct = orderPageVo?.batchUnlockAct
            // forceImmersive true skips both the IAA panel and batch unlock, going straight to
            // showOrderDialog.
            if (
                forceImmersive != true &&
                batchUnlockAct != null && batchUnlockAct.isPriorityPop == 1
            ) {
                showBatchUnlock(batchUnlockAct, payOverride)
                return
            }
            showOrderDialog(chapterBean)
        }
    }

    /**
     * iaa 任务线完成
     */
    private fun onIaaTaskFinished() {
        // The chapter asked again comes back as a new file with the same page list: the record of
        // the pages shown is cleared, so it opens again with its order block.
        readerActivity.readerCallbackPresenter.reset()
        // The reload comes after reset, so the page record is already empty when the new file
        // arrives.
        viewModel.reloadCurrentChapter()
    }

    /**
     * iaa 任务线关闭回调
     */
    private fun onIaaTaskClosed() {
        // Closing without finishing only restores the overlay; the chapter is not reloaded.
        showPreviewOverlay(1)
    }
}
