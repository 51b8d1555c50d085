/*
 * Builds the cell list for a demo recycler page: 50 RecyclerCells that alternate between two
 * component classes. Each cell is bound to its own data bean and to one of two shared listener
 * instances. The listeners only write log lines when a cell reports a title click or an item
 * action.
 */
package com.dz.business.demo.vm

import com.dz.business.base.vm.PageVM
import com.dz.business.demo.ui.component.InfoComp
import com.dz.business.demo.ui.component.ListItemComp
import com.dz.foundation.router.RouteIntent

import bean.ListItemBean
import bean.UserInfo
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.recycler.RecyclerCell

class ListViewActivityVM : PageVM<RouteIntent>() {
    /**
     * A single instance serves every ListItemComp cell that createListItem builds.
     */
    val itemListener = ItemActionListener()

    /**
     * A single instance serves every InfoComp cell that createInfoItem builds.
     */
    val infoListener = InfoActionListener()

    fun buildItems(): MutableList<RecyclerCell<*>> {
        val items = mutableListOf<RecyclerCell<*>>()
        // Even indices give list items and odd indices give info cells, so index 0 is a list item
        // and index 1 is an info cell, with 25 of each in total.
        for (i in 0 until 50) {
            items.add(
                if (i % 2 == 0) {
                    createListItem(i)
                } else {
                    createInfoItem(i)
                }
            )
        }
        return items
    }

    fun createInfoItem(index: Int): RecyclerCell<*> {
        val item = RecyclerCell<UserInfo>()
        item.setCellViewClass(InfoComp::class.java)
        item.setData(UserInfo("wangwu$index", index))
        item.setActionListener(infoListener)
        return item
    }

    fun createListItem(index: Int): RecyclerCell<*> {
        val item = RecyclerCell<ListItemBean>()
        item.setCellViewClass(ListItemComp::class.java)
        item.setData(ListItemBean("ListItemBean $index"))
        item.setActionListener(itemListener)
        return item
    }

    class InfoActionListener : InfoComp.ActionListener {
        override fun onTitleClick(msg: String) {
            LogUtil.d("ListViewActivityVM showInfo", msg)
        }
    }

    class ItemActionListener : ListItemComp.ItemActionListener {
        override fun onItemAction(data: ListItemBean?) {
            // A null item is ignored, so only non-null data is logged.
            data?.let {
                LogUtil.d("ListViewActivityVM doAction", "data=$data")
            }
        }
    }
}
