/*
 * Account and security page: initView picks which view groups show from the login state and the
 * stored phone length, and themes the login and switch-account buttons. Click handlers send
 * logged-out users to login, let logged-in users exit or switch account, and for phone actions
 * load the login config behind a loading dialog before opening the main login page. A refresh
 * event reruns initView so the page follows login changes, and either finish event closes it.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.LoginMainIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.personal.databinding.PersonalAccountSecurityActivityBinding
import com.dz.business.personal.network.LoginConfigRequest
import com.dz.business.personal.vm.AccountSecurityVM
import com.dz.business.personal.vm.LoginConfigLoader
import com.dz.foundation.base.utils.DimenUtils
import com.dz.platform.login.shanyan.ShanYanLogin

/**
 * description ：账户与安全
 */
class AccountSecurityActivity :
  BaseActivity<PersonalAccountSecurityActivityBinding, AccountSecurityVM>() {

  override fun initData() {
    // Phone info is fetched only while logged out.
    if (!BaseConfigUtils.isLogin()) {
      ShanYanLogin.fetchPhoneInfo()
    }
  }

  override fun initListener() {
    // Login, switch account and the logged-out phone row all share this one action, so changing it
    // changes all three.
    val btnLoginClick: () -> Unit = {
      PersonalMR.get().login().start()
    }
    // 按钮未登录状态点击去登录
    registerClickAction(mViewBinding.btnLogin) { btnLoginClick() }
    // 文本未登录状态点击去登录
    registerClickAction(mViewBinding.tvGotoLogin) { btnLoginClick() }
    // 按钮已登录状态点击切换账号
    registerClickAction(mViewBinding.btnChangeAccount) { btnLoginClick() }
    // 已登录状态点击退出登录
    registerClickAction(mViewBinding.btnExitAccount) {
      PersonalMR.get().exitAccount().start()
    }
    // 拉取登录配置后跳转登录页
    val gotoLoginPlatform: (title: String) -> LoginConfigRequest = {
      showLoading()
      LoginConfigLoader.loadLoginConfig {
        // The loading dialog shown before the config request is dismissed only here, once its
        // callback runs.
        dismissLoading()
        val intent: LoginMainIntent = PersonalMR.get().loginMain()
        intent.title = it
        intent.mainLoginMode = 5
        // The opened login page hides its other login modes.
        intent.showOtherLoginMode = false
        intent.loginType = 1
        intent.start()
      }
    }
    // 未绑定手机号点击去绑定
    registerClickAction(mViewBinding.tvGotoBindPhone) { gotoLoginPlatform("绑定手机号") }
    // 已绑定手机号点击更换手机号
    registerClickAction(mViewBinding.btnChangePhoneNumber) { gotoLoginPlatform("更换手机号") }
    registerClickAction(mViewBinding.layoutPhone) {
      // Branch order matters: the login check comes first, so the phone length test only applies
      // to a logged-in user. A phone of 9 or more characters counts as bound; anything shorter,
      // including empty, counts as unbound.
      when {
        !BaseConfigUtils.isLogin() -> {
          // 未登录状态 点击手机号 跳登录
          btnLoginClick.invoke()
        }
        AppDataKv.phone.length > 8 -> {
          // 已登录有手机号，跳登录页更换手机号
          gotoLoginPlatform("更换手机号")
        }
        else -> {
          // 已登录未绑定手机号，跳登录页绑定手机号
          gotoLoginPlatform("绑定手机号")
        }
      }
    }

    // 注销须知点击
    registerClickAction(mViewBinding.layoutLogout) {
      PersonalMR.get().logoutNotice().start()
    }
  }

  override fun initView() {
    // 根据登录状态和当前手机号是否绑定决定显示的内容
    when {
        !BaseConfigUtils.isLogin() -> {
            mViewBinding.groupIsLogin.visibility = View.GONE
            mViewBinding.groupNonLogin.visibility = View.VISIBLE
            mViewBinding.groupLoginHasBind.visibility = View.GONE
            mViewBinding.groupLoginNoBind.visibility = View.GONE
        }
        else -> {
            mViewBinding.groupIsLogin.visibility = View.VISIBLE
            mViewBinding.groupNonLogin.visibility = View.GONE
            val obvKv = AppDataKv
            // Same "longer than 8" rule as the phone row click, which also keeps replaceRange(3,
            // 7) within bounds; for example 12345678901 shows as 123****8901.
            if (obvKv.phone.length > 8) {
                mViewBinding.tvPhoneNumber.text =
                    obvKv.phone.replaceRange(3, 7, "****").toString()
                mViewBinding.groupLoginHasBind.visibility = View.VISIBLE
                mViewBinding.groupLoginNoBind.visibility = View.GONE
            } else {
                mViewBinding.groupLoginHasBind.visibility = View.GONE
                mViewBinding.groupLoginNoBind.visibility = View.VISIBLE
            }
        }
    }
    // 适配背景色
      val themeBgButton = ThemeDrawableDelegate.commonPositiveBtnDrawable(DimenUtils.dp2px(22f).toFloat(), DimenUtils.dp2px(22f).toFloat(), DimenUtils.dp2px(22f).toFloat(), DimenUtils.dp2px(22f).toFloat())
      // The buttons keep their layout background when the theme gives no drawable.
      themeBgButton?.let {
          mViewBinding.btnLogin.background = it
          mViewBinding.btnChangeAccount.background = it
      }
      // When the theme supplies configTopY, its Int value becomes the text colour of both buttons.
      ThemeDrawableDelegate.configTopY?.toInt()?.let {
          mViewBinding.btnLogin.setTextColor(it)
          mViewBinding.btnChangeAccount.setTextColor(it)

      }
  }

  /**
   * 接收刷新事件重绘界面，收到结束事件时关闭页面
   */
  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    super.subscribeEvent(lifecycleOwner, lifecycleTag)
    // Rerunning initView re-picks group visibility and the masked phone after login or binding
    // changes; this observer is keyed by uiId, not by the lifecycle owner.
    PersonalME.get().refreshEvent().observeForeverWithTag(uiId) {
        initView()
    }
    PersonalME.get().finishFirstEvent().observe(lifecycleOwner) {
        finish()
    }
    PersonalME.get().finishSecondEvent().observe(lifecycleOwner) {
        finish()
    }
  }
}
