/*
 * Shows shelf banners as a paged carousel with a rectangle indicator, or shows an empty
 * placeholder when there are none. bindData does its full work once per instance, on the first
 * non-empty list. It gives every banner a SourceNode, passes the list to ShelfBannerAdapter and
 * reports page 0 as exposed. After that, each selected page is reported through trackBanner.
 * Exposure reports are deduplicated through ShelfHelper.exposedBannerKeys, which is keyed by
 * position and id, so that set is shared with every other instance. The banner observes the
 * containing fragment's lifecycle only while this view is attached to a window.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.main.MainService
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.databinding.ShelfBannerCompBinding
import com.dz.business.shelf.ui.adapter.ShelfBannerAdapter
import com.dz.business.shelf.utils.ShelfHelper
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.banner.indicator.RectangleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.SchemeRouter

/**
 * @Describe banner 样式0
 */
class ShelfBannerCompStyle0 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShelfBannerComp<ShelfBannerCompBinding, List<Banner>>(context, attrs, defStyleAttr) {

    /**
     * Set only once a non-empty list is bound. After that, later bindData calls still pass the
     * data to super but no longer rebuild the adapter or tags.
     */
    private var hasBindData = false

    override fun initListener() {
        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Fires for every page the carousel lands on, including repeats. trackBanner and
            // needTrack filter out pages already reported.
            override fun onPageSelected(position: Int) {
                trackBanner(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }


        })
    }

    override fun initData() {
    }

    override fun initView() {
        mViewBinding.banner.setIndicator(RectangleIndicator(mViewBinding.banner.context))
        // Adds 22 dp of horizontal inset on each side and no vertical padding.
        setPadding(
            DimenUtils.dp2px(22),
            0, DimenUtils.dp2px(22), 0
        )
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return super.onCreateRecyclerViewItem(recyclerView, view)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        super.nestExpose(recyclerView)
    }

    override fun onExpose(isExpose: Boolean) {
        super.onExpose(isExpose)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with removeBannerLifecycleObserver in onDetachedFromWindow, so the observer is
        // held only while the view is attached.
        mViewBinding.banner.addBannerLifecycleObserver(getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

    /**
     * Out-of-range positions and empty or null data are ignored. The key joins position and id
     * with a separator: position 0 with id 57 gives "0-57".
     */
    private fun trackBanner(position: Int) {
        mData?.let { banners ->
            if (banners.isNotEmpty() && position < banners.size) {
                // A null id still produces a key through string templating, so position 2 with no
                // id gives "2-null".
                val key = "$position-${banners[position]?.id}"
                // needTrack records the key before the null check on the banner below, so a null
                // entry still uses up its key.
                if (needTrack(key)) {
                    banners[position]?.let { banner ->
                        LogUtil.d("书架banner打点", "曝光 ${position}")
                        // Exposure passes 1 to both trackToSensor and recordEvent. A click in
                        // ShelfBannerItemComp passes 2 and 0 instead.
                        banner.trackToSensor(1)
                        MainService.get()?.recordEvent(banner.id ?: "", banner.activityId ?: "", 1)
                        // The hive exposure is sent only when bindData has attached a SourceNode
                        // to this banner.
                        banner.sourceNode?.let { sourceNode ->
                            TrackEvents.get().hiveExposureEvent()
                                .asExposure(sourceNode)
                                .send()
                        }
                    }
                }
            }
        }
    }

    /**
     * Keys already exposed are kept in a shared set so each banner is tracked only once.
     */
    private fun needTrack(banner: String): Boolean {
        if (ShelfHelper.exposedBannerKeys.contains(banner)) {
            return false
        }
        ShelfHelper.exposedBannerKeys.add(banner)
        return true
    }

    override fun bindData(mData: List<Banner>?) {
        super.bindData(mData)
        // Once a list has been bound, all tagging, adapter setup and visibility switching is
        // skipped.
        if (hasBindData) return
        if (mData != null && mData.isNotEmpty()) {
            hasBindData = true
            mData.forEachIndexed { index, item ->
                val sourceNode = SourceNode()
                sourceNode.origin = "sj"
                sourceNode.channelId = "shelf_banner"
                sourceNode.channelName = "书架banner"
                sourceNode.columnId = ""
                sourceNode.columnName = ""
                // Empty when the action cannot be parsed or carries no bookId extra.
                sourceNode.contentId = getBookId(item.action) ?: ""
                sourceNode.contentName = item.title ?: ""
                // Zero-based index as text, so the third banner gets "2".
                sourceNode.contentPos = index.toString()
                sourceNode.contentType = SchemeRouter.getActionFromUrl(item.action) ?: ""
                sourceNode.logId = item.bigDataDotInfoVo?.logId ?: ""
                sourceNode.expId = item.bigDataDotInfoVo?.expId ?: ""
                sourceNode.strategyId = item.bigDataDotInfoVo?.strategyId ?: ""
                sourceNode.strategyName = item.bigDataDotInfoVo?.strategyName ?: ""
                // The SourceNode is stored on the Banner object itself, which is the same object
                // ShelfBannerItemComp reads when it reports a click.
                item.sourceNode = sourceNode
            }
            val shelfBannerAdapter = ShelfBannerAdapter(mData)
            mViewBinding.banner.setAdapter(shelfBannerAdapter)
            mViewBinding.banner.visibility = View.VISIBLE
            mViewBinding.emptyBanner.visibility = View.GONE
            // The first page is reported directly here. Later pages are reported through
            // onPageSelected.
            trackBanner(0)
        } else {
            // Null or empty data hides the carousel and shows emptyBanner. hasBindData stays
            // false, so a later non-empty list can still be bound.
            mViewBinding.banner.visibility = View.GONE
            mViewBinding.emptyBanner.visibility = View.VISIBLE
        }
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    override fun getNestRecyclerView(nestScrollableView: View): DzRecyclerView? {
        return super.getNestRecyclerView(nestScrollableView)
    }

    override fun decideExposeView() {
        super.decideExposeView()
    }

    /**
     * Returns null when the action cannot be parsed or has no bookId extra.
     */
    private fun getBookId(action: String?): String? {
        return SchemeRouter.parseUriInfo(action)?.extras?.getString("bookId")
    }
}
