/*
 * Renders one banner card and handles taps on it. bindData loads the cover as a rounded image with
 * a 4 dp radius, using the default book drawable as both placeholder and error image. It then
 * fills the title, subtitle and description text. A tap on the root first exits edit mode with a
 * delay if ShelfMainVM.loading is set. If the banner has a non-empty action, the tap then records
 * click tracking and routes to that action. Finally the title and bookId are attached to the
 * clicked view as properties.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.shelf.R
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.databinding.ShelfBannerItemCompBinding
import com.dz.business.shelf.utils.ShelfHelper
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.base.main.MainService
import com.dz.business.track.applyProperties
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * @Describe banner item
 */
class ShelfBannerItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ShelfBannerItemCompBinding, Banner?>(
    context, attrs, defStyleAttr
) {
    override fun initListener() {
        registerClickAction(mViewBinding.root) {
            // Uses the same edit-mode exit that the top-bar action handlers use before they
            // navigate.
            if (ShelfMainVM.loading) {
                ShelfHelper.exitEditModeDelayed()
            }
            mData?.let {
                doAction(it)
            }
            // Runs even when mData is null, in which case title and bookId are both null. bookId
            // is taken from the bookId extra of the parsed action URL.
            it.applyProperties(
                title = if (mData != null) mData!!.title else null,
                bookId = SchemeRouter.parseUriInfo(mData?.action)?.extras?.getString(
                    "bookId"
                )
            )
        }
    }

    override fun initData() {
    }

    override fun bindData(data: Banner?) {
        super.bindData(data)
        // A null Banner changes nothing, so the views keep whatever they were last bound to.
        data?.let {
            mViewBinding.ivCover.loadRoundImg(
                it.img,
                radius = DimenUtils.dp2px(4),
                placeHolder = R.drawable.dz_default_book_search,
                error = R.drawable.dz_default_book_search
            )
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvSubTitle.text = it.subTitle
            mViewBinding.tvDes.text = it.description
        }
    }

    override fun initView() {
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

    private fun doAction(banner: Banner) {
        LogUtil.d("书架banner打点", "点击")
        // A null or empty action means no tracking and no routing, although the click log line
        // above still runs.
        if (!banner.action.isNullOrEmpty()) {
            // Click tracking passes 2 to trackToSensor and 0 to recordEvent, while carousel
            // exposure passes 1 to both.
            banner.trackToSensor(2)
            MainService.get()?.recordEvent(banner.id ?: "", banner.activityId ?: "", 0)
            // sourceNode is set by ShelfBannerCompStyle0.bindData. If it is absent, the hive click
            // event is skipped but the route still runs.
            banner.sourceNode?.let {
                TrackEvents.get().hiveExposureEvent()
                    .asClick(it)
                    .send()
            }
            SchemeRouter.routeUrl(banner.action)
        }
    }
}
