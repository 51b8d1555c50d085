/*
 * Adds pull-to-load refresh views above and below the short story reader page so the reader can
 * move to the previous or next story. onPageShow uses the first shown page and the view model to
 * decide whether a header or footer is needed. It rebuilds both views when a page is opened, or
 * refreshed while TtsPlayer is active. Story config emissions start a ReaderSessionManager
 * session; that session's current book's next node decides the footer style. Next-book emissions
 * re-run onPageShow as an OPEN so the footer picks up the new book.
 */
package com.dz.business.reader.shortstory.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.NextBookInfo
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.BaseReaderPresenter
import com.dz.business.reader.shortstory.component.block.StoryFooterRefreshView
import com.dz.business.reader.shortstory.component.block.StoryHeaderRefreshView
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.utils.DimenUtils
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.story.RefreshAddEnum
import reader.xo.config.ReaderConfigs

class ShortStoryPresenter2(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BaseReaderPresenter(readerActivity, mViewModel, mViewBinding) {

    private var nextBook: NextBookInfo? = null
    init {
        // Each config emission starts a new session; the value is asserted non-null with !!.
        mViewModel.getStoryConfigLiveData().observe(readerActivity) {
            ReaderSessionManager.startSession(it!!)
        }

        mViewModel.getNextBookLiveData().observe(readerActivity) {
            nextBook = it
            showNextBook(it)
            // Passed as OPEN so both refresh views are removed and rebuilt with the newly loaded
            // next book info.
            onPageShow(mViewBinding.readerLayout.getCurrentPage().toMutableList(), PageAction.OPEN)
        }

    }

    private fun showNextBook(nextBookInfo: NextBookInfo?) {
    }


    fun onPageShow(pageInfos: MutableList<PageInfo>, pageAction: PageAction) {


        // Only the first page is used; an empty list adds nothing.
        val pageInfo = pageInfos.firstOrNull() ?: return

        // Both views are dropped here so the checks below recreate them for the new position;
        // other actions keep the existing views.
        if (pageAction == PageAction.OPEN ||
            (pageAction == PageAction.REFRESH && TtsPlayer.instance.isActive())
        ) {
            viewBinding.readerLayout.removeExtRefreshView(RefreshAddEnum.REFRESH_HEADER)
            viewBinding.readerLayout.removeExtRefreshView(RefreshAddEnum.REFRESH_FOOTER)
        }


        // 前一本前刷
        if (!viewBinding.readerLayout.isExtRefreshViewExist(RefreshAddEnum.REFRESH_HEADER)
            && viewModel.hasPrevBook(pageInfo.file)
        ) {

            // Added only if no header exists and a previous book exists for this page's file;
            // refreshing it asks the view model to load the previous story.
            StoryHeaderRefreshView(
                readerActivity
            ).also { view ->
                view.handleRefreshListener = {
                    viewModel.loadPrevStory()
                }

                viewBinding.readerLayout.addExtRefreshView(
                    refreshAddEnum = RefreshAddEnum.REFRESH_HEADER,
                    view = view,
                    offsetY = -1,
                    blockMargin = DimenUtils.dp2px(329)
                )
            }


        }

        // 后一本后刷
        if (!viewBinding.readerLayout.isExtRefreshViewExist(RefreshAddEnum.REFRESH_FOOTER)) {
            // The footer is shown when the page's file has a next book or the current chapter is
            // the last one.
            val inRange = viewModel.hasNextBook(pageInfo.file)
            val isLastChapter = viewModel.isLastChapter()
            if (inRange || isLastChapter) {
                val nextBook = viewModel.getNextBookLiveData().value
                val currentSession = ReaderSessionManager.session
                val currentBook = currentSession?.getCurrentBook()
                val nextBookNode = currentBook?.getNext()
                // WithBook needs both a next node after the session's current book and loaded next
                // book info; otherwise NoBook is used, and both carry the last-chapter flag.
                val style = if ( nextBookNode!= null && nextBook != null) {
                    StoryFooterRefreshView.RefreshViewStyle.WithBook(isLastChapter)
                } else {
                    StoryFooterRefreshView.RefreshViewStyle.NoBook(isLastChapter)
                }

                StoryFooterRefreshView(
                    readerActivity
                    ,
                ).also { view ->

                    view.setBookInfo(style,nextBook, viewModel.curBookId(), pageInfo.file.bookName)
                    view.handleRefreshListener = {
                        viewModel.loadNextStory()
                    }

                    // Margin is the page height plus 106 dp on the last chapter, else 40 dp; for
                    // example, with pageHeight 2000 and dp2px(40) returning 120, the margin is
                    // 2120.
                    val height = ReaderConfigs.pageHeight +
                            DimenUtils.dp2px(if (isLastChapter) 106 else 40)
                    viewBinding.readerLayout.addExtRefreshView(
                        refreshAddEnum = RefreshAddEnum.REFRESH_FOOTER,
                        view = view,
                        offsetY = -1,
                        blockMargin = height
                    )
                }
            }


        }

    }

}
