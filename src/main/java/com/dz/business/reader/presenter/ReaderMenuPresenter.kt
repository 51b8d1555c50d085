/*
 * Connects the reader's main menu to the activity, the view model and the global reader settings.
 * Navigation and chapter moves are delegated to the activity or view model. Appearance changes are
 * persisted in ReaderConfigKv first, then applied through ReaderConfigHelper or ReaderConfigs, and
 * announced through ReaderEvents. Seeking depends on getContentPages having filled the page cache.
 * Hiding the menu syncs the book to the shelf, and success also rebinds the menu's book info.
 */
package com.dz.business.reader.presenter

import androidx.lifecycle.viewModelScope
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.component.menu.MenuMainComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderConfigKv
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.reader.vm.loadNextChapterCoroutine
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import kotlinx.coroutines.launch
import reader.xo.base.PageInfo
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs

class ReaderMenuPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BaseReaderPresenter(readerActivity, mViewModel, mViewBinding), MenuMainComp.ActionListener2 {
    /**
     * Holds the binding so a successful add can refresh menuComp with the returned book.
     */
    private val addShelfCallback = ReaderAddShelfCallback(mViewBinding)
    override fun onBackClick() {
        readerActivity.onBackClick()
    }

    /**
     * Evaluated on every read, so each read calls readerActivity.startTTS().
     */
    override val isTtsEnabled: Boolean
        get() = readerActivity.startTTS()

    /**
     * The isNight argument is ignored and the stored flag is toggled, so a stored false turns
     * night mode on whatever the menu passed.
     */
    override fun onThemeToggle(isNight: Boolean) {
        onNightModeSelected()
    }

    override fun onSettingToggle(isOpen: Boolean) {

    }

    override val currentFid: String
        get() = viewModel.getCurrentFid()

    override fun onCatalogClick() {
        readerActivity.openCatalog()
    }

    override fun batchOrder() {
        readerActivity.toBatchOrder()
    }

    override fun doShare(shareInfoBean: ShareInfoBean) {
    }

    override fun onPreviousChapterClick() {
        viewModel.loadPreChapter()
    }


    /**
     * Pages of the fid last passed to getContentPages; onSeekToProgress indexes into this list.
     */
    private var cachedPages: List<PageInfo>? = null
    override fun getContentPages(fid: String): List<PageInfo> {
        // A null result is cached as null and reported as an empty list.
        cachedPages = readerActivity.getXoReader().getContentPages(fid)
        return cachedPages ?: emptyList()
    }

    override val currentPageInfo: List<PageInfo>
        get() = readerActivity.getXoReader().currentPage

    /**
     * Without a prior getContentPages call, or with an index past the end, nothing happens: with
     * 10 cached pages, index 10 makes getOrNull return null.
     */
    override fun onSeekToProgress(index: Int) {
        cachedPages?.getOrNull(index)?.let { pageInfo ->
            readerActivity.getXoReader().turnToPage(pageInfo)
            // Called after the turn so the progress listeners see the new page.
            readerActivity.readerCallbackPresenter.notifyProgressChanged()
        }
    }

    /**
     * Runs on every hide; a null service skips the sync and its toasts.
     */
    override fun onHide() {
        ShelfService.service?.syncBookState(
            viewModel.getBookId(),
            viewModel.getCurrentChapterId().orEmpty(),
            viewModel.getBookRouteSource(),
            "阅读器加入",
            addShelfCallback
        )
    }

    override fun setFontSize(fontSize: Int) {
        // Persisted before it is applied to the live config.
        ReaderConfigKv.fontSize = fontSize
        ReaderConfigs.setFontSize(fontSize)
    }

    override fun onColorSelected(color: Int) {
        // Picking a colour always leaves night mode. Both stored values are written before
        // applyDefaultColorStyle runs, and the null playback event is posted last.
        ReaderConfigKv.nightEnable = false
        ReaderConfigKv.colorStyleIndex = color
        ReaderConfigHelper.applyDefaultColorStyle()
        ReaderEvents.instance.playbackEvent.postEvent(null)
    }

    override fun onAnimTypeSelected(animType: AnimType) {
        // Saved through settings, applied to the live config (whose observers, the page view among them, switch
        // animation), then broadcast to the blocks.
        ReaderConfigHelper.setAnimType(animType)
        ReaderConfigs.setAnimType(animType)
        ReaderEvents.instance.animTypeEvent.postEvent(animType)
    }

    override fun onNightModeSelected() {
        // Flips the stored flag: true becomes false and false becomes true, before the style is
        // reapplied.
        val isNight = !ReaderConfigKv.nightEnable
        ReaderConfigKv.nightEnable = isNight
        ReaderConfigHelper.applyDefaultColorStyle()
        ReaderEvents.instance.playbackEvent.postEvent(null)
    }

    override fun onNextChapterClick() {
        // The cover has no chapter row of its own: the loader asks the server for the chapter after it.
        if (viewModel.isNoChapterFid(viewModel.curCid())) viewModel.viewModelScope.launch { viewModel.loadNextChapterCoroutine() }
        else viewModel.loadNextChapter()
    }


    // -------------------------------------------------------------------------
    // 内部：加入书架回调
    // -------------------------------------------------------------------------

    private class ReaderAddShelfCallback(
        private val binding: ReaderActivityBinding
    ) : ShelfLoadCallback() {

        override fun onError(e: RequestException) {
            ToastUtil.showIfNotEmpty("加入书架失败，请稍后重试")
        }

        override fun onComplete() {
        }

        /**
         * Only success rebinds the menu; an error shows a toast and leaves it unchanged.
         */
        override fun onSuccess(bookInfo: BookEntity) {
            ToastUtil.showIfNotEmpty("已成功加入书架")
            binding.menuComp.bindBookInfoData(bookInfo)
        }
    }
}
