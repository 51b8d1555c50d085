/*
 * Lists the records of obtained points in a pull-to-refresh list built on BaseRldActivity. Loading
 * starts once the list and refresh layout are bound. Each record is mapped to a cell drawn by
 * KdObtainRecordsItemComp. Page statuses are translated into loading, empty or error views on the
 * status component.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.base.BaseRldActivity
import com.dz.business.personal.data.RechargeRecordVo
import com.dz.business.personal.databinding.PersonalKdObtianRecordsActivityBinding
import com.dz.business.personal.ui.component.KdObtainRecordsItemComp
import com.dz.business.personal.vm.KdObtainRecordsActivityVM
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * 看点获得记录
 */
class KdObtainRecordsActivity :
    BaseRldActivity<PersonalKdObtianRecordsActivityBinding, KdObtainRecordsActivityVM, com.dz.business.personal.data.KdObtainRecordsBean, RechargeRecordVo>() {

    override fun initData() {
        bindRecyclerView(mViewBinding.rvList)
        bindSmartRefreshLayout(mViewBinding.dzRefreshLayout)
        // The first request is issued only after both views are bound.
        mViewModel.refreshWithLoading()
    }

    override fun createCellsByData(currentItems: List<RechargeRecordVo>): List<RecyclerCell<*>> =
        currentItems.map { createObtainCell(it) }

    fun createObtainCell(
        it: RechargeRecordVo
    ): RecyclerCell<RechargeRecordVo> {
        return RecyclerCell<RechargeRecordVo>().apply {
            setCellViewClass(KdObtainRecordsItemComp::class.java)
            setData(it)
        }
    }

    override fun onPageStatusChanged(status: Int) {
        when (status) {
            // An empty result also ends the pull-to-refresh animation before the empty message
            // appears.
            3 -> {
                mViewBinding.dzRefreshLayout.finishDzRefresh(false)
                mViewModel.statusComponent.asEmpty().withDescription("暂无看点获得记录").dispatch()
            }

            4 -> {
                // A null lastError leaves status 4 without any visible change.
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
