/*
 * Shows a bar asking the user to turn on notifications, driven by an OperationBean. bindData
 * decides visibility from the current notification state and fills the title and button text. The
 * action button opens the system notification settings, and the close button hides the bar.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.bcommon.databinding.BcommonOpenPushPermissionCompBinding
import com.dz.foundation.base.utils.NotificationUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 开启推送权限的运营位条：通知未开启时显示，点击打开系统通知设置，关闭按钮隐藏。
 */
class OpenPushPermissionComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BcommonOpenPushPermissionCompBinding, OperationBean>(context, attrs, defStyleAttr) {

    override fun initView() {}

    override fun initData() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvAction) {
            NotificationUtils.openNotificationSettings(context)
        }
        // Hiding is not remembered: the next bindData shows the bar again while notifications are
        // still off.
        registerClickAction(mViewBinding.ivClose) { visibility = GONE }
    }

    override fun bindData(data: OperationBean?) {
        super.bindData(data)
        // Visibility is rechecked only here, so coming back from settings with notifications on
        // leaves the bar visible until bindData runs again.
        visibility = if (NotificationUtils.areNotificationsEnabled(context)) GONE else VISIBLE
        mViewBinding.tvTitle.text = data?.title ?: data?.text1
        mViewBinding.tvAction.text = data?.buttonText ?: "开启"
    }
}
