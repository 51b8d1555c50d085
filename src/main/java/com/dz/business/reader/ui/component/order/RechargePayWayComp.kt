/*
 * Shows pay-way options as `RechargePayWayItemComp` cells in `rvPayWay`, keeps exactly one
 * selected when the user taps a row, and reports each selection through
 * `PayWayListener.onPayWayChanged`. On bind, it preselects the entry whose `descId` equals the
 * route from `RechargeService`, or else the first entry. Selection state is the `isSelected` flag
 * on the shared bean objects, so changing a bean and calling `notifyDataSetChanged` is what
 * updates the rows.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.PayWayBean
import com.dz.business.reader.databinding.ReaderPayWayCompBinding
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargePayWayComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderPayWayCompBinding, PayWayBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<PayWayListener> {

    override var mActionListener: PayWayListener? = null

    /**
     * A single listener instance is shared by every row cell; each row reports its own index
     * together with its bean.
     */
    private val payWayItemActionListener: RechargePayWayItemComp.PayWayClickListener =
        object : RechargePayWayItemComp.PayWayClickListener {
            override fun onPayWayClick(index: Int, payWay: RechargePayWayBean) {
                setPayItemSelected(index, payWay)
            }
        }

    /**
     * 创建单个充值方式Item
     */
    private fun createPayWayItemCell(payWay: RechargePayWayBean): RecyclerCell<RechargePayWayBean> {
        // The cell keeps a reference to the same bean, so later flag changes on that bean show up
        // after a refresh.
        val cell = RecyclerCell<RechargePayWayBean>()
        cell.cellViewClass = RechargePayWayItemComp::class.java
        cell.data = payWay
        cell.setActionListener(payWayItemActionListener)
        return cell
    }

    /**
     * 充值方式item选中回调
     */
    private fun onPayWayItemChecked(payWay: RechargePayWayBean) {
        mActionListener?.onPayWayChanged(payWay)
    }

    /**
     * 充值方式选中
     */
    private fun setPayItemSelected(index: Int, payWay: RechargePayWayBean) {
        // Tapping the row that is already selected changes nothing and fires no callback.
        if (payWay.isSelected) {
            return
        }
        // Marks only the tapped position; for example, with 3 cells and index 1, the flags become
        // false, true, false.
        for (i in mViewBinding.rvPayWay.getAllCells().indices) {
            // The cast holds because every cell is built by `createPayWayItemCell`.
            val tempBean = mViewBinding.rvPayWay.getCell(i).data as RechargePayWayBean
            tempBean.isSelected = i == index
        }
        mViewBinding.rvPayWay.notifyDataSetChanged()
        onPayWayItemChecked(payWay)
    }

    /**
     * 设置充值方式列表
     */
    private fun setPayWayList(rechargePayWayList: List<RechargePayWayBean?>) {
        val payWayItemCellList: MutableList<RecyclerCell<RechargePayWayBean>> = ArrayList()
        var index = 0
        val route =
            RechargeService.holder?.getRechargeRoute()
        //优先选中与服务返回的充值方式ID一致的项，没有匹配则默认选择第一个充值方式
        var selectId = 0
        for (returnData in rechargePayWayList) {
            val payWayCell = if (returnData != null) {
                if (TextUtils.equals(route, returnData.descId)) {
                    selectId = index
                }
                // Validity comes from the bound data; it is false if no data has been bound.
                returnData.isValid = mData?.isValid ?: false
                createPayWayItemCell(returnData)
            } else {
                null
            }
            if (payWayCell != null) {
                payWayItemCellList.add(payWayCell)
            }
            index++
        }
        // If the entry at `selectId` is null, or the list is empty, nothing is preselected.
        val selectedBean = rechargePayWayList.getOrNull(selectId)
        // The listener fires only when the bean is not yet selected; a bean that arrives already
        // flagged is reported to no one, and the other beans keep their incoming flags.
        if (selectedBean != null && !selectedBean.isSelected) {
            //如果该支付对象还未标记为选中，则选中该支付方式item
            selectedBean.isSelected = true
            onPayWayItemChecked(selectedBean)
        }
        // Each bind replaces all cells rather than merging them.
        mViewBinding.rvPayWay.removeAllCells()
        mViewBinding.rvPayWay.addCells(payWayItemCellList)
    }

    private fun setViewData(bean: PayWayBean) {
        // A null item list leaves the cells from the previous bind on screen.
        bean.payWayItemList?.let { setPayWayList(it) }
    }


    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(childComp: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, childComp)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun nestExpose(parentRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, parentRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        childComp: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, childComp)
    }

    override fun onExpose(isInExposeArea: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isInExposeArea)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {

    }

    fun getActionListener(): PayWayListener? {
        return mActionListener
    }

    /**
     * The base bind runs first; null data is ignored.
     */
    override fun bindData(data: PayWayBean?) {
        super.bindData(data)
        data?.let {
            setViewData(it)
        }
    }
}
