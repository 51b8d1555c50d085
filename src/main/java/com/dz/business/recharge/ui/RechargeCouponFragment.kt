/*
 * Shows the coupon list held by the view model and keeps exactly one coupon marked as selected.
 * initView fills the list from mViewModel.getCouponList() with this fragment as the item listener.
 * onItemSelected moves the isSelected flag, redraws the affected cells and posts the new coupon to
 * the view model's LiveData. The observer in subscribeObserver then forwards it to the callback
 * given to setSelectCallBack.
 */
package com.dz.business.recharge.ui

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.ui.BaseFragment
import com.dz.business.recharge.databinding.RechargeCouponDialogFragmentBinding
import com.dz.business.recharge.ui.component.RechargeCouponDialogItemComp
import com.dz.business.recharge.vm.RechargeCouponFragmentVM

class RechargeCouponFragment :
    BaseFragment<RechargeCouponDialogFragmentBinding, RechargeCouponFragmentVM>(),
    RechargeCouponDialogItemComp.ItemSelectListener {

    interface CouponSelectCallback {
        fun onSelectCallBack(selectedCoupon: RechargeCouponItemBean)
    }

    private var selectCallBack: CouponSelectCallback? = null

    override fun initView() {
        // Clearing first keeps a repeated initView from adding a second copy of every cell.
        mViewBinding.rvCouponContent.removeAllCells()
        mViewBinding.rvCouponContent.addCells(
            mViewModel.buildItems(
                mViewModel.getCouponList(),
                this
            )
        )
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.getSelectedCouponLiveData().observe(lifecycleOwner) { selectedCoupon ->
            if (selectedCoupon != null) {
                // If no callback has been set, the selection is still kept in the view model but
                // reaches no one.
                selectCallBack?.onSelectCallBack(selectedCoupon)
            }
        }
    }

    override fun initListener() {
    }

    override fun initData() {
        mViewModel.restoreFromBundle(arguments)
    }

    fun setSelectCallBack(callBack: CouponSelectCallback) {
        selectCallBack = callBack
    }

    override fun onItemSelected(position: Int, item: RechargeCouponItemBean) {
        val current = mViewModel.getSelectedCouponLiveData().value
        // Tapping the coupon that is already selected returns early, so the LiveData does not emit
        // again.
        if (item.isSelected) return

        // Clears the old item's flag and redraws the cell at the stored index. For example, with
        // index 1 selected, tapping index 3 redraws cell 1 as unselected, then cell 3 as selected.
        if (current != null) {
            val previous = mViewModel.getSelectedIndex()
            current.isSelected = false
            mViewBinding.rvCouponContent.updateCell(previous, current)
        }

        item.isSelected = true
        mViewBinding.rvCouponContent.updateCell(position, item)
        // The index is stored before the LiveData value is set, so observers that run on setValue
        // already see the matching index.
        mViewModel.setSelectedIndex(position)
        mViewModel.getSelectedCouponLiveData().value = item
    }
}
