/*
 * Renders one KOC book in a search list and reports its tracking. onBindRecyclerViewItem fills the
 * cover, name, tag, label, author line and intro, then stores a SourceNode on the bound
 * SearchBookInfo. The click handler and onExpose read that node back from mData, so both send
 * tracking only after a bind has set it. A click hides the keyboard, sends a click event and opens
 * the reader for the book. Exposure events go out only when the item becomes exposed, not when it
 * stops being exposed.
 */
package com.dz.business.search.ui.component

import android.content.Context
import com.dz.foundation.imageloader.loadImageWithRadius
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.reader.ReaderMR
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListKocItemBinding
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SearchResultKocItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListKocItemBinding, SearchBookInfo>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {

    }

    override fun initListener() {
        // Does nothing until data is bound. Without a bookId the click is still tracked, but the
        // reader is not opened.
        registerClickAction(mViewBinding.clRoot) {
            mData?.let { data ->
                ClickStatUtils.hideKeyboard(ViewUtils.findActivity(this))
                data.sourceNode?.let {
                    TrackEvents.get().hiveExposureEvent().asClick(it).send()
                }
                data.bookId?.let { id ->
                    ReaderMR.router.reader().apply {
                        bookId = id
                        shortTag = data.shortTag?.toString()
                    }.start()
                }
            }
        }
    }

    override fun initView() {
        setBackgroundResource(R.color.common_card_FFFFFFFF)
    }

    /**
     * The list hooks below delegate to RecyclerItemUtils, except onExpose, which sends tracking
     * itself.
     */
    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, view, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun onExpose(expose: Boolean) {
        // Only the change into exposure is reported; expose false sends nothing.
        if (expose) {
            mData?.let { data ->
                data.sourceNode?.let {
                    TrackEvents.get().hiveExposureEvent().asExposure(it).send()
                }
            }
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onBindRecyclerViewItem(info: SearchBookInfo, position: Int) {
        super.onBindRecyclerViewItem(info, position)
        info?.let {
            // Cover corners are rounded by 4dp converted to pixels, and the default search cover
            // is passed for both drawable arguments.
            mViewBinding.ivBook.loadImageWithRadius(it.coverWap, DimenUtils.dp2px(4), R.drawable.dz_default_book_search, R.drawable.dz_default_book_search)
            mViewBinding.tvBookName.text = it.bookName
            // A null or empty kocTag hides the tag view instead of leaving a blank one.
            if (it.kocTag.isNullOrEmpty()) {
                mViewBinding.tvKoc.visibility = View.GONE
            } else {
                mViewBinding.tvKoc.visibility = View.VISIBLE
                mViewBinding.tvKoc.text = it.kocTag
            }

            // The label shows only when kocTips is exactly 1.
            mViewBinding.ivLabel.visibility = if (it.kocTips == 1) View.VISIBLE else View.GONE
            mViewBinding.tvAuthor.text = kocAuthors(it)
            mViewBinding.tvDesc.text = it.introduction
            //埋点参数
            it.sourceNode = SourceNode().apply {
                origin = "koc"
                // A cellType of 1 marks the suggestion page and any other value marks the result
                // page, so the same item reports different channels depending on where it is
                // listed.
                channelId = if (it.cellType == 1) "sslxy" else "ssjgy"
                channelName = if (it.cellType == 1) "搜索联想页" else "搜索结果页"
                columnId = "gjc"
                columnName = it.keyWord ?: ""
                columnPos = "0"
                contentId = it.bookId ?: ""
                contentName = it.bookName ?: ""
                // Unlike the auto-open in SearchResultComp, which reports "0", this uses the bound
                // adapter position.
                contentPos = position.toString()
                contentType = "reader"
                logId = it.bigDataDotInfoVo?.logId ?: ""
                expId = it.bigDataDotInfoVo?.expId ?: ""
                strategyId = it.bigDataDotInfoVo?.strategyId ?: ""
                strategyName = it.bigDataDotInfoVo?.strategyName ?: ""
            }
        }
    }

    /**
     * Joins the author and each bookMark entry with " · ". Author "A" with marks ["x","y"] gives
     * "A · x · y", and a null author gives " · x · y". With no marks the result is the author
     * alone, or an empty string.
     */
    private fun kocAuthors(info: SearchBookInfo): String { //作者
        var authors = ""
        val bookList = info.bookMark
        if (!bookList.isNullOrEmpty()) {
            var authorStr = StringBuilder()
            authorStr.append(info.author ?: "")
            bookList.forEach {
                authorStr.append(" · ")
                authorStr.append(it)
            }
            authors = authorStr.toString()
        } else {
            authors = info.author ?: ""
        }
        return authors
    }
}
