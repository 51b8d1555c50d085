/*
 * Shows one coupon list whose type comes from the fragment arguments, with pull-to-refresh and
 * list binding handled through BaseRldFragment. Type 1 reloads with a loading indicator every time
 * the page is shown, while every other type loads once in initData. Each CouponVo becomes a
 * CouponItemComp cell, and page-state changes switch the status overlay between hidden, empty and
 * error.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.personal.R
import com.dz.business.personal.base.BaseRldFragment
import com.dz.business.personal.data.CouponVo
import com.dz.business.personal.databinding.PersonalCouponFragmentBinding
import com.dz.business.personal.ui.component.CouponItemComp
import com.dz.business.personal.vm.CouponFragmentVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 页面功能：
 * 1.按类型展示优惠券列表
 * 2.可用券在页面展示时刷新，其他类型在初始化时加载
 */
class CouponFragment : BaseRldFragment<PersonalCouponFragmentBinding, com.dz.business.personal.vm.CouponFragmentVM, com.dz.business.personal.data.CouponBean, CouponVo>() {

    override fun onShow() {
        // Only type 1 refreshes here. initData skips it, so without this call a type 1 list would
        // never load.
        if ((mViewModel as CouponFragmentVM).type == 1) {
            (mViewModel as CouponFragmentVM).refreshWithLoading()
        }
    }

    override fun initData() {
        bindRecyclerView((mViewBinding as PersonalCouponFragmentBinding).rvList)
        bindSmartRefreshLayout((mViewBinding as PersonalCouponFragmentBinding).dzRefreshLayout)
        (mViewModel as CouponFragmentVM).type = arguments?.getInt("type") ?: 0
        if ((mViewModel as CouponFragmentVM).type != 1) {
            (mViewModel as CouponFragmentVM).refreshWithLoading()
        }
    }

    override fun initListener() {
    }

    override fun createCellsByData(currentItems: List<CouponVo>): List<RecyclerCell<*>> =
        currentItems.map { createItem(it) }

    override fun onPageStatusChanged(state: Int) {
        when (state) {
            1 -> {
                (mViewModel as CouponFragmentVM).statusComponent.asHidden().dispatch()
            }

            // Ends any pull-to-refresh before showing the empty state. The empty message differs
            // between type 1 and all other types.
            3 -> {
                (mViewBinding as PersonalCouponFragmentBinding).dzRefreshLayout.finishDzRefresh(false)
                (mViewModel as CouponFragmentVM).statusComponent.asEmpty()
                    .withIcon(
                        ThemeDrawableDelegate.shadowSize
                            ?: R.drawable.bbase_ic_empty_stand
                    )
                    .withDescription(
                        if ((mViewModel as CouponFragmentVM).type == 1) "暂无可用优惠券" else "暂无相关优惠券"
                    )
                    .dispatch()
            }

            4 -> {
                val error = (mViewModel as CouponFragmentVM).lastError
                // Nothing is dispatched when no error is recorded, so the current status view
                // stays as it is.
                if (error != null) {
                    (mViewModel as CouponFragmentVM).statusComponent.withError(error)
                        .dispatch()
                }
            }
        }
    }

    fun createItem(vo: CouponVo): RecyclerCell<*> {
        // The cell holds the CouponVo as its data and names CouponItemComp as the view class that
        // renders it.
        return RecyclerCell<Any>().apply {
            this.setCellViewClass(CouponItemComp::class.java)
            this.data = vo
        }
    }

}
