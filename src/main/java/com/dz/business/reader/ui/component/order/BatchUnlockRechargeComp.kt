/*
 * Shows the batch-unlock purchase panel: `bindData` passes a `BatchUnlockAct` to `setViewData`,
 * which fills `rvMoney` with one selectable cell per gear and, when a pay-way list exists, binds
 * it to `compPayWay`. Gear selection is kept in the `isSelected` flags of the gear beans
 * themselves, and the click listener keeps exactly one of them set. Both gear and pay-way choices
 * are reported only through `mActionListener`. Set that listener before `bindData`, because the
 * first gear is auto-selected and reported while its cells are being built.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.BatchUnlockGear
import com.dz.business.reader.data.PayWayBean
import com.dz.business.reader.databinding.ReaderBatchUnlockRechargeCompBinding
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 批量解锁面板 Gear+PayWay 主ui
 */
class BatchUnlockRechargeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderBatchUnlockRechargeCompBinding, BatchUnlockAct>(
    context, attrs, defStyleAttr
), ActionListenerHolder<BatchUnlockRechargeComp.RechargeActionListener> {

    //加载pay-way，gear数据
    private fun setViewData(rechargeInfo: BatchUnlockAct) {
        //gear
        rechargeInfo.batchUnlockGear?.let { setGearInfo(it) }
        // The pay-way section is built only when `allZcList` is non-null. It is wrapped in a
        // single valid `PayWayBean` titled from `title2`.
        rechargeInfo.allZcList?.let {
            val payWayItem = PayWayBean().apply {
                title = rechargeInfo.title2
                isValid = true
                payWayItemList = it
            }

            // Pay-way changes are not handled here; they are forwarded unchanged to
            // `mActionListener`.
            mViewBinding.compPayWay.setActionListener(object : PayWayListener {
                override fun onPayWayChanged(bean: RechargePayWayBean) {
                    onPayWayItemChecked(bean)
                }
            })
            mViewBinding.compPayWay.bindData(payWayItem)
        }
    }

    /**
     * Receives the gear and pay-way selections. If it is null when they happen, they are dropped
     * silently.
     */
    override var mActionListener: RechargeActionListener? = null

    /**
     * gear模块
     * *****************************************************************************************************************
     */

    override fun initData() {

    }

    //选项cell
    private fun createGearCells(delegates: List<BatchUnlockGear?>): MutableList<RecyclerCell<BatchUnlockGear>> {
        val cellList = mutableListOf<RecyclerCell<BatchUnlockGear>>()
        // `index` is the position in the original list, nulls included. For `[null, A, B]`, no
        // gear is preselected, and only A and B get cells.
        delegates.forEachIndexed { index, data ->
            data?.let { it ->    //初始化 才需要选中第一个
                if (index == 0) {
                    it.isSelected = true
                    // This callback fires before any cell is added to `rvMoney`, so listeners see
                    // the default gear first.
                    onGearItemChecked(data)
                }
                createGearItemCell(it)?.let { cell ->
                    cellList.add(cell)
                }
            }
        }

        return cellList
    }

    //梯度选项
    private fun createGearItemCell(data: BatchUnlockGear): RecyclerCell<BatchUnlockGear> {
        val cell = RecyclerCell<BatchUnlockGear>()
        cell.cellViewClass = BatchUnlockGearItemComp::class.java
        cell.data = data
        cell.setActionListener(gearItemActionListener)
        return cell
    }

    private val gearItemActionListener =
        object : BatchUnlockGearItemComp.GearClickListener {
            // Enforces single selection. Suppose A is selected and B is clicked: B becomes
            // selected and is reported, then A is cleared. Clicking B again changes nothing and
            // sends no callback. Deselection is never reported.
            override fun onGearClick(data: BatchUnlockGear) {
                //只有一个选中 把其他的关闭
                mViewBinding.rvMoney.getAllCells().forEach {
                    // This cast assumes every cell in `rvMoney` holds a `BatchUnlockGear`, which
                    // `createGearItemCell` guarantees.
                    val dataGear = it.data as BatchUnlockGear
                    if (dataGear == data) {
                        if (!dataGear.isSelected) {
                            dataGear.isSelected = true
                            // `updateCell` is called only when a flag actually flips, so unchanged
                            // cells are not redrawn.
                            mViewBinding.rvMoney.updateCell(it, dataGear) //选择
                            onGearItemChecked(dataGear)
                        }
                    } else {
                        if (dataGear.isSelected) {
                            dataGear.isSelected = false
                            mViewBinding.rvMoney.updateCell(it, dataGear)   //取消选择
                        }
                    }
                }
            }
        }

    //回调档位选中
    private fun onGearItemChecked(gearItem: BatchUnlockGear) {
        mActionListener?.onGearItemChecked2(gearItem)
    }

    //设置梯度信息
    private fun setGearInfo(list: List<BatchUnlockGear?>) {
        val dataCell = createGearCells(list)
        // The cells are added to `rvMoney` rather than replacing what is already there.
        mViewBinding.rvMoney.addCells(dataCell)
    }


    /**
     * gear模块 end
     * *****************************************************************************************************************
     */
    /**
     * payway 模块
     * *****************************************************************************************************************
     */
    private fun onPayWayItemChecked(payWayItem: RechargePayWayBean) {
        mActionListener?.onPayWayItemChecked(payWayItem)
    }

    override fun initView() {

    }

    override fun initListener() {
    }


    override fun decideExposeView() {
        super.decideExposeView()
    }

    /**
     * payway 模块 end
     * *****************************************************************************************************************
     */
    override fun bindData(data: BatchUnlockAct?) {
        // A null `data` still goes to the base class, but it leaves the gear and pay-way views
        // untouched.
        super.bindData(data)
        data?.let {
            setViewData(it)
        }
    }

    // ****************** action *************************************************************************************

    interface RechargeActionListener : ActionListener2 {
        fun onGearItemChecked2(gearItem: BatchUnlockGear)
        fun onPayWayItemChecked(payWayItem: RechargePayWayBean)
    }
}
