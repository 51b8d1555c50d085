/*
 * Renders a single actor card from an ActorCardInfoVo. bindData loads the icon into ivCover
 * through GlideUtils as a bordered circle with the default actor photo as fallback, and sets the
 * name. A click does something only when the data has an action: it sends a component-click track
 * event, then routes the action through SchemeRouter. The card wraps its content in both
 * directions, and the other hooks forward to RecyclerItemUtils.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.detail.R
import com.dz.business.detail.databinding.DetailCompActorCardItemBinding
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.GlideUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class DetailActorCardItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<DetailCompActorCardItemBinding, ActorCardInfoVo>(
    context, attrs, defStyle
) {



    /**
     * This uses the same component name as the parent's show event, so shows and clicks are
     * reported under one name.
     */
    private fun trackClick() {
        TrackEvents.get().componentClickEvent().componentName("演员组件2").send()
    }


    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) {
            // With no data or no action, a click does nothing and nothing is tracked.
            mData?.action?.also {
                trackClick()
                SchemeRouter.routeUrl(it)
            }
        }
    }

    override fun initView() {

    }

    override fun bindData(data: ActorCardInfoVo?) {
        super.bindData(data)
        data?.also {
            // The border width is 0.5dp converted and truncated to whole pixels, so at density 3
            // the 1.5 becomes 1. The default actor photo is passed for both drawable arguments.
            GlideUtils.loadBorderedCircleImage(context, it.icon,0.5f.dp.toInt(), getColor(R.color.detail_1A000000), mViewBinding.ivCover,R.drawable.bbase_actor_ic_default_photo,R.drawable.bbase_actor_ic_default_photo)
            mViewBinding.tvCoverName.text = it.name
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
        // Each card takes only the width and height of its own content inside the actor list.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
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
