/*
 * Renders a free-book store column: a title, an optional more link, a countdown and a horizontal
 * list of ColumnFreeBookComp items. bindData fills these from a StoreColumn. initView fixes
 * padding, item spacing and animation on the list before any data arrives. The more link's click
 * reads the column's action and its first item's sourceNode. With both present, it records a new
 * trace node, routes to the action URL and attaches tracking properties to the link. Exposure for
 * the nested list goes through RecyclerItemUtils.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.store.adapter.GridHorFixedItemDecoration
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompColumnFreeBinding
import com.dz.business.store.vm.StoreCellFactory
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class ColumnFreeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreCompColumnFreeBinding, StoreColumn>(
    context, attrs, defStyle
) {

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }


    override fun initData() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvMore) {
            // run on a nullable receiver turns both a null action and an empty string into null,
            // so the click does nothing.
            val actionUrl =
                mData?.action.run { if (TextUtils.isEmpty(this)) null else this }
            actionUrl?.apply {
                // The trace takes its channel and column fields from the first item only. With no
                // items or no sourceNode on that item, the click neither records nor routes, even
                // when an action URL exists.
                mData?.items?.firstOrNull()?.sourceNode?.let { source ->
                    val sn = SourceNode().apply {
                        origin = "nsc"
                        channelId = source.channelId
                        channelPos = source.channelPos
                        channelName = source.channelName
                        columnPos = source.columnPos
                        columnId = source.columnId
                        columnName = source.columnName
                        // The content type comes from the action URL itself.
                        contentType = SchemeRouter.getActionFromDeepLink(actionUrl)
                    }
                    // The source node is recorded before routing, so it is already in place when
                    // the target opens.
                    SourceTrace.record(sn)
                    SchemeRouter.routeUrl(actionUrl)
                    mViewBinding.tvMore.applyPropertiesWithDefaults(
                        channelId = source.channelId,
                        channelName = source.channelName,
                        columnId = source.columnId,
                        columnName = source.columnName,
                    )
                }
            }
        }
    }

    override fun initView() {
        setPadding(
            StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0
        )
        // Item change animations are turned off for this list.
        mViewBinding.rv.itemAnimator = null
        // The spacing uses two fixed values converted from dp to pixels.
        mViewBinding.rv.addItemDecoration(
            GridHorFixedItemDecoration(
                DimenUtils.dp2px(73),
                DimenUtils.dp2px(10)
            )
        )
    }

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, parent: View): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, view, parent)
    }

    override fun nestExpose(dzRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, dzRecyclerView)
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, exposed)
    }


    override fun bindData(t: StoreColumn?) {
        super.bindData(t)
        if (t != null) {
            mViewBinding.tvTitle.text = NullSafeUtil.nullToEmpty(t.title)
            val subTitle =
                if (TextUtils.isEmpty(t.subTitle)) null else t.subTitle
            // The more link shows only for a non-empty subTitle, and its text is that subTitle.
            subTitle?.apply {
                mViewBinding.tvMore.visibility = VISIBLE
                mViewBinding.tvMore.text = this
            } ?: let {
                mViewBinding.tvMore.visibility = GONE
            }
            // The countdown view gets the column's countDown value whether or not it is null.
            mViewBinding.compTimeCount.bindData(t.countDown)
            // A null item list skips setListData, so the list keeps whatever it held before.
            t.items?.let {
                mViewBinding.rv.setListData(it) { item ->
                    return@setListData RecyclerItemFactory.createItem(
                        ColumnFreeBookComp::class.java, item
                    )
                }
            }
        }
    }
}
