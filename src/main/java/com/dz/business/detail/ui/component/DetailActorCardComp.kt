/*
 * Shows a list of actor cards in its own DzRecyclerView, drv. bindData first hides the component.
 * For a non-empty list it sends a component-show track event, makes the component visible and
 * replaces all cells with DetailActorCardItemComp items. RecyclerItemFactory builds those items
 * from the list. The exposure and recycler hooks forward to RecyclerItemUtils.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.detail.databinding.DetailCompActorCardBinding
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class DetailActorCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<DetailCompActorCardBinding, List<ActorCardInfoVo>>(
    context, attrs, defStyle
) {


    /**
     * This runs on every bind with a non-empty list, so rebinding the same data reports the show
     * again.
     */
    private fun trackExpose() {
        TrackEvents.get().componentShowEvent().componentName("演员组件2").send()
    }


    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        // Item animations are turned off, so replacing every cell on rebind draws without change
        // animations.
        mViewBinding.drv.itemAnimator = null
    }

    override fun bindData(data: List<ActorCardInfoVo>?) {
        super.bindData(data)
        // Hiding first means a null or empty list leaves the component gone. Its old cells stay in
        // drv but are not visible.
        visibility = GONE
        data?.takeIf { it.isNotEmpty() }?.let {
            trackExpose()
            visibility = VISIBLE
            // Old cells are cleared before adding, so a rebind does not append a second copy of
            // the cards.
            mViewBinding.drv.removeAllCells()
            mViewBinding.drv.addCells(
                RecyclerItemFactory.createItems(
                    DetailActorCardItemComp::class.java, it
                )
            )
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun getNestRecyclerView(rootView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, rootView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, cellView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, cellView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }
}
