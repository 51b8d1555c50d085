/*
 * Builds a wrapping row of tappable intro tags, one inflated item per string in the bound list.
 * Each item opens a search for its own tag text, because each click closure captures the string
 * from its own iteration. A null or empty list hides the row.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.search.SearchMR
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroFlowTagLayoutBinding
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroFlowTagLayoutItemBinding
import com.dz.business.track.trackView
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoDetailIntroFlowTagLayoutComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<DetailCompVideoDetailIntroFlowTagLayoutBinding, List<String>?>(
        context,
        attrs,
        defStyleAttr
    ) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, rv, itemView)
    }

    override fun bindData(vo: List<String>?) {
        super.bindData(vo)
        // Always cleared first, even before hiding, so rebinding a recycled view replaces old tags
        // rather than adding to them.
        mViewBinding.flTag.removeAllViews()
        if (vo?.isNotEmpty() == true) {
            mViewBinding.flTag.visibility = VISIBLE
            vo.forEach { s ->
                val itemBinding =
                    DetailCompVideoDetailIntroFlowTagLayoutItemBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), mViewBinding.flTag, true
                    )
                itemBinding.tvLabel.text = NullSafeUtil.nullToEmpty(s)
                registerClickAction(itemBinding.root) {
                    // Records the tap on the tapped view with a fixed label before routing to
                    // search.
                    it.trackView("简介标签")
                    // searchTitle is the tag text itself. searchType and searchSkip are the same
                    // fixed values for every tag.
                    SearchMR.getRouter().search().apply {
                        searchTitle = NullSafeUtil.nullToEmpty(s)
                        searchType = 6
                        searchSkip = true
                    }.start()
                }
            }
        } else {
            mViewBinding.flTag.visibility = GONE
        }
    }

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

    /**
     * The exposure overrides hand the list's visibility tracking to RecyclerItemUtils. This
     * component sends no tracking events of its own for exposure.
     */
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
