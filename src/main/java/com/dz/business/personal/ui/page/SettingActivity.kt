/*
 * Runs the settings screen. When the view is set up, the list is filled with cells built by the
 * view model, and three view-model streams each replace one cell in place. The read-preference and
 * personalize cells are found by indexes the view model holds, while the push-notification cell is
 * found by matching its title. Every resume re-runs the view model's onInit and refreshes both
 * account buttons from the login state. The screen finishes when teenager mode turns on, and it
 * drops the auto-renew cell when the renewal status event reports false.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.teenager.TeenagerEvents
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.personal.R
import com.dz.business.personal.data.SettingCellData
import com.dz.business.personal.data.SettingItem
import com.dz.business.personal.databinding.PersonalSettingActivityBinding
import com.dz.business.personal.vm.SettingActivityVM

class SettingActivity : BaseActivity<PersonalSettingActivityBinding, SettingActivityVM>() {

  override fun initData() {}

  override fun initListener() {
    // Each observer passes the emitted item, which may be null, to a method that writes it into
    // exactly one list cell.
    mViewModel.readPreferData.observe(this, ::updateUserInfoCell)
    mViewModel.personalizeData.observe(this, ::updateSettingCell)
    mViewModel.pushData.observe(this, ::updatePushNotificationCell)
    registerClickAction(mViewBinding.btnChangeAccount, ::onLoginClick)
    registerClickAction(mViewBinding.btnExitAccount, ::onExitAccountClick)
  }

  private fun updateUserInfoCell(settingItem: SettingItem?) {
    // The position is taken from the view model rather than searched for, so it must match where
    // buildModels placed that cell.
    val index = mViewModel.readPreferIndex
    mViewBinding.rv.updateCell(index, settingItem)
  }

  private fun updateSettingCell(settingItem: SettingCellData?) {
    val index = mViewModel.personalizeIndex
    mViewBinding.rv.updateCell(index, settingItem)
  }

  private fun updatePushNotificationCell(settingItem: SettingItem?) {
    // A cell is matched only if its data is a SettingItem whose title equals this string; if none
    // matches, find returns null and the update is skipped.
    val cell = mViewBinding.rv.allCells.find {
      val item = it.data
      (item as? SettingItem)?.title == getString(R.string.personal_push_notification)
    }
    cell?.let { mViewBinding.rv.updateCell(it, settingItem) }
  }

  override fun initView() {
    mViewBinding.rv.isNestedScrollingEnabled = false
    mViewBinding.rv.addCells(mViewModel.buildModels())
  }

  fun updateAccountButtons() {
    val isLogin = BaseConfigUtils.isLogin()
    // Both buttons always share one visibility: VISIBLE when logged in, and GONE (taking no layout
    // space) otherwise.
    if (isLogin) {
      mViewBinding.btnChangeAccount.visibility = View.VISIBLE
      mViewBinding.btnExitAccount.visibility = View.VISIBLE
    } else {
      mViewBinding.btnChangeAccount.visibility = View.GONE
      mViewBinding.btnExitAccount.visibility = View.GONE
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, not only the first one, so the cell data and the buttons are
    // refreshed after the user returns from another screen.
    mViewModel.onInit()
    updateAccountButtons()
  }

  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    super.subscribeEvent(lifecycleOwner, lifecycleTag)

    // This is a forever-observer registered under this screen's uiId tag, not one bound to
    // lifecycleOwner like the renewal observer below.
    TeenagerEvents.eventBus.teenagerModeEvent.observeForeverWithTag(uiId) {
      finishOnRequest(it)
    }

    PersonalME.get().autoRenewalStatusChanged()
      .observe(lifecycleOwner) {
        removeAutoRenewCell(it)
      }
  }
  // 状态变更时
  private fun finishOnRequest(isTeenagerMode: Boolean) {
    if (isTeenagerMode) {
      finish()
    }
  }

  // 登录状态变化时刷新界面
  private fun removeAutoRenewCell(isLogin: Boolean) {
    // Only a false value does anything; true leaves the list as it is, so a removed cell is not
    // added back here.
    if (!isLogin) {
      // 未登录，不显示自动续订的cell
      val index = mViewModel.items.indexOfFirst {
        val item = it
        (item as? SettingItem)?.title == getString(R.string.personal_auto_renew_setting)
      }
      // indexOfFirst gives -1 when no item carries the auto-renew title, for example after the
      // cell was already removed.
      if (index != -1) {
        mViewBinding.rv.removeCell(index)
      }
    }
  }
  // 点击登录按钮
  private fun onLoginClick(view: View) {
    PersonalMR.getInstance().login().start()
  }

  // 退出登录
  private fun onExitAccountClick(view: View) {
    PersonalMR.getInstance().exitAccount().start()
  }
}
