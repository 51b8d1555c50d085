/*
 * Shows the user's recharge orders as a pull-to-refresh list handled by BaseRldActivity: initData
 * binds the recycler and refresh views, then starts the first load with a loading state. Each
 * OrderRecordVo becomes one RecordItemComp cell, and onPageStatusChanged turns page status codes
 * into the empty, error or loading state drawn below the title bar.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.personal.base.BaseRldActivity
import com.dz.business.personal.data.RechargeRecords
import com.dz.business.personal.databinding.PersonalRechargeRecordsActivityBinding
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.ui.component.RecordItemComp
import com.dz.business.personal.vm.RechargeRecordsVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 充值记录页面
 */
class RechargeRecordsActivity : BaseRldActivity<PersonalRechargeRecordsActivityBinding, RechargeRecordsVM, RechargeRecords, OrderRecordVo>() {

    override fun initData() {
        // The list and refresh layout are bound before the first load is started.
        val dzRecyclerView = mViewBinding.rvList
        bindRecyclerView(dzRecyclerView)
        val dzRefreshLayout: DzSmartRefreshLayout = mViewBinding.dzRefreshLayout
        bindSmartRefreshLayout(dzRefreshLayout)
        (mViewModel as RechargeRecordsVM).refreshWithLoading()
    }

    override fun createCellsByData(currentItems: List<OrderRecordVo>): List<RecyclerCell<*>> =
        currentItems.map { createRecordCell(it) }

    private fun createRecordCell(it: OrderRecordVo): RecyclerCell<OrderRecordVo> =
        RecyclerCell<OrderRecordVo>().apply {
            cellViewClass = RecordItemComp::class.java
            data = it
        }

    override fun initStatusComponent(): StatusComponent {
        return StatusComponent.create(this)
            .bellow(mViewBinding.layoutTitle)
    }

    override fun onPageStatusChanged(status: Int) {
        // Codes 3, 4 and 1 map to empty, error and loading; any other code changes nothing, and
        // code 4 shows an error only when lastError is non-null.
        when (status) {
            3 -> (mViewModel as RechargeRecordsVM).statusComponent.asEmpty()
                .withDescription("暂无充值订单记录").dispatch()

            4 ->
                (mViewModel as RechargeRecordsVM).lastError
                    ?.let { (mViewModel as RechargeRecordsVM).statusComponent.withError(it).dispatch() }

            1 -> (mViewModel as RechargeRecordsVM).statusComponent.asLoading()
                .dispatch()
        }
    }

    override fun initListener() {
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
    }
}
