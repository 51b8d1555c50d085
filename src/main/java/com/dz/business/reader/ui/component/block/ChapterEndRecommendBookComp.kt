/*
 * Renders one chapter-end book recommendation card in a list and passes its taps to a
 * RecommendView listener. onBindRecyclerViewItem fills the cover, name, score and intro. It then
 * calls helpers that set the status line, rank label and tags, shelf button style, and optional
 * theme colors. It also builds a tracking SourceNode and stores it on the item. The click handlers
 * set up in initListener read the bound data mData when the tap happens, so they act on whatever
 * item was bound most recently.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.utils.toNullSafe
import com.dz.business.base.utils.toStringSafe
import com.dz.business.reader.R
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.databinding.ReaderCompChapterEndRecommendBookBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.dpToPx
import com.dz.foundation.base.utils.dpToPxInt
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class ChapterEndRecommendBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ReaderCompChapterEndRecommendBookBinding, RecommendBookInfo>(context, attrs, defStyle),
    ActionListenerHolder<RecommendView> {

    /**
     * Set by the owner of the card; while it is null, every tap handler below does nothing.
     */
    override var mActionListener: RecommendView? = null

    /**
     * Writes the tracking node onto the bound item itself, so each bind replaces it. The column
     * fields describe the book being read and the content fields describe the recommended book.
     * Missing bigDataDotInfoVo fields become empty strings.
     */
    private fun createSourceNode(info: RecommendBookInfo, position: Int) {
        info.sourceNode = SourceNode().apply {
            origin = "ydq"
            channelId = "zmtj"
            channelName = "章末推荐"
            // 所在模块信息
            columnId = info.currentBookId.toNullSafe()
            columnName = info.currentBookName.toNullSafe()

            // 内容信息
            contentId = info.bookId.toNullSafe()
            contentName = info.bookName.toNullSafe()
            // The list position, as a string; for example, position 2 gives "2".
            contentPos = position.toStringSafe()

            // 各种附加信息
            logId = info.bigDataDotInfoVo?.logId ?: ""
            expId = info.bigDataDotInfoVo?.expId ?: ""
            strategyId = info.bigDataDotInfoVo?.strategyId ?: ""
            strategyName = info.bigDataDotInfoVo?.strategyName ?: ""

        }
    }

    /**
     * Without rankVo the rank view is hidden and up to two tags show. With rankVo only one tag
     * shows next to the rank label. For example, tags [A, B, C] with no rank shows A and B.
     */
    private fun updateLabelAndRank(info: RecommendBookInfo) {
        var flowTags = if(info.rankVo == null) {
            mViewBinding.tvRank.visibility = View.GONE
            info.tags?.take(2)
        } else {
            mViewBinding.tvRank.visibility = View.VISIBLE
            val flowTags = info.tags?.take(1)
            info.rankVo?.let {
                // Joins tagName and rankName directly, then two spaces and the index.
                val rankStr = "${it.tagName}${it.rankName}  ${it.index}"
                mViewBinding.tvRank.text = rankStr
                // tagSort values 1, 2 and 3 each get their own color; any other value gets the
                // fallback color.
                when (it.tagSort) {
                    1 -> mViewBinding.tvRank.setTextColor(Color.parseColor("#FFC57D00"))
                    2 -> mViewBinding.tvRank.setTextColor(Color.parseColor("#FF717B88"))
                    3 -> mViewBinding.tvRank.setTextColor(Color.parseColor("#FF9F5B40"))
                    else -> mViewBinding.tvRank.setTextColor(Color.parseColor("#FFD55D51"))
                }
            }
            flowTags

        }

        // A null or empty tag list hides the tag layout instead of binding nothing into it.
        if (flowTags?.isNotEmpty() == true) {
            mViewBinding.flTag.visibility = View.VISIBLE
            mViewBinding.flTag.bindData(flowTags)
        } else {
            mViewBinding.flTag.visibility = View.GONE
        }
    }

    private fun updateShelf(info: RecommendBookInfo) {
        // Only 1 counts as shelved here. The click handler uses the same test.
        val onShelf = info.onTheShelf == 1
        mViewBinding.tvShelf.text = if (onShelf)"在书架" else "加书架"

        val tvShelf = mViewBinding.tvShelf
        // Four styles: night or day crossed with shelved or not. Each pair differs in its
        // background and text color.
        if (ReaderConfigHelper.isNightMode()) {
            if (onShelf) {
                tvShelf.applyShapeBackground(
                    Color.parseColor("#0DFFFFFF"),
                    16f.dpToPx()
                )
                tvShelf.setTextColor(Color.parseColor("#808A8A8A"))
            } else {
                tvShelf.applyShapeBackground(
                    Color.parseColor("#26FFFFFF"),
                    16f.dpToPx()
                )
                tvShelf.setTextColor(Color.parseColor("#FF8A8A8A"))
            }
        } else {
            if (onShelf) {
                tvShelf.applyShapeBackground(
                    Color.parseColor("#1A100000"),
                    16f.dpToPx()
                )
                tvShelf.setTextColor(Color.parseColor("#8047563C"))
            } else {
                tvShelf.applyShapeBackground(
                    Color.parseColor("#40FFFFFF"),
                    16f.dpToPx()
                )
                tvShelf.setTextColor(Color.parseColor("#FF47563C"))
            }
        }

    }

    /**
     * Builds the description by prefixing onto readUv. For example, readUv "3k", totalWordSize
     * "120k" and status 1 give "· 120k · 3k". If readUv is null and a word size exists, the text
     * ends in a trailing " · ".
     */
    private fun updateStatusAndDesc(info: RecommendBookInfo) {
        val bookStatus = info.status
        var statusDesc = info.readUv ?: ""

        // Only status 1 shows the statusTips label. Any other value, including null, hides it.
        if (bookStatus != 1) {
            mViewBinding.tvStatus.visibility = View.GONE
        } else {
            mViewBinding.tvStatus.text = info.statusTips ?: ""
            mViewBinding.tvStatus.visibility = View.VISIBLE
        }
        val totalWordSize = info.totalWordSize
        if(!totalWordSize.isNullOrEmpty()) {
            statusDesc = "${info.totalWordSize} · $statusDesc"

        }
        if(bookStatus == 1) {
            statusDesc = "· $statusDesc"
        }
        mViewBinding.tvStatusDesc.text = statusDesc
    }

    /**
     * labelBg is shared by the tag items and the rank background, and descColor by the intro and
     * the status line.
     */
    private fun updateViewColor(bean: ChapterEndRecommendColorBean) {
        mViewBinding.clRoot.applyShapeBackground(bean.rootBg, 16f.dpToPx())

        mViewBinding.tvBookName.setTextColor(bean.titleColor)
        mViewBinding.tvDesc.setTextColor(bean.descColor)
        mViewBinding.tvStatusDesc.setTextColor(bean.descColor)

        mViewBinding.flTag.setItemBackgroundColor(bean.labelBg, 4f.dpToPx())
        mViewBinding.flTag.setItemTextColor(bean.sloganColor)
        mViewBinding.flTag.setMinItemHeight(20.dpToPxInt())
        mViewBinding.flTag.setFlowLayoutChildSpacing(4.dpToPxInt())

        mViewBinding.tvRank.applyShapeBackground(bean.labelBg, 4f.dpToPx())
    }

    override fun initData() {

    }

    override fun initListener() {
        // A tap anywhere on the card passes the whole bound item to the listener.
        registerClickAction(mViewBinding.clRoot) {
            mData?.let { mActionListener?.onRecommendBookClick(it) }
        }
        registerClickAction(mViewBinding.tvRank) {
            // Does nothing when the bound item has no rankVo.
            mData?.rankVo?.let {
                mActionListener?.showRankList(it)
            }
        }
        registerClickAction(mViewBinding.tvShelf) {
            mData?.let {
                // Only 1 counts as already shelved. It shows a toast and skips the
                // listener.
                if (it.onTheShelf == 1) {
                    ToastUtil.showIfNotEmpty("已在书架中")
                    return@let
                }
                // Only reached when the book is not shelved.
                mActionListener?.showRecommendBooks(it)
            }
        }
    }

    override fun initView() {

    }

    override fun onBindRecyclerViewItem(
        item: RecommendBookInfo, position: Int
    ) {
        super.onBindRecyclerViewItem(item, position)
        item?.let {
            mViewBinding.ivCover.loadObject(
                it.coverWap,
                4.dpToPxInt(),
                R.drawable.dz_default_book_shelf,
                R.drawable.dz_default_book_shelf
            )

            mViewBinding.tvBookName.text = it.bookName
            // A null or empty score hides the score view.
            if (TextUtils.isEmpty(it.commentScore)) {
                mViewBinding.tvScore.visibility = View.GONE
            } else {
                mViewBinding.tvScore.visibility = View.VISIBLE
                mViewBinding.tvScore.text = it.commentScore
            }

            mViewBinding.tvDesc.text = it.introduction
            updateStatusAndDesc(it)
            updateLabelAndRank(it)

            updateShelf(it)
            // Runs on every bind, so the stored node always holds the latest list position.
            createSourceNode(it, position)

            // Without viewColor no colors are applied, and the views keep the colors set by the
            // layout or an earlier bind.
            it.viewColor?.let { updateViewColor(it) }
        }

    }
}
