/*
 * Renders a compilation column as a title, an introduction and up to three cover images taken from
 * the first three items. The whole view is clickable and routes to the column's own action, after
 * tagging the first item's source node with the content type taken from that action. Recycler
 * placement and exposure are delegated to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component.staggered

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompCompilationBinding
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 合集业务组件
 */
class StoreCompilationComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompCompilationBinding, StoreColumn>(context, attrs, defStyleAttr) {
    override fun initListener() {
        registerClickAction(this) {
            var action = mData?.action
            // An empty action string is treated like null, so the click then does nothing at all.
            action = if (TextUtils.isEmpty(action)) null else action
            if (action != null) {
                mData?.apply {
                    // Tracing depends on the first item. With no item or no source node, the
                    // record is skipped, yet the route below still runs.
                    this.items?.getOrNull(0)?.apply {
                        this.sourceNode?.apply {
                            // contentType is set from the deep link before recording, so the
                            // recorded trace carries it.
                            contentType = SchemeRouter.getActionFromDeepLink(action)
                            SourceTrace.record(this)
                        }
                    }
                }
                SchemeRouter.routeUrl(action)
            }
        }

    }

    override fun initData() {
    }

    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        data?.let {
            mViewBinding.tvName.text = it.title
            mViewBinding.tvDesc.text = it.introduce
            // Covers are filled by position. With fewer than three items the remaining covers are
            // left as they are, and items past index 2 are ignored.
            it.items?.getOrNull(0)?.let {
                mViewBinding.compCover1.bindData(it.img)
            }
            it.items?.getOrNull(1)?.let {
                mViewBinding.compCover2.bindData(it.img)
            }
            it.items?.getOrNull(2)?.let {
                mViewBinding.compCover3.bindData(it.img)
            }
        }
    }


    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView, child: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, parent, child)
    }

    /**
     * Exposure is only forwarded to RecyclerItemUtils, and no show event is built here.
     */
    override fun onExpose(exposed: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposed)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(targetView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, targetView)
    }

    override fun nestExpose(rv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, rv)
    }

    override fun initView() {
    }
}
