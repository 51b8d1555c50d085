/*
 * Renders one episode cell of the catalog grid from a CatalogChapterInfo. bindData passes non-null
 * data to setViewData, which sets the number label, background color, playing animation and status
 * icon. Tapping a cell that is not the current selection posts its data on the VideoFeedEvents
 * catalog-chapter event. It also records a track view with the one-based episode number. The
 * exposure and recycler hooks all forward to RecyclerItemUtils with this component.
 */
package com.dz.business.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.video_feed.VideoFeedEvents
import com.dz.business.base.video_feed.data.CatalogChapterInfo
import com.dz.business.detail.databinding.DetailCompDramaItemBinding
import com.dz.business.track.trackView
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.custom.ActionListener2 as FoundationListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.custom.getActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CatalogItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<DetailCompDramaItemBinding, CatalogChapterInfo>(
    context, attrs, defStyle
), ActionListenerHolder<CatalogItemComp.ActionListener2> {
    interface ActionListener2 : FoundationListener


    override var mActionListener: ActionListener2? = null


    val actionListener: ActionListener2?
        get() = getActionListener()


    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) {
            // Tapping the episode that is already selected does nothing: no event is posted and
            // nothing is tracked.
            if (mData?.isCurrentSelected == true) return@registerClickAction

            VideoFeedEvents.events.observeCatalogChapter().postEvent(mData)

            // The tracked position is one-based, and a null index counts as 0, so index 4 is
            // reported as 5 and null as 1.
            it.trackView(
                "选集",
                (mData?.index ?: 0) + 1,
                bookId = mData?.bookId
            )
        }
    }

    override fun initView() {

    }

    @SuppressLint("SetTextI18n")
    private fun setViewData(data: CatalogChapterInfo) {
        // lock is true only for the selected episode whose status is not 2. Such a cell hides its
        // number and shows the playing animation instead. A selected episode with status 2 keeps
        // its number, drawn in the highlight color.
        var lock = data.isCurrentSelected && data.status != 2
        mViewBinding.tvTabName.apply {
            if (lock) visibility = GONE
            else {
                // The label is one-based: index 0 shows "1", and a null index also shows "1".
                text = ((data.index ?: 0) + 1).toString()
                setTextColor(
                    getColor(
                        if (data.isCurrentSelected) com.dz.business.detail.R.color.detail_FFFF4B00 else com.dz.business.detail.R.color.detail_FF121212
                    )
                )
                visibility = VISIBLE
            }

        }
        // The background is set on every bind, so a reused cell does not keep the highlight of a
        // previously selected episode.
        mViewBinding.clBg.applyShapeBackground(
            backgroundColor =getColor(
               if (data.isCurrentSelected) com.dz.business.detail.R.color.detail_FFFEEFE8 else com.dz.business.detail.R.color.detail_0D000000
            ),
            radius = 6.dp
        )

	    mViewBinding.lvPlaying.apply {
		    // This is the same condition as lock. Pausing on every other cell stops an animation
		    // left running when the view is reused.
		    if (data.isCurrentSelected && data.status != 2) {
			    playAnimation()
			    visibility = VISIBLE
		    } else {
			    pauseAnimation()
			    visibility = GONE
		    }
	    }

        mViewBinding.ivStatus.apply {
            // Status 0 hides the icon, and 1 to 4 each show their own drawable. Any other value
            // matches no branch, so the icon keeps whatever visibility and image the previous
            // binding left.
            when (data.status) {
                0 -> visibility = GONE
                1 -> {
                    visibility = VISIBLE
                    setImageResource(com.dz.business.detail.R.drawable.detail_ic_drama_vip)
                }

                2 -> {
                    visibility = VISIBLE
                    setImageResource(com.dz.business.detail.R.drawable.detail_ic_drama_lock)
                }
                3 -> {
                    visibility = VISIBLE
                    setImageResource(com.dz.business.detail.R.drawable.detail_ic_unlock)
                }
                4 ->{
                    visibility = VISIBLE
                    setImageResource(com.dz.business.detail.R.drawable.detail_ic_free)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindRecyclerViewItem(target: CatalogChapterInfo, pos: Int) {
        mPosition = pos
        super.onBindRecyclerViewItem(target, pos)
    }

    override fun setActionListener(listener: ActionListener2?) {
        // A null listener returns early, so it never clears a listener that was bound before.
        bindActionListener(listener ?: return)
    }

    override fun bindData(data: CatalogChapterInfo?) {
        super.bindData(data)
        // For null data only super.bindData runs, and the views keep their previous content.
        data?.let { setViewData(data) }
    }

    private var mPosition: Int = 0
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
