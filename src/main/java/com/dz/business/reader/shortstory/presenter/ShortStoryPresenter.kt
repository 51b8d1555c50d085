/*
 * Handles menu actions for the short-story reader by forwarding them to the activity, the view
 * model, the router or the shelf service. Display settings are written to ReaderConfigKv. Then
 * ReaderConfigHelper.refreshColorStyle runs and a playback event is posted with no payload. Adding
 * to the shelf reports its result through shelfCallback, which shows a toast and, on success,
 * updates the menu with the returned book entity.
 */
package com.dz.business.reader.shortstory.presenter

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.BaseReaderPresenter
import com.dz.business.reader.shortstory.ui.menu.ShortMenuMainComp
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderConfigKv
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import reader.xo.config.ReaderConfigs

class ShortStoryPresenter(
    readerActivity: ReaderActivity, mViewModel: ReaderVM, viewBinding: ReaderActivityBinding
) : BaseReaderPresenter(readerActivity, mViewModel, viewBinding),
    ShortMenuMainComp.ActionListener2 {

    /** 设置字体大小 **/
    override fun setFontSize(fontSize: Int) {
        // The size is stored under the short-story key, then applied to the live reader
        // configuration.
        ReaderConfigKv.shortFontSize = fontSize
        ReaderConfigs.setFontSize(fontSize)
    }

    override fun onProgressChanged(progressBarState: ShortMenuSwitchProgressComp.ProgressData) {

    }

    override fun progressBarStopTouch(progressBarState: ShortMenuSwitchProgressComp.ProgressData) {
        readerActivity.progressBarStopTouch(progressBarState)
    }

    override fun onNextChapter() {
        viewModel.loadNextChapter()
    }

    override fun onPreviousChapter() {
        viewModel.loadPreChapter()
    }

    override fun checkTtsAvailable(): Boolean {
        return readerActivity.startTTS()
    }

    override fun onMoreClick() {
        // Opens the story catalog with the current book id, its route source and this activity's
        // page id.
        ReaderMR.router.storyCatalog().apply {
            this.curBookId = viewModel.getBookId()
            this.bookSource = viewModel.getBookRouteSource()
            this.activityPageId = readerActivity.uiId
        }.start()
    }

    override fun onAddShelf() {
        // A missing current chapter id is sent as an empty string.
        ShelfService.service?.syncBookState(
            viewModel.getBookId(), viewModel.getCurrentChapterId().orEmpty(), viewModel.getBookRouteSource(), "阅读器加入", shelfCallback
        )
    }

    /**
     * Picking a color style always switches night mode off before storing the index.
     */
    override fun onColorStyleSelected(globalColorStyle: Int) {
        ReaderConfigKv.apply {
            shortNightEnable = false
            shortColorStyleIndex = globalColorStyle
            ReaderConfigHelper.refreshColorStyle()
            ReaderEvents.instance.playbackEvent.postEvent(null)
        }
    }

    override fun onNightModeSelected() {
        ReaderConfigKv.apply {
            // Toggles night mode. Leaving night mode resets the color style index to 0, while
            // entering it keeps the stored index.
            shortNightEnable = !shortNightEnable
            if (!shortNightEnable) {
                shortColorStyleIndex = 0
            }
            ReaderConfigHelper.refreshColorStyle()
            ReaderEvents.instance.playbackEvent.postEvent(null)
        }
    }

    override fun onBackClick() {
        readerActivity.onBackClick()
    }

    override fun doShare(shareInfoBean: ShareInfoBean) {
    }

    /**
     * Created along with the presenter, so it exists before any add-to-shelf call can use it.
     */
    val shelfCallback = ShelfAddCallback(viewBinding)

    class ShelfAddCallback(
        private val binding: ReaderActivityBinding
    ) : ShelfLoadCallback() {
        // Shows a toast and binds the returned entity to the menu component.
        override fun onSuccess(bookInfo: BookEntity) {
            ToastUtil.showIfNotEmpty("已成功加入书架")
            binding.menuComp.bindBookInfoData(bookInfo)
        }

        override fun onComplete() {
        }

        // A failure only shows a retry toast; the menu is left unchanged.
        override fun onError(e: RequestException) {
            ToastUtil.showIfNotEmpty("加入书架失败，请稍后重试")
        }

    }
}
