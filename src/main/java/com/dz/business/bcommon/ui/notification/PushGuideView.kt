/*
 * Supplies the content of the notification-permission guide. An abstract view fills four shared
 * TextViews with the title, the per-vendor path and the two button labels, and routes the two
 * button clicks to a listener. Five small subclasses only pick a layout binding and a steps
 * string. The base class looks each view up by a foundation id, so every subclass layout must
 * contain TextViews with all four ids. Clicks that arrive while no listener is set do nothing.
 */
package com.dz.business.bcommon.ui.notification

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dz.business.bcommon.databinding.BcommonPushGuideHonorBinding
import com.dz.business.bcommon.databinding.BcommonPushGuideHuaweiBinding
import com.dz.business.bcommon.databinding.BcommonPushGuideOppoBinding
import com.dz.business.bcommon.databinding.BcommonPushGuideVivoBinding
import com.dz.business.bcommon.databinding.BcommonPushGuideXiaomiBinding
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 通知权限引导弹窗的内容：各厂商开启通知的路径，“去开启”回调 onConfirm，“取消”回调 onCancel。
 */
abstract class PushGuideView<VB : ViewDataBinding>(context: Context, attrs: AttributeSet?) :
    UIConstraintComponent<VB, Any>(context, attrs),
    ActionListenerHolder<PushPermissionGuideDialog.GuideActionListener> {

    /**
     * Null until a caller assigns it. The click handlers read it at click time, so assigning it
     * later still takes effect.
     */
    override var mActionListener: PushPermissionGuideDialog.GuideActionListener? = null

    /** 该厂商开启通知的路径（initView 在基类构造中运行，故用 getter 给出） */
    abstract val steps: String

    override fun initView() {
        find(com.dz.foundation.ui.R.id.tvTitle).text = "开启消息通知"
        // tvDesc gets the subclass's path. For example, GuideHuaweiView shows "设置 > 通知 > 允许通知".
        find(com.dz.foundation.ui.R.id.tvDesc).text = steps
        find(com.dz.foundation.ui.R.id.tvAction).text = "去开启"
        find(com.dz.foundation.ui.R.id.btn_cancel).text = "取消"
    }

    override fun initData() {}

    override fun initListener() {
        registerClickAction(find(com.dz.foundation.ui.R.id.tvAction)) { mActionListener?.onConfirm() }
        registerClickAction(find(com.dz.foundation.ui.R.id.btn_cancel)) { mActionListener?.onCancel() }
    }

    /**
     * The `!!` throws a NullPointerException when the inflated layout has no view with that id, so
     * a layout missing one of the four ids fails on its first lookup.
     */
    private fun find(id: Int): TextView = mViewBinding.root.findViewById<TextView>(id)!!
}

class GuideXiaomiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PushGuideView<BcommonPushGuideXiaomiBinding>(context, attrs) {
    override val steps get() = "设置 > 通知管理 > 允许通知"
}

class GuideOppoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PushGuideView<BcommonPushGuideOppoBinding>(context, attrs) {
    /**
     * Oppo and Vivo show the same path, as do Huawei and Honor; only their layouts differ.
     */
    override val steps get() = "设置 > 通知与状态栏 > 允许通知"
}

class GuideVivoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PushGuideView<BcommonPushGuideVivoBinding>(context, attrs) {
    override val steps get() = "设置 > 通知与状态栏 > 允许通知"
}

class GuideHuaweiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PushGuideView<BcommonPushGuideHuaweiBinding>(context, attrs) {
    override val steps get() = "设置 > 通知 > 允许通知"
}

class GuideHonorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PushGuideView<BcommonPushGuideHonorBinding>(context, attrs) {
    override val steps get() = "设置 > 通知 > 允许通知"
}
