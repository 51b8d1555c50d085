/*
 * Renders one pay-way row inside a DzRecyclerView and reports taps to a PayWayClickListener.
 * bindData fills the name and icon from the bound RechargePayWayBean and shows its valid and
 * selected state, while initListener sends that bean and the row position on a tap. The recycler
 * hooks all delegate to RecyclerItemUtils with this view, and one of them supplies the position
 * the click passes on.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.databinding.ReaderPayWayItemCompBinding
import com.dz.foundation.imageloader.loadImage
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RechargePayWayItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderPayWayItemCompBinding, RechargePayWayBean>(
    context, attrs, defStyleAttr
), ActionListenerHolder<RechargePayWayItemComp.PayWayClickListener> {

    interface PayWayClickListener : ActionListener2 {
        fun onPayWayClick(position: Int, bean: RechargePayWayBean)
    }

    /**
     * Set by the holder; while it is null, taps on the row do nothing.
     */
    override var mActionListener: PayWayClickListener? = null

    override fun initListener() {
        // The whole row is the click target. Null data or a bean with isValid false returns early,
        // so a dimmed pay way never reaches the listener.
        registerClickAction(this) {
            mData?.let {
                if(!it.isValid) {
                    return@registerClickAction
                }
                // The position is read at tap time through getRecyclerViewItemPosition, which asks
                // RecyclerItemUtils for this view's position.
                mActionListener?.onPayWayClick(
                    recyclerViewItemPosition,
                    it
                )
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }


    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getNestRecyclerView(resId: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, resId)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun bindData(data: RechargePayWayBean?) {
        super.bindData(data)
        // A null bean changes nothing, so the name, icon and state of the last bound item stay on
        // screen.
        data?.let {
            mViewBinding.tvPayWayName.text = it.title
            mViewBinding.imgIcon.loadImage(it.icon)
            // Invalid beans are drawn at 0.3 alpha with the tag forced unselected, so a bean with
            // isValid false and isSelected true shows unchecked; valid beans use full alpha and
            // mirror isSelected.
            if(it.isValid){
                mViewBinding.rlRoot.alpha = 1f
                mViewBinding.imgPaySelectTag.isSelected = it.isSelected
            } else {
                mViewBinding.rlRoot.alpha = 0.3f
                mViewBinding.imgPaySelectTag.isSelected = false
            }
        }
    }
}
