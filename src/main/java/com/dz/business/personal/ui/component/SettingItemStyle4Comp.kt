/*
 * Renders a tappable settings row bound to a SettingItem2, with a title, subtitle, detail text and
 * an optional bottom line. A tap anywhere on the component sends the bound item to
 * mActionListener.onItemClick, and nothing in the row changes on its own. The recycler overrides
 * forward to RecyclerItemUtils, passing this component.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.personal.data.SettingItem2
import com.dz.business.personal.databinding.PersonalSettingItemStyle4CompBinding
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SettingItemStyle4Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle4CompBinding, SettingItem2>(
    context, attrs, defStyleAttr
), ActionListenerHolder<SettingItemStyle4Comp.ItemActionListener> {

    /**
     * The host decides what a tap does; it receives mData, which is null if nothing was bound.
     */
    interface ItemActionListener : ActionListener2 {
        fun onItemClick(data: SettingItem2?)
    }

    /**
     * When this is null, taps are ignored.
     */
    override var mActionListener: ItemActionListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(this) { mActionListener?.onItemClick(mData) }
    }

    override fun bindData(data: SettingItem2?) {
        super.bindData(data)
        // With null data the text views and line keep what they last showed, so a reused row is
        // not cleared.
        data?.let { item ->
            mViewBinding.tvTitle.text = item.title
            mViewBinding.tvDetails.text = item.details
            mViewBinding.tvSubtitle.text = item.subTitle
            // showLine is read as a plain Boolean here, with no null fallback.
            mViewBinding.viewLine.visibility = if (item.showLine) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each recycler override below only forwards to RecyclerItemUtils, passing this component so
     * the helper can act on it.
     */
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
