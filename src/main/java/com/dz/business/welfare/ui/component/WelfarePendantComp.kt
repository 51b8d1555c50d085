/*
 * Shows one tappable pendant image on the welfare page and can slide it sideways, in from or out
 * to a spot mostly past the right screen edge. bindData stores the Pendant, loads its image and
 * reports it. A later tap reads that stored Pendant to record a SourceTrace node, route its action
 * URL and report the click. The slide animations use screenWidth from initData and the view's
 * laid-out position and width.
 */
package com.dz.business.welfare.ui.component

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.main.MainService
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.business.welfare.R
import com.dz.business.welfare.data.Pendant
import com.dz.business.welfare.databinding.WelfarePendantBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * @description 福利页挂件
 */
class WelfarePendantComp : UIConstraintComponent<WelfarePendantBinding, Pendant> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Set once in initData; both slide animations measure against it, so it stays 0 until initData
     * has run.
     */
    private var screenWidth = 0
    /**
     * Last non-null Pendant from bindData; taps do nothing while it is null, and a null bind keeps
     * the previous value.
     */
    private var mPendantData: Pendant? = null
    override fun initView() {
    }

    override fun initData() {
        screenWidth = DisplayUtils.screenWidth
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivPendant) {
            mPendantData?.run {
                SourceTrace.record(
                    SourceNode().apply {
                        origin = "welfare_page"
                        channelId = "welfare_gj"
                        channelName = "福利页挂件"
                        // A null action is looked up as an empty string, and an action that yields
                        // nothing is recorded as an empty content type.
                        contentType = SchemeRouter.getActionFromUrl(action ?: "") ?: ""
                    }
                )
                SchemeRouter.routeUrl(action)
                // Missing id or activityId is sent as an empty string; a click passes 0 here while
                // bindData passes 1.
                MainService.instance?.recordEvent(
                    id ?: "", activityId ?: "", 0
                )
                trackToSensor(2)
            }

        }
    }

    override fun bindData(data: Pendant?) {
        super.bindData(data)
        data ?: return
        mPendantData = data
        // The same default drawable fills both fallback slots of loadObject.
        mViewBinding.ivPendant.loadObject(
            data.image, DimenUtils.dp(4),
            R.drawable.dz_default_pendant, R.drawable.dz_default_pendant
        )
        data.trackToSensor(1)
        //曝光上报
        MainService.instance?.recordEvent(data.id ?: "", data.activityId ?: "", 1)
    }

    /**
     * Slides from the hidden offset back to translationX 0 in 200ms; it needs a finished layout,
     * since left and measuredWidth are 0 before one.
     */
    fun startScrollAnim() {
        // Right-edge gap plus three quarters of the width leaves a quarter on screen: screen 1080,
        // left 900, width 120 gives 60 + 90 = 150, so the view spans 1050 to 1170 and 30px stay
        // visible.
        val offsetX = screenWidth - left - measuredWidth
        val offsetY = measuredWidth * 3 / 4
        // 创建ObjectAnimator对象并设置属性和目标对象
        val animator = ObjectAnimator.ofFloat(
            this, "translationX",
            (offsetX + offsetY).toFloat(),
            0f
        )

        // 设置动画的时长和插值器
        animator.duration = 200
        animator.interpolator = LinearInterpolator()

        // 启动动画
        animator.start()
    }

    /**
     * Reverse of startScrollAnim, from 0 out to the same offset; each call starts a new animator
     * without cancelling a running one.
     */
    fun startStopAnim() {
        val offsetX = screenWidth - left - measuredWidth
        val offsetY = measuredWidth * 3 / 4
        // 创建ObjectAnimator对象并设置属性和目标对象
        val animator = ObjectAnimator.ofFloat(
            this, "translationX",
            0f,
            (offsetX + offsetY).toFloat(),
        )

        // 设置动画的时长和插值器
        animator.duration = 200
        animator.interpolator = LinearInterpolator()

        // 启动动画
        animator.start()
    }


    /**
     * This and the overrides below hand exposure, position, layout params and cell lookup to
     * RecyclerItemUtils, with this component as the item.
     */
    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun getNestRecyclerView(item: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, item)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }
}
