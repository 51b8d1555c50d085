/*
 * Shows search results as a list that loads more when pulled up, inside a component view. A caller
 * passes each response page to bindResultData. On page 1 it clears the list and scrolls back to
 * the top. On every page it appends the cells that SearchResultVM builds, settles the load-more
 * footer from hasMore and schedules an exposure check. onRequestError closes a pending load-more
 * as failed. Pulling up does not fetch anything here; it posts a resume event on the search event
 * router. On the first page, a flagged KOC book in first place opens the reader at once.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.search.SearchEvent
import com.dz.business.base.vm.createComponentVM
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.databinding.SearchResultBinding
import com.dz.business.search.vm.SearchResultVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.ClickStatUtils
import com.dz.foundation.ui.view.recycler.DzExposeRvItemUtil
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Description: 搜索结果展示
 */
class SearchResultComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultBinding, String>(context, attrs, defStyleAttr) {

    private var keyWord: String? = null
    /**
     * Created in initAttrs, so it exists before bindResultData is called to build cells.
     */
    private var mViewModel: SearchResultVM? = null

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(context, attrs, defStyleAttr)
        mViewModel =
            createComponentVM(SearchResultVM::class.java)
    }
    /**
     * Created in initData and used after each bind to check which cells have become visible.
     */
    private var dzExposeRvItemUtil: DzExposeRvItemUtil? = null
    override fun initData() {
        dzExposeRvItemUtil = DzExposeRvItemUtil()
    }

    override fun initListener() {
        mViewBinding.rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any non-idle state, dragging or settling, hides the soft keyboard, so it goes
                // away as soon as the user starts scrolling the results.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    ClickStatUtils.hideKeyboard(ViewUtils.findActivity(this@SearchResultComp))
                }
            }
        })
        // Load-more only posts a null payload on the search router's resume event; no request is
        // made in this class.
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            SearchEvent.getEventRouter().getResumeEvent().postEvent(null)
        }
    }

    override fun initView() {
        mViewBinding.rvSearchResult.setItemAnimator(null)
    }

    fun bindResultData(data: SearchResultBean) {
        val list = data.bookList
        keyWord = data.keyWord
        // Page 1 means a new search, so old cells are removed and the list returns to the top;
        // results from the previous keyword never mix in.
        if (data.page == 1) {
            mViewBinding.rvSearchResult.removeAllCells()
            mViewBinding.rvSearchResult.scrollToPosition(0)
            // The footer is decided only on page 1 and kept for later pages: 3 results hide it and
            // 4 show it, and a null or empty list also hides it.
            if (list.isNullOrEmpty() || list.size <= 3) {
                mViewBinding.refreshLayout.setShowFooter(false)
            } else {
                mViewBinding.refreshLayout.setShowFooter(true)
            }
        }
        val items = mViewModel?.buildItems(data)
        mViewBinding.rvSearchResult.addCells(items)
        // A hasMore of 1 ends the load-more with more data available; any other value ends it as
        // having no more.
        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(
            data.hasMore == 1
        )
        // Runs after the cells are added, so the delayed check sees the new items.
        dzExposeRvItemUtil?.checkExposeDelayed(mViewBinding.rvSearchResult)
        if (list != null && list.isNotEmpty() && data.page == 1) {
            // Auto-open needs all three conditions: page 1, openKocBook equal to 1 and a first
            // book of type 5. The same book at index 1, or on page 2, is only listed.
            if (data.openKocBook == 1 && list[0].type == 5) {
                kocToReader(list[0])
            }
        }
    }

    /**
     * Opens the reader for the given book with a tracking source built from the book's own fields.
     * Both positions are fixed at "0" because only the first result is opened this way, and a
     * missing bookId becomes an empty string.
     */
    private fun kocToReader(info: SearchBookInfo) {
        ReaderMR.router.reader().apply {
            bookId = info.bookId ?: ""
            shortTag = info.shortTag?.toString()
            routeSource = SourceNode().apply {
                origin = "koc"
                channelId = "ssjgy"
                channelName = "搜索结果页"
                columnId = "gjc"
                columnName = info.keyWord ?: ""
                columnPos = "0"
                contentId = info.bookId ?: ""
                contentName = info.bookName ?: ""
                contentPos = "0"
                contentType = "reader"
                logId = info.bigDataDotInfoVo?.logId ?: ""
                expId = info.bigDataDotInfoVo?.expId ?: ""
                strategyId = info.bigDataDotInfoVo?.strategyId ?: ""
                strategyName = info.bigDataDotInfoVo?.strategyName ?: ""
            }.toJson()
        }.start()
    }

    /**
     * Only finishes a load-more that is in progress, so a failed first-page request leaves the
     * footer untouched.
     */
    fun onRequestError() {
        if (mViewBinding.refreshLayout.isLoading) {
            mViewBinding.refreshLayout.finishDzLoadMoreFail()
        }
    }


    fun isShowing(): Boolean {
        return visibility == View.VISIBLE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun dismiss() {
        visibility = View.GONE
    }

    fun removeAllCells() {
        mViewBinding.rvSearchResult.removeAllCells()
    }

    /**
     * These overrides hand item position, parent list, cell and exposure handling to
     * RecyclerItemUtils, with this view as the item.
     */
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView: View): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, view, itemView)
    }
}
