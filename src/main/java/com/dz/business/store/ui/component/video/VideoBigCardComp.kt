/*
 * Shows a store column's items as large cards in a banner with a circle indicator, and reports
 * each card's item once. bindData builds the adapter and reports page 0, and later pages are
 * reported from the page listener. boundColumn and the column's hasBindData flag together decide
 * whether a rebind keeps the current adapter. The banner follows the container fragment's
 * lifecycle only while the view is attached, and the list-item hooks delegate to
 * RecyclerItemUtils.
 */
package com.dz.business.store.ui.component.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.adapter.VideoBigCardBannerAdapter
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreVideoBigCardCompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.banner.indicator.CircleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoBigCardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideoBigCardCompBinding, StoreColumn?>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initView() {
        // Horizontal padding uses StoreCellFactory.spaceSize on both sides, with no vertical
        // padding.
        setPadding(StoreCellFactory.spaceSize, 0, StoreCellFactory.spaceSize, 0)
        // The indicator is set once here for every bind, whatever the number of items.
        mViewBinding.banner.setIndicator(CircleIndicator(mViewBinding.banner.context))
    }

    override fun initListener() {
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

    override fun initData() {
    }

    /**
     * Records every position trackBanner has already reported in this view.
     */
    private val alreadyTrackPositionSet = mutableSetOf<Int>()
    //相同position只上报一次
    private fun needTrack(position: Int): Boolean{
        // Returns true only on the first call for a position and records it; pages 0, 1, 0 report
        // twice, not three times.
        if(alreadyTrackPositionSet.contains(position)){
            return false
        }
        alreadyTrackPositionSet.add(position)
        return true
    }
    private fun trackBanner(position: Int){
        if(!needTrack(position)){
            return
        }
        // getOrNull skips a position outside the current items; the position stays recorded either
        // way.
        mData?.items?.getOrNull(position)?.let{
           val node = it.sourceNode
            LogUtil.log("hive曝光", "剧大卡：${node?.contentName}")
            BookClickTracker.reportColumnItemClick(it)
        }
    }
    /**
     * Holds the column whose items the banner's adapter was last built from, compared by identity.
     */
    private var boundColumn: StoreColumn? = null
    override fun bindData(data: StoreColumn?) {
        super.bindData(data)
        if (data != null) {
            // The flag is stored on the StoreColumn, so binding the same column again to this view
            // keeps the existing adapter. mData is still updated by super.bindData.
            if (data.hasBindData && boundColumn === data) return
            data.hasBindData = true
            boundColumn = data
        }
        // Null data or null items leave the current adapter in place.
        data?.items?.apply {
            // A new adapter is built on every bind that gets past the check above.
            mViewBinding.banner.adapter = VideoBigCardBannerAdapter(this)
            // Page 0 is reported explicitly here; through needTrack, a later onPageSelected(0)
            // does not report again.
            trackBanner(0)
        }
    }

    override fun onExpose(expose: Boolean) {
        // Turns exposure handling on or off for this component as its own visibility changes.
        RecyclerItemUtils.setExposeEnable(this, expose)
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
        // The observer is added on attach and removed on detach, so the banner only follows the
        // fragment lifecycle while it is on screen.
        mViewBinding.banner.addBannerLifecycleObserver(getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }
}
