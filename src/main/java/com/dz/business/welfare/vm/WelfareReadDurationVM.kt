/*
 * Turns a list of daily reading-duration entries into recycler cells, each drawn by
 * WelfareReadDurationItemComp. The view model keeps no state between calls.
 */
package com.dz.business.welfare.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.welfare.data.DailySubItem
import com.dz.business.welfare.ui.component.WelfareReadDurationItemComp
import com.dz.foundation.ui.view.recycler.RecyclerCell

/**
 * <p>阅读时间额外奖励VM</p>
 *
 */
class WelfareReadDurationVM : ComponentVM() {

    /**
     * 构建阅读时长列表
     *
     * @param durationList 阅读时长数据列表
     * @return 列表单元格列表
     */
    fun buildReadDurationItems(durationList: List<DailySubItem>?): List<RecyclerCell<*>> {
        val dataList = mutableListOf<RecyclerCell<*>>()
        // A null list gives an empty result. Otherwise there is one cell per entry in the same
        // order, so three entries give three cells.
        durationList?.forEachIndexed { index, item ->
            dataList.add(
                RecyclerCell<DailySubItem>().apply {
                    cellViewClass = WelfareReadDurationItemComp::class.java
                    data = item
                }
            )
        }
        return dataList
    }
}
