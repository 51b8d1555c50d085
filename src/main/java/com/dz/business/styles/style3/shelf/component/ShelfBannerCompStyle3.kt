/*
 * Shows the shelf banner pager, or an empty placeholder when there are no banners, and reports
 * each banner's exposure. On the first non-empty bind it attaches a SourceNode with tracking
 * fields to every banner, installs ShelfBannerAdapterStyle3 and tracks page 0. After that, each
 * selected page tracks its own index. Exposure keys live in the shared
 * ShelfHelper.exposedBannerKeys rather than in this view, so a key already recorded there is not
 * reported again. The pager follows the containing fragment's lifecycle only while this view is
 * attached.
 */
package com.dz.business.styles.style3.shelf.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.main.MainService
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.ui.component.ShelfBannerComp
import com.dz.business.shelf.utils.ShelfHelper
import com.dz.business.styles.style2.databinding.Style3ShelfBannerCompBinding
import com.dz.business.styles.style3.shelf.adapter.ShelfBannerAdapterStyle3
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.view.banner.indicator.RectangleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.platform.common.router.SchemeRouter

class ShelfBannerCompStyle3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShelfBannerComp<Style3ShelfBannerCompBinding, List<Banner>>(context, attrs, defStyle) {
    override fun bindData(data: List<Banner>?) {
        super.bindData(data)
        // Once a non-empty list has been bound, every later bind returns here, so the pager keeps
        // the adapter built from the first list.
        if (hasBindData) return
        // A null or empty list hides the pager and shows the empty placeholder instead, and a
        // later bind with banners still builds the pager.
        data?.takeIf { it.isNotEmpty() }?.run {
            hasBindData = true
            forEachIndexed { index, banner ->
                val sourceNode = SourceNode().apply {
                    origin = "sj"
                    channelId = "shelf_banner"
                    channelName = "书架banner"
                    columnId = ""
                    columnName = ""
                    // contentId is the bookId extra of the banner's action, or empty when the
                    // action cannot be parsed or carries none.
                    contentId = getBookId(banner.action).orEmpty()
                    contentName = banner.title.orEmpty()
                    contentPos = index.toString()
                    contentType = SchemeRouter.getActionFromUrl(banner.action) ?: ""
                    logId = banner.bigDataDotInfoVo?.logId ?: ""
                    expId = banner.bigDataDotInfoVo?.expId ?: ""
                    strategyId = banner.bigDataDotInfoVo?.strategyId ?: ""
                    strategyName = banner.bigDataDotInfoVo?.strategyName.orEmpty()
                }
                banner.sourceNode = sourceNode
            }
            val adapter = ShelfBannerAdapterStyle3(this)
            mViewBinding.banner.setAdapter(adapter)
            mViewBinding.banner.visibility = View.VISIBLE
            mViewBinding.emptyBanner.visibility = View.GONE
            // The first page is tracked here, and later pages are tracked from onPageSelected.
            trackBanner(0)
        } ?: run {
            mViewBinding.banner.visibility = View.GONE
            mViewBinding.emptyBanner.visibility = View.VISIBLE
        }
    }

    private fun trackBanner(index: Int) {
        // A missing or empty mData, or an index past its end, is ignored.
        if (mData.isNullOrEmpty()) return
        if (index >= mData?.size ?: 0) return
        // The key is the index and the banner id with a separator. For example, index 0 with id
        // 57 gives "0-57".
        if (needTrack("$index-${mData?.get(index)?.id}")) {
            // A first exposure is reported three ways: trackToSensor, MainService.recordEvent with
            // empty strings for missing ids, and a hive exposure built from the banner's
            // SourceNode, which is skipped when none was set.
            val banner = mData?.get(index) ?: return
            LogUtil.d("书架banner打点", "曝光 $index")
            banner.trackToSensor(1)
            MainService.get()?.recordEvent(banner.id ?: "", banner.activityId ?: "", 1)
            banner.sourceNode?.apply {
                TrackEvents.get().hiveExposureEvent().asExposure(this).send()
            }
        }


    }

    // Returns true only the first time a key is seen, so each banner is tracked once
    private fun needTrack(key: String): Boolean {
        val have = ShelfHelper.exposedBannerKeys.contains(key)
        if (have) return false
        ShelfHelper.exposedBannerKeys.add(key)
        return true
    }

    private fun getBookId(action: String?): String? {
        return SchemeRouter.parseUriInfo(action)?.extras?.getString("bookId")
    }

    override fun initData() {
    }

    override fun initView() {
        mViewBinding.banner.run {
            val parsingIndicator = RectangleIndicator(getContext())
            setIndicator(parsingIndicator)
        }
        // The 22dp of horizontal padding insets the whole component, pager and placeholder alike.
        setPadding(DimenUtils.dp2px(22), 0, DimenUtils.dp2px(22), 0)
    }

    /**
     * Set on the first non-empty bind and never cleared, so it keeps the pager from being rebuilt.
     */
    private var hasBindData = false

    override fun initListener() {
        mViewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // position is used as an index into mData, matching the contentPos given to each
            // banner.
            override fun onPageSelected(position: Int) {
                trackBanner(position)
            }

        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered here and removed in onDetachedFromWindow, so the banner follows the
        // containing fragment's lifecycle only while it is attached to a window.
        mViewBinding.banner.addBannerLifecycleObserver(getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

}
