/*
 * Shows a ranked book list for a tag: the title comes from the route intent, initData requests
 * loadRankBooks, and each rankItems emission replaces the list.
 */
package com.dz.business.store.ui.page

import com.dz.business.base.store.intent.TagRankIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.view.DzTitleBar
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityTagRankBinding
import com.dz.business.store.vm.StoreTagRankVM

class TagRankActivity : BaseActivity<StoreActivityTagRankBinding, StoreTagRankVM>() {

    override fun initStatusComponent(): StatusComponent {
        // Status views sit below the title bar on a light gray background.
        return super.initStatusComponent().bellow(mViewBinding.titleBar)
            .background(R.color.common_FFF8F8F8)
    }

    override fun initData() {
        mViewModel.loadRankBooks()
    }

    override fun initView() {
        val titleBar: DzTitleBar = mViewBinding.titleBar
        val intent: TagRankIntent? = mViewModel.routeIntent
        titleBar.setTitle(intent?.title)
    }

    override fun initListener() {
        mViewModel.rankItems.observe(this) {
            // Clearing before adding means each emission replaces the whole list instead of
            // appending to it.
            mViewBinding.rv.removeAllCells()
            mViewBinding.rv.addCells(it)
            // Ends the refresh layout's load-more state after every update.
            mViewBinding.refreshLayout.finishDzLoadMoreSuccess(false)
        }
    }
}
