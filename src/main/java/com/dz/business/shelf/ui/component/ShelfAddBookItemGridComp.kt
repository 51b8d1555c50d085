/*
 * Shows the add-book tile of the shelf grid. Tapping its image leaves edit mode if the shelf is
 * loading, opens the main page on the store tab, and tags the tapped view with tracking
 * properties. bindData ignores its Int and only hides the tile while ShelfMainVM.loading is true.
 * addImageView exposes that same image to callers, and the remaining overrides only delegate to
 * UIConstraintComponent.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.main.MainMR
import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.shelf.databinding.ShelfAddBookItemCompBinding
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.track.applyProperties
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfAddBookItemGridComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfAddBookItemCompBinding, Int>(context, attrs),
    ShelfComponentMarker {

    override fun decideExposeView() {
        super.decideExposeView()
    }

    override fun initData() {
    }

    override fun initListener() {
        // While ShelfMainVM.loading is true, the exit-edit event is posted with
        // EditBookMode(false) before navigating; otherwise the tap goes straight to navigation.
        registerClickAction(mViewBinding.ivAdd) { view ->
            if (ShelfMainVM.loading) {
                ShelfEvent.getEventRouter().getExitEditEvent().postEvent(EditBookMode(false))
            }
            // selectedTab "store" picks the store tab on the main route; the tracking title and
            // channel are applied to the tapped view after start.
            MainMR.get().main().apply {
                selectedTab = "store"
            }.start()
            view.applyProperties(
                title = "书架更多",
                channelName = "store"
            )
        }

    }

    override fun initView() {
    }

    override fun bindData(data: Int?) {
        super.bindData(data)
        // INVISIBLE, not GONE, keeps the tile's space in the grid while loading; the flag is read
        // only when bindData runs, so the tile stays hidden until it is bound again.
        visibility = if (ShelfMainVM.loading) INVISIBLE else VISIBLE
    }

    override fun onExpose(expose: Boolean) {
        super.onExpose(expose)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return super.getNestRecyclerView(view)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemCell: View
    ): RecyclerView.LayoutParams? {
        return super.onCreateRecyclerViewItem(recyclerView, itemCell)
    }

    override fun nestExpose(nestedRecyclerView: DzRecyclerView) {
        super.nestExpose(nestedRecyclerView)
    }

    /**
     * Gives outside code direct access to the add button's ImageView, the same view whose click is
     * registered in initListener.
     */
    val addImageView: ImageView get() = mViewBinding.ivAdd
}
