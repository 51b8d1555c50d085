/*
 * Draws the add-book tile of the shelf grid, which opens the main page on its store tab when
 * tapped. Both its visibility on each bind and its click behaviour depend on the shared
 * ShelfMainVM.loading flag.
 */
package com.dz.business.styles.style3.shelf.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.ui.component.ShelfComponentMarker
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.styles.style2.databinding.Style3ShelfAddBookItemCompBinding
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfAddBookItemGridCompStyle3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<Style3ShelfAddBookItemCompBinding, Int>(context, attrs),
    ShelfComponentMarker {
    val addImageView: ImageView
        get() = mViewBinding.ivAdd

    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivAdd) {
            // When the flag is set, an exit-edit event with EditBookMode(false) is posted before
            // navigating.
            if (ShelfMainVM.loading) {
                ShelfEvent.getEventRouter().getExitEditEvent().postEvent(EditBookMode(false))
            }
            MainMR.get().main().apply {
                selectedTab = "store"
            }.start()

            // The click is tracked with the store channel after the navigation has started.
            it.applyPropertiesWithDefaults(content = "书架更多", channelName = "store")
        }
    }

    override fun initView() {
    }

    override fun getRecyclerView(): DzRecyclerView = RecyclerItemUtils.getItemRecyclerView(this)

    override fun bindData(data: Int?) {
        super.bindData(data)
        // INVISIBLE rather than GONE keeps the tile's grid cell, so neighbouring items do not
        // shift.
        setVisibility(if (ShelfMainVM.loading) INVISIBLE else VISIBLE)

    }

}
