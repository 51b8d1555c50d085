/*
 * Renders a batch-order choice. bindData hands the bean to setViewData, which fills rvMoney with
 * gear cells and, when allZcList is present, binds a PayWayBean to compPayWay. Tapping a valid
 * gear goes through gearItemActionListener, which selects that gear and deselects the rest, then
 * calls onGearItemChecked. That method notifies mActionListener and shows or hides compPayWay.
 * Payment-way choices reach mActionListener through onPayWayItemChecked. mActionListener must be
 * set before bindData to receive the default-selection callback.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.data.PayWayBean
import com.dz.business.reader.databinding.ReaderBatchOrderRechargeCompBinding
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BatchOrderRechargeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderBatchOrderRechargeCompBinding, BatchOrderBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<PayWayGearListener> {
    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override var mActionListener: PayWayGearListener? = null

    /**
     * Only valid gears get this listener (see createGearItemCell), so invalid gears can never
     * become selected.
     */
    private val gearItemActionListener = object : BatchGearListener {
        override fun onBatchGearSelected(gear: BatchOrderGear) {
            mViewBinding.rvMoney.allCells.forEach {
                (it.data as BatchOrderGear).apply {
                    //选择一个档位，其余档位都不选择
                    if (this == gear) {
                        // Tapping a gear that is already selected changes nothing and does not
                        // notify again.
                        if (!isSelected) {
                            isSelected = true
                            mViewBinding.rvMoney.updateCell(it, this)
                            onGearItemChecked(this)
                        }
                    } else {
                        if (isSelected) {
                            isSelected = false
                            mViewBinding.rvMoney.updateCell(it, this)
                        }
                    }
                }
            }
        }
    }

    /**
     * hasSelected is a flag that stays -1 until the first valid gear is met. For example, with
     * [invalid, A, B] where A and B are valid, only A is marked selected and reported. Null
     * entries are skipped and get no cell.
     */
    private fun createGearCells(list: List<BatchOrderGear?>): MutableList<RecyclerCell<BatchOrderGear>> {
        val cells = mutableListOf<RecyclerCell<BatchOrderGear>>()
        var hasSelected = -1
        list.forEachIndexed { _, gear ->
            gear?.apply {
                // the first valid gear is selected by default
                if (valid == 1 && hasSelected == -1) {
                    isSelected = true
                    // This runs while the cells are still being built, before compPayWay is bound
                    // in setViewData.
                    onGearItemChecked(this)
                    hasSelected = 1
                }
                createGearItemCell(gear).apply {
                    cells.add(this)
                }
            }
        }
        return cells
    }

    private fun createGearItemCell(gear: BatchOrderGear): RecyclerCell<BatchOrderGear> {
        val cell = RecyclerCell<BatchOrderGear>()
        cell.apply {
            // Gears whose valid is not 1 get a different view class and no action listener.
            cellViewClass = if (gear.valid != 1) BatchOrderInvalidGearItemComp::class.java else BatchOrderGearItemComp::class.java
            data = gear
            if (gear.valid == 1) {
                actionListener = gearItemActionListener
            }
        }
        return cell
    }

    private fun onGearItemChecked(gear: BatchOrderGear) {
        mActionListener?.onBatchGearSelected(gear)
        //当档位不满足条件时，需要显示充值的支付方式
        if (mData?.forcGear == 1 && gear.isEnough != 1) {
            mViewBinding.compPayWay.visibility = VISIBLE
        } else {
            mViewBinding.compPayWay.visibility = GONE
        }
    }

    private fun onPayWayItemChecked(bean: RechargePayWayBean) {
        mActionListener?.onPayWayItemChecked(bean)
    }

    private fun setGearInfo(list: List<BatchOrderGear?>) {
        mViewBinding.rvMoney.addCells(createGearCells(list))
    }

    private fun setViewData(bean: BatchOrderBean) {
        bean.batchOrderGearInfo?.let {
            setGearInfo(it)
        }
        bean.allZcList?.let {
            PayWayBean().apply {
                title = bean.title2
                isValid = bean.isValidBatchOrderGear()
                payWayItemList = it
                //支付方式选择
                mViewBinding.compPayWay.setActionListener(object : PayWayListener {
                    override fun onPayWayChanged(bean: RechargePayWayBean) {
                        onPayWayItemChecked(bean)
                    }
                })
                mViewBinding.compPayWay.bindData(this)
            }
        }
    }

    override fun bindData(data: BatchOrderBean?) {
        // super.bindData runs first, because onGearItemChecked, reached from setViewData, reads
        // mData.forcGear.
        super.bindData(data)
        if (data != null) {
            setViewData(data)
        }
    }
}
