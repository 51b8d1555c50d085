/*
 * Lists the books of one author. initData reads the author from the route intent and asks the view
 * model for the first page, and each result emitted by authorResult is drawn by showResult. The
 * initial load and load-more share the page counter, which only advances when a response reports
 * more data. Errors show either a toast or the status component's error state, and a pending
 * load-more is then marked as failed.
 */
package com.dz.business.search.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.event.RequestEventListener
import com.dz.business.search.R
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.databinding.SearchAuthorPageActivityBinding
import com.dz.business.search.vm.AuthorPageActivityVM
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class AuthorPageActivity : BaseActivity<SearchAuthorPageActivityBinding, AuthorPageActivityVM>() {
    var author: String? = null
    var searchType: String? = null

    /**
     * The next page to request. It starts at 1 and grows only in showResult.
     */
    var page: Int = 1
    /**
     * Passed unchanged to every loadAuthorBooks call.
     */
    var type: Int = 4
    override fun initData() {
        mViewModel.routeIntent?.let {
            author = it.author
        }
        // showResult passes this with !!, so it must be set before any result arrives.
        searchType = "zzss"
        // author!! throws if the route intent was null or carried no author.
        mViewModel.loadAuthorBooks(author!!, page, type)
    }

    override fun initView() {
        mViewBinding.tvTitle.text = "作者“$author”包含以下书籍"
    }

    override fun initStatusComponent(): StatusComponent {
        return StatusComponent.create(this).bellow(mViewBinding.titleBar)
            .background(R.color.common_FFF8F8F8)
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzLoadMoreListener { _ ->
            loadNextPage()
        }

        mViewModel.observe(this, object : RequestEventListener {
            override fun onRequestFinished() {
            }

            override fun onLoadingChanged(show: Boolean) {
            }

            // isToast chooses between a short toast and the status component's error state.
            override fun onRequestError(exception: RequestException?, isToast: Boolean) {
                if (isToast) {
                    ToastUtil.showIfNotEmpty(exception?.message)
                } else {
                    mViewModel.statusComponent.withError(exception).dispatch()
                }
                // The page is not advanced on failure, so the next load-more asks for the same
                // page again.
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.finishDzLoadMoreFail()
                }
            }

        })
    }

    private fun loadNextPage() {
        // Uses the current page, which showResult already advanced after the last response that
        // reported more data.
        mViewModel.loadAuthorBooks(author!!, page, type)
    }

    private fun showResult(bean: SearchResultBean) {
        mViewBinding.llBook.visibility = View.VISIBLE
        // Stamps the bean with its page and the author as keyword before buildCells uses it.
        bean.page = page
        bean.keyWord = author
        // The first page replaces the list, scrolls to the top and sends tracking once, while
        // later pages only append. Example: a null or empty bookList on page 1 tracks success as
        // false.
        if (page == 1) {
            mViewBinding.rlBook.removeAllCells()
            mViewBinding.rlBook.scrollToPosition(0)
            val isSuccess = !bean.bookList.isNullOrEmpty()
            mViewModel.trackSearchResult(isSuccess, searchType!!, author!!)
            mViewModel.trackSearchAd(
                "ssym",
                searchType!!,
                author!!
            )
        }
        val cells = mViewModel.buildCells(bean)
        mViewBinding.rlBook.addCells(cells)
        // Only hasMore == 1 keeps load-more going. With page 2 shown and hasMore 1, page becomes 3
        // for the next request.
        mViewBinding.refreshLayout.finishDzLoadMoreSuccess(bean.hasMore == 1)
        if (bean.hasMore == 1) {
            page++
        }
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        // Each emitted bean goes to showResult, which uses the current page to choose between
        // replacing and appending.
        mViewModel.authorResult.observe(owner) { bean ->
            showResult(bean)
        }
    }
}
