/*
 * Draws the personal page header from stored values, not from bound data. It shows the user id
 * text, then a login button when no token exists or the nickname when one does, and a VIP block
 * whose content depends on the stored VIP status. initView is the single redraw routine and runs
 * again whenever the user info or login status event fires, so every branch must reset whatever an
 * earlier pass set.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.personal.data.PersonalSettingsStore
import com.dz.business.personal.databinding.PersonalFragmentHeaderBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 个人中心头部：用户 ID、未登录时的登录按钮或登录后的昵称，VIP 状态区（vipShowStatus 为 1 时）。
 * 用户信息或登录状态变化时按存储的数据重画。
 */
class PersonalHeaderComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentHeaderBinding, UserInfo>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initListener() {
        // Only starts the login route. Redrawing is left to the event observers below.
        registerClickAction(mViewBinding.btnLogin) { PersonalMR.get().login().start() }
    }

    override fun initView() {
        mViewBinding.tvId.text = BaseConfigUtils.getUserIdText()
        // Visibility is set in both branches because initView reruns and must undo the other
        // state.
        if (!BaseConfigUtils.hasUserToken()) {
            mViewBinding.btnLogin.visibility = VISIBLE
            mViewBinding.tvAccount.visibility = GONE
        } else {
            mViewBinding.btnLogin.visibility = GONE
            mViewBinding.tvAccount.visibility = VISIBLE
            // An empty stored name falls back to the placeholder nickname.
            mViewBinding.tvAccount.text = AppDataKv.name.ifEmpty { "昵称" }
        }
        // Cleared first so repeated redraws do not stack VIP views.
        mViewBinding.layoutVip.removeAllViews()
        if (PersonalSettingsStore.vipShowStatus == 1) {
            mViewBinding.layoutVip.visibility = VISIBLE
            // Status 1 adds the normal VIP view and 2 adds the expired one. Any other value leaves
            // the block visible but empty.
            when (AppDataKv.vipStatus) {
                1 -> mViewBinding.layoutVip.addView(PersonalVipNormalComp(context))
                2 -> mViewBinding.layoutVip.addView(PersonalVipExpiredComp(context))
            }
        } else {
            mViewBinding.layoutVip.visibility = GONE
        }
    }

    override fun subscribeEvent(owner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(owner, lifecycleTag)
        // Either event simply reruns initView, which reads every stored value afresh.
        PersonalME.get().userInfoEvent().observe(owner) { initView() }
        PersonalME.get().loginStatusEvent().observe(owner) { initView() }
    }
}
