/*
 * Displays a floating shelf pendant image bound from an OperationBean and turns taps on it into
 * deep-link navigation plus analytics events. bindData stores the bean in mPendantData, loads its
 * image with 4dp rounded corners and reports a display event. The click handler reads mPendantData
 * back, so taps before any bind are ignored. startHideAnim and startShowAnim slide the whole
 * component along translationX between 0 and three quarters of its measured width, each over 200
 * ms.
 */
package com.dz.business.shelf.ui.component

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.main.MainService
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfPendantCompBinding
import com.dz.business.shelf.utils.ShelfHelper
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class ShelfPendantComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfPendantCompBinding, OperationBean>(context, attrs) {

    var mPendantData: OperationBean? = null
    var screenWidth: Int = 0

    override fun initData() {
        screenWidth = resources.displayMetrics.widthPixels
    }

    override fun initView() {
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivPendant) {
            val data = mPendantData
            val action = data?.action
            // Both a bean and a non-empty action are required; otherwise the tap returns before
            // any tracking or routing happens.
            if (data == null || action.isNullOrEmpty()) return@registerClickAction
            // While ShelfMainVM.loading is set, ShelfHelper.exitEditModeDelayed is called before
            // the events are sent and the URL is routed.
            if (ShelfMainVM.loading) {
                ShelfHelper.exitEditModeDelayed()
            }
            // A click sends 0 to recordEvent and 2 to trackDialogEvent. Binding sends 1 to both.
            MainService.get()?.recordEvent(data.id ?: "", data.activityId ?: "", 0)
            MarketingDialogManager.trackDialogEvent(data, 2)
            // The source node is recorded before routing, and its contentType is derived from the
            // same action URL that is routed next.
            SourceTrace.record(SourceNode().apply {
                origin = "sj"
                channelId = "shgj"
                channelName = "书架挂件"
                contentType = SchemeRouter.getActionFromDeepLink(data.action)
            })
            SchemeRouter.routeUrl(data.action)
        }
    }

    // Slides the pendant three quarters of its width (integer pixels) to the side
    fun startHideAnim() {
        // The offset uses integer division before conversion to Float, so a measuredWidth of 201
        // gives 603 / 4 = 150 pixels. Before the view is measured, measuredWidth is 0 and the
        // animation produces no visible move.
        val objectAnimator =
            ObjectAnimator.ofFloat(
                this, "translationX", 0f, (measuredWidth * 3 / 4).toFloat()
            )
        objectAnimator.duration = 200
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()
    }

    fun startShowAnim() {
        // Runs startHideAnim in reverse, from the same three-quarter offset back to 0, so the two
        // calls pair up as hide and show.
        val objectAnimator =
            ObjectAnimator.ofFloat(
                this, "translationX", (measuredWidth * 3 / 4).toFloat(), 0f
            )
        objectAnimator.duration = 200
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        // A null bean keeps the previous mPendantData and image, and no display event is sent.
        data?.let {
            mPendantData = it
            mViewBinding.ivPendant.loadRoundImg(
                it.image, DimenUtils.dp2px(4),
                placeHolder = R.drawable.dz_default_pendant,
                error = R.drawable.dz_default_pendant,
            )

            MarketingDialogManager.trackDialogEvent(it, 1)
            MainService.get()?.recordEvent(it.id ?: "", it.activityId ?: "", 1)
        }
    }
}
