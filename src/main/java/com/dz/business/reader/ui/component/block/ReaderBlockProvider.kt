/*
 * Supplies the reader engine with the views it asks for through BlockViewProvider: top and bottom
 * status bars, extra content pages, extra pages and views appended after a page. Each create call
 * builds a new wrapper view and adds one component from the factory methods below. The component
 * is picked by the numeric type the engine passes, and unknown types yield null. The status bars
 * read the stored book bean when they are created, so setBookOpenBean must run before the engine
 * creates them or they are bound with null. Constructing a provider resets ChapterOpenCache.
 */
package com.dz.business.reader.ui.component.block

import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.shortstory.component.block.StoryIntroduceBlockView
import com.dz.business.reader.ui.component.order.ChapterOrderComp
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterOpenCache
import com.dz.foundation.base.utils.LogUtil
import reader.xo.block.AppendBlockView
import reader.xo.block.BlockViewProvider
import reader.xo.block.EmptyBlockView
import reader.xo.block.ExtContentBlockView
import reader.xo.block.ExtPageBlockView
import reader.xo.block.LoadingBlockView
import reader.xo.block.StatusBlockView

/**
 * 阅读器模块block 提供
 */
class ReaderBlockProvider(private val readerActivity: ReaderActivity) : BlockViewProvider {

    /**
     * Set only through setBookOpenBean and null until then; it is passed to each status component
     * when that component is created.
     */
    private var bookOpenBean: BookOpenBean? = null

    init {
        ChapterOpenCache.reset()
    }

    /**
     * Stores the bean for status bars created after this call and posts it on the shared book-open
     * event; bars that already exist are not rebound here.
     */
    fun setBookOpenBean(bookOpenBean: BookOpenBean) {
        this.bookOpenBean = bookOpenBean
        ReaderEvents.instance.bookOpenEvent.postEvent(bookOpenBean)
    }

    override fun createBottomStatusView(): StatusBlockView {
        return ReaderStatusBlockView(readerActivity).addBlock(createBottomStatusBlock())
    }


    /**
     * Returns null for every type, so this provider supplies no custom empty view.
     */
    override fun createEmptyView(type: Int): EmptyBlockView? {
        return null
    }

    override fun createLoadingView(type: Int): LoadingBlockView? {
        return null
    }

    override fun createTopStatusView(): StatusBlockView {
        return ReaderStatusBlockView(readerActivity).addBlock(createTopStatusBlock())
    }

    /**
     * Loader 3 gets the cover page and loader 1 the book-end page, each inside a new
     * ReaderPageBlockView; any other id returns null.
     */
    override fun createExtContentView(loaderId: Int): ExtContentBlockView? {
        LogUtil.d(TAG, "getEmptyView type=0")
        when (loaderId) {
            3 -> {
                val createBookCoverBlock = createBookCoverBlock()
                return ReaderPageBlockView(readerActivity, loaderId).addBlock(createBookCoverBlock)
            }
            1 -> {
                val createBookEndBlock = createBookEndBlock()
                return ReaderPageBlockView(readerActivity, loaderId).addBlock(createBookEndBlock)
            }
        }
        return null
    }

    override fun createExtPageView(pageType: Int): ExtPageBlockView? {
        // 根据类型创建不同的自定义view
        return when (pageType) {
            // Type 3 is a standalone ad page and 100 the story introduction view, neither with an
            // added block; type 2 wraps the chapter-end recommendation component.
            3 -> {
                ReaderExtPageAdBlockView(readerActivity, pageType)
            }
            100 -> {
                StoryIntroduceBlockView(readerActivity, pageType);
            }
            2 -> {
                val recommendComp = ChapterEndRecommendBlockComp(readerActivity)
                ReaderExtPageBlockView(readerActivity, pageType)
                    .addBlock(recommendComp)
            }
            else -> {
                null
            }
        }
    }

    override fun createAppendView(pageType: Int): AppendBlockView? {
        LogUtil.d(TAG, "getEmptyView type=0")
        // Type 1 builds a chapter-end block and 4 a chapter order block; for any other type
        // blockView is null and the method returns null rather than an empty wrapper.
        val blockView: ReaderBlockView? = when (pageType) {
            1 -> {
                createChapterEndBlock()
            }
            4 -> {
                createChapterOrderBlock()
            }

            else -> {
                null
            }
        }
        return blockView?.let { block ->
            ReaderAppendBlockView(readerActivity, pageType)
                .addBlock(block)
        } ?: return null
    }

    /**
     * 创建 章节订阅 页面
     */
    fun createChapterOrderBlock(): ReaderBlockView {
        return ChapterOrderComp(readerActivity)
    }

    /**
     * 创建 底部状态栏
     */
    fun createBottomStatusBlock(): BlockStatusView {
        // Binds whatever bean is stored at this moment, which may still be null.
        return ReaderBottomStatusComp(readerActivity).apply { bindData(bookOpenBean) }
    }

    /**
     * 创建 顶部状态栏
     */
    fun createTopStatusBlock(): BlockStatusView {
        return ReaderTopStatusComp(readerActivity).apply { bindData(bookOpenBean) }
    }

    /**
     * 创建 尾页
     */
    fun createBookEndBlock(): ReaderBlockView {
        return BookEndComp(readerActivity)
    }

    /**
     * 创建 章节结束页
     */
    fun createChapterEndBlock(): ChapterEndComp {
        return ChapterEndComp(readerActivity)
    }

    /**
     * 创建 封面页面
     */
    fun createBookCoverBlock(): ReaderBlockView {
        return ReaderBookCoverComp(readerActivity)
    }

    private companion object {
        const val TAG = "ReaderBlockProvider"
    }
}
