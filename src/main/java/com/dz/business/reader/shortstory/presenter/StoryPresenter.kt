/*
 * Runs the reader in short-story mode by switching the view model into story mode, passing session
 * config changes to StorySessionManager, and managing pull-to-refresh views above and below the
 * current page. Whenever next-book info arrives, it is stored and onPageShow is rerun with OPEN on
 * the current page, so both extra views are removed and rebuilt with fresh data. onPageShow adds a
 * view only when none exists for that slot. The header loads the previous chapter, and the footer
 * loads the next one, showing next-book details only when that info and the session's source info
 * are both present.
 */
package com.dz.business.reader.shortstory.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.NextBookInfo
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.presenter.ReaderPresenter
import com.dz.business.reader.shortstory.component.block.StoryFooterRefreshView
import com.dz.business.reader.shortstory.component.block.StoryHeaderRefreshView
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.utils.DimenUtil
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.story.RefreshAddEnum
import reader.xo.config.ReaderConfigs

class StoryPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : ReaderPresenter(readerActivity, mViewModel, mViewBinding) {

    // 下一本书籍信息
    private var nextBookInfo: NextBookInfo? = null

    /**
     * Both observers use the activity as lifecycle owner, so their callbacks run only while it is
     * active.
     */
    init {
        mViewModel.sessionConfigLiveData().observe(readerActivity) { config ->
            // 配置变化通知
            StorySessionManager.applyConfig(config)
        }

        // 短故事模式
        mViewModel.setStoryMode(true)

        // 观察下一本书籍信息变化
        mViewModel.nextBookInfoLiveData().observe(readerActivity) { nextBookInfo ->
            // 更新下一篇小说信息
            this.nextBookInfo = nextBookInfo
            onNextBookInfoChanged(nextBookInfo)

            // 通知分页状态变化
            onPageShow(mViewBinding.readerLayout.getCurrentPage(), PageAction.OPEN)
        }
    }

    /**
     * Does nothing on an empty page list; only the first page decides which views are shown.
     */
    fun onPageShow(pageInfos: List<PageInfo>, pageAction: PageAction) {
        // 当前章节显示
        val pageInfo = pageInfos.firstOrNull() ?: return

        // 移除视图
        if (pageAction == PageAction.OPEN || (pageAction == PageAction.REFRESH && TtsPlayer.instance.isPlaying())) {
            // Removing both views here forces the checks below to rebuild them, since each view is
            // only added when its slot is empty; any other action keeps the existing views.
            mViewBinding.readerLayout.removeExtRefreshView(RefreshAddEnum.REFRESH_HEADER)
            mViewBinding.readerLayout.removeExtRefreshView(RefreshAddEnum.REFRESH_FOOTER)
        }

        // 是否存在头部刷新
        if (!mViewBinding.readerLayout.isExtRefreshViewExist(RefreshAddEnum.REFRESH_HEADER)) {
            // 上一故事
            val showPrev = mViewModel.shouldShowHeader(pageInfo.fid)
            if (showPrev) {
                val view = StoryHeaderRefreshView(readerActivity).apply {
                    setHandleRefreshListener {
                        mViewModel.loadPreviousChapter()
                    }
                }
                // The header always takes a fixed 329dp.
                mViewBinding.readerLayout.addExtRefreshView(
                    RefreshAddEnum.REFRESH_HEADER,
                    view,
                    height = DimenUtil.dp(329)
                )
            }
        }

        // 是否存在底部刷新
        if (!mViewBinding.readerLayout.isExtRefreshViewExist(RefreshAddEnum.REFRESH_FOOTER)) {
            // 下一故事
            val showNext = mViewModel.shouldShowFooter(pageInfo.file)
            // A final story gets a footer even when shouldShowFooter is false.
            val isFinal = mViewModel.isFinalStory()
            if (showNext || isFinal) {
                // 书籍信息
                val nextBookInfo = mViewModel.nextBookInfoLiveData().value
                // WithNextBook needs both this source info and a non-null next-book value; if
                // either is missing, NoNextBook is used.
                val isNextBookAvailable = StorySessionManager.currentState()?.chapterInfo()?.sourceInfo() != null

                // 是否展示下一本书籍信息
                val mode = if (isNextBookAvailable && nextBookInfo != null) {
                    StoryFooterRefreshView.Mode.WithNextBook(isFinal)
                } else {
                    StoryFooterRefreshView.Mode.NoNextBook(isFinal)
                }

                val view = StoryFooterRefreshView(readerActivity).apply {
                    setBookInfo(mode, nextBookInfo, mViewModel.currentStoryPosition(), pageInfo.bookName)
                    setHandleRefreshListener {
                        mViewModel.loadNextChapter()
                    }
                }

                // For example, with 1dp equal to 3px and a 2000px page, a final story gives 2000 +
                // 318 = 2318px, and any other story gives 2000 + 120 = 2120px.
                val extraHeight = ReaderConfigs.pageHeight + DimenUtil.dp(if (isFinal) 106 else 40)
                mViewBinding.readerLayout.addExtRefreshView(
                    RefreshAddEnum.REFRESH_FOOTER,
                    view,
                    height = extraHeight
                )
            }
        }
    }

    private fun onNextBookInfoChanged(bookInfo: NextBookInfo?) {
    }
}
