/*
 * Loads the shelf once in initData and shows it in the recycler as one TeenagerShelfItemComp cell
 * per book.
 */
package com.dz.business.teenager.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.teenager.databinding.TeenagerShelfFragmentBinding
import com.dz.business.teenager.ui.compoment.TeenagerShelfItemComp
import com.dz.business.teenager.vm.TeenagerShelfFragmentVM

/**
 * 青少年模式的书架页：服务端许可的书（1802），每本一格。
 */
class TeenagerShelfFragment : BaseFragment<TeenagerShelfFragmentBinding, TeenagerShelfFragmentVM>() {

    override fun initData() {
        mViewModel.loadShelf(false)
    }

    override fun initView() {}

    override fun initListener() {}

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.shelfData.observe(lifecycleOwner) {
            // Clearing first makes each new shelf value replace the list instead of adding to it.
            mViewBinding.rv.removeAllCells()
            mViewBinding.rv.addCells(RecyclerItemFactory.createItems(TeenagerShelfItemComp::class.java, it?.bookList))
        }
    }
}
