/*
 * Renders one book row in the search results list and reports its clicks and exposures through
 * BookItemUtil. Depending on the data, the row shows a cover image or a cover component, the
 * keyword-highlighted title, alias, meta line and intro, an optional rank hint, and a function bar
 * that only the first row can show. The row keeps two pieces of state, mData and mPosition.
 * onBindRecyclerViewItem stores mPosition before binding, so the position checks in bindData see
 * the current row. At the end of bindData, genSourceNode writes a SourceNode into the data, and
 * the click and exposure handlers later read that node.
 */
package com.dz.business.search.ui.component

import android.content.Context
import com.dz.foundation.imageloader.loadImageWithRadius
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.BookCoverComp
import com.dz.business.base.ui.component.CoverData
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.view.RankHintBean
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListNewItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.BitmapUtils
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.findActivity
import com.dz.foundation.ui.widget.getDrawable
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SearchResultListNewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListNewItemBinding, SearchBookInfo?>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Adapter position of the bound row. It starts at 0, so a row that gets data only through
     * bindData is treated as the first row by isCompFuncVisible and by contentPos.
     */
    private var mPosition: Int = 0

    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
        // A click before any data is bound does nothing. Otherwise it passes the sourceNode that
        // genSourceNode built during the last bind.
        registerClickAction(mViewBinding.clRoot) {
            mData?.let {
                ClickStatUtils.statClick(findActivity())
                BookItemUtil.onBookItemClick(
                    originBookId = it.bookId,
                    shortTag = it.shortTag,
                    sourceNode = it.sourceNode
                )
            }
        }
    }

    override fun onExpose(exposure: Boolean) {
        // Reports only when the row becomes exposed, not when it is hidden. The fields are passed
        // through even when mData is null.
        if (exposure) {
            BookItemUtil.reportTrack(
                originBookId = mData?.bookId,
                shortTag = mData?.shortTag,
                sourceNode = mData?.sourceNode
            )
        }
    }

    override fun bindData(data: SearchBookInfo?) {
        super.bindData(data)
        // With null data every view is left as it was; nothing is hidden or cleared.
        data?.let {
            setBookCover()
            mViewBinding.tvBookName.text = BitmapUtils.highlightKeywords(
                data.bookName, data.keyWord, getColor(R.color.common_FFFA3123)
            )
            mViewBinding.tvScore.run {
                // TextUtils.isEmpty treats null as empty, so a null score also hides the view. The
                // text is set only after the visibility check passes.
                visibility = if (TextUtils.isEmpty(data.commentScore)) View.GONE else View.VISIBLE
                if (visibility == View.VISIBLE) {
                    text = data.commentScore
                }
            }
            mViewBinding.tvAlias.run {
                visibility = if (TextUtils.isEmpty(data.bookAlias)) View.GONE else View.VISIBLE
                if (visibility == View.VISIBLE) {
                    // Only the alias is run through highlightKeywords. The fixed label prefix is
                    // never highlighted, even if it contains the keyword.
                    text = SpannableStringBuilder("别名: ").append(
                        BitmapUtils.highlightKeywords(
                            data.bookAlias, data.keyWord, getColor(R.color.common_FFFA3123)
                        )
                    )
                }
            }
            // Parts that are null or empty are dropped before joining, and only the first bookMark
            // entry is used. For example, author "A", bookMark ["X","Y"], statusTips null and
            // totalWordSize "10" give "A · X · 10". Highlighting runs on the joined text, so a
            // keyword found in any part is colored.
            mViewBinding.tvAuthor.text = listOf(
                data.author,
                data.bookMark?.firstOrNull(),
                data.statusTips,
                data.totalWordSize,
            ).filterNot { it.isNullOrEmpty() }.joinToString(" · ").run {
                BitmapUtils.highlightKeywords(
                    this, data.keyWord, getColor(R.color.common_FFFA3123)
                )
            }
            mViewBinding.tvDesc.run {
                visibility = if (TextUtils.isEmpty(data.introduction)) View.GONE else View.VISIBLE
                if (visibility == View.VISIBLE) {
                    text = BitmapUtils.highlightKeywords(
                        data.introduction, data.keyWord, getColor(R.color.common_FFFA3123)
                    )
                }
            }
            mViewBinding.compRankHint.run {
                // The hint is shown whenever rankVo exists, even if all of its fields are null.
                // Those nulls become empty strings, or 0 for tagSort.
                val needShow = data.rankVo != null
                visibility = if (needShow) View.VISIBLE else View.GONE
                if (visibility == View.VISIBLE) {
                    bindData(
                        RankHintBean(
                            NullSafeUtil.nullToEmpty(data.rankVo?.tagName),
                            NullSafeUtil.nullToEmpty(data.rankVo?.rankName),
                            NullSafeUtil.nullToEmpty(data.rankVo?.index),
                            NullSafeUtil.intOrZero(data.rankVo?.tagSort)
                        )
                    )
                }
            }
            mViewBinding.compFunc.run {
                // Uses the same condition as the divider and the ext tags in genSourceNode, so the
                // bar, the line and the tracking tags appear together.
                visibility = if (isCompFuncVisible()) View.VISIBLE else View.GONE
                if (visibility == View.VISIBLE) {
                    bindData(data)
                }
            }
            mViewBinding.vLine.visibility = if (isCompFuncVisible()) View.VISIBLE else View.GONE

            //穿透埋点数据
            genSourceNode()
        }
    }

    /**
     * Builds a new SourceNode on every bind with fixed origin, channel and column values. The
     * column name is the search keyword, and contentPos is mPosition. Missing strings become "".
     */
    private fun genSourceNode() {
        mData?.let {
            SourceNode().run {
                origin = "ssym"
                channelId = "ssjgy"
                channelName = "搜索结果页"
                columnId = "gjc"
                columnName = it.keyWord ?: ""
                columnPos = "0"
                contentId = it.bookId ?: ""
                contentName = it.bookName ?: ""
                contentPos = mPosition.toString()
                contentType = "reader"
                logId = (it.bigDataDotInfoVo?.logId) ?: ""
                expId = (it.bigDataDotInfoVo?.expId) ?: ""
                strategyId = (it.bigDataDotInfoVo?.strategyId) ?: ""
                strategyName = (it.bigDataDotInfoVo?.strategyName) ?: ""
                val tags = arrayListOf<String>()
                // A null bookCoverTag is looked up as 0. If the map has no entry for the tag, no
                // cover tag is added.
                BookCoverComp.bookCoverMap[NullSafeUtil.intOrZero(it.bookCoverTag)]?.let { tagName ->
                    tags.add(tagName)
                }
                // The tags follow the function bar buttons. For example, with the bar visible and
                // ttsEnable == 1, the list holds the optional cover tag followed by three button
                // labels. With ttsEnable set to any other value, the middle label is left out.
                if (isCompFuncVisible()) {
                    tags.add("加入书架")
                    if (it.ttsEnable == 1) {
                        tags.add("听书")
                    }
                    tags.add("开始阅读")
                }
                // setExtTags is not called for an empty list, so rows without tags never set ext
                // tags.
                if (tags.isNotEmpty()) {
                    setExtTags(tags)
                }
                // Stores the node on the data object itself, which is where the click and exposure
                // handlers read it.
                it.sourceNode = this
            }
        }
    }

    /**
     * True only for the row at position 0 whose styleType is 2.
     */
    private fun isCompFuncVisible() = mPosition == 0 && mData?.styleType == 2

    private fun setBookCover() {
        mData?.let {
            // shortTag == 1 loads the cover into the plain image view with 4dp corners, using the
            // same default drawable for placeholder and error, and then shows the corner label.
            // INVISIBLE keeps the hidden view's space in the layout.
            if (mData?.shortTag == 1) {
                mViewBinding.compBookCover.visibility = View.INVISIBLE
                mViewBinding.ivBook.visibility = View.VISIBLE
                mViewBinding.ivBook.loadImageWithRadius(it.coverWap, DimenUtils.dp(4), R.drawable.dz_default_book_search, R.drawable.dz_default_book_search)
                setShortCorner(it.cornerTips)
            } else {
                mViewBinding.ivBook.visibility = View.INVISIBLE
                mViewBinding.compBookCover.visibility = View.VISIBLE
                mViewBinding.compBookCover.bindData(CoverData(it.coverWap, it.bookCoverTag))
                // Only the short-tag branch fills tvCorner, so it is hidden here to stop a
                // recycled row from keeping an old label.
                mViewBinding.tvCorner.visibility = View.GONE
            }
        }
    }

    private fun setShortCorner(cornerTips: CornerTipBean?) {
        // A null tip or an empty title hides the label and stops before any text is set.
        if (cornerTips == null || TextUtils.isEmpty(cornerTips.title)) {
            mViewBinding.tvCorner.visibility = View.GONE
            return
        }
        mViewBinding.tvCorner.run {
            visibility = View.VISIBLE
            text = cornerTips.title
            getDrawable(
                bgColor = getColor(R.color.common_btn_FF7873FF),
                cornerRadius = DimenUtils.dp(2)
            )
        }
    }

    /**
     * These exposure and recycler hooks all delegate to RecyclerItemUtils, passing this view.
     */
    override fun nestExpose(nestedRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestedRecyclerView)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? =
        RecyclerItemUtils.findNestedRecyclerView(this, itemView)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun decideExposeView() = RecyclerItemUtils.exposeItem(this)

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        parent: View
    ): RecyclerView.LayoutParams? =
        RecyclerItemUtils.createItemLayoutParams(this, recyclerView, parent)

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun onBindRecyclerViewItem(data: SearchBookInfo?, position: Int) {
        // Set before the super call so that position-dependent binding, such as isCompFuncVisible
        // and contentPos, uses this row's position and not a recycled one.
        mPosition = position
        super.onBindRecyclerViewItem(data, position)
        // Padding is reset on every bind because views are recycled. The first row gets 20dp top
        // padding, later rows get 0, and every row keeps 16dp sides and 20dp bottom.
        if (position == 0) {
            mViewBinding.clRoot.setPadding(
                DimenUtils.dp(16), DimenUtils.dp(20), DimenUtils.dp(16), DimenUtils.dp(20)
            )
        } else {
            mViewBinding.clRoot.setPadding(
                DimenUtils.dp(16), DimenUtils.dp(0), DimenUtils.dp(16), DimenUtils.dp(20)
            )
        }
    }
}
