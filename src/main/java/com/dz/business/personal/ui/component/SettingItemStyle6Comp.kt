/*
 * Renders an on/off setting row bound to a SettingCellData, with an optional subtitle that changes
 * the row height. A tap on the whole component calls onSwitchClick, which passes the item and a
 * SwitchCallback to mActionListener. On success, isOpen is inverted and bindData redraws the row.
 * bindData chooses between the clOpen and clClose containers, sets the bottom line, and makes the
 * row either 72 dp with a subtitle or 52 dp without one. The recycler overrides forward to
 * RecyclerItemUtils, passing this component.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.data.SettingCellData
import com.dz.business.personal.databinding.PersonalSettingItemStyle6CompBinding
import com.dz.business.personal.util.DelegatingStyleProvider
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SettingItemStyle6Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle6CompBinding, SettingCellData>(
    context, attrs, defStyleAttr
), ActionListenerHolder<SettingItemStyle6Comp.SwitchListener> {

    interface SwitchListener : ActionListener2 {
        fun requestSwitch(data: SettingCellData?, callback: SwitchCallback)
    }

    /**
     * The callback has only onSuccess, so a failed request never calls back and the row stays as
     * it was.
     */
    interface SwitchCallback {
        fun onSuccess()
    }

    /**
     * When this is null, taps reach no listener and nothing toggles.
     */
    override var mActionListener: SwitchListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(this) {
            onSwitchClick()
        }
    }

    private fun onSwitchClick() {
        mActionListener?.requestSwitch(mData, object : SwitchCallback {
            override fun onSuccess() {
                // isOpen must be non-null here or the assertion throws. For example, true becomes
                // false, so the rebind hides clOpen and shows clClose.
                mData?.isOpen = !mData?.isOpen!!
                bindData(mData)
            }
        })
    }

    override fun bindData(data: SettingCellData?) {
        super.bindData(data)
        mViewBinding.apply {
            tvTitle.text = data?.title
            // Requires non-null data and textSize, otherwise a NullPointerException is thrown; the
            // size is applied in raw pixels.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, data?.textSize!!)
            clClose.visibility = if (data.isOpen == true) View.GONE else View.VISIBLE
            clOpen.visibility =
                if (data.isOpen == true) {
                    val shape = DelegatingStyleProvider.roundedShape
                    // Without a provider shape, clOpen keeps its current background.
                    shape?.let {
                        mViewBinding.clOpen.background = it
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
            viewLine.visibility = if (data.showLine == true) View.VISIBLE else View.GONE
            // Both branches set the height and the subtitle visibility, so a reused view never
            // carries over the other case's 72 or 52 dp.
            if (data.subTitle != null) {
                tvSubtitle.visibility = View.VISIBLE
                val layoutParams = clContent.layoutParams
                layoutParams.height = DimenUtils.dpToPx(72)
                // Reassigning layoutParams makes the view lay itself out again; changing the
                // height on the existing object alone would not take effect until some later
                // layout pass.
                clContent.layoutParams = layoutParams
                tvSubtitle.text = data.subTitle
            } else {
                // The old subtitle text stays in tvSubtitle and is only hidden.
                tvSubtitle.visibility = View.GONE
                val layoutParams = clContent.layoutParams
                layoutParams.height = DimenUtils.dpToPx(52)
                clContent.layoutParams = layoutParams
            }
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
