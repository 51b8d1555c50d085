/*
 * Shows the consumption records in a pull-to-refresh list driven by BaseRldActivity. initData
 * binds the list and refresh layout, then starts a refresh with the loading state. The base class
 * turns each page of records into cells through createCellsByData and reports state changes to
 * onPageStatusChanged.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.base.BaseRldActivity
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsActivityBinding
import com.dz.business.personal.ui.component.KdConsumeRecordsComp
import com.dz.business.personal.vm.KdConsumeRecordsActivityVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 看点消费记录
 */
class KdConsumeRecordsActivity :
    BaseRldActivity<PersonalKdConsumeRecordsActivityBinding, KdConsumeRecordsActivityVM, com.dz.business.personal.data.KdConsumeRecordsBean, ConsumeRecordVo>() {

    override fun initData() {
        bindRecyclerView(mViewBinding.rvList)
        bindSmartRefreshLayout(mViewBinding.dzRefreshLayout)
        // The views are bound before the first request, so the loaded cells have a target.
        mViewModel.refreshWithLoading()
    }

    override fun createCellsByData(currentItems: List<ConsumeRecordVo>): List<RecyclerCell<*>> =
        currentItems.map { createConsumeCell(it) }

    fun createConsumeCell(
        it: ConsumeRecordVo
    ): RecyclerCell<ConsumeRecordVo> {
        return RecyclerCell<ConsumeRecordVo>().apply {
            setCellViewClass(KdConsumeRecordsComp::class.java)
            setData(it)
        }
    }

    override fun onPageStatusChanged(status: Int) {
        when (status) {
            // Status 3 stops the refresh animation and shows the empty state with its own message.
            3 -> {
                mViewBinding.dzRefreshLayout.finishDzRefresh(false)
                mViewModel.statusComponent.asEmpty().withDescription("暂无看点消费记录").dispatch()
            }

            4 -> {
                // An error state is shown only when lastError is set; statuses other than 1, 3 and
                // 4 are ignored.
                mViewModel.lastError?.let {
                    mViewModel.statusComponent.withError(it).dispatch()
                }

            }

            1 -> {
                mViewModel.statusComponent.asLoading().dispatch()
            }
        }
    }

    override fun initStatusComponent(): StatusComponent =
        StatusComponent.create(this).bellow(mViewBinding.layoutTitle)

    override fun initListener() {}
}
