/*
 * Renders one hot-search entry as a title plus an optional corner badge, and routes a tap either
 * to a book's detail page or to a keyword search. For book entries (type 1), bindData attaches a
 * tracking SourceNode to the bound Word and reports its exposure. The click handler later reads
 * that same node from mData, so bindData must run before a click for the click to be tracked.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.search.R
import com.dz.business.search.data.Word
import com.dz.business.search.databinding.SearchHomeHotItemBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import pageinfo.getPageInfo
import search.SearchEvents
import tracker.ClickTracker

class SearchHomeHotItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeHotItemBinding, Word>(context, attrs, defStyleAttr) {

    override fun bindData(data: Word?) {
        super.bindData(data)
        data?.run {
            mViewBinding.tvName.text = title

            // Visibility is reset first because the view can be rebound, and a hide from an
            // earlier type 0 bind would otherwise persist; a null or unlisted corner type leaves
            // the icon visible without setting a new image.
            mViewBinding.ivIcon.visibility = View.VISIBLE
            when (cornerVo?.type) {
                0 ->mViewBinding.ivIcon.visibility = View.GONE
                1 ->mViewBinding.ivIcon.setImageResource(R.drawable.hot_hot_icon)
                2 ->mViewBinding.ivIcon.setImageResource(R.drawable.hot_rec_icon)
                3 ->mViewBinding.ivIcon.setImageResource(R.drawable.hot_new_icon)
            }

            if (type == 1){
                // The node is stored on the Word itself rather than on the view, so
                // openBookOrSearch can send the matching click event; missing corner or dot info
                // becomes empty strings.
                this.sourceNode = SourceNode().apply {
                    this.origin="ssym"
                    this.channelId = "hot"
                    this.channelName = "热门搜索"
                    this.columnId = ""
                    this.columnName = ""
                    this.contentId = cornerVo?.bookId ?: ""
                    this.contentName = title
                    this.contentType = "book_detail"
                    this.logId = bigDataDotInfoVo?.logId ?: ""
                    this.expId =  bigDataDotInfoVo?.expId ?: ""
                    this.strategyId = bigDataDotInfoVo?.strategyId ?: ""
                    this.strategyName = bigDataDotInfoVo?.strategyName ?: ""
                }
                sourceNode?.let {
                    DzTrackEvents.get().sourceTrack().exposure(it).track()
                }


            }

        }
    }

    override fun initListener() {
        clickTrack(mViewBinding.llItem) { openBookOrSearch() }
    }


    private fun openBookOrSearch() {
        mData?.let {

            ClickTracker.track(getPageInfo())

            // A type 1 entry whose cornerVo is null opens nothing; only the page click above is
            // recorded.
            if (it.type == 1){
                it.cornerVo?.let { vo ->
                    it.sourceNode?.let { source ->
                        DzTrackEvents.get().sourceTrack().click(source).track()
                    }
                    BookDetailMR.get().bookDetail().run {
                        bookId = vo.bookId
                        start()
                    }
                }

            }else {
                // Any other type runs a keyword search on the displayed title.
                SearchEvents.get().keywordSearch().send(it.title)
            }

        }

    }

    override fun initData() {}

    override fun initView() {}
}
