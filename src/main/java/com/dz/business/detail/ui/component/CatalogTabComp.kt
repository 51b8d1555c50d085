/*
 * Renders one range tab of the catalog from a VideoSubChapter, for example "1-30". Binding shows
 * chapterBegin+1 through chapterEnd, highlighted and bold when isDefault is 1. A tap on a
 * non-default tab rewrites isDefault on every cell of the owning recycler view, so only the tapped
 * position is 1. It then refreshes the whole list and hands the data to the listener's
 * onTabSelected. Most hooks forward to RecyclerItemUtils; layout params are built here.
 */
package com.dz.business.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.detail.R
import com.dz.business.detail.data.VideoSubChapter
import com.dz.business.detail.databinding.DetailCompDramaListTabBinding
import com.dz.foundation.ui.view.custom.ActionListener2 as FoundationListener
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.bindActionListener
import com.dz.foundation.ui.view.custom.getActionListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CatalogTabComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<DetailCompDramaListTabBinding, VideoSubChapter>(
    context, attrs, defStyle
), ActionListenerHolder<CatalogTabComp.ActionListener2> {
    /**
     * Implemented by the host to react when the user switches to a different range.
     */
    interface ActionListener2 : FoundationListener {
        fun onTabSelected(data: VideoSubChapter)
    }


    override var mActionListener: ActionListener2? = null


    val actionListener: ActionListener2?
        get() = getActionListener()


    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(this) {
            // Tapping the tab that is already the default is ignored, so onTabSelected fires only
            // when the selection changes.
            if (mData?.isDefault == 1) return@registerClickAction

            // Only the tapped tab stays marked as the default one
            recyclerView.allCells.forEachIndexed { index, recyclerCell ->
                (recyclerCell.data as VideoSubChapter).isDefault =
                    if (mPosition == index) 1 else 0
            }

            // The full refresh rebinds every tab, so the old tab loses its highlight and the new
            // one gains it. The loop above matches cells by mPosition and casts each cell's data
            // to VideoSubChapter.
            recyclerView.notifyDataSetChanged()
            mData?.also {
                mActionListener?.onTabSelected(it)
            }
        }
    }

    override fun initView() {

    }

    @SuppressLint("SetTextI18n")
    override fun onBindRecyclerViewItem(target: VideoSubChapter, pos: Int) {
        super.onBindRecyclerViewItem(target, pos)
        // This records the bound index, which the click handler compares against each cell's index
        // to decide which one becomes the default.
        mPosition = pos
        target?.let {
            // Example: begin 0 and end 30 gives "1-30". Begin 30 and end 31 gives index 31, which
            // equals the end, so the label is just "31".
            val index = it.chapterBegin + 1
            mViewBinding.tvTabName.apply {
                text = if (index == it.chapterEnd) index.toString() else "${it.chapterBegin + 1}-${it.chapterEnd}"
                
	            // Both branches set the color and the bold flag, so a reused view drops the
	            // styling of the tab it showed before.
	            if (target.isDefault == 1) {
                    setTextColor(ContextCompat.getColor(context, R.color.detail_FFFF4B00))
                    paint.isFakeBoldText = true
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.detail_FF9E9E9E))
                    paint.isFakeBoldText = false
                }
            }
        }
    }

    override fun setActionListener(listener: ActionListener2?) {
        // A null listener is ignored rather than clearing the bound one.
        bindActionListener(listener ?: return)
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
        // Tabs take the width of their text and the full height of the recycler view, instead of
        // the params RecyclerItemUtils would give.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT
        )
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }
}
