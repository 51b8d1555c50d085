/*
 * Shows the store banner carousel and reports which slides were seen and clicked. The first
 * bindData installs the image adapter, indicator colour and click handler, and reports slide 0.
 * Later slides are reported from the page-change listener added in initListener. Both paths go
 * through one set of positions, so each slide is reported at most once per component instance. The
 * banner's lifecycle observer is added on attach and removed on detach. The recycler exposure
 * hooks go to RecyclerItemUtils, and exposure also reports the first banner's source node.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.adapter.BannerImageLoadAdapter
import com.dz.business.store.data.BannerBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBannerCompBinding
import com.dz.business.store.util.ColumnItemActions
import com.dz.business.store.util.StoreStyleConfigProxy
import com.dz.business.store.vm.StoreCellFactory
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.banner.indicator.RectangleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BannerComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): UIConstraintComponent<StoreBannerCompBinding, BannerBean>(context, attrs, defStyleAttr) {

    private var hasBindData = false

    /**
     * Positions already reported by trackBanner; it is only ever added to, so it is never reset by
     * later binds.
     */
    private val  alreadyTrackPositionSet = mutableSetOf<Int>()

    /**
     * Returns true once per position and records it, so selecting slides 0, 1, 0 tracks only 0 and
     * 1.
     */
    private fun needTrack(position:Int):Boolean{
        return if(alreadyTrackPositionSet.contains(position)){
            false
        }else{
            alreadyTrackPositionSet.add(position)
            true
        }
    }

    /**
     * Reports nothing if the position has no matching banner, but the position is still marked as
     * handled.
     */
    private fun trackBanner(position: Int){
        if(needTrack(position)){
            val item = mData?.banners?.getOrNull(position)
            if(item != null){
                LogUtil.log("书城banner打点","曝光 $position")
                ColumnItemActions.trackColumnItemShow(item)
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                trackBanner(position)
            }
        })

    }

    override fun initView() {
        setPadding(StoreCellFactory.spaceSize,0, StoreCellFactory.spaceSize,0)
        val banner = mViewBinding.banner
        banner.setIndicator(RectangleIndicator(banner.context))
    }

    /**
     * The observer is added on every attach and removed on detach, so the pair stays balanced when
     * the view is recycled in and out of a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mViewBinding.banner.addBannerLifecycleObserver(getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

    override fun bindData(data: BannerBean?) {
        // The base bind runs before the guard, so every call reaches it even when the rest is
        // skipped.
        super.bindData(data)
        // The flag is set on the first call, before the null check, so only that first call can
        // install the adapter and click listener.
        if(!hasBindData){
            hasBindData = true
        }else{
            return
        }
        data ?: return
        mViewBinding.banner
            .setAdapter(BannerImageLoadAdapter(data.banners))
        StoreStyleConfigProxy.getBannerIndicatorColor()?.let { mViewBinding.banner.setIndicatorSelectedColor(it) }

        // Slide 0 is reported here directly, and later slides are reported through onPageSelected.
        trackBanner(0)
        mViewBinding.banner.setOnBannerListener { data, position ->
            LogUtil.log("书城banner打点","点击 ${position}")
            (data as? ColumnItem)?.let {
                val view = mViewBinding.banner
                ColumnItemActions.onColumnItemClick(it, view)
            }

        }
    }

    // 覆写 decideExposeView 等接口方法
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, view)
    }

    /**
     * Reports only the first banner. runCatching absorbs the index error when the banner list is
     * empty.
     */
    override fun onExpose(isExpose: Boolean) {
        if(isExpose){
           runCatching {
               val item = mData?.banners?.get(0)
               item?.let {
                   ColumnItemActions.reportSourceNode(it)
               }
           }
        }
    }
}
