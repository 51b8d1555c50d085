/*
 * Base activity for paged lists that can refresh and load more. A subclass binds its
 * DzRecyclerView and DzSmartRefreshLayout, and initView wires pull-to-refresh and load-more to the
 * view model's refresh() and loadMore(). subscribeObserver rebuilds or extends the list whenever
 * refreshState changes. Cells come from the subclass through createCellsByData, and loadState is
 * passed on to onPageStatusChanged.
 */
package com.dz.business.personal.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.personal.vm.RefreshLoadMoreVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * describe  分页加载页面基类。
 */
abstract class BaseRldActivity<VB : ViewDataBinding, VM : RefreshLoadMoreVM<PB, CB>, PB : RefreshLoadMoreBean, CB : RefreshLoadMoreChildBean> :
    BaseActivity<VB, VM>() {

    var refreshLayout: DzSmartRefreshLayout? = null
    var recyclerView: DzRecyclerView? = null

    override fun initData() {

    }


    override fun initView() {
        // Listeners are attached only if bindSmartRefreshLayout was called before initView; if the
        // layout is still unbound at that point, there are no refresh or load-more triggers.
        refreshLayout?.apply {
            setDzRefreshListener {
                mViewModel.refresh()
            }
            setDzLoadMoreListener {
                mViewModel.loadMore()
            }
        }
        recyclerView?.itemAnimator = null
    }

    fun bindRecyclerView(dzRv: DzRecyclerView) {
        recyclerView = dzRv
    }

    fun bindSmartRefreshLayout(refreshLayout: DzSmartRefreshLayout) {
        this.refreshLayout = refreshLayout
    }


    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        this.mViewModel.refreshState.observe(lifecycleOwner) {
            if (refreshLayout != null && recyclerView != null) {
                // 0 为刷新，其余为加载更多
                if (it != null && it == 0) {
                    // A value of 0 replaces the list: all cells are removed and rebuilt from
                    // currentItems, so 10 items give 10 cells. Any other value, including null,
                    // appends cells for currentItems to those already shown.
                    recyclerView!!.removeAllCells()
                    mViewModel.currentItems?.let { children ->
                        recyclerView!!.addCells(createCellsByData(children))
                    }
                    refreshLayout!!.finishDzRefresh(mViewModel.hasMore)
                } else {
                    mViewModel.currentItems?.let { children ->
                        recyclerView!!.addCells(createCellsByData(children))
                    }
                    refreshLayout!!.finishDzLoadMoreSuccess(mViewModel.hasMore)
                }
            }
        }

        this.mViewModel.loadState.observe(lifecycleOwner) {
            onPageStatusChanged(it!!)
        }
    }


    abstract fun createCellsByData(currentItems: List<CB>): List<RecyclerCell<*>>
    abstract fun onPageStatusChanged(status: Int)


}
