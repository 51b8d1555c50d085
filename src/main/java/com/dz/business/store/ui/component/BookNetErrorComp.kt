/*
 * Shows an error placeholder with an icon and an action button inside store lists, and passes
 * button clicks to whatever RefreshClickListener is held in mActionListener. ThemeDrawableDelegate
 * values are applied once, in initView, and each one only when it is non-null, so any value that
 * is missing leaves the layout default in place. The icon is dimmed when the device is in dark
 * mode. The exposure and recycler overrides forward to shared extension functions.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.store.databinding.StoreBookNetErrorCompBinding
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.decideExposeViewWithItemCell
import com.dz.foundation.ui.view.recycler.exposeRvItems
import com.dz.foundation.ui.view.recycler.findNestedRecyclerViewWithJudge
import com.dz.foundation.ui.view.recycler.getItemCell
import com.dz.foundation.ui.view.recycler.getItemRecyclerView
import com.dz.foundation.ui.view.recycler.getRecyclerItemPosition
import com.dz.foundation.ui.view.recycler.onCreateItem
import com.dz.foundation.ui.view.recycler.setExposeEnable
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookNetErrorComp @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : UIConstraintComponent<StoreBookNetErrorCompBinding, String>(context,attributeSet),
    ActionListenerHolder<BookNetErrorComp.RefreshClickListener> {
    /**
     * The owner sets this through ActionListenerHolder. While it is null, button clicks are
     * dropped.
     */
    override var mActionListener: RefreshClickListener? = null
    
    override fun initView() {
        // Each theme value is applied only when ThemeDrawableDelegate supplies one. Otherwise the
        // icon, background and text colour from the layout stay as they are.
        ThemeDrawableDelegate.tabIconSize?.also {
            mViewBinding.ivIcon.setImageResource(it.toInt())
        }
        ThemeDrawableDelegate.selectorDrawable?.also {
            mViewBinding.btnAction.background = it
        }
        ThemeDrawableDelegate.configTopY?.also {
            mViewBinding.btnAction.setTextColor(it.toInt())
        }
        // Dark mode sets the icon's alpha to 0.5. The else branch sets it explicitly to 1, so in
        // light mode the icon is always fully opaque.
        if (DeviceCompat.isDarkMode(context)) {
            mViewBinding.ivIcon.alpha = 0.5f
        } else {
            mViewBinding.ivIcon.alpha = 1f
        }
    }
    
    override fun initData() {
    }
    
    override fun initListener() {
        registerClickAction(mViewBinding.btnAction) {
            // The null check means a click that arrives before any listener is attached has no
            // effect.
            mActionListener?.onRefreshClick()
        }
    }
    
    /**
     * These overrides only forward to shared recycler extension functions with this component as
     * the receiver.
     */
    override fun decideExposeView() {
        decideExposeViewWithItemCell()
    }
    
    override fun getRecyclerViewItemPosition(): Int {
        return getRecyclerItemPosition();
    }
    
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return getItemCell()
    }
    
    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return findNestedRecyclerViewWithJudge(view)
    }
    
    override fun nestExpose(rv: DzRecyclerView) {
        exposeRvItems(rv)
    }
    
    override fun getRecyclerView(): DzRecyclerView? {
        return getItemRecyclerView();
    }
    
    override fun onExpose(isExpose: Boolean) {
        setExposeEnable(isExpose)
    }
    
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return onCreateItem(recyclerView,view)
    }
    
    /**
     * This is the callback for the action button. It extends ActionListener2 so that it fits the
     * type bound of ActionListenerHolder.
     */
    interface RefreshClickListener : ActionListener2 {
        fun onRefreshClick()
    }
}
