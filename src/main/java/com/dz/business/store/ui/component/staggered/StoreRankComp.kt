/*
 * Shows a store column's items as a horizontal banner that does not loop automatically, and
 * reports each page's item once per bound column. bindData builds the adapter, the indicator and
 * the click handlers, and reports page 0. initListener's page listener reports each page selected
 * later. Both reporting paths go through trackBanner, which uses alreadyTrackPositionSet to drop
 * repeats. The banner's lifecycle observer is tied to the container fragment while the view is
 * attached to a window. The list-item hooks at the end all delegate to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component.staggered

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.store.StoreMR
import com.dz.business.store.adapter.StoreRankBannerAdapter
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreCompStoreRankBinding
import com.dz.business.store.util.ColumnItemActions
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.banner.indicator.CircleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class StoreRankComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompStoreRankBinding, StoreColumn?>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initView() {
        mViewBinding.banner.isAutoLoop(false)
    }

    override fun initListener() {
        // Only page selection matters here; scroll progress and scroll-state changes are ignored.
        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                trackBanner(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * This set is cleared when a different column is bound, so each position is reported at most
     * once per bound column.
     */
    private val alreadyTrackPositionSet = mutableSetOf<Int>()
    //相同position只上报一次
    private fun needTrack(position: Int): Boolean{
        // Returns true only the first time a position is seen and records it, so for pages 0, 1, 0
        // only the first two calls report.
        if(alreadyTrackPositionSet.contains(position)){
            return false
        }
        alreadyTrackPositionSet.add(position)
        return true
    }
    private fun trackBanner(position: Int) {
        if(!needTrack(position)){
            return
        }
        // Reads the item from the current mData, and getOrNull keeps an out-of-range position or
        // missing items from throwing; the position is still marked as tracked.
        mData?.items?.getOrNull(position)?.let { item ->
            ColumnItemActions.trackColumnItemShow(item)
        }
    }

    override fun initData() {
    }

    override fun bindData(data: StoreColumn?) {
        // This must be read before super.bindData, because that call replaces mData with data and
        // the comparison would then always match.
        val sameColumn = mData === data
        super.bindData(data)
        if (data != null) {
            // The flag lives on the StoreColumn itself, so binding the same column again to this
            // view skips banner setup. super.bindData above still updates mData. Null data falls
            // through and does nothing.
            if (data.hasBindData && sameColumn) return
            data.hasBindData = true
        }
        // A null bind after a real column also counts as a different column and clears the set.
        if (!sameColumn) alreadyTrackPositionSet.clear()
        data?.items?.let { items ->
            mViewBinding.banner.removeIndicator()
            if (items.size > 1) mViewBinding.banner.setIndicator(CircleIndicator(context))
            mViewBinding.banner.setAdapter(
                StoreRankBannerAdapter(items).apply {
                    setItemClickListener { bean, it ->
                        val route = StoreMR.get().rank()
                        // A missing id or sex becomes an empty string before the rank route
                        // starts.
                        route.rankId = bean.id ?: ""
                        route.sex = data.sex ?: ""
                        route.start()
                        // The tracking properties come from mData at click time, not from the
                        // column captured when the adapter was built.
                        it.applyPropertiesWithDefaults(
                            channelId = mData?.channelId,
                            channelName = mData?.channelName,
                            columnId = mData?.id,
                            columnName = mData?.title
                        )
                    }
                }
            )
            // Page 0 is reported here when the adapter is set, and later pages through
            // onPageSelected; if page 0 is also selected through the listener, needTrack drops the
            // repeat.
            trackBanner(0)
            mViewBinding.banner.setOnBannerListener { data, position ->
                LogUtil.log("书城banner打点", "点击 $position")
                (data as? ColumnItem)?.let { ColumnItemActions.onColumnItemClick(it, mViewBinding.banner) }
            }

        }
    }

    override fun onExpose(expose: Boolean) {
        if (expose) {
            // Only the first item's source node is reported, and runCatching silently drops any
            // exception thrown while reporting.
            runCatching {
                mData?.items?.getOrNull(0)?.let { model ->
                    ColumnItemActions.reportSourceNode(
                        model
                    )
                }
            }
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getNestRecyclerView(recyclerView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, recyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so the banner only follows the fragment
        // lifecycle while it is on screen.
        mViewBinding.banner.addBannerLifecycleObserver(getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }
}
