/*
 * Shows a channel's cells from StoreCommonChannelVM under a title taken from the route intent.
 * initData loads once. Each columnLiveData emission replaces all cells and picks a two-column
 * staggered layout when the view model reports a special type, or a linear vertical layout
 * otherwise. It then closes the refresh indicator with no more data.
 */
package com.dz.business.store.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityCommonChannelBinding
import com.dz.business.store.util.ColumnItemSpaceDecoration
import com.dz.business.store.vm.StoreCommonChannelVM

/**
 * 通用频道页Activity
 * 用于显示频道下的cell列表
 */
class CommonChannelActivity :
    BaseActivity<StoreActivityCommonChannelBinding, StoreCommonChannelVM>() {

    override fun initListener() {
    }

    override fun initData() {
        mViewModel.loadData()
    }

    override fun initView() {
        mViewBinding.titleBar.setTitle(mViewModel.routeIntent?.title)
        mViewBinding.rv.setItemAnimator(null)
        // Added once in initView; each further call would stack another spacing decoration on the
        // list.
        addColumnDecoration()
    }

    private fun addColumnDecoration() {
        mViewBinding.rv.addItemDecoration(ColumnItemSpaceDecoration())
    }

    override fun initStatusComponent(): StatusComponent =
        super.initStatusComponent().bellow(mViewBinding.titleBar)
            .background(R.color.common_FFF8F8F8)

    /**
     * The observer is registered here rather than in subscribeObserver, and tag is not used.
     */
    override fun subscribeEvent(owner: LifecycleOwner, tag: String) {
        mViewModel.columnLiveData.observe(owner) {
            mViewBinding.rv.removeAllCells()
            // The layout manager is set again on every emission, before the new cells are added.
            if (mViewModel.isSpecialType()) {
                mViewBinding.rv.setStaggeredLayoutManager(2)
            }else{
                mViewBinding.rv.setLinearVerticalLayoutManager()
            }
            mViewBinding.rv.addCells(it)
            // false is passed as hasMore, so the refresh layout is told there is nothing more to
            // load.
            mViewBinding.refreshLayout.finishDzRefresh(false)
        }
    }
}
