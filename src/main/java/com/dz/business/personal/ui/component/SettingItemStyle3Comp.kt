/*
 * Renders one on/off setting row bound to an AutoPurchaseBookItem, and lets a listener decide
 * whether a tap flips it. A tap on the whole component calls onSwitchClick, which hands the
 * current item and a SwitchCallback to mActionListener. Only when the listener reports success is
 * isOpen inverted and bindData rerun to redraw the row. bindData sets the title, its pixel text
 * size, which of the clOpen and clClose containers shows, and the bottom line. The remaining
 * overrides forward the recycler item duties to RecyclerItemUtils, passing this component.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.data.AutoPurchaseBookItem
import com.dz.business.personal.databinding.PersonalSettingItemStyle3CompBinding
import com.dz.business.personal.util.DelegatingStyleProvider
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SettingItemStyle3Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle3CompBinding, AutoPurchaseBookItem>(
    context, attrs, defStyleAttr
), ActionListenerHolder<SettingItemStyle3Comp.SwitchListener> {

    /**
     * Implemented by the host, which performs the switch request and must report back through the
     * callback; the row never changes state on its own.
     */
    interface SwitchListener : ActionListener2 {
        fun requestSwitch(data: AutoPurchaseBookItem?, callback: SwitchCallback)
    }

    interface SwitchCallback {
        fun onSuccess()
        fun onFailed()
    }

    /**
     * When this is null, taps reach no one and the row stays as it is.
     */
    override var mActionListener: SwitchListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        // The whole component, not a child view, is the click target.
        registerClickAction(this) {
            onSwitchClick()
        }
    }

    private fun onSwitchClick() {
        // The callback reads mData again when it fires, so if the row was rebound before then, the
        // newer item is the one toggled.
        mActionListener?.requestSwitch(mData, object : SwitchCallback {
            // A failure leaves isOpen and the views untouched.
            override fun onFailed() {
            }

            override fun onSuccess() {
                // isOpen must be non-null here or the assertion throws; for example, true becomes
                // false and the redraw shows clClose.
                mData?.isOpen = !mData?.isOpen!!
                bindData(mData)
            }
        })
    }

    override fun bindData(data: AutoPurchaseBookItem?) {
        super.bindData(data)
        mViewBinding.apply {
            tvTitle.text = data?.title
            // data and its textSize must be non-null, or the non-null assertion throws. The size
            // is taken as raw pixels, so 42f means 42 px at any density.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, data?.textSize!!)
            // A null isOpen counts as closed, so clClose shows and clOpen hides.
            clClose.visibility = if (data.isOpen == true) View.GONE else View.VISIBLE
            clOpen.visibility =
                if (data.isOpen == true) {
                    val shape = DelegatingStyleProvider.roundedShape
                    // When the provider has no shape, clOpen keeps whatever background it already
                    // had.
                    shape?.let {
                        mViewBinding.clOpen.background = it
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
            viewLine.visibility = if (data.showLine == true) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getNestRecyclerView(parent: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parent)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }


}
