/*
 * Fragment counterpart of the paged-list activity base. Bound recycler and refresh views get
 * refresh and load-more listeners in initView. When refreshState from the view model is 0, the
 * list is cleared and refilled; on any other value it is appended to. Either way, hasMore is then
 * reported to the refresh layout. Subclasses supply cells through createCellsByData and react to
 * loadState through onPageStatusChanged.
 */
package com.dz.business.personal.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.personal.vm.RefreshLoadMoreVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * describe  分页加载页面基类。
 */
abstract class BaseRldFragment<VB : ViewDataBinding, VM : RefreshLoadMoreVM<PB, CB>, PB : RefreshLoadMoreBean, CB : RefreshLoadMoreChildBean> :
    BaseFragment<VB, VM>() {

    /**
     * These are private here, so subclasses can set these views only through bindRecyclerView and
     * bindSmartRefreshLayout, which must run before initView for the listeners to be attached.
     */
    private var recyclerView:DzRecyclerView? = null
    private var refreshLayout:DzSmartRefreshLayout? = null

    override fun initData() {

    }

    override fun initView() {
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
    fun bindRecyclerView(dzRv:DzRecyclerView){
        recyclerView = dzRv
    }
    fun bindSmartRefreshLayout(refreshLayout:DzSmartRefreshLayout){
        this.refreshLayout = refreshLayout
    }


    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        // Nothing happens unless both views are bound. For example, after a refresh with 10 items
        // and a load-more with 5, 15 cells show, provided currentItems holds only the latest page.
        this.mViewModel.refreshState.observe(lifecycleOwner) { integer ->
            if (refreshLayout != null && recyclerView != null) {
                // 0 为刷新，其余为加载更多
                if (integer != null && integer == 0){
                    recyclerView!!.removeAllCells()
                    mViewModel.currentItems?.let { children ->
                        recyclerView!!.addCells(createCellsByData(children))
                    }
                    refreshLayout!!.finishDzRefresh(mViewModel.hasMore)
                }else{
                    mViewModel.currentItems?.let { children ->
                        recyclerView!!.addCells(createCellsByData(children))
                    }
                    refreshLayout!!.finishDzLoadMoreSuccess(mViewModel.hasMore)
                }

            }
        }

        this.mViewModel.loadState.observe(lifecycleOwner) { status ->
            onPageStatusChanged(status!!)
        }
    }

    abstract fun createCellsByData(currentItems: List<CB>): List<RecyclerCell<*>>
    abstract fun onPageStatusChanged(status: Int)
}
