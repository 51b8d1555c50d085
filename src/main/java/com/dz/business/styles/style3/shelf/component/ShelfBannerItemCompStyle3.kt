/*
 * Shows one shelf banner as a clickable card. bindData fills the cover, title, subtitle and
 * description from the bound Banner, and the click handler reads that same stored mData, so clicks
 * assume bindData has run. A click first calls ShelfHelper.exitEditModeDelayed when
 * ShelfMainVM.loading is set, then doAction reports and routes, and finally click properties are
 * applied.
 */
package com.dz.business.styles.style3.shelf.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.main.MainService
import com.dz.business.shelf.R
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.utils.ShelfHelper
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.styles.style2.databinding.Style3ShelfBannerItemCompBinding
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * @Description :书架Banner-style3
 */
class ShelfBannerItemCompStyle3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<Style3ShelfBannerItemCompBinding, Banner>(context, attrs, defStyleAttr) {

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.root) {
            if (ShelfMainVM.loading) {
                ShelfHelper.exitEditModeDelayed()
            }
            doAction(mData)
            // bookId is null when there is no data, no action, or no bookId extra in the parsed
            // action.
            val bookId = SchemeRouter.parseUriInfo(mData?.action)?.extras?.getString("bookId")
            // 上报点击埋点
            it.applyPropertiesWithDefaults(elementContent = mData?.title, uniqueId = bookId)
        }
    }

    override fun initView() {

    }

    override fun bindData(data: Banner?) {
        super.bindData(data)
        data?.run {
            // The same drawable serves as both placeholder and error image, and the 4dp radius is
            // converted to pixels.
            mViewBinding.ivCover.loadRoundImg(img, radius = DimenUtils.dp2px(4), placeHolder = R.drawable.dz_default_book_search, error = R.drawable.dz_default_book_search)
            mViewBinding.tvTitle.text = title
            mViewBinding.tvSubTitle.text = subTitle
            mViewBinding.tvDes.text = description
        }
    }

    /**
     * 上报点击并跳转到banner的action
     */
    private fun doAction(data: Banner?) {
        LogUtil.log("书架banner打点", "点击")
        data?.run {
            // A banner with a null or empty action sends none of the reports below and does not
            // navigate, but the caller still applies click properties.
            if (action.isNullOrEmpty()) {
                return
            }
            trackToSensor(2)
            MainService.get()?.recordEvent(id ?: "", activityId ?: "", 0)
            sourceNode?.let {
                TrackEvents.get().hiveExposureEvent().asClick(it).send()
            }
            // Navigation runs last, after every report has been sent.
            SchemeRouter.routeUrl(action)
        }
    }
}
