/*
 * Turns the outcome of a chapter load into updates on the reader screen. onLoadResult is the entry
 * point. A successful result posts a refresh event and shows the result's file. Any other result
 * goes to handleLoadResult, which branches on the numeric code to a toast, the order page, a
 * rebuilt document, an error state or book removal. Afterwards, when the view model reports
 * matching OCPC data, handleOcpcResult forwards the same result to OCPCManager. Whether a document
 * is already on screen is judged from the reader layout's current fid, and that decides between a
 * plain toast and a full status view.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.base.utils.OCPCManager
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.BookOrderPageVo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterPreviewManager
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NetworkUtils2
import com.dz.platform.common.toast.ToastUtil

/**
 * 阅读器加载结果处理与刷新显示的 Presenter。
 */
class LoadResultPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BaseReaderPresenter(readerActivity, mViewModel, mViewBinding) {

    /**
     * 通知当前加载缓存中的章节。
     */
    fun refreshDocFromLoader(loadOneChapterData: LoadOneChapterBean) {
        // A null file from the view model leaves the current document untouched; only a non-null
        // file is handed to refreshDoc.
        val xoFile = viewModel.createPreChapterFile(loadOneChapterData)
        xoFile?.let { file ->
            readerActivity.refreshDoc(file)
        }
    }

    /**
     * 通知当前缓存中的章节。
     */
    fun refreshDocFromCache(loadOneChapterData: LoadOneChapterBean) {
        // Same null handling as refreshDocFromLoader, but the file comes from buildReadEndFile;
        // handleLoadResult reaches this method for code 4.
        val xoFile = viewModel.buildReadEndFile(loadOneChapterData)
        xoFile?.let { file ->
            readerActivity.refreshDoc(file)
        }
    }

    /**
     * 预加载解锁广告。
     */
    fun preloadUnlockAd(vo: BookOrderPageVo?) {
        // 优先预加载订单页的 unlockOperate 广告；无广告再回退到 cgeInfo.exitRetainOperate。
        val operation =
            when {
                // Each branch needs isAdUnlock to be exactly true, so a null vo or a null flag
                // falls through; e.g. an unlockOperate with isAdUnlock false and an
                // exitRetainOperate with true preloads exitRetainOperate.
                vo?.unlockOperate?.isAdUnlock == true -> vo?.unlockOperate
                vo?.cgeInfo?.exitRetainOperate?.isAdUnlock == true -> vo?.cgeInfo?.exitRetainOperate
                else -> null
            }
        // Without any ad-unlock operation no preload is requested.
        if (operation == null) return
        readerActivity.preloadRewardAd(operation)
    }

    /**
     * 根据不同的加载结果，进行不同页面逻辑的处理
     */
    fun handleLoadResult(loadResult: LoadResult) {
        // Codes 3, 4 and 7 do nothing when chapterContext or its loadBean is null; every branch
        // ends the method, so no code reaches more than one handler.
        when (loadResult.code) {
            2 -> {
                ToastUtil.showIfNotEmpty(loadResult.getErrorMessage())
                return
            }
            3 -> {
                loadResult.chapterContext?.loadBean?.let {
                    applyOrderPage(it)
                }
            }
            4 -> {
                loadResult.chapterContext?.loadBean?.let {
                    refreshDocFromCache(it)
                }
                return
            }
            5 -> {
                showLoadError(loadResult.getErrorMessage())
                return
            }
            6 -> {
                onRemoved(loadResult.getErrorMessage())
                return
            }
            7 -> {
                loadResult.chapterContext?.loadBean?.let {
                    refreshDocFromLoader(it)
                }
                return
            }
            else -> {
                // A non-empty fid means content is already shown, so the error is only toasted;
                // with a null or empty fid the status view shows the message with an action that
                // calls retryLoad.
                val hasCache = viewBinding.readerLayout.currentDocInfo.fid.isNullOrEmpty().not()
                if (hasCache) {
                    ToastUtil.showIfNotEmpty(loadResult.getErrorMessage())
                } else {
                    viewModel.statusComponent.withError(null)
                        .withDescription(loadResult.getErrorMessage())
                        .withAction { retryLoad() }
                        .dispatch()
                }
                return
            }
        }
    }

    fun onLoadResult(loadResult: LoadResult) {
        // The refresh event is posted before the document is swapped, and it is still posted when
        // the context has no xoFile.
        if (loadResult.isSuccess()) {
            ReaderEvents.instance.refreshEvent.postEvent(null)
            loadResult.chapterContext?.xoFile?.let { readerActivity.refreshDoc(it) }
        } else {
            handleLoadResult(loadResult)
        }
        // This runs after both branches, so OCPC reporting sees successes and failures alike.
        if (viewModel.isOcpcDataMatched()) {
            handleOcpcResult(loadResult)
        }
    }

    /**
     * 书籍被删除了的逻辑处理
     */
    fun onRemoved(errorMsg: String?) {
        ToastUtil.showIfNotEmpty(errorMsg)
        // Book and chapter rows for the current book id are deleted in an IO task, and the
        // activity is finished after a 1500 ms delay.
        TaskManager.run {
            ioTask {
                val bookId = viewModel.getBookId()
                RepositoryDaoProvider.bookDao().deleteByBids(bookId)
                RepositoryDaoProvider.chapterDao()
                    .deleteChapters(arrayOf(bookId))
            }
            delayTask(1500) {
                finishActivity()
            }
        }
        // The shelf clear event is posted right away and does not wait for the deletion task.
        ShelfEvent.getEventRouter().getClearEvent().postEvent(null)
    }

    /**
     * 结束当前activity
     */
    private fun finishActivity() {
        readerActivity.finish()
    }

    /**
     * 加载错误处理的逻辑
     */
    fun showLoadError(errorMsg: String?) {
        // Same fid test as the fallback branch of handleLoadResult, but the status view here has
        // no retry action.
        val hasCache = viewBinding.readerLayout.currentDocInfo.fid.isNullOrEmpty().not()
        if (hasCache) {
            ToastUtil.showIfNotEmpty(errorMsg)
        } else viewModel.statusComponent.withError(null).withDescription(errorMsg).dispatch()
    }

    private fun retryLoad() {
        // With no network the retry does nothing and the error status stays; a book that is not
        // yet opened is initialized before the current chapter is reloaded.
        if (NetworkUtils2.isNetworkAvailable(AppModule.application).not()) return
        if (viewModel.isBookOpened().not()) {
            viewModel.initReaderData()
        }
        viewModel.reloadCurrentChapter()
    }

    fun applyOrderPage(loadOneChapterDataBean: LoadOneChapterBean) {
        // The dialog state is read before refreshDoc so the delayed check can compare it with the
        // state after the page changes.
        val beforeShowing = readerActivity.chapterOrderPresenter.isOrderDialogShowing()
        if (loadOneChapterDataBean.orderPageVo == null) return
        loadOneChapterDataBean.orderPageVo?.apply {
            // Every ad operation on the order page gets this activity's page id before the preview
            // file is built and the unlock ad is preloaded.
            unlockOperate?.tag = readerActivity.getActivityPageId()
            cgeInfo?.exitRetainOperate?.tag = readerActivity.getActivityPageId()
            cgeInfo?.exitRetainOperate2?.tag = readerActivity.getActivityPageId()
            iaaTaskConfigVo?.advertOperate?.tag = readerActivity.getActivityPageId()
        }
        val file = loadOneChapterDataBean.let {
            viewModel.buildPreviewFile(it)
        }
        readerActivity.refreshDoc(file)
        // 预加载解锁广告
        preloadUnlockAd(loadOneChapterDataBean.orderPageVo)

        // After 400 ms the order dialog is reopened only if it was open when this method began and
        // is closed by then; if it was never open, nothing is shown.
        readerActivity.getXoReader().postDelayed({
            // 之前处于展示状态、延迟后已不再展示时，重新拉起订购页
            if (beforeShowing && !readerActivity.chapterOrderPresenter.isOrderDialogShowing()) {
                readerActivity.chapterOrderPresenter.showOrderDialog(loadOneChapterDataBean)
            }
        }, 400)
    }

    fun handleOcpcResult(loadResult: LoadResult) {
        val ocpcManager = OCPCManager
        // Nothing is reported without a last OCPC result or when its book id differs from this
        // reader's book; TextUtils.equals treats two nulls as equal.
        if (ocpcManager.lastResult == null) {
            return
        }
        val bookInfo = ocpcManager.lastResult?.bookInfo
        val bookId = bookInfo?.bookId
        if (TextUtils.equals(bookId, viewModel.getBookId()).not()) return
        // 如果加载成功，直接通知归因
        if (loadResult.isSuccess()) {
            ocpcManager.notifyListenerStart()
            return
        }
        // Code 0 with an exception reports complete for response-code exceptions and background
        // otherwise; code 0 without an exception reports nothing.
        if (loadResult.code == 0) {
            loadResult.exception?.let {
                if (it.isResponseCodeException()) {
                    ocpcManager.notifyListenerComplete()
                } else {
                    ocpcManager.notifyListenerBackground()
                }
            }
            return
        }
        // Codes 5 and 6 report dismissed; any other failing code sends no OCPC notification.
        if (loadResult.code == 5
            || loadResult.code == 6
        ) {
            ocpcManager.notifyListenerDismissed()

        }
    }
}
