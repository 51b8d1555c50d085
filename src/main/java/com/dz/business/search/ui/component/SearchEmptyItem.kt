/*
 * A placeholder row for an empty search result. It sets its icon from the theme and dims it in
 * dark mode, with no data binding or listeners. The recycler and exposure hooks forward to
 * RecyclerItemUtils with this component.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.search.databinding.SearchEmptyItemBinding
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class SearchEmptyItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchEmptyItemBinding, String>(context, attrs, defStyleAttr) {

    override fun initView() {
        // When cornerStyle is null the call is skipped and the icon keeps the image from its
        // layout.
        ThemeDrawableDelegate.cornerStyle?.let {
            mViewBinding.ivIcon.setImageResource(it)
        }
        // Alpha is written in both branches, 0.5 in dark mode and 1 otherwise, so the icon's
        // opacity is always set explicitly.
        if (DeviceCompat.isDarkMode(context)) {
            mViewBinding.ivIcon.alpha = 0.5F
        } else  {
            mViewBinding.ivIcon.alpha = 1F
        }

    }

    override fun initListener() {}
    override fun initData() {}
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    /**
     * Exposure is not reported here; the flag is only passed on to RecyclerItemUtils.
     */
    override fun onExpose(exposed: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposed)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, view)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }
}
