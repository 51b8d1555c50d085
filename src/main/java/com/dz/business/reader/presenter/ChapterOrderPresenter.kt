/*
 * Decides when a paid chapter's order UI appears in the reader and feeds the user's choice back to
 * the activity's payment call. onChapterChanged resets the per-chapter flags, appends an end block
 * and may show a preview overlay. onPagesChanged reports order exposure and, when needsPullUp is
 * set, calls handleChapterBean at most once for the first page and once for the last page,
 * according to pullUpCashRegisterSwitch. handleChapterBean stores the bean and override, then
 * opens either the batch unlock dialog or the single/VIP order dialog. Each dialog's result
 * callback reads the stored chapterBean, so the bean in effect when the result arrives is the one
 * that is paid for.
 */
package com.dz.business.reader.presenter

import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.BatchUnlockCallback
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.ui.component.order.ChapterPreviewOverlayComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.ui.component.order.VipOrderDialogComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.repository.entity.ChapterEntity
import com.dz.platform.common.router.route

import reader.xo.base.PageInfo
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ReaderConfigs

/**
 * 阅读器章节订购：处理预览遮罩、翻页拉起收银台以及单章 / VIP / 批量解锁弹窗
 */
class ChapterOrderPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : ReaderPresenter(readerActivity, mViewModel, mViewBinding) {

  /**
   * The bean from the most recent handleChapterBean call. It is overwritten even when no dialog
   * opens, and all three result callbacks read it.
   */
  private var chapterBean: LoadOneChapterBean? = null

  // 最近一次进入的章节内容是否可用
  private var contentReady: Boolean = false

  // 本章翻页时是否需要拉起收银台
  private var needsPullUp: Boolean = false

  // 首页已拉起收银台
  private var firstPageHandled = false

  // 末页已拉起收银台
  private var lastPageHandled = false

  // 外部指定的是否看广告，非 null 时优先于订购页配置
  private var batchUnlockOverride: Boolean? = null

  // 已展示预览遮罩的章节：(章节 fid, 是否已展示)
  private var preview: Pair<String, Boolean>? = null

  /**
   * One overlay instance is reused across chapters. It is only added to or removed from xoReader,
   * never recreated.
   */
  private val previewOverlayComp by lazy {
    ChapterPreviewOverlayComp(readerActivity)
  }

  // 当前正在处理的 XoFile
  private var currentFile: XoFile? = null

  // 从章节空白块信息中取出订购数据
  private fun findChapterBean(file: XoFile): LoadOneChapterBean? =
    viewModel().getEmptyBlockInfo(file)?.blockData as? LoadOneChapterBean

  // 页面是否为章节的最后一页
  private fun isLastContentPage(info: PageInfo): Boolean =
    info.contentIndex == info.contentPageCount - 1

  // 是否有单章或 VIP 订购弹窗正在展示
  fun isAnyOrderDialogShowing(): Boolean =
    SingleOrderDialogComp.isShowing() == true
        || VipOrderDialogComp.isShowing() == true

  // 进入章节回调
  fun onChapterChanged(xoFile: XoFile) {
    this.currentFile = xoFile
    // 切章时重置拉起收银台与预览状态
    needsPullUp = false
    // Resetting both flags lets a new chapter trigger a pull-up once on its first page and once on
    // its last page.
    firstPageHandled = false
    lastPageHandled = false
    // Clearing preview lets showPreviewOverlay run again for the new chapter.
    preview = null; removePreviewOverlay()
    if (viewModel().isOrderChapter(xoFile)) {
      addEndBlock(xoFile)
      // 上一章内容可用而本章内容不可用时，翻页需拉起收银台
      if (contentReady) {
        val entity = xoFile.tag as? ChapterEntity
        if (entity?.contentAvailable() != true && !viewModel().isOrderPaused()) {
          needsPullUp = true
        }
      }
      showPreviewOverlay(0)
    }
    val entity = xoFile.tag as? ChapterEntity
    // Updated last so that the next chapter change compares against this chapter.
    contentReady = entity?.contentAvailable() == true
  }

  // 当前可见页变化回调
  fun onPagesChanged(list: List<PageInfo>) {
    // Only the visible page belonging to the current file counts. Pages of neighbouring chapters
    // are ignored.
    val info = list.firstOrNull { it.file.fid == currentFile?.fid } ?: return
    if (!viewModel().isOrderChapter(info.file)) return

    // Exposure is checked on the last visible page, which may belong to a different file than
    // info.
    reportOrderExposure(list.last())

    if (!needsPullUp) return

    val bean = findChapterBean(info.file) ?: return
    // With switch 1 the pull-up happens on the last page only, with 2 on both the first and last
    // pages, and with any other value on the first page only. Each flag is set after the call, so
    // repeated page events do not reopen the dialog. With switch 2 and a one-page chapter, only
    // the first-page branch runs.
    when (bean.pullUpCashRegisterSwitch) {
      1 -> {
        if (isLastContentPage(info)) {
          if (!lastPageHandled) handleChapterBean(bean)
          lastPageHandled = true
        }
      }

      2 -> {
        if (info.contentIndex == 0) {
          if (!firstPageHandled) handleChapterBean(bean)
          firstPageHandled = true
        } else if (isLastContentPage(info)) {
          if (!lastPageHandled) handleChapterBean(bean)
          lastPageHandled = true
        }
      }

      else -> {
        if (info.contentIndex == 0) {
          if (!firstPageHandled) handleChapterBean(bean)
          firstPageHandled = true
        }
      }
    }
  }

  // 在章节末页上报订购页曝光
  private fun reportOrderExposure(info: PageInfo) {
    if (!isLastContentPage(info)) return

    val bean = findChapterBean(info.file)
    val orderPageVo = bean?.orderPageVo
    if (orderPageVo != null) ReaderInsideEvents.get().orderPageEvent.postEvent(orderPageVo)
  }

  // 处理章节订购数据，按配置展示批量解锁或订购弹窗
  fun handleChapterBean(
    chapterBean: LoadOneChapterBean,
    batchUnlockOverride: Boolean? = null,
  ) {
    this.chapterBean = chapterBean
    this.batchUnlockOverride = batchUnlockOverride
    // The bean and override are stored before this check, but only status 5 opens any dialog.
    if (chapterBean.status != 5) return

    val isPriority =
      chapterBean.orderPageVo?.batchUnlockAct?.isPriorityPop == 1

    when {
      isPriority -> {
        // isPriority is true only when batchUnlockAct is non-null, so this let always runs inside
        // this branch.
        chapterBean.orderPageVo?.batchUnlockAct?.let { showBatchUnlockDialog(it, batchUnlockOverride) }
      }

      else -> {
        showOrderDialog(chapterBean)
      }
    }
  }

  // 为章节追加结束块，首页已是结束块时跳过
  private fun addEndBlock(file: XoFile) {
    val page = activity().xoReader.getContentPages(file.fid).firstOrNull()
    // A first page of block type 4 counts as an existing end block, which prevents adding a
    // duplicate. The add itself is posted to run later on the reader.
    if (page?.block?.type == 4) return
    activity().xoReader.post {
      activity().xoReader.addEndBlock(
        file.fid,
        Block(file.fid, 0, ReaderConfigs.pageHeight, 4, file.tag, 2)
      )
    }
  }

  private fun removePreviewOverlay() {
    activity().xoReader.removeView(previewOverlayComp)
  }

  // source 为 0 表示进入章节，1 表示订购弹窗关闭
  private fun showPreviewOverlay(source: Int) {
    val q1 = currentFile ?: return
    // The overlay is shown at most once per chapter fid until onChapterChanged clears preview.
    if (preview?.first == q1.fid && preview?.second == true) return

    if (viewModel().isOrderPaused()) return

    // 仅当章节可预览且停留在章节首页时展示
    val bean = findChapterBean(q1) ?: return
    if (bean.preview != 1) return
    // If no page of this file is visible, the safe call yields null, which is not 0, so the method
    // returns.
    if (activity().xoReader.currentPage.firstOrNull { it.file.fid == q1.fid }?.contentIndex != 0) return

    // 需拉起收银台时，仅在进入章节且开关为 1、或弹窗关闭且开关不为 1 时展示
    if (needsPullUp && (source == 0) != (bean.pullUpCashRegisterSwitch == 1)) return

    preview = Pair(q1.fid, true)
    val params = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.MATCH_PARENT
    )
    // The overlay is laid over the whole reader view.
    activity().xoReader.addView(previewOverlayComp, params)
  }

  // 展示单章或 VIP 订购弹窗
  private fun showOrderDialog(bean: LoadOneChapterBean) {
    // When the activity is not at least resumed, nothing is shown and no flags change.
    if (!activity().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

    bean.orderPageVo?.sourceScene = "reader"
    bean.orderPageVo?.preview = bean.preview
    // The flag is set for both styles and cleared in the block passed to route, which also retries
    // the overlay with source 1.
    bean.orderPageVo?.singleOrderDialogShowing = true

    // Style 1 opens the VIP dialog. Any other value, including null, opens the single-chapter
    // dialog.
    when (bean.orderPageVo?.style) {
      1 -> {
        val intent = ReaderMR.router.vipOrder()
        intent.activityPageId = activity().uiId
        intent.data = bean
        intent.route {
          bean.orderPageVo?.singleOrderDialogShowing = false
          showPreviewOverlay(1)
        }
        intent.setRouteCallback(activity().uiId, vipOrderCallback)
        intent.start()
      }

      else -> {
        val intent = ReaderMR.router.singleOrder()
        intent.activityPageId = activity().uiId
        intent.data = bean
        intent.route {
          bean.orderPageVo?.singleOrderDialogShowing = false
          showPreviewOverlay(1)
        }
        intent.setRouteCallback(activity().uiId, singleOrderCallback)
        intent.start()
      }
    }
  }

  // 展示批量解锁弹窗
  fun showBatchUnlockDialog(
    batchUnlockAct: BatchUnlockAct,
    batchUnlockOverride: Boolean? = null,
  ) {
    // This overwrites any override stored by handleChapterBean, which passes the same value here.
    // isWatchOnly reads whatever value is set when confirm fires.
    this.batchUnlockOverride = batchUnlockOverride
    // The showing flag goes on the stored chapterBean, not on batchUnlockAct. When this is called
    // without a prior handleChapterBean, the flag lands on an older bean or nowhere.
    chapterBean?.orderPageVo?.batchUnLockDialogShowing = true
    val intent = ReaderMR.router.batchUnlock()
    intent.activityPageId = activity().uiId
    intent.jsonData = batchUnlockAct.toJson()
    intent.route {
      chapterBean?.orderPageVo?.batchUnLockDialogShowing = false
      showPreviewOverlay(1)
    }
    intent.setRouteCallback(activity().uiId, batchUnlockCallback)
    intent.start()
  }

  private val batchUnlockCallback = object : BatchUnlockCallback {
    override fun onConfirm() {
      // Whether to watch an ad is decided when confirm fires, not when the dialog opens.
      confirmPay2(chapterBean, isWatchOnly())
    }

    // Cancelling starts no payment. The close block passed to route still clears the flag.
    override fun onCancel() {
    }
  }

  private val singleOrderCallback = object : SingleOrderIntent.Callback {
    override fun onResult(result: Boolean?) {
      // The dialog's result is passed through unchanged as isWatchAd, and it may be null.
      confirmPay2(chapterBean, result)
    }
  }

  private val vipOrderCallback = object : VipOrderIntent.Callback {
    override fun onResult(result: Boolean?) {
      confirmPay2(chapterBean, result)
    }
  }

  /**
   * With a null bean nothing happens. A missing bookId or chapterId becomes an empty string.
   */
  private fun confirmPay2(chapterBean: LoadOneChapterBean?, isWatchAd: Boolean?) {
    chapterBean?.let {
      activity().confirmPay(
        it.bookId.orEmpty(),
        it.orderPageVo?.chapterId.orEmpty(),
        isWatchAd)
    }
  }

  // 是否看广告
  private fun isWatchOnly(): Boolean {
    // A non-null override always wins. Otherwise both showWatch and selectWatch must be 1; for
    // example, showWatch 1 with selectWatch 0 gives false.
    if (batchUnlockOverride != null) return batchUnlockOverride?:false
    return chapterBean?.orderPageVo?.showWatch == 1 && chapterBean?.orderPageVo?.selectWatch == 1
  }
}
