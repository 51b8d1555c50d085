/*
 * Renders one search-result row in a recycler list from a SearchBookInfo, rebuilding every visible
 * part on each bind because the row view is reused. The bind step picks one of two cover views by
 * shortTag and highlights the search keyword in the title, the author, and either the alias or the
 * role name. It also colours the status and builds a fresh SourceNode that it stores back on the
 * data. The root click and the exposure report both read that stored sourceNode, so they carry the
 * values from the latest bind. Recycler lookups and exposure plumbing are handed to
 * RecyclerItemUtils with this view as the item.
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
import com.dz.business.base.utils.intOrZero
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.KeyboardUtils
import com.dz.foundation.base.utils.SpanUtils
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.foundation.ui.widget.getContainerActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 搜索页面 - 搜索结果列表
 */
class SearchResultListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListItemBinding, SearchBookInfo>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Shows the corner label only for a non-null bean with a non-empty title; TextUtils.isEmpty
     * treats both null and "" as empty, and either case hides the label.
     */
    private fun setCorner(bean: CornerTipBean?) {
        if (bean != null && !TextUtils.isEmpty(bean.title)) {
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = bean.title
            mViewBinding.tvCorner.applyShapeBackground(
                color = getColor(R.color.common_btn_FF7873FF),
                radius = 2.dp
            )
        } else {
            mViewBinding.tvCorner.visibility = GONE
        }
    }

    /**
     * Exposure decisions and recycler lookups below all delegate to RecyclerItemUtils, passing
     * this view as the item.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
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

    override fun initData() {

    }

    override fun initListener() {
        // Does nothing while no data is bound; otherwise hides the keyboard before opening the
        // book, passing the sourceNode built in onBindRecyclerViewItem.
        registerClickAction(mViewBinding.clRoot) {
            //点击书籍
            mData?.apply {
                KeyboardUtils.hideKeyboard(getContainerActivity())
                BookItemUtil.onBookItemClick(
                    originBookId = bookId,
                    shortTag = shortTag,
                    sourceNode = sourceNode
                )
            }
        }
    }

    override fun initView() {

    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, view, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        // Only the transition into exposure reports; leaving exposure sends nothing, and each
        // field is read from mData and may be null.
        if (isExpose) {
            //曝光埋点
            BookItemUtil.reportTrack(
                originBookId = mData?.bookId,
                shortTag = mData?.shortTag,
                sourceNode = mData?.sourceNode
            )
        }
    }

    override fun onBindRecyclerViewItem(data: SearchBookInfo, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        data?.apply {
            // Both branches set padding because the row is reused: the first row gets 16dp top
            // padding and every later row 10dp, with 10dp bottom padding in both.
            if (position==0){
                mViewBinding.clRoot.setPadding(0,16.dp,0,10.dp)
            }else{
                mViewBinding.clRoot.setPadding(0,10.dp,0,10.dp)
            }
            // Alias and role are hidden first so a reused row cannot keep the previous book's
            // line; at most one of them is shown again below.
            mViewBinding.tvAlias.visibility = GONE
            mViewBinding.tvRole.visibility = GONE
            // A shortTag of 1 uses the plain rounded image plus the corner tip, and any other
            // value uses BookCoverComp with the corner hidden; INVISIBLE keeps the hidden view's
            // size in the layout.
            if (shortTag != 1) {
                mViewBinding.ivBook.visibility = INVISIBLE
                mViewBinding.compBookCover.visibility = VISIBLE
                mViewBinding.compBookCover.bindData(
                    CoverData(
                        coverUrl = coverWap,
                        bookCoverTag = bookCoverTag
                    )
                )

                mViewBinding.tvCorner.visibility = GONE
            } else {
                mViewBinding.ivBook.visibility = VISIBLE
                mViewBinding.compBookCover.visibility = INVISIBLE
                // Loads with a 4dp radius and uses the same default drawable for both the
                // placeholder and the error image.
                mViewBinding.ivBook.loadImageWithRadius(coverWap, 4.dp, R.drawable.dz_default_book_search, R.drawable.dz_default_book_search)
                setCorner(cornerTips)
            }
            // The tag is visible only when cellType is exactly 1; the same test picks the channel
            // values in the SourceNode below.
            if(cellType != 1) {
                mViewBinding.tvTag.visibility = GONE
            } else {
                mViewBinding.tvTag.visibility = VISIBLE
            }
            //标题
            mViewBinding.tvBookName.text = SpanUtils.highlightKeywords(
                bookName,
                keyword = keyWord,
                highlightColor = getColor(R.color.common_FFFA3123)
            )
            //作者
            mViewBinding.tvAuthor.text = SpannableStringBuilder().append("作者: ").append(
                SpanUtils.highlightKeywords(
                    author,
                    keyword = keyWord,
                    highlightColor = getColor(R.color.common_FFFA3123)
                )
            )
            // The alias wins over the role name: when both are non-empty, only the alias line is
            // shown, and when both are empty neither line appears.
            if (!TextUtils.isEmpty(bookAlias)) {
                mViewBinding.tvAlias.visibility = VISIBLE
                //别名
                mViewBinding.tvAlias.text = SpannableStringBuilder().append("别名: ").append(
                    SpanUtils.highlightKeywords(
                        bookAlias,
                        keyword = keyWord,
                        highlightColor = getColor(R.color.common_FFFA3123)
                    )
                )

            } else if (!TextUtils.isEmpty(roleName)) {
                mViewBinding.tvRole.visibility = VISIBLE
                //角色名
                mViewBinding.tvRole.text = SpannableStringBuilder().append("角色名: ").append(
                    SpanUtils.highlightKeywords(
                        roleName,
                        keyword = keyWord,
                        highlightColor = getColor(R.color.common_FFFA3123)
                    )
                )
            }
            //状态
            mViewBinding.tvStatus.text = statusTips
            // A status of 1 uses one colour and any other value uses the highlight colour also
            // used for keywords.
            if (status != 1) {
                mViewBinding.tvStatus.setTextColor(getColor(R.color.common_FFFA3123))
            } else {
                mViewBinding.tvStatus.setTextColor(getColor(R.color.common_FF4C8FE4))
            }

            // A new SourceNode is built and stored on the data on every bind; null fields fall
            // back to "", and contentPos is the adapter position, so the third row gets "2".
            sourceNode = SourceNode().apply {
                origin = "ssym"
                channelId = if (cellType !=1) "ssjgy" else "sslxy"
                channelName =if (cellType !=1) "搜索结果页" else "搜索联想页"
                columnId = "gjc"
                columnName = keyWord ?: ""
                columnPos = "0"
                contentId = bookId ?: ""
                contentName = bookName ?: ""
                contentPos = position.toString()
                contentType = "reader"
                logId = bigDataDotInfoVo?.logId ?: ""
                expId = bigDataDotInfoVo?.expId ?: ""
                strategyId = bigDataDotInfoVo?.strategyId ?: ""
                strategyName = bigDataDotInfoVo?.strategyName ?: ""
                // bookCoverTag goes through intOrZero before the map lookup, and an ext tag is
                // added only when the map has an entry for that key.
                BookCoverComp.bookCoverMap[bookCoverTag.intOrZero()]?.let {
                    setExtTags(listOf(it))
                }
            }
        }
    }
}
