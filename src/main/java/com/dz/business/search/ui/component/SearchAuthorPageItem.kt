/*
 * A book row on the author page of search results. It binds cover, title, optional alias, author
 * and status, then builds a SourceNode tracking record for the book. The node is stored on the
 * bound SearchBookInfo. The click handler and onExpose read it back through mData to open or
 * report the book via BookItemUtil. Click and exposure therefore carry a node only after a bind
 * has run for that data object. The remaining recycler hooks forward to RecyclerItemUtils.
 */
package com.dz.business.search.ui.component

import android.content.Context
import com.dz.foundation.imageloader.loadImageWithRadius
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchAuthorPageItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SearchAuthorPageItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchAuthorPageItemBinding, SearchBookInfo>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initView() {}

    override fun initListener() {
        // bookId, shortTag and sourceNode come from the current mData. Each is null when no data
        // is bound.
        registerClickAction(mViewBinding.clRoot) {
          BookItemUtil.onBookItemClick(
                mData?.bookId, shortTag = mData?.shortTag, sourceNode = mData?.sourceNode
            )

        }
    }

    override fun initData() {}
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    /**
     * Reports only when exposed is true; a false value does nothing here.
     */
    override fun onExpose(exposed: Boolean) {
        if (exposed) {
          BookItemUtil.reportTrack(
                mData?.bookId, shortTag = mData?.shortTag, sourceNode = mData?.sourceNode
            )
        }
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, view)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun onBindRecyclerViewItem(data: SearchBookInfo, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        if (null == data) return
        // Corners are rounded by 4dp, and the same drawable is passed for both trailing image
        // arguments.
        mViewBinding.ivBook.loadImageWithRadius(data.coverWap, DimenUtils.dp(4), R.drawable.dz_default_book_search, R.drawable.dz_default_book_search)
        mViewBinding.tvBookName.text = data.bookName
        // TextUtils.isEmpty treats null and "" alike, so both hide the alias line. Otherwise the
        // alias is shown after a label prefix.
        if (!TextUtils.isEmpty(data.bookAlias)) {
            mViewBinding.tvAlias.visibility = VISIBLE
            mViewBinding.tvAlias.text = "别名：" + data.bookAlias
        } else {
            mViewBinding.tvAlias.visibility = GONE
        }

        mViewBinding.tvAuthor.text = "作者: " + data.author
        val statusDes = data.statusTips

        mViewBinding.tvStatus.text = statusDes
        // Only status 1 uses common_FF4C8FE4. A null status or any other value falls back to
        // common_FFE55749.
        if (data.status != null && data.status == 1) {
            mViewBinding.tvStatus.setTextColor(getColor(R.color.common_FF4C8FE4))
        } else {
            mViewBinding.tvStatus.setTextColor(getColor(R.color.common_FFE55749))
        }

        // The origin, channel, column and content-type codes are fixed. Keyword, book id, name and
        // position come from the bound item, with nulls turned into empty strings so no field is
        // null. contentPos is the adapter position as text; position 2 gives "2".
        val notWriteNode = SourceNode().apply {
            origin = "ssym"
            channelId = "qtsj"
            channelName = "作者的其他书籍"
            columnId = "gjc"
            columnName = data.keyWord ?: ""
            contentId = data.bookId ?: ""
            contentName = data.bookName ?: ""
            contentPos = position.toString()
            contentType = "reader"

            // These fall back to empty strings when bigDataDotInfoVo or the single field is null.
            logId = data.bigDataDotInfoVo?.logId ?: ""
            expId = data.bigDataDotInfoVo?.expId ?: ""
            strategyId = data.bigDataDotInfoVo?.strategyId ?: ""
            strategyName = data.bigDataDotInfoVo?.strategyName ?: ""
        }
        // Each bind replaces any earlier node, so later clicks and exposures use the latest
        // position.
        data.sourceNode = notWriteNode


    }

}
