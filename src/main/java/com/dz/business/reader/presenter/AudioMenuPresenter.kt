/*
 * Serves the listening page's menu. Timer, speech rate, timbre and "more" actions open routed
 * screens, while catalog and back are handed to the activity. Adding to the shelf sends the book
 * and current chapter to the shelf service, and one shared callback shows a toast for the result.
 * Dismissing the menu reopens the text reader at the chapter AudioOpener currently holds, carrying
 * the view model's route source and dot info over.
 */
package com.dz.business.reader.presenter

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.reader.ui.component.menu.MenuTtsMainComp
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class AudioMenuPresenter(
    private val activity: AudioActivity,
    private val viewModel: ReaderVM
) : MenuTtsMainComp.ActionListener {

    override fun openTimer() {
        ReaderMR.router.audioTimer().start()
    }

    override fun openSpeedSettings() {
        ReaderMR.router.speechRate().start()
    }

    override fun onTimbreClick() {
        ReaderMR.router.audioTimbre().start()
    }

    override fun openCatalog() {
        activity.openCatalog()
    }

    override fun addToShelf() {
        // When ShelfService.service is null the safe call skips the request, so no toast appears
        // at all.
        ShelfService.service?.syncBookState(
            viewModel.getBookId(),
            viewModel.getCurrentChapterId().orEmpty(),
            viewModel.getBookRouteSource(),
            "听书页加入",
            addShelfCallback
        )
    }

    override fun onMenuDismissed() {
        // With no current chapter, dismissal opens nothing.
        val currentChapter = AudioOpener.instance.getCurrentChapter()
        if (currentChapter != null) {
            val bookId = currentChapter.bid
            val intent = ReaderMR.router.reader()
            intent.bookId = bookId
            intent.chapterId = currentChapter.cid
            intent.routeSource = viewModel.getBookRouteSource()
            intent.collectionDotInfoVo = viewModel.routeIntent?.collectionDotInfoVo
            intent.tagDotInfoVo = viewModel.routeIntent?.tagDotInfoVo
            // If either the current book or its short_tag is null, the chain falls back to
            // orEmpty.
            intent.shortTag = AudioOpener.instance.getCurrentBook()?.short_tag?.toString().orEmpty()
            intent.start()
        }
    }

    override fun doShare(shareInfoBean: ShareInfoBean) {

    }

    override fun onBackClick() {
        activity.onBackClick()
    }


    override fun openMore(bookName: String, bookCover: String) {
        val intent = ReaderMR.router.audioMore()
        intent.bookName=bookName
        intent.bookCover=bookCover
        intent.start()
    }
    /**
     * One instance is created with the presenter and reused for every add-to-shelf request.
     */
    private val addShelfCallback = AudioAddShelfCallback()

    /**
     * Only success and error give feedback; onComplete is left empty.
     */
    private class AudioAddShelfCallback : ShelfLoadCallback() {

        override fun onError(e: RequestException) {
            ToastUtil.showIfNotEmpty("加入书架失败，请稍后重试")
        }

        override fun onComplete() {
        }

        override fun onSuccess(bookInfo: BookEntity) {
            ToastUtil.showIfNotEmpty("已成功加入书架")
        }
    }
}
