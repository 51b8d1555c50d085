/*
 * Drives the recharge screen: it asks the view model to load recharge data, and each non-null
 * dataLive emission rebuilds the amount and payment-way lists, preloads the exit-retention
 * marketing dialog and shows the page's marketing pop. Clicks on amounts and payment ways go to
 * the view model, which answers through LiveData observers that refresh the selected cell, the pay
 * button text, the coupon component, the agreement and a result toast. Back presses can be
 * intercepted by a chain of exit-retention dialogs, controlled by three boolean flags. A recharge
 * event or a user info change reloads the data, and a recharge event also stops the retention
 * chain.
 */
package com.dz.business.recharge.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.RechargeEvent
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.recharge.databinding.RechargeActivityBinding
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.ui.component.RechargeCouponComp
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.recharge.vm.RechargeVM
import com.dz.business.track.base.withParam
import com.dz.business.track.events.TrackEvents
import com.dz.business.bridge.util.PayStatusUpdater
import com.dz.platform.common.base.ui.UiUtils
import com.dz.platform.common.toast.ToastUtil

/**
 * 充值页面
 */
class RechargeActivity : BaseActivity<RechargeActivityBinding, RechargeVM>(), MoneyListener,
    PayWayListener {

    // 退出挽留弹层的第一个回调已触发
    private var confirmedExit = false

    /**
     * Set at the end of showExitRetain even when no dialog config exists; once true, back presses
     * are no longer intercepted and bindRechargeData stops preloading the retention dialog.
     */
    private var exitRetainShown = false

    /**
     * Set by the recharge result event; once true, shouldShowExitRetain is false, so a user who
     * has paid can leave without a retention dialog.
     */
    private var rechargeDone = false

    /**
     * 绑定充值页面数据（改变UI显示、初始化列表、预热营销弹层等）
     */
    private fun bindRechargeData() {
        // Runs on every rebind, including reloads after a recharge or user info change.
        mViewBinding.clRoot.visibility = View.VISIBLE
        mViewBinding.llBottomRoot.visibility = View.VISIBLE
        mViewModel.dataLive.value?.let { data ->
            mViewBinding.compCoupon.visibility = if (data.showStuck == 1) View.VISIBLE else View.GONE
            mViewBinding.compVipAgreementRoot.visibility = if (data.showAgreement == 1) View.VISIBLE else View.GONE
            mViewBinding.tvPayWayTitle.visibility = if (data.forcGear == 1) View.VISIBLE else View.GONE
            mViewBinding.rvPayWay.visibility = if (data.forcGear == 1) View.VISIBLE else View.GONE
            mViewBinding.tvRechargeMoneyTitle.text = data.title
            mViewBinding.tvRechargeMoneySubtitle.text = data.subtitle
            mViewBinding.tvPayWayTitle.text = data.title2
            mViewBinding.compTipsRoot.bindData(data.tip)
        }
        // The lists are cleared first so that rebinding after a reload replaces cells instead of
        // appending duplicates.
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(
            mViewModel.createMoneyItemBeans(RechargeMoneySource.DEFAULT, mViewModel.moneyList, this)
        )
        mViewBinding.rvPayWay.removeAllCells()
        // With zcNum 2 and five payment ways, only the first two are added and the "more" button
        // appears, labelled with couponKey. If zcNum is 0, or is five or more, all ways are added
        // and the button is hidden.
        if (mViewModel.zcNum > 0 && mViewModel.zcNum < (mViewModel.payWayList?.size ?: 0)) {
            // 只显示前一部分支付方式，其余通过“更多”展开
            mViewBinding.rvPayWay.addCells(
                mViewModel.createAdapterBean(
                    mViewModel.payWayList?.take(mViewModel.zcNum),
                    this
                )
            )
            mViewBinding.tvPayWayMore.visibility = View.VISIBLE
            mViewBinding.tvPayWayMore.text = mViewModel.couponKey
        } else {
            mViewBinding.rvPayWay.addCells(mViewModel.createAdapterBean(mViewModel.payWayList, this))
            mViewBinding.tvPayWayMore.visibility = View.GONE
        }
        // The retention dialog is only preloaded while it can still be shown on back press.
        if (shouldShowExitRetain()) {
            showExitRetainPop()
        }
        if (mViewModel.canShow()) {
            PayStatusUpdater.syncPayState()
        }
    }

    /**
     * 上报充值页面 PV 事件
     */
    fun reportPageView() {
        // bookId and chapterId come from the route intent's sourceExtend map; if the intent or map
        // is missing, null values are passed to withParam.
        TrackEvents.get().hiveRechargePvEvent()
            .withPType("recharge")
            .withSource(mViewModel.routeIntent?.routeSource)
            .apply {
                withParam("bid", mViewModel.routeIntent?.sourceExtend?.get("bookId"))
                withParam("cid", mViewModel.routeIntent?.sourceExtend?.get("chapterId"))
            }
            .send()
    }

    /**
     * 是否自定义pv事件上报
     */
    override fun customPV(): Boolean = true

    /**
     * 初始化数据
     */
    override fun initData() {
        // The first load passes the coupon id from the route intent, if any. Its result arrives
        // through the dataLive observer registered in subscribeObserver.
        PayStatusUpdater.initPayState()
        mViewModel.loadRechargeData(false, mViewModel.routeIntent?.couponId)
        mViewModel.initFromIntent()
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        // The title back button goes through onBackPressAction, so it is intercepted by the
        // retention dialog just like the system back key.
        mViewBinding.tvTitle.onClickBackListener = { onBackPressAction() }
        mViewBinding.compCoupon.setSelectCouponListener(object : RechargeCouponComp.CouponSelectListener {
            override fun onCouponSelected(couponData: RechargeCouponItemBean?) {
                // Setting couponLiveData makes its observer rebind compCoupon with the current
                // amount selection.
                mViewModel.couponLiveData.value = couponData
                mViewModel.clearState()
            }
        })
        UiUtils.registerClickActionWithInterval(this, mViewBinding.tvDoPay, 2000) {
            // If the data requires an agreement and it is unchecked, the recharge is blocked. A
            // popFlag of 1 opens a policy dialog whose confirm ticks the agreement and then
            // recharges; any other value only shows the agreement text as a toast.
            mViewModel.dataLive.value?.let { data ->
                if (data.showAgreement == 1 && !mViewBinding.compVipAgreementRoot.agreementSelect) {
                    val pop = mViewModel.popFlag
                    if (pop == 1) {
                        BCommonMR.get().policyTips().apply {
                            pType = mViewModel.routeIntent?.action
                            policyType = 3
                            gearLx = mViewBinding.compVipAgreementRoot.getGearLx()
                            sureListener = {
                                mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                                mViewModel.recharge(this@RechargeActivity)
                            }
                        }.start()
                    } else {
                        ToastUtil.showIfNotEmpty(mViewBinding.compVipAgreementRoot.agreementText)
                    }
                    // Leaving the lambda here skips the recharge below, so in this case the only
                    // recharge is the one started from sureListener.
                    return@registerClickActionWithInterval
                }
            }
            // Reached when there is no data, when no agreement is required, or when the agreement
            // is already ticked.
            mViewModel.recharge(this@RechargeActivity)
        }
        registerClickAction(mViewBinding.tvPayWayMore) {
            mViewBinding.tvPayWayMore.visibility = View.GONE
            // The guard requires more ways than zcNum and at most zcNum cells already in the list.
            // A second trigger therefore cannot append the extra ways twice. With zcNum 2 and five
            // ways, subList(2, 5) adds the remaining three.
            mViewModel.payWayList
                ?.takeIf { it.size > mViewModel.zcNum && mViewBinding.rvPayWay.childCount <= mViewModel.zcNum }
                ?.let { list ->
                    val more = list.subList(mViewModel.zcNum, list.size)
                    mViewBinding.rvPayWay.addCells(mViewModel.createAdapterBean(more, this@RechargeActivity))
                    mViewBinding.rvPayWay.requestLayout()
                }
        }
    }

    /**
     * 初始化状态组件，显示在标题栏下方
     */
    override fun initStatusComponent(): StatusComponent {
        return super.initStatusComponent().bellow(mViewBinding.tvTitle)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        reportPageView()
        // With item animators removed, single-cell updates and full list rebuilds are applied
        // without animation.
        mViewBinding.rvMoney.setItemAnimator(null)
        mViewBinding.rvPayWay.setItemAnimator(null)
    }

    private fun shouldShowExitRetain(): Boolean {
        // True only while no retention dialog has been shown, no recharge has finished, and the
        // data includes an exit-retention config.
        return !exitRetainShown && !rechargeDone && mViewModel.dataLive.value?.exitRetainOperate != null
    }

    /**
     * 返回键/手势处理
     */
    override fun onBackPressAction() {
        // The first qualifying back press opens the retention dialog instead of leaving.
        // showExitRetain sets exitRetainShown, so later presses reach super.
        if (shouldShowExitRetain()) {
            showExitRetain()
            return
        }
        super.onBackPressAction()
    }

    /**
     * 充值项点击回调
     */
    override fun onMoneyClick(position: Int, bean: RechargeMoneyBean?) {
        // A null bean is ignored by returning early.
        mViewModel.onItemClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean ?: return)
    }

    /**
     * 点击支付方式回调
     */
    override fun onPayWayClick(position: Int, bean: RechargePayWayBean?) {
        mViewModel.onItemClickWithCallback(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, bean ?: return)
    }

    override fun startMoneyAnimator(moneyPosArray: IntArray?) {
    }

    private fun showExitRetainPop() {
        // 弹层预热
        mViewModel.dataLive.value?.exitRetainOperate?.let { operation ->
            MarketingDialogManager.preloadMarketing(this, operation)
        }
    }

    /**
     * 展示充值页营销弹层
     */
    fun showRecgPagePop() {
        // hasUsed is stored on the operation object, so rebinding the same data does not show the
        // pop again.
        val operate = mViewModel.dataLive.value?.recgPagePopOperate ?: return
        if (operate.hasUsed) return
        operate.hasUsed = true
        // For coupon dialogs, the ids of the current gear list are attached to stuckInfo. An empty
        // gear list leaves the existing localRcgList unchanged.
        if (operate.isCouponDialog) {
            mViewModel.dataLive.value?.gearList?.let { gears ->
                val rcIds = gears.map { it.id }.takeIf { it.isNotEmpty() }
                if (rcIds != null) {
                    operate.stuckInfo?.localRcgList = rcIds
                }
            }
        }
        // The couponEvent observer in subscribeEvent matches this tag, so coupon changes made from
        // these dialogs update this page's gears.
        operate.fromPosition = "from_pos_mine_recharge"
        val node = mViewModel.createEnterDialogSource(operate)
        MarketingDialogManager.showDialog(this, operate, node)
    }

    /**
     * 展示充值页退出挽留弹层
     */
    fun showExitRetain() {
        // onClose records that the user dismissed the first dialog. When the dialog terminates
        // after such a close, the second retention config is shown if present. Otherwise
        // onBackPressAction runs again and now leaves, because exitRetainShown is already true. If
        // termination comes without onClose, the user stays on the page.
        mViewModel.dataLive.value?.exitRetainOperate?.let { operate ->
            if (operate.isCouponDialog) {
                mViewModel.moneyList?.let { gears ->
                    val rcIds = gears.map { it.id }.takeIf { it.isNotEmpty() }
                    if (rcIds != null) {
                        operate.stuckInfo?.localRcgList = rcIds
                    }
                }
            }
            operate.fromPosition = "from_pos_mine_recharge"
            val node = mViewModel.createExitRetainSource(operate)
            MarketingDialogManager.showDialog(
                this,
                operate,
                node,
                onClose = {
                    confirmedExit = true
                },
                onTerminated = {
                    if (confirmedExit) {
                        mViewModel.dataLive.value?.exitRetainOperate2
                            ?.let { operate2 ->
                                showExitRetainOperate(operate2)
                            } ?: onBackPressAction()
                    }
                })
        }
        // Set even when there is no config, which guarantees that the onBackPressAction calls made
        // from the dialog callbacks exit instead of looping.
        exitRetainShown = true
    }

    /**
     * Second step of the retention chain. Closing it always calls onBackPressAction, which leaves
     * the page because exitRetainShown is set.
     */
    private fun showExitRetainOperate(operate: OperationBean) {
        if (operate.isCouponDialog) {
            mViewModel.moneyList?.let { gears ->
                val rcIds = gears.map { it.id }.takeIf { it.isNotEmpty() }
                if (rcIds != null) {
                    operate.stuckInfo?.localRcgList = rcIds
                }
            }
        }
        operate.fromPosition = "from_pos_mine_recharge"
        // Uses its own source node, separate from the first retention dialog's node.
        val node = mViewModel.createExitRetainOperationSource(operate)
        MarketingDialogManager.showDialog(
            this,
            operate,
            node,
            onClose = {
                onBackPressAction()
            })
    }

    /**
     * 订阅事件
     */
    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The base class subscriptions are registered before this page's own.
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // 1. 用户信息更新后刷新充值数据
        PersonalME.get().userInfoEvent()
            .observe(lifecycleOwner) { _ ->
                mViewModel.loadRechargeData(true)
            }
        // 2. 充值结果回调
        RechargeEvent.holder.eventBus.observe(lifecycleOwner) { _ ->
            rechargeDone = true
            mViewModel.routeIntent?.getCallback()?.onComplete()
            mViewModel.loadRechargeData(true)
        }
        // 3. 监听优惠券弹窗配置变更
        MarketingEvents.get().couponEvent().observe(lifecycleOwner) {
            // 更新充值档位
            it.takeIf { it.getLocalFormPosition() == "from_pos_mine_recharge" }
                ?.let { it.rcgGearVoList?.takeIf { it.isNotEmpty() }?.let { rcgGears ->
                    mViewModel.dataLive.value?.let { rechargeData ->
                        rechargeData.gearList = rcgGears
                        rechargeData.showStuck = it.showStuck
                        rechargeData.hasStuck = it.hasStuck
                    }
                    mViewModel.onDataLoaded(mViewModel.dataLive.value)
                } }
        }
    }

    /**
     * 订阅数据
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Each non-null emission rebinds the whole page and tries the page pop, which the hasUsed
        // flag limits to once per operation object.
        mViewModel.dataLive.observe(lifecycleOwner) { data ->
            data?.apply {
                bindRechargeData()
                showRecgPagePop()
            }
        }
        mViewModel.loadingLiveData.observe(lifecycleOwner) { show ->
            if (show) {
                // Only a true loading value refreshes the payment-way list; false is ignored.
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
        // Despite its name, this LiveData carries the selected amount; null is ignored. The
        // selected money cell is redrawn at moneyPosition, and the pay button shows the amount
        // formatted by formatTwoDecimals.
        mViewModel.toastLiveData.observe(lifecycleOwner) { amount ->
            if (amount == null) return@observe
            mViewBinding.rvMoney.updateCell(mViewModel.moneyPosition, mViewModel.selectedMoney)
            mViewBinding.tvDoPay.text = "立即充值：${PriceFormatter.formatTwoDecimals(amount.toDouble())} 元"
        }
        // Each coupon change rebinds the coupon component with the current selection's fields;
        // null is passed for each field when no amount is selected.
        mViewModel.couponLiveData.observe(lifecycleOwner) { couponData ->
            mViewBinding.compCoupon.setBindData(
                mViewModel.dataLive.value?.hasStuck,
                mViewModel.selectedMoney?.cycleUnit,
                mViewModel.selectedMoney?.gearLx,
                mViewModel.selectedMoney?.mon,
                couponData,
                mViewModel.selectedMoney?.optimalStuck
            )
        }
        mViewModel.agreementLiveData.observe(lifecycleOwner) { data ->
            data?.let { mViewBinding.compVipAgreementRoot.bindData(it) }
        }
        // The pay result message is shown through showIfNotEmpty; a null result shows nothing.
        mViewModel.payResultLiveData.observe(lifecycleOwner) { result ->
            result?.let { ToastUtil.showIfNotEmpty(it.message) }
        }
    }
}
