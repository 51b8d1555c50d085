/*
 * Fills a reader chapter-end block with at most one promo sub-view: a score banner, a recommended
 * book or a text link, picked by priority and by whether the block is tall enough for it. The
 * reader engine calls bindViewData with a Block whose tag holds a ChapterOpenBean. The block
 * height is stored first so setViewData can compare it with each candidate's viewHeight. A string
 * event matching the bound chapter id fires the show callback once per dataId, tracked in a set
 * shared by all instances. Capture hooks and recycler exposure calls are handed to helper
 * utilities.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.data.ScoreBannerInfo
import com.dz.business.reader.data.TextActionAct
import com.dz.business.reader.databinding.ReaderChapterEndCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * 章末页组件
 */
class ChapterEndComp : UIConstraintComponent<ReaderChapterEndCompBinding, ChapterOpenBean>,
    ReaderBlockView {
    /**
     * Height of the last bound Block, read by setViewData. It is 0 until bindViewData runs, so any
     * candidate with a positive viewHeight is skipped.
     */
    private var blockHeight: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    companion object {
        /**
         * Process-wide record of dataId strings already reported as shown, so each chapter end
         * triggers onChapterEndShow only once across every instance. Nothing here ever removes
         * entries.
         */
        private val keySet = mutableSetOf<String>()

        fun hasKey(key: String): Boolean {
            LogUtil.Logger.log("ChapterEndComp", "hasMarketingShow key=$key")
            return keySet.contains(key)
        }

        fun addKey(key: String) {
            LogUtil.Logger.log("ChapterEndComp", "addKey key=$key")
            keySet.add(key)
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.get().stringEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            // With no data bound, the left side is null, and TextUtils.equals then matches only a
            // null event value.
            if (TextUtils.equals(mData?.currentChatperId, it)) {
                // A null mData gives the literal key "null", which all unbound instances would
                // then share.
                val key = mData?.dataId.toString()
                if (!hasKey(key)) {
                    addKey(key)
                    onChapterEndShow()
                    LogUtil.Logger.log("ChapterEndComp", "onChapterEndShow key=$key")
                }
            }
        }
    }

    private fun checkRealShow() {
        (ViewUtils.findActivity(this) as? ReaderActivity)?.checkChapterEndShow()
    }

    private fun onChapterEndShow() {
        // Only visible sub-views get onBlockShow, and setViewData leaves at most one of them
        // visible.
        if (mViewBinding.compBook.visibility == VISIBLE) {
            mViewBinding.compBook.onBlockShow()
        }
        if (mViewBinding.compTextLink.visibility == VISIBLE) {
            mViewBinding.compTextLink.onBlockShow()
        }
        if (mViewBinding.compScore.visibility == VISIBLE) {
            mViewBinding.compScore.onBlockShow()
        }
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
    }

    override fun setFontSize(fontSize: Int) {
    }

    override fun bindData(bean: ChapterOpenBean?) {
        super.bindData(bean)
        // A null bean skips setViewData, so the sub-views keep whatever state they already had.
        bean?.also {
            setViewData(it)
        }
    }

    private fun setViewData(bean: ChapterOpenBean) {
        // All three are hidden first so a reused view does not keep the previous chapter's choice.
        mViewBinding.compBook.visibility = GONE
        mViewBinding.compScore.visibility = GONE
        mViewBinding.compTextLink.visibility = GONE
        val height = blockHeight
        val scoreInfo = bean.scoreBannerInfo
        // Priority is score, then recommended book, then text link, and the first one that fits
        // wins. Example: height 300, score viewHeight 400 and book viewHeight 250 skips the score
        // and shows the book.
        if (scoreInfo != null && height >= scoreInfo.viewHeight) {
            scoreInfo.apply {
                // Copies book and chapter identity from the bean into the banner info before it is
                // bound.
                bookId = bean.bookId
                chapterId = bean.currentChatperId
                bookName = bean.bookName
            }
            showScoreComp(scoreInfo)
            return
        }
        val recommendBookInfo = bean.recommendBookInfo
        if (recommendBookInfo != null && height >= recommendBookInfo.viewHeight) {
            recommendBookInfo.apply {
                currentBookId = bean.bookId.orEmpty()
                currentBookName = bean.bookName.orEmpty()
            }
            showBookComp(recommendBookInfo)
            return
        }
        val textLinkInfo = bean.textActionAct
        if (textLinkInfo != null && height >= textLinkInfo.viewHeight) {
            textLinkInfo.apply {
                bookId = bean.bookId
                bookName = bean.bookName
            }
            // If no candidate fits the height, all three sub-views stay GONE.
            showTextLinkComp(textLinkInfo)
        }
    }

    /**
     * 展示推荐书籍
     */
    private fun showBookComp(info: RecommendBookInfo) {
        mViewBinding.compBook.visibility = VISIBLE
        mViewBinding.compBook.bindData(info)
    }

    /**
     * 展示评分
     */
    private fun showScoreComp(info: ScoreBannerInfo) {
        mViewBinding.compScore.visibility = VISIBLE
        mViewBinding.compScore.bindData(info)
    }

    /**
     * 展示文字链
     */
    private fun showTextLinkComp(act: TextActionAct) {
        mViewBinding.compTextLink.visibility = VISIBLE
        mViewBinding.compTextLink.bindData(act)
    }

    override fun beforeCapture() {
        // Called before the block is captured and paired with unbindBlock in afterCapture.
        ReaderBlockViewHelper.bindBlock(this)

    }

    override fun afterCapture() {
        ReaderBlockViewHelper.unbindBlock(this)
    }

    override fun bindViewData(fid: String, data: Block) {
        val bean = data.tag
        // Blocks whose tag is not a ChapterOpenBean are ignored, leaving the view unchanged.
        if (bean is ChapterOpenBean) {
            // Must be set before bindData, because setViewData reads it to decide what fits.
            blockHeight = data.height
            bindData(bean)
            // Asks the hosting ReaderActivity to check whether the chapter end is really shown. It
            // does nothing when the view's activity is not a ReaderActivity.
            checkRealShow()
        }
    }

    override fun decideExposeView() {
        // Exposure and recycler methods below delegate to RecyclerItemUtils with this view as the
        // item.
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parent)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        item: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, item)
    }

    override fun onExpose(enable: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, enable)
    }
}
