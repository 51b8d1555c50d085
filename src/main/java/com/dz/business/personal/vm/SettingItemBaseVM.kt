/*
 * Turns a subclass's list of setting rows into recycler cells. buildModels first lets the subclass
 * fill items and the style listeners through buildSettings. It then maps each row to a cell whose
 * component class is chosen by the row's type and attaches the matching listener. Listeners are
 * read while the cells are built, so they must be set before that point, as buildSettings does.
 */
package com.dz.business.personal.vm

import androidx.annotation.StringRes

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.personal.intent.SettingIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.AutoPurchaseBookItem
import com.dz.business.personal.data.AutoPurchaseSwitchItem
import com.dz.business.personal.data.DividerItem
import com.dz.business.personal.data.SettingCellData
import com.dz.business.personal.data.SettingItem
import com.dz.business.personal.data.SettingItem2
import com.dz.business.personal.ui.component.SettingItemStyle1Comp
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.business.personal.ui.component.SettingItemStyle3Comp
import com.dz.business.personal.ui.component.SettingItemStyle4Comp
import com.dz.business.personal.ui.component.SettingItemStyle5Comp
import com.dz.business.personal.ui.component.SettingItemStyle6Comp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.ui.view.recycler.RecyclerCell

abstract class SettingItemBaseVM : PageVM<SettingIntent>() {
    val viewType = 1
    /**
     * Holds rows of mixed types. buildModels recognizes AutoPurchaseSwitchItem, SettingItem,
     * AutoPurchaseBookItem, SettingItem2, DividerItem and SettingCellData, and drops any other
     * type.
     */
    var items = ArrayList<Any>()
    var style1Listener: SettingItemStyle1Comp.SettingItemStyle1Listener? = null
    var style2Listener: SettingItemStyle2Comp.SettingItemStyle2Listener? = null
    var style3Listener: SettingItemStyle3Comp.SwitchListener? = null
    var style4Listener: SettingItemStyle4Comp.ItemActionListener? = null
    var style6Listener: com.dz.business.personal.ui.component.SettingItemStyle6Comp.SwitchListener? =
        null
    var loadState = CommLiveData<Int>()
    /**
     * Value pushed to loadState each time buildModels runs; it stays 0 unless a subclass changes
     * it.
     */
    var emptyState: Int = 0

    abstract fun buildSettings()

    fun buildModels(): List<RecyclerCell<*>> {
        buildSettings()
        // loadState is set after buildSettings, so a subclass can change emptyState inside
        // buildSettings and have that value reported.
        loadState.value = emptyState
        val models = mutableListOf<RecyclerCell<*>>()
        for (i in items.indices) {
            val data = items[i]
            // The first matching type check wins, so a row whose type extends one checked earlier
            // gets the earlier style.
            val item = if (data is AutoPurchaseSwitchItem) {
                buildStyle1(data)
            } else if (data is SettingItem) {
                buildStyle2(data)
            } else if (data is AutoPurchaseBookItem) {
                buildStyle3(data)
            } else if (data is SettingItem2) {
                buildStyle4(data)
            } else if (data is DividerItem) {
                buildStyle5(data)
            } else if (data is SettingCellData) {
                buildStyle6(data)
            } else {
                null
            }
            // Rows of unrecognized types produce no cell, so the returned list can be shorter than
            // items and its positions can differ from the positions in items.
            if (item != null) {
                models.add(item)
            }
        }
        return models
    }

    open fun onInit() {
    }

    private fun buildStyle1(data: AutoPurchaseSwitchItem): RecyclerCell<*> {
        val bean = RecyclerCell<AutoPurchaseSwitchItem>().apply {
            cellViewClass = SettingItemStyle1Comp::class.java
            this.data = data
            // The listener is copied into the cell when the cell is built; a listener assigned
            // after buildModels does not reach cells that already exist.
            if (style1Listener != null) {
                actionListener = style1Listener
            }
        }
        return bean
    }

    private fun buildStyle2(data: SettingItem): RecyclerCell<*> {
        val bean = RecyclerCell<SettingItem>().apply {
            cellViewClass = SettingItemStyle2Comp::class.java
            this.data = data
            if (style2Listener != null) {
                actionListener = style2Listener
            }
        }
        return bean
    }

    private fun buildStyle3(data: AutoPurchaseBookItem): RecyclerCell<*> {
        val bean = RecyclerCell<AutoPurchaseBookItem>().apply {
            cellViewClass = SettingItemStyle3Comp::class.java
            if (style3Listener != null) {
                actionListener = style3Listener
            }
            this.data = data
        }
        return bean
    }

    private fun buildStyle4(data: SettingItem2): RecyclerCell<*> {
        val bean = RecyclerCell<SettingItem2>().apply {
            cellViewClass = SettingItemStyle4Comp::class.java
            this.data = data
            if (style4Listener != null) {
                actionListener = style4Listener
            }
        }
        return bean
    }

    /**
     * Divider cells get no listener.
     */
    private fun buildStyle5(data: DividerItem): RecyclerCell<*> {
        val bean = RecyclerCell<DividerItem>().apply {
            cellViewClass = SettingItemStyle5Comp::class.java
            this.data = data
        }
        return bean
    }

    private fun buildStyle6(data: SettingCellData): RecyclerCell<*> {
        val bean = RecyclerCell<SettingCellData>().apply {
            cellViewClass =
                SettingItemStyle6Comp::class.java
            if (style6Listener != null) {
                actionListener = style6Listener
            }
            this.data = data
        }
        return bean
    }

    /**
     * Reads from the application resources through AppModule, so it works without an activity.
     */
    protected fun getString(@StringRes id: Int): String {
        return AppModule.getResources().getString(id)
    }
}
