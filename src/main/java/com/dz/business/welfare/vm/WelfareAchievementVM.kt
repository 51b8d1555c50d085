/*
 * Turns the achievement task list into recycler cells, each drawn by WelfareCommonTaskItemComp
 * with its DailyItem as data; a null list gives an empty list.
 */
package com.dz.business.welfare.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.welfare.data.DailyItem
import com.dz.business.welfare.ui.component.WelfareCommonTaskItemComp
import com.dz.foundation.ui.view.recycler.RecyclerCell

class WelfareAchievementVM : ComponentVM() {
    fun buildTaskItems(taskList: List<DailyItem>?): List<RecyclerCell<*>> {
        return taskList?.map { item ->
            RecyclerCell<Any>().apply {
                cellViewClass = WelfareCommonTaskItemComp::class.java
                data = item
            }
        } ?: arrayListOf()
    }
}
