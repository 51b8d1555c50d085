/*
 * Draws the store's empty-state placeholder icon. Its icon drawable comes from the current theme,
 * and its alpha depends on dark mode. It binds no data and registers no listeners. All recycler
 * and exposure hooks are passed to RecyclerItemUtils, and onExpose only turns exposure on or off
 * for this item.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.store.databinding.StoreBookEmptyCompBinding
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookEmptyComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<StoreBookEmptyCompBinding, Any>(context, attrs) {
    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        // When the theme gives no corner style, the icon keeps whatever drawable the layout set.
        ThemeDrawableDelegate.cornerStyle?.let { mViewBinding.ivIcon.setImageResource(it) }
        // Both branches set alpha, so the icon is reset to full opacity when the mode is not dark.
        if (DeviceCompat.isDarkMode(context)) {
            mViewBinding.ivIcon.alpha = 0.5f
        } else {
            mViewBinding.ivIcon.alpha = 1f
        }
    }

    // 覆写 decideExposeView 等接口方法
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }
}
