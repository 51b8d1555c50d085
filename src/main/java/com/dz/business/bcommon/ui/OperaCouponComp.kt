/*
 * Shows a coupon marketing component for an OperationBean and keeps it on screen for the bean's
 * countdown. bindData reports the first exposure, wires the action and close buttons to hide the
 * component through VipPopupHelper, and fills the texts. It then starts a repeating task that
 * decrements the bean's countDown in place and hides the component at zero. Show and click both go
 * through trace and MainService.recordEvent, differing only in the type codes passed.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.helper.VipPopupHelper
import com.dz.business.base.main.MainService
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.orZero
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonCompOperaCouponBinding
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * 优惠券 营销组件
 */
class OperaCouponComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BcommonCompOperaCouponBinding, OperationBean>(
    context, attrs, defStyleAttr
) {

    /**
     * Handle of the countdown task started in bindData; cancelled on detach so ticks stop once the
     * view leaves the window.
     */
    private var mTaskManager: TaskHandle? = null

    /**
     * Records the source node for routing, then sends the position event with type 2 and the
     * server event with flag 0, all before the click handler routes to the bean's action.
     */
    private fun onOperationClick(bean: OperationBean) {
        SourceTrace.record(SourceNode().apply {
            origin = "qjtzl"
            channelId = "dbtzl"
            channelName = "底部通知栏"
            contentType = SchemeRouter.getActionFromDeepLink(bean.action.orEmpty())
        })
        trace(bean, 2)
        MainService.get()?.recordEvent(bean.id ?: "", bean.activityId ?: "", 0)
    }

    private fun onOperationShow(bean: OperationBean) {
        trace(bean, 1)
        MainService.get()?.recordEvent(bean.id ?: "", bean.activityId ?: "", 1)
    }

    private fun trace(bean: OperationBean, type: Int) {
        TrackEvents.get().positionActionEvent().setAction(type).setActivityId(bean.activityId).setOtypeId(bean.id)
            .setTitle(bean.title).setTactics(bean.userTacticInfo).applyScheme(bean.action)
            .setPtype(bean.popupScene).setOtypeType(bean.actTypeInfo).setCouId(bean.couId)
            .setCouName(bean.couName).send()
    }

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mTaskManager?.cancel()
    }

    override fun bindData(bean: OperationBean?) {
        super.bindData(bean)
        if (bean == null) return

        // The flag lives on the bean itself, so a bean that is bound again is not reported as
        // shown a second time.
        if (!bean.isLocalIntactExposure) {
            bean.isLocalIntactExposure = true
            onOperationShow(bean)
        }
        registerClickAction(mViewBinding.tvAction) {
            onOperationClick(bean)
            VipPopupHelper.getInstance().hideComponent(OperaCouponComp::class.java)
            SchemeRouter.routeUrl(bean.action)
        }
        registerClickAction(mViewBinding.ivClose) {
            VipPopupHelper.getInstance().hideComponent(OperaCouponComp::class.java)
        }
        val countDown = bean.countDown.orZero()
        // A missing or non-positive countdown stops here, after the click handlers are set but
        // before the texts are filled or a timer starts.
        if (countDown <= 0) return
        // Maps each placeholder string to its day count; keys come from toString, so a null field
        // gives the key "null", and if both keys are equal mapOf keeps only the second pair.
        val map = mapOf(
            bean.vipRemainStr.toString() to bean.vipRemainDays.toString(),
            bean.vipExpiredStr.toString() to bean.vipExpiredDays.toString()
        )
        mViewBinding.tvMoney.text = "${bean.couPc.orZero()}"
        mViewBinding.tvTitle.text = convertHtmlText(
            bean.titleText.nullToEmpty(), map, ContextCompat.getColor(context, R.color.common_FF5019)
        )
        mViewBinding.tvLabel.text = bean.tagText.nullToEmpty()
        mViewBinding.tvDesc.text = convertHtmlText(
            bean.subTitleText.nullToEmpty(), map, ContextCompat.getColor(context, R.color.common_FF5019)
        )
        mViewBinding.tvAction.text = bean.pbuttonText.orEmpty()

        mTaskManager = TaskManager.intervalTask(countDown, 100L, 1000L) {
            // Works on bean.countDown rather than a local copy, e.g. a start of 3 becomes 2, 1,
            // then 0, and the tick that reaches 0 hides the component.
            val currTime = bean.countDown.orZero()
            bean.countDown = currTime - 1
            if (bean.countDown.orZero() <= 0) {
                VipPopupHelper.getInstance().hideComponent(OperaCouponComp::class.java)
            }
        }
    }

    /**
     * Replaces every occurrence of each key with its value wrapped in a font tag of the given
     * color, then parses the result as HTML; e.g. "Left {d}" with {d} mapped to 5 shows the 5 in
     * that color.
     */
    private fun convertHtmlText(
        str: String, map: Map<String, String>, @ColorInt color: Int
    ): Spanned {
        var target = str
        map.forEach {
            target = target.replace(
                it.key, "<font color='$color'>${it.value}</font>"
            )
        }
        return HtmlCompat.fromHtml(target, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
