/*
 * Runs a full-screen VIP recharge page in two modes: a normal purchase page, and a pending-payment
 * order page chosen when the route intent's waitZfOrder is "1". initData asks RechargeVipVM for
 * VIP info and order status. The LiveData observers then render plans, pay ways, coupons,
 * agreement text and a countdown, and send price and pay results back into the views. Taps on
 * plans, pay ways, coupons and the pay button go to the view model, which does the purchase.
 * Global pay, user-info and coupon events refresh or close the page, and onDestroy reports the pay
 * outcome to the intent's callback.
 */
package com.dz.business.recharge.ui

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.bcommon.data.OperationCouponBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.view.CouponFlyHelper
import com.dz.business.bridge.util.PayStatusUpdater
import com.dz.business.recharge.R
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.databinding.RechargeVipActivityBinding
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.ui.component.RechargeCouponComp
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.RechargeVipVM
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.track.base.withParam
import com.dz.business.track.events.TrackEvents
import com.dz.platform.common.base.ui.UiUtils
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.DisplayUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.autosize.AutoSizeHelper
import com.dz.foundation.ui.view.recycler.scrollToItem
import com.dz.foundation.ui.widget.ViewUtils
import java.util.Locale
import java.util.concurrent.TimeUnit

class RechargeVipActivity :
    BaseActivity<RechargeVipActivityBinding, RechargeVipVM>(),
    MoneyListener,
    PayWayListener {

    /**
     * Holds the single live timer; startCountdown cancels any earlier one before it replaces it,
     * and onDestroy cancels it so no tick touches a destroyed binding.
     */
    private var countDownTimer: CountDownTimer? = null

    /** 倒计时已结束，页面重新可见时重新查订单 */
    private var countdownExpired = false
    /**
     * Set when an operation coupon replaces the plan list, and used up on the next price update to
     * mark the selected plan for animation.
     */
    private var needMoneyAnimator = false
    /**
     * Fixed in initData from the route intent; it decides the title, the order-number row, the
     * cancel button, which countdown field is used, and whether a successful payment closes the
     * page.
     */
    private var isWaitZfOrder = false

    /** 支付结果标记，在 onDestroy 中统一回调 callback.onPayResult */
    private var paySucceeded = false

    override fun initView() {

        if (isWaitZfOrder) {
            mViewBinding.tvTitle.setTitle("待支付")
        }
        // 初始化changeAlpha背景
        mViewBinding.llTop.setDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.recharge_color_FF322829)).apply {
            // Starts fully transparent; setAlphaByScrollY in the scroll listener fades the header
            // in as the content scrolls.
            alpha = 0
        })

        // 适配全屏
        mViewBinding.llTop.setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0)
        mViewBinding.compUserInfo.setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0)

        // 防止闪烁
        mViewBinding.rvPayWay.itemAnimator = null
        mViewBinding.rvMoney.itemAnimator = null
    }

    override fun initImmersionBar() {
        getImmersionBar()
            .transparentStatusBar()
            .navigationBarColor(R.color.common_bg_FFFFFFFF)
            .navigationBarDarkIcon(!DeviceCompat.isDarkMode(this@RechargeVipActivity))
            .statusBarDarkFont(false) // 状态栏字体为亮色
            .init()
    }

    override fun initStatusComponent(): StatusComponent {
        return super.initStatusComponent()
            .bellow(mViewBinding.tvTitle) // 设置状态区域显示在特定 View 的下面（比如顶部标题）
    }

    override fun initListener() {
        // Sets the scroll range over which the top bar changes alpha: from 0 to 10dp converted to
        // pixels.
        mViewBinding.llTop.setLimitDist(0f,  DimenUtils.dp2px(10f).toFloat()) // 设置滑动事件
        // 选中优惠券
        mViewBinding.compCoupon.setSelectCouponListener(object :RechargeCouponComp.CouponSelectListener{
            override fun onCouponSelected(rechargeCouponItemBean: RechargeCouponItemBean?) {
                // The chosen coupon, or null when none is chosen, goes into couponLiveData, whose
                // observer re-renders the coupon component; clearState then resets view-model
                // state that depends on the old coupon.
                mViewModel.couponLiveData.value = rechargeCouponItemBean
                mViewModel.clearState()
            }
        })
        // Taps within 2000 ms of the last one are dropped, so one press can't start two payments.
        UiUtils.registerClickActionWithInterval(this, mViewBinding.tvDoPay, 2000) {
            // start 数据上报用
            it.applyPropertiesWithDefaults(
                content = mViewBinding.tvDoPay.text.toString(),
            )
            // end 数据上报用

            mViewModel.vipInfoLiveData.value?.apply {
                // Payment is blocked only when vipInfo asks for an agreement (showAgreement == 1)
                // and the box is unticked; if vipInfoLiveData is null the block is skipped and
                // bindContext runs at once.
                if (showAgreement == 1 && !mViewBinding.compVipAgreementRoot.agreementSelect) {
                    // With popType 1 the user gets a policy dialog whose confirm ticks the
                    // agreement and goes on to pay; any other popType just toasts the agreement
                    // text.
                    if (mViewModel.popType != 1) {
                        com.dz.platform.common.toast.ToastUtil.showIfNotEmpty(mViewBinding.compVipAgreementRoot.agreementText)
                    } else {
                        // 弹窗确认后再点击
                        BCommonMR.get().policyTips().apply {
                            pType = (mViewModel.routeIntent as RechargeVipIntent?)?.action
                            policyType = 4
                            gearLx = mViewBinding.compVipAgreementRoot.getGearLx()
                            sureListener = {
                                mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                                mViewModel.bindContext(this@RechargeVipActivity)
                            }
                        }.start()
                    }
                    // Leaves the click handler so the bindContext call below doesn't run while the
                    // agreement is unticked.
                    return@registerClickActionWithInterval
                }
            }
            mViewModel.bindContext(this@RechargeVipActivity)
        }
        registerClickAction(mViewBinding.tvPayWayMore) {
            mViewBinding.tvPayWayMore.visibility = View.GONE
            // Both guards stop double adds: there must be more pay ways than zcNum, and the list
            // must still show no more than zcNum rows. Example: 5 pay ways with zcNum 2 shows 2
            // rows, and this tap appends subList(2, 5), the other 3.
            mViewModel.payWayList?.takeIf { it.size > mViewModel.zcNum }?.takeIf { mViewBinding.rvPayWay.childCount <= mViewModel.zcNum }
                ?.let {
                    mViewBinding.rvPayWay.addCells(mViewModel.buildPayWayCells(it.subList(mViewModel.zcNum, it.size), this))
                    mViewBinding.rvPayWay.requestLayout()
                }
        }
        // 滚动时改变顶部透明度并曝光支付方式组件
        mViewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            mViewBinding.llTop.setAlphaByScrollY(scrollY) // 改变透明度
            // Each scroll event rechecks exposure; trackPayWayShow itself stops it from firing
            // more than once.
            trackPayWayShow()
        })

        // 取消订单操作
        registerClickAction(mViewBinding.tvCancelOrder) {
            // The result comes back through cancelStatusLiveData, and the page closes only when
            // that status is 0.
            mViewModel.cancelWaitPayOrder()
        }

    }

    /**
     * 滚动到支付方式组件所在位置时曝光
     *
     */
    fun trackPayWayShow() {
        // A Boolean tag on the RecyclerView, keyed by its own id, records that the exposure event
        // was sent, so it goes out at most once per view instance.
        val hasExposed = mViewBinding.rvPayWay.getTag(R.id.rv_pay_way) as? Boolean
        if (hasExposed == true) return
        // Reports only when more than 60% of the pay-way list is on screen; the check runs after
        // binding and on every scroll.
        if (ViewUtils.getVisibleFraction(mViewBinding.rvPayWay) > 0.6f) {
            mViewBinding.rvPayWay.setTag(R.id.rv_pay_way, true)
            // Joins the non-blank descriptions of the rights and comment components with "_", e.g.
            // "A", "" and "B" give "A_B".
            val otherCompDesc = listOf(
                mViewBinding.vipRightsComp.componentDesc,
                mViewBinding.vipRightsCompNew.componentDesc,
                mViewBinding.vipComment.getComponentDesc(),
            ).filter { !it.isBlank() }.joinToString("_")
            LogUtil.d("支付方式组件曝光", "otherCompDesc:$otherCompDesc")
            TrackEvents.get().positionShowEvent()
                .withParam("PositionName", "全屏vip开通方式")
                .withParam("OtherCompDesc", otherCompDesc)
                .send()
        } else {
            LogUtil.d("支付方式组件曝光", "显示条件未满足")
        }
    }

    override fun initData() {

        // Pay state is reset before any request, so a result from an earlier page can't leak into
        // this one.
        PayStatusUpdater.initPayState()
        // A missing intent or any value other than "1" gives the normal purchase mode.
        this.isWaitZfOrder = (mViewModel.routeIntent as RechargeVipIntent?)?.waitZfOrder == "1"
        // The couponId from the intent is passed only on this first load; later refreshes from
        // events call requestVipInfo without it.
        mViewModel.requestVipInfo(isWaitZfOrder, (mViewModel.routeIntent as RechargeVipIntent?)?.couponId)
        mViewModel.loadIntentSource()
        mViewModel.requestOrderStatus()
        AutoSizeHelper.adaptToDesign(this)
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Null rule configs are ignored, so the user-info header keeps the rules it already shows.
        mViewModel.ruleLiveData.observe(lifecycleOwner) { config ->
            config?.let {
                mViewBinding.compUserInfo.setVipRuleData(it)
            }
        }
        mViewModel.vipInfoLiveData.observe(lifecycleOwner) { data ->
            data?.let {
                // Each new VIP info value rebuilds the whole page and then may show the page
                // pop-up; showRecgPagePop marks the pop-up used so it appears once per info bean.
                bindVipData(it)
                showRecgPagePop()
            }
        }
        mViewModel.toastLiveData.observe(lifecycleOwner) { price ->
            price?.let {
                // toastLiveData carries the current price string, not a message; it drives the pay
                // button text.
                onPriceChanged(price)
            }
        }
        mViewModel.couponLiveData.observe(lifecycleOwner) { coupon ->
            bindCouponData(coupon)
        }
        mViewModel.agreementLiveData.observe(lifecycleOwner) { data ->
            bindAgreementData(data)
        }
        mViewModel.payResultLiveData.observe(lifecycleOwner) { resultBean ->
            showPayResultToast(resultBean)
        }
        mViewModel.loadingLiveData.observe(lifecycleOwner) { show ->
            if (show) {
                // A full refresh of the pay-way list runs only when loading starts; false does
                // nothing here.
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
        mViewModel.cancelStatusLiveData.observe(lifecycleOwner) { status ->
            if (status == 0) {
                // Status 0 from cancelWaitPayOrder closes the page; any other value leaves it
                // open.
                finish()
            }
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Any user-info change reloads VIP info in the current mode, so membership state stays in
        // step with the account.
        PersonalME.get().userInfoEvent().observe(lifecycleOwner) { bean ->
            mViewModel.requestVipInfo(isWaitZfOrder)
        }
        RechargeEvent.holder.eventBus.observe(lifecycleOwner) { s ->
            // 支付结果标记，页面关闭时回调
            if (BaseConfigUtils.isPayCallbackEnabled()) {
                // The success flag is set only when the config enables pay callbacks; otherwise
                // onDestroy reports false even after this event.
                paySucceeded = true
            }
            (mViewModel.routeIntent as RechargeVipIntent?)?.getCallback()?.onBuy()
            // A paid pending order has nothing left to show, so the page closes; in normal mode
            // the info is reloaded to show the new membership.
            if (isWaitZfOrder) {
                // 待支付订单支付完成，直接关闭页面
                finish()
            } else {
                mViewModel.requestVipInfo(isWaitZfOrder)
            }
        }
        MarketingEvents.get().couponEvent().observe(lifecycleOwner) {
            onOperationCoupon(it)
        }
    }

    /**
     * At most two instances of this activity may be open at once.
     */
    override fun maxInstanceSize(): Int = 2

    /**
     * 绑定充值页面数据
     */
    fun bindVipData(vipInfo: RechargeVipBean) {
        mViewBinding.clRoot.visibility = View.VISIBLE
        mViewBinding.compUserInfo.bindData(vipInfo)
        mViewBinding.rvMoney.removeAllCells()
        // The plan list is rebuilt from scratch on each bind, so repeated info updates never stack
        // up cells.
        mViewBinding.rvMoney.addCells(mViewModel.buildMoneyCells(RechargeMoneySource.VIP, mViewModel.moneyList, this))
        // 先隐藏原有的金额描述样式
        mViewBinding.moneyTipsComp.visibility = View.GONE
        mViewBinding.moneyDescComp.visibility = View.GONE
        mViewBinding.vipRightsComp.bindData(vipInfo.equityInfo)
        mViewBinding.vipRightsCompNew.bindData(vipInfo.rights)
        mViewBinding.vipComment.bindData(vipInfo.evaluateVo)

        val orderId = vipInfo.waitZfId
        // The order-number row needs both pending mode and a non-empty waitZfId.
        if (isWaitZfOrder && !orderId.isNullOrEmpty()) {
            mViewBinding.tvOrderNumber.text = vipInfo.waitZfId
            mViewBinding.llOrderInfo.visibility = View.VISIBLE
        } else {
            mViewBinding.llOrderInfo.visibility = View.GONE
        }

        mViewBinding.clCompCoupon.visibility = if (vipInfo.showStuck == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mViewBinding.rvPayWay.visibility = if (vipInfo.forcGear == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (vipInfo.forcGear == 1) {
            mViewBinding.rvPayWay.visibility = View.VISIBLE
            mViewBinding.rvPayWay.removeAllCells()
            // The list is folded only when 0 < zcNum < list size. Example: zcNum 0, or zcNum 4
            // with 3 pay ways, shows every pay way with no "more" button.
            if (mViewModel.zcNum > 0 && mViewModel.zcNum < (mViewModel.payWayList?.size ?: 0)) {

                mViewBinding.rvPayWay.addCells(
                    mViewModel.buildPayWayCells(
                        mViewModel.payWayList?.take(mViewModel.zcNum),
                        this
                    )
                )
                mViewBinding.tvPayWayMore.visibility = View.VISIBLE
                mViewBinding.tvPayWayMore.text = mViewModel.getZcText()
            } else {
                mViewBinding.rvPayWay.addCells(
                    mViewModel.buildPayWayCells(
                        mViewModel.payWayList, this
                    )
                )
                mViewBinding.tvPayWayMore.visibility = View.GONE
            }
        } else {
            mViewBinding.rvPayWay.visibility = View.GONE
            mViewBinding.tvPayWayMore.visibility = View.GONE
        }

        // 苹果充值用户描述
        if (!vipInfo.iapText.isNullOrEmpty()) {
            mViewBinding.tvIapDesc.setText(vipInfo.iapText)
            mViewBinding.tvIapDesc.visibility = View.VISIBLE
            mViewBinding.vLine2.visibility = View.VISIBLE
        } else {
            mViewBinding.tvIapDesc.visibility = View.GONE
            mViewBinding.vLine2.visibility = View.GONE
        }

        mViewBinding.llBottomRoot.visibility = View.VISIBLE
        mViewBinding.compVipAgreementRoot.visibility = if (vipInfo.showAgreement == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mViewBinding.tvCancelOrder.visibility = if (isWaitZfOrder) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // 刷新倒计时
        startCountdown(if (isWaitZfOrder) {
            vipInfo.waitZfOrderCountDownSec ?: 0L
        } else {
            (vipInfo.countDown ?: 0L) * 60
        })

        mViewModel.selectedMoney?.apply {
            mViewBinding.moneyDescComp.bindData(introWords)
            mViewBinding.moneyTipsComp.bindData(gearShowWords)
        }
        // Scrolls without animation to the plan the view model holds as selected, so it is on
        // screen after a rebuild.
        mViewBinding.rvMoney.scrollToItem(mViewModel.moneyPosition, false)
        // Posted so the exposure check runs after layout, once the rebuilt list has a real visible
        // size.
        mViewBinding.rvPayWay.post {
            trackPayWayShow()
        }

        // A pending order whose status isn't 1 is shown as ended: plans, bottom bar and countdown
        // are hidden and only the order-end view shows.
        if (isWaitZfOrder && vipInfo.status != 1){
            mViewBinding.vipViews.visibility = View.GONE
            mViewBinding.llBottomRoot.visibility = View.GONE
            mViewBinding.tvBtnPayCountdown.visibility = View.GONE
            mViewBinding.llOrderEnd.visibility = View.VISIBLE

        }
    }

    private fun onPriceChanged(price: String) {
        // The animation flag is used up only when the selected plan has a currentStuck; without
        // one, needMoneyAnimator stays set for a later price update.
        if (needMoneyAnimator && mViewModel.selectedMoney?.currentStuck != null) {
            mViewModel.selectedMoney?.executeAnimator = true
            needMoneyAnimator = false
        }
        mViewBinding.rvMoney.updateCell(mViewModel.moneyPosition, mViewModel.selectedMoney)
        var priceText = PriceFormatter.formatTwoDecimals(price.toDouble())
        val buttonText = mViewModel.getButtonText()
        if(!buttonText.isNullOrEmpty()){
            // Every "Q" in the server button template becomes the formatted price; with no
            // template a default "立即充值" label is built instead.
            mViewBinding.tvDoPay.text = buttonText.replace("Q",priceText.toString())
        }else{
            mViewBinding.tvDoPay.text = "立即充值：$priceText 元"
        }

    }

    fun startCountdown(leftTime: Long) {
        // vipValid works as a one-shot gate: it is cleared here, so later binds don't restart or
        // reset a running timer until the view model sets it true again.
        if (!mViewModel.vipValid) {
            return
        }
        mViewModel.vipValid = false
        // A zero or negative time hides the countdown, drops any timer and marks it expired, so
        // onRestart can re-query a pending order.
        if (leftTime <= 0) {
            mViewBinding.tvBtnPayCountdown.visibility = View.GONE
            countDownTimer?.cancel()
            countDownTimer = null
            countdownExpired = true
            return
        }
        mViewBinding.tvBtnPayCountdown.visibility = View.VISIBLE
        countDownTimer?.let {
            it.cancel()
        }
        countdownExpired = false
        // leftTime is in seconds and is turned into milliseconds with a one-second tick, e.g. 900
        // seconds gives 900000 ms.
        countDownTimer = object : CountDownTimer(leftTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining milliseconds are split into clock fields, e.g. 3725000 ms shows
                // 01:02:05; the hours are taken modulo 24.
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                mViewBinding.tvBtnPayCountdown.text =
                    String.format(Locale.CHINA, "%02d:%02d:%02d后失效", hours, minutes, seconds)
            }

            override fun onFinish() {
                countdownExpired = true
                mViewBinding.tvBtnPayCountdown.text = "00:00:00后失效"

                // When a pending order's timer runs out, VIP info is fetched again to pick up the
                // order's new status; normal pages just keep showing zeros.
                if (isWaitZfOrder) {
                    mViewModel.requestVipInfo(isWaitZfOrder)
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * 更新优惠券组件数据
     */
    private fun bindCouponData(coupon: RechargeCouponItemBean?) {
        // Apart from the chosen coupon, every argument is read live from vipInfoLiveData and
        // selectedMoney, so the component always matches the plan currently chosen.
        mViewBinding.compCoupon.setBindData(
            mViewModel.vipInfoLiveData.value?.hasStuck, // 是否有优惠券
            mViewModel.selectedMoney?.cycleUnit,// 套餐周期
            mViewModel.selectedMoney?.gearLx,// 套餐类型
            mViewModel.selectedMoney?.mon, // 套餐价格
            coupon,// 当前激活的优惠券
            mViewModel.selectedMoney?.optimalStuck// 最优惠券id
        )
    }

    /**
     * 更新协议文案
     */
    private fun bindAgreementData(data: RechargeAgreementBean?) {
        // A null agreement leaves the last bound agreement text in place.
        if (data != null) {
            mViewBinding.compVipAgreementRoot.bindData(data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        // 页面销毁时回调支付结果
        (mViewModel.routeIntent as RechargeVipIntent?)?.getCallback()?.onPayResult(paySucceeded)
    }

    /**
     * 展示支付结果Toast
     */
    private fun showPayResultToast(resultBean: RechargePayResultBean?) {
        if (resultBean != null) {
            com.dz.platform.common.toast.ToastUtil.showIfNotEmpty(resultBean.message)
        }
    }

    override fun onMoneyClick(position: Int, money: RechargeMoneyBean?) {
        // The description views are updated here, before the view model handles the plan change
        // for both lists.
        money ?: return
        mViewBinding.moneyDescComp.bindData(money.introWords)
        mViewBinding.moneyTipsComp.bindData(money.gearShowWords)
        mViewModel.onMoneyClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, money)
        mViewBinding.rvMoney.scrollToItem(position)
    }
    override fun onPayWayClick(position: Int, payWay: RechargePayWayBean?) {
        payWay ?: return
        // Null pay ways are ignored; the view model gets both lists because a pay-way change may
        // affect the plan cells.
        mViewModel.onPayWayClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, payWay);
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray?) {
        moneyPosArray ?: return
        // Needs exactly two positive values, taken as x and y for the coupon fly-in animation; any
        // other array is ignored.
        if (moneyPosArray.size == 2 && moneyPosArray[0] > 0 && moneyPosArray[1] > 0) {
            CouponFlyHelper(mViewBinding.clRoot).launch(moneyPosArray[0].toFloat(), moneyPosArray[1].toFloat())
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Only a pending order whose countdown has ended is re-queried when the page is shown
        // again.
        if (isWaitZfOrder && countdownExpired) {
            mViewModel.requestVipInfo(isWaitZfOrder)
        }
    }

    private fun showRecgPagePop(){
        // VIP 充值页弹窗操作位 触发处理
        val vipInfo = mViewModel.vipInfoLiveData.value ?: return
        val recgPagePopOperate = vipInfo.recgPagePopOperate
        // hasUsed is set on the bean before the dialog opens, so later emissions of the same bean
        // don't show the pop-up again.
        if (recgPagePopOperate != null && !recgPagePopOperate.hasUsed) {
            recgPagePopOperate.hasUsed = true
            // 若为优惠券类型，注入本地档位 id 列表
            if (recgPagePopOperate.isCouponDialog) {
                // A null or empty plan list leaves localRcgList as it was.
                val gearIds = vipInfo.gearList?.map { it.id }?.takeIf { it.isNotEmpty() }
                if (gearIds != null) {
                    recgPagePopOperate.stuckInfo?.localRcgList = gearIds
                }
            }
            // This position tag is what onOperationCoupon checks, so only coupon events started
            // from this pop-up change the plans.
            recgPagePopOperate.fromPosition = "from_pos_mine_vip"
            MarketingDialogManager.showDialog(this, recgPagePopOperate, mViewModel.buildOperationSource(recgPagePopOperate))
        }
    }

    /**
     * 运营券：仅处理 VIP 页下发的 [OperationCouponBean]，替换档位列表。
     */
    private fun onOperationCoupon(bean: OperationCouponBean) {
        // Events from other positions are ignored, and a null or empty plan list ends the handler
        // without any change.
        if (bean.getLocalFormPosition() != "from_pos_mine_vip") return
        val newGears = bean.rcgGearVoList?.takeIf { it.isNotEmpty() } ?: return
        // The current VIP info is changed in place and then re-applied through the view model, so
        // the new plans and coupon flags are rendered again.
        mViewModel.vipInfoLiveData.value?.apply {
            gearList = newGears
            showStuck = bean.showStuck
            hasStuck = bean.hasStuck
        }
        needMoneyAnimator = true
        mViewModel.applyVipInfo(mViewModel.vipInfoLiveData.value)
    }
}
