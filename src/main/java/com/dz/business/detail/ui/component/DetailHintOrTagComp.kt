/*
 * Draws one line under a list item that shows either a clickable hint or a wrapped row of tag
 * labels, never both. bindData takes a pair whose first value wins: when a hint is present, the
 * tag list is ignored. The whole view is hidden at the start of each bind and becomes visible only
 * when one branch has something to show. The hint click reads the stored source node when the tap
 * happens, so setSourceNode may be called before or after bindData.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.video.data.BookHint
import com.dz.business.detail.R
import com.dz.business.detail.databinding.DetailCompHintOrTagBinding
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import com.nex3z.flowlayout.FlowLayout

class DetailHintOrTagComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<DetailCompHintOrTagBinding, Pair<BookHint?, List<String>?>?>(
        context,
        attrs,
        defStyleAttr
    ) {
    /**
     * Tracking context attached to hint click events. It stays null until setSourceNode is called,
     * and the event is still sent with a null node.
     */
    private var sourceNode: SourceNode? = null

    fun setSourceNode(sourceNode: SourceNode?) {
        this.sourceNode = sourceNode
    }

    override fun initData() {
    }

    override fun initListener() {
        // Acts only when the bound pair has a hint. The click event is sent even when the hint has
        // no action URL, so a hint without a route still counts as a click.
        registerClickAction(mViewBinding.llHintBg) {
            mData?.first?.let { bookHint ->
                bookHint.action?.let {
                    SchemeRouter.routeUrl(it)
                }
                TrackEvents.get().itemClickEvent()
                    .withSourceNode(sourceNode)
                    .send()
            }
        }
    }

    override fun initView() {
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, rv, itemView)
    }

    override fun bindData(mData: Pair<BookHint?, List<String>?>?) {
        super.bindData(mData)
        // Reset all three visibilities first, because a recycled view may still show the branch
        // from its previous bind. A null pair, or a pair with both values null, leaves everything
        // GONE.
        visibility = GONE
        mViewBinding.flTag.visibility = GONE
        mViewBinding.llHintBg.visibility = GONE
        if (mData?.first != null) {
            mData.first?.let { bookHint ->
                val bookHintColor = bookHint.hintColor ?: "#FFF25B1C"
                mViewBinding.tvHint.run {
                    setTextColor(Color.parseColor(bookHintColor))
                    setText(NullSafeUtil.nullToEmpty(bookHint.hintDesc))
                }
                mViewBinding.tvHintRight.setImageDrawable(getColorArrowDrawable(bookHintColor))
                mViewBinding.llHintBg.visibility = VISIBLE
                visibility = VISIBLE
            }
        } else {
            mData?.second?.let { tags ->
                mViewBinding.flTag.run {
                    // Clears labels from an earlier bind so tags don't pile up. An empty list
                    // still makes the flow layout and the component visible, with no labels
                    // inside.
                    removeAllViews()
                    tags.forEach { tag ->
                        val tv = TextView(this.context)
                        // 12dp is converted to pixels and set in PX units, so the size does not
                        // follow the system font scale.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtils.dp2px(12f).toFloat())
                        tv.setTextColor(getColor(R.color.detail_FF7F7F7F))
                        tv.setText(NullSafeUtil.nullToEmpty(tag))
                        addView(tv)
                    }
                }
                mViewBinding.flTag.visibility = VISIBLE
                visibility = VISIBLE
            }
        }
    }

    /**
     * Loads the arrow icon and tints it with the hint color. mutate() keeps the tint from
     * spreading to other users of the same drawable resource. Returns the wrapped, tinted
     * drawable, or null when the resource can't be loaded.
     */
    private fun getColorArrowDrawable(bookHintColor: String): Drawable? {
        val nextDrawable =
            ContextCompat.getDrawable(context, R.drawable.detail_ic_arrows_next)
        nextDrawable?.let {
            DrawableCompat.wrap(it.mutate()).run {
                DrawableCompat.setTint(this, Color.parseColor(bookHintColor))
                return this
            }
        }
        return nextDrawable
    }

    /**
     * These overrides hand list-cell position and exposure handling to RecyclerItemUtils.
     */
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getNestRecyclerView(parentView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parentView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }
}
