/*
 * Shows a bottom-sliding order dialog for the chapter held by ConfirmPayVM. initView fills the
 * price and total rows and the optional auto-pay checkbox from the chapter's orderPageVo, then
 * applies reader theme colors. When the action button is tapped, the dialog dismisses itself and
 * passes the chapter and the auto-pay choice to the route callback. Changes to user info or a
 * reader refresh event also close it. Each time a dialog is shown, its id is written into shared
 * companion state.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ReportUtils
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.R
import com.dz.business.reader.data.BookOrderPageVo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderConfirmPayDialogCompBinding
import com.dz.business.reader.utils.ReaderThemeResources
import com.dz.business.reader.vm.ConfirmPayVM
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.utils.ShapeDrawables

/**
 * 订购页dialog
 */
class ConfirmPayDialogComp(context: Context) :
  BaseDialogComp<ReaderConfirmPayDialogCompBinding, ConfirmPayVM>(context) {

  /** 是否强制关闭 */
  private var dismissForce = false

  /** 是否需要关闭-用户改变时 */
  private var onUserChangedDismiss = false

  /** 用于标记是否上报弹窗曝光事件 */
  private var hasTrackShow = false

  companion object {

    /**
     * These companion fields are shared by every instance; onShow overwrites them with the uiId of
     * the most recently shown dialog and true.
     */
    private var currentDialogId: String? = null

    private var isShowing: Boolean? = null
  }

  /**
   * A null bean returns without dismissing the dialog. Otherwise the dialog is dismissed before
   * the callback runs, and autoPay is null whenever the checkbox was hidden.
   */
  private fun confirmPay(bean: LoadOneChapterBean?, autoPay: Boolean?) {
    bean ?: return
    dismiss()
    mViewModel.routeIntent?.getRouteCallback()?.onConfirm(bean, autoPay)
  }

  /**
   * Returns null rather than false when the checkbox is not VISIBLE, so callers can tell "auto-pay
   * not offered" apart from "offered but unchecked".
   */
  private fun getAutoPayChecked(): Boolean? {
    return if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE) {
      mViewBinding.compAutoPayCheck.isAutoPayChecked()
    } else {
      null
    }
  }

  private fun setAutoPayView(show: Boolean, checked: Boolean) {
    mViewBinding.compAutoPayCheck.visibility = if (show) View.VISIBLE else View.GONE
    // bindData runs even when the view is GONE, so the checked state is set either way.
    mViewBinding.compAutoPayCheck.bindData(checked)
  }

  /**
   * The title is fixed text, while both amounts are stringified numbers. Each unit falls back to
   * the default "看点" label when the server sends null.
   */
  private fun setOrderInfo(vo: BookOrderPageVo) {
    mViewBinding.tvTitle.text = "自动购买下一章"
    mViewBinding.tvPriceTitle.text = vo.bookAmountTitle
    mViewBinding.tvPriceValue.text = vo.bookAmount.toString()
    mViewBinding.tvPriceUnit.text = vo.bookAmountUnit ?: "看点"
    mViewBinding.tvAmountTitle.text = vo.totalAmountTitle
    mViewBinding.tvAmountValue.text = vo.totalAmount.toString()
    mViewBinding.tvAmountUnit.text = vo.totalAmountUnit ?: "看点"
    mViewBinding.btnAction.text = vo.buttonTips
  }

  private fun setViewData(bean: LoadOneChapterBean) {
    // If orderPageVo is null, nothing is bound and the views keep their layout defaults.
    bean.orderPageVo?.let { orderPageVo ->
      setOrderInfo(orderPageVo)
      // Only the value 1 turns each flag on. For example, showWatch = 0 or 2 hides the checkbox,
      // and selectWatch = 0 leaves it unchecked.
      val isShowAutoPayView = orderPageVo.showWatch == 1
      val isAutoPayChecked = orderPageVo.selectWatch == 1
      setAutoPayView(
        isShowAutoPayView,
        isAutoPayChecked
      )
    }
  }

  private fun toPay(bean: LoadOneChapterBean) {
    confirmPay(bean, getAutoPayChecked())
  }

  /**
   * 上报弹窗曝光事件
   */
  private fun trackShow(bean: LoadOneChapterBean) {
    // This guard limits the exposure event to one report per dialog instance.
    if (hasTrackShow) {
      return
    }
    hasTrackShow = true
    // When the checkbox is hidden, the report sends auto-pay as true.
    val autoPayChecked = getAutoPayChecked() ?: true
    val payContent = bean.orderPageVo?.cgeInfo?.getTrackGearInfo()
    val payWayContent = bean.orderPageVo?.cgeInfo?.getTrackPayWayInfo()

    TrackEvents.get().popupShowEvent()
      .setTitle("订购页弹窗")
      .setBookId(bean.bookId ?: "")
      .setBookName(bean.bookName ?: "")
      .setPayContent(payContent ?: "")
      .setPayWayContent(payWayContent ?: "")
      .setAutoPay(autoPayChecked)
      .send()
  }

  /**
   * Pulls title, close icon, sheet background and label colors from ReaderThemeResources, so the
   * dialog matches the current reader theme.
   */
  private fun updateTheme() {
    val styleSetting = ReaderThemeResources
    mViewBinding.apply {
      tvTitle.setTextColor(getColor(styleSetting.getDefaultTextColor()))
      ivClose.setImageDrawable(getDrawable(styleSetting.getTtsDialogCloseIcon()))

      // 仅上方两角为圆角
      menuBottom.background = ShapeDrawables.createGradientDrawable(
        topLeft = DimenUtils.dp(16f),
        topRight = DimenUtils.dp(16f),
        solidColor = getColor(styleSetting.getInverseBackgroundColor())
      )

      tvPriceTitle.setTextColor(getColor(styleSetting.getDarkTextColor()))
      tvPriceUnit.setTextColor(getColor(styleSetting.getDarkTextColor()))
      tvAmountTitle.setTextColor(getColor(styleSetting.getDarkTextColor()))
      tvAmountUnit.setTextColor(getColor(styleSetting.getDarkTextColor()))
    }
  }

  override fun initView() {
    mViewModel.getChapter()?.let { bean ->
      setViewData(bean)
      ReportUtils.reportPrimaryEvent()
    }
    // The theme is applied even when no chapter is available.
    updateTheme()
  }

  override fun initListener() {
    registerClickAction(mViewBinding.ivClose) {
      dismiss()
    }

    registerClickAction(mViewBinding.btnAction) {
      // The chapter is read from the view model again at tap time, so a tap with no chapter does
      // nothing.
      mViewModel.getChapter()?.let {
        toPay(it)
      }
    }
  }


  override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    // On a user info change, the dialog sets its user-change flag and then dismisses.
    PersonalME.get().userInfoEvent().observeWithTag(lifecycleOwner, lifecycleTag) {
      onUserChangedDismiss = true
      dismiss()
    }
    ReaderEvents.get().refreshEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
      // On a reader refresh event, the dialog sets the force flag and then dismisses.
      dismissForce = true
      dismiss()
    }
  }

  override fun initData() {
    // Tapping outside the sheet closes it without confirming.
    dialogSetting.cancelOnTouchOutside = true
  }

  override val enterAnim: Int get() {
    return R.anim.common_bottom_in
  }

  override val exitAnim: Int get() {
    return R.anim.common_bottom_out
  }

  override fun customPV(): Boolean {
    return true
  }

  override fun onShow() {
    super.onShow()
    currentDialogId = uiId
    isShowing = true
  }

}
