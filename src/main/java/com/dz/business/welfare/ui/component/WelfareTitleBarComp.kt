/*
 * Draws the welfare page's top bar and turns its back and rule taps into calls on an optional
 * listener. initView paints the bar background and pads its top by the status bar height.
 * initListener wires the two clicks to mActionListener. The nested ActionListener2 defines the two
 * callbacks a host must implement. Recycler and exposure overrides forward to RecyclerItemUtils
 * with this view as the argument.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.welfare.R
import com.dz.business.welfare.databinding.WelfareTitleBarBinding
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.ui.view.custom.ActionListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 福利标题栏
 */
class WelfareTitleBarComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareTitleBarBinding, Any>(
    context, attrs, defStyleAttr
), ActionListenerHolder<WelfareTitleBarComp.ActionListener2> {
    /**
     * Held through ActionListenerHolder. It stays null until setActionListener is called, and
     * while it is null both taps are ignored because of the safe calls in initListener.
     */
    override var mActionListener: ActionListener2? = null

    override fun initData() {
    }

    override fun initView() {
        setBackgroundResource(R.drawable.welfare_title_bar_bg)
        // The top padding equals the status bar height in pixels, so the bar's content is pushed
        // down by that height while the background still fills the padded area.
        setPadding(
            0,
            DisplayUtils.getStatusBarHeight(context),
            0,
            0
        )
    }

    /**
     * Clicks are registered once here, but the listener is read at tap time, so a listener set
     * after initListener still receives them.
     */
    override fun initListener() {
        registerClickAction(mViewBinding.ivBack) {
            mActionListener?.onBack()
        }

        registerClickAction(mViewBinding.tvRule) {
            mActionListener?.onRuleClick()
        }
    }

    override fun setActionListener(actionListener: ActionListener2?) {
        super.setActionListener(actionListener)
    }

    /**
     * Returns the same field that the holder interface exposes, or null when no listener was set.
     */
    fun getActionListener(): ActionListener2? {
        return mActionListener
    }


    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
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

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    /**
     * Extends the foundation ActionListener2 with the two callbacks this bar fires: onBack for
     * ivBack and onRuleClick for tvRule.
     */
    interface ActionListener2 : com.dz.foundation.ui.view.custom.ActionListener2 {
        fun onBack()
        fun onRuleClick()
    }
}
