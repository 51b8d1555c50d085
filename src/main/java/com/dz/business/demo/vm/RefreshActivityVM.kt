/*
 * Builds recycler cell lists for a refresh page that mix two cell types. Each cell pairs a
 * component class with a data bean and one of the two listeners held by this view model. Both
 * builders alternate the types by index, and the listeners only write log lines.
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

class RefreshActivityVM : PageVM<RouteIntent>() {

    /**
     * A single instance shared by every list-item cell, so all their actions reach the same
     * handler.
     */
    @JvmField
    val itemListener = ListItemActionHandler()

    @JvmField
    val infoListener = InfoLogHandler()

    /**
     * 创建一个列表项
     */
    fun createListItem(sequence: Int): RecyclerCell<*> = RecyclerCell<Any>().apply {
        setCellViewClass(ListItemComp::class.java)
        setData(ListItemBean("ListItemBean $sequence"))
        setActionListener(itemListener)
    }

    /**
     * 构建长列表的数据
     */
    fun buildLongList(): List<RecyclerCell<*>> {
        return mutableListOf<RecyclerCell<*>>().apply {
            // Even index gives a list item and odd an info item, numbered from 1: i=0 yields
            // ListItemBean 1 and i=1 yields UserInfo 2, so the 15 cells are 8 list and 7 info
            // items.
            repeat(15) { i ->
                add(if (i % 2 == 0) createListItem(i + 1) else createInfoItem(i + 1))
            }
        }
    }

    /**
     * 创建一个[InfoComp]的组件项
     */
    fun createInfoItem(sequence: Int): RecyclerCell<*> = RecyclerCell<Any>().apply {
        setCellViewClass(InfoComp::class.java)
        setData(UserInfo("wangwu$sequence", sequence))
        setActionListener(infoListener)
    }

    /**
     * 构建短列表的数据
     */
    fun buildShortList(): List<RecyclerCell<*>> {
        return mutableListOf<RecyclerCell<*>>().apply {
            // Same alternation over 5 cells, giving 3 list items and 2 info items.
            repeat(5) { i ->
                add(if (i % 2 == 0) createListItem(i + 1) else createInfoItem(i + 1))
            }
        }
    }

    /**
     * [ListItemComp]的动作监听
     */
    class ListItemActionHandler : ListItemComp.ItemActionListener {
        override fun onItemAction(bean: ListItemBean?) {
            // A null bean is dropped without logging.
            bean?.let { LogUtil.log("ListViewActivityVM doAction", "data=$it") }
        }
    }

    /**
     * [InfoComp]的动作监听
     */
    class InfoLogHandler : InfoComp.ActionListener {
        override fun onTitleClick(msg: String) {
            LogUtil.log("ListViewActivityVM showInfo", msg)
        }
    }

}
