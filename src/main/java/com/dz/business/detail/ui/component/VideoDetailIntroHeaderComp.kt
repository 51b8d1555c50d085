/*
 * Fills the header of the video detail intro from one Rep1304 response: the introduction text, the
 * tag list, the actor cards, and an explanatory line shown only when related books exist. Each
 * part except the explanatory line is handed to its own child component's bindData.
 */
package com.dz.business.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.detail.data.Rep1304
import com.dz.business.detail.databinding.DetailCompVideoDetailIntroHeaderBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoDetailIntroHeaderComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<DetailCompVideoDetailIntroHeaderBinding, Rep1304?>(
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

    override fun bindData(rep: Rep1304?) {
        super.bindData(rep)
        // A null response skips every child, leaving the previous bind's content in place.
        rep?.let { data ->
            mViewBinding.compText.bindData(NullSafeUtil.nullToEmpty(data.introduction))
            // The tag list is passed through unchanged, null included.
            mViewBinding.compTag.bindData(data.tags )
            // Made visible when readDetailBookVos has at least one entry. A null or empty list
            // hides it.
            if (!data.readDetailBookVos.isNullOrEmpty()) {
                mViewBinding.tvExplain.visibility = VISIBLE
            } else {
                mViewBinding.tvExplain.visibility = GONE
            }
            // The actor list is forwarded as is, null included.
            mViewBinding.compActorCard.bindData(data.actorCardInfoVos)
        }
    }

    /**
     * Cell position, exposure and nested-list lookups are all delegated to RecyclerItemUtils with
     * this view as the item.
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
