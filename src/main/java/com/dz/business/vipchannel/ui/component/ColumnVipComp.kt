/*
 * A RecyclerView cell that shows a VIP purchase panel with a banner, user header, price tiers, pay
 * ways, coupon and agreement, and that starts payment. bindData either hands valid data to
 * ColumnVipVM.bindVipData or collapses the cell to a fixed-height header with no tiers. The view
 * model publishes its results through LiveData, and the observers attached in initData rebuild the
 * views, the pay button text, the coupon, the agreement and the pay-result toast. Tier and pay-way
 * clicks come back through MoneyListener and PayWayListener and are forwarded to the view model
 * along with both lists.
 */
package com.dz.business.vipchannel.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.recharge.component.RechargeAgreementSelectListener
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.vm.createComponentVM
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.ui.component.RechargePayWayMainVipBlockComp
import com.dz.business.recharge.utils.PriceFormatter
import com.dz.business.recharge.utils.RechargeMoneySource
import com.dz.business.store.data.BannerBean
import com.dz.business.track.applyPropertiesWithDefaults
import com.dz.business.vipchannel.R
import com.dz.business.vipchannel.data.VipColumnData
import com.dz.business.vipchannel.databinding.VipchannelColumnVipCompBinding
import com.dz.business.vipchannel.vm.ColumnVipVM
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.recycler.scrollToPositionCentered
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class ColumnVipComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VipchannelColumnVipCompBinding, VipColumnData>(
    context,
    attrs,
    defStyleAttr
), MoneyListener, PayWayListener, ActionListenerHolder<ColumnVipComp.PayActionListener> {
    /**
     * Assigned only in initData, so any bindData call or click callback before that would fail on
     * the uninitialized lateinit; a plain ColumnVipVM is used when createComponentVM returns null.
     */
    private lateinit var mViewModel: ColumnVipVM

    /**
     * Lets the host follow the pay button label each time the toastLiveData observer recomputes
     * it.
     */
    interface PayActionListener : ActionListener2 {
        fun onPayButtonTextChanged(text: String)
    }

    override var mActionListener: PayActionListener? = null


    override fun initData() {
        mViewModel =
            createComponentVM(ColumnVipVM::class.java) ?: ColumnVipVM()
        // Observers are attached only if a lifecycle owner exists at this point; without one, view
        // model updates never reach the views.
        uiLifecycleOwner?.let { subscribeLiveDataObserver(it) }
    }

    override fun initView() {
        setClipChildren(false)
        mViewBinding.rvMoney.setItemAnimator(null)
        mViewBinding.moneyTipsComp.setVipChannelTipsBg()
    }

    override fun initListener() {
        mViewBinding.vipCouponComp.setSelectCouponListener(object : VipCouponComp.CouponSelectListener {
            override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                // The coupon observer rebinds vipCouponComp from this value, and the view model
                // state is cleared afterwards.
                mViewModel.couponLiveData.value = bean
                mViewModel.clearState()
            }
        })
        mViewBinding.compVipAgreementRoot.mActionListener =
            object : RechargeAgreementSelectListener {
                override fun onAgreementChanged(isSelected: Boolean) {
                    // The choice is kept in mData so the agreement observer can copy it back into
                    // checkAgreement when the agreement is rebound.
                    mData?.userCheckAgreement = if (isSelected) 1 else 0
                }
            }
        registerClickAction(
            mViewBinding.tvDoPay,
            2000L
        ) {
            it.applyPropertiesWithDefaults(
                content = mViewBinding.tvDoPay.text.toString()
            )
            val value = mViewModel.vipLiveData.value
            // Payment is held back only when the bean asks for the agreement and it is unticked.
            // With pop == 1, a policy dialog's confirm ticks the agreement, records 1 and starts
            // recharge; any other pop value only toasts the agreement text.
            if (value != null && value.showAgreement == 1 && !mViewBinding.compVipAgreementRoot.agreementSelect) {
                if (mViewModel.pop == 1) {
                    BCommonMR.get().policyTips().apply {
                        pType = "mainvip"
                        policyType = 4
                        gearLx = mViewBinding.compVipAgreementRoot.getGearLx()
                        sureListener = {
                            mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                            mData?.userCheckAgreement = 1
                            mViewModel.initRecharge(context)
                        }
                    }.start()
                } else {
                    ToastUtil.showIfNotEmpty(mViewBinding.compVipAgreementRoot.agreementText)
                }
            } else {
                mViewModel.initRecharge(context)
            }
        }

        registerClickAction(mViewBinding.tvPayWayMore) {
            // Later initViewData rebuilds read this flag and show the full pay-way list instead of
            // the first zcNum.
            mData?.userShowAllPayWay = true
            mViewBinding.tvPayWayMore.visibility = GONE
            val beans = mViewModel.payWayList
            // 仅在剩余支付方式尚未添加时追加
            beans?.takeIf {
                // For example, with zcNum 2, five pay ways and two children shown, subList(2, 5)
                // appends the last three; once more than zcNum children exist, another tap appends
                // nothing.
                it.size > mViewModel.zcNum && mViewBinding.rvPayWay.getChildCount() <= mViewModel.zcNum
            }?.let {
                mViewBinding.rvPayWay.addCells(
                    mViewModel.buildPayWayItems(
                        it.subList(mViewModel.zcNum, it.size),
                        this@ColumnVipComp,
                        RechargePayWayMainVipBlockComp::class.java
                    )
                )
                mViewBinding.rvPayWay.notifyDataSetChanged()
            }
        }
    }

    /**
     * 根据 vip 信息刷新头部、档位、支付方式及协议等视图。
     */
    private fun initViewData() {
        // The bottom area is shown before the optional parts are toggled from the vip bean, which
        // may be null and then leaves them unchanged.
        mViewBinding.llBottomRoot.visibility = VISIBLE
        mViewModel.vipLiveData.value?.let { bean ->
            mViewBinding.vipCouponComp.visibility =
                if (bean.showStuck == 1) VISIBLE else GONE

            // 处理协议显示
            mViewBinding.compVipAgreementRoot.visibility =
                if (bean.showAgreement == 1) VISIBLE else GONE
            // 是否强制档位
            if (bean.forcGear == 1) {
                // Pay ways are shown only for forcGear == 1, titled with title2 or an empty
                // string.
                mViewBinding.clPayWay.visibility = VISIBLE
                mViewBinding.tvPayWayTitle.text = bean.title2 ?: ""
            } else {
                mViewBinding.clPayWay.visibility = GONE
            }
            // The header is bound from the vip bean here, while invalid data binds it directly in
            // bindData.
            mViewBinding.userHeaderInfoComp.bindData(bean)

            if (bean.iapText.isNullOrEmpty()) { // 字段判空
                mViewBinding.tvIapDesc.visibility = GONE
            } else {
                mViewBinding.tvIapDesc.text = bean.iapText
                mViewBinding.tvIapDesc.visibility = VISIBLE
            }

        }
        // The list is cleared first so that repeated vipLiveData emissions do not stack duplicate
        // tiers.
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(
            mViewModel.buildMoneyItems(
                RechargeMoneySource.MAIN_NAV_VIP,
                mViewModel.moneyList,
                this@ColumnVipComp
            )
        )
        // Both tier texts start hidden; only the selectedMoney block below binds new content into
        // them.
        mViewBinding.moneyDescComp.visibility = GONE
        mViewBinding.moneyTipsComp.visibility = GONE
        mViewBinding.vipRightsComp.bindData(mViewModel.equityInfo)
        mViewBinding.rvPayWay.removeAllCells()

        // 未展开全部时只展示前 zcNum 个支付方式
        if (mData?.userShowAllPayWay != true && mViewModel.zcNum > 0 && mViewModel.zcNum < ((mViewModel.payWayList?.size
                ?: 0))

        ) {
            // For example, zcNum 2 with four pay ways, not expanded, shows two cells plus the
            // "more" button labelled zcText. A zcNum of 0, a zcNum of at least the list size, or
            // an expanded list shows everything and hides the button.
            mViewBinding.rvPayWay.addCells(
                mViewModel.buildPayWayItems(
                    mViewModel.payWayList?.take(mViewModel.zcNum),
                    this@ColumnVipComp,
                    RechargePayWayMainVipBlockComp::class.java
                )
            )
            mViewBinding.tvPayWayMore.visibility = VISIBLE
            mViewBinding.tvPayWayMore.text = mViewModel.zcText
        } else {
            mViewBinding.rvPayWay.addCells(
                mViewModel.buildPayWayItems(
                    mViewModel.payWayList,
                    this@ColumnVipComp,
                    RechargePayWayMainVipBlockComp::class.java
                )
            )
            mViewBinding.tvPayWayMore.visibility = GONE
        }

        mViewModel.selectedMoney?.let { bean ->
            // 展示选中档位的说明
            mViewBinding.moneyDescComp.bindData(bean.introWords)
            mViewBinding.moneyTipsComp.bindData(bean.gearShowWords)
        }

        // Brings the selected tier back to the centre after the rebuild.
        mViewBinding.rvMoney.scrollToPositionCentered(mViewModel.moneyPosition, false)
    }

    //订阅liveData数据变化
    private fun subscribeLiveDataObserver(uiLifecycleOwner: LifecycleOwner) {
        //绑定全部的vip信息
        mViewModel.vipLiveData.observe(uiLifecycleOwner) { vipBean ->
            vipBean?.let {
                // Each non-null vip bean triggers a full rebuild of the tiers and pay ways.
                initViewData()
            }
        }

        //刷新选中金额
        mViewModel.toastLiveData.observe(uiLifecycleOwner) {
            it?.let {
                // The emitted value is the amount; the cell at moneyPosition is refreshed first so
                // the selected tier redraws.
                mViewBinding.rvMoney.updateCell(mViewModel.moneyPosition, mViewModel.selectedMoney)
                val textMoney = PriceFormatter.formatTwoDecimals(it.toDouble())
                // A non-empty buttonText is a template whose "Q" is replaced by the amount
                // formatted to two decimals. Only when buttonText is null or empty is the fallback
                // lambda after ?: invoked to write the default label.
                mViewModel.buttonText?.takeIf { it.isNotEmpty() }?.let {
                    mViewBinding.tvDoPay.text = it.replace("Q", textMoney)
                } ?: {
                    mViewBinding.tvDoPay.text = "立即充值：$textMoney 元"
                }()
                // The host is told the final text whichever branch set it.
                mActionListener?.onPayButtonTextChanged(mViewBinding.tvDoPay.text.toString())
            }
        }

        //绑定优惠券信息
        mViewModel.couponLiveData.observe(uiLifecycleOwner) { it ->
            mViewBinding.vipCouponComp.setBindData(
                mViewModel.vipLiveData.value?.hasStuck,
                mViewModel.selectedMoney?.cycleUnit,
                mViewModel.selectedMoney?.gearLx,
                mViewModel.selectedMoney?.mon,
                it,
                mViewModel.selectedMoney?.optimalStuck
            )
        }
        //绑定协议信息
        mViewModel.agreementLiveData.observe(uiLifecycleOwner) { agreementBean ->
            agreementBean?.let {
                // The user's earlier tick overrides the bean's checkAgreement, so rebinding keeps
                // the checkbox as the user left it.
                mData?.userCheckAgreement?.let { userCheckAgreement ->
                    it.checkAgreement = userCheckAgreement
                }
                mViewBinding.compVipAgreementRoot.bindData(it)
            }
        }
        //支付结果信息
        mViewModel.payResultLiveData.observe(uiLifecycleOwner) {
            it?.let {
                // Only a non-empty message is shown; nothing else reacts to the pay result here.
                ToastUtil.showIfNotEmpty(it.message)
            }
        }
    }

    override fun bindData(data: VipColumnData?) {
        super.bindData(data)

        // 处理 Banner
        val hasBanner = data?.bannerData?.items?.isNotEmpty() == true
        if (hasBanner) {
            // The top background drawable differs depending on whether a banner is present.
            mViewBinding.vTopBg.setBackgroundResource(R.drawable.vipchannel_top_bg)
            mViewBinding.banner.visibility = VISIBLE
            val banners = data?.bannerData?.items ?: emptyList()
            val bean = BannerBean(banners)
            mViewBinding.banner.bindData(bean)
        } else {
            mViewBinding.vTopBg.setBackgroundResource(R.drawable.vipchannel_top_bg2)
            mViewBinding.banner.visibility = GONE
        }

        // 绑定充值档位
        if (data?.isValid == true) {
            // Valid data goes to the view model, whose LiveData then drives initViewData; the
            // existing layout params are reused with wrap-content height.
            mViewModel.bindVipData(data)
            mViewBinding.clContent.visibility = VISIBLE
            mViewBinding.vNoGearTop.visibility = GONE
            layoutParams?.let {
                it.height = RecyclerView.LayoutParams.WRAP_CONTENT
                layoutParams = it
            }
        }else{
            mViewBinding.userHeaderInfoComp.bindData(data)
            mViewBinding.clContent.visibility = GONE
            mViewBinding.vNoGearTop.visibility = VISIBLE
            // Invalid data replaces the layout params with a fixed height, 276 dp with a banner or
            // 165 dp without, so the collapsed cell still leaves room for the banner.
            val params: RecyclerView.LayoutParams = if (hasBanner) {
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(276))
            } else {
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(165))
            }
            layoutParams = params
        }
    }

    override fun onMoneyClick(position: Int, data: RechargeMoneyBean?) {
        data ?: return
        // The description is collapsed before the new tier's text is bound, so a new tier does not
        // open already expanded.
        mViewBinding.moneyDescComp.currentExpandStatus = false
        mViewBinding.moneyDescComp.bindData(data.introWords)
        mViewBinding.moneyTipsComp.bindData(data.gearShowWords)
        // The view model receives both lists so it can update the tier and pay-way cells for the
        // new tier.
        mViewModel.onMoneyItemClick(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            data
        )
        mViewBinding.rvMoney.scrollToPositionCentered(position)
    }

    override fun onPayWayClick(position: Int, data: RechargePayWayBean?) {
        // Null beans are ignored; otherwise the view model handles the selection with access to
        // both lists.
        data ?: return
        mViewModel.onPayWayItemClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, data)
    }


    /**
     * Intentionally left empty, so no animation runs when MoneyListener requests one.
     */
    override fun startMoneyAnimator(moneyPosArray: IntArray?) {
    }
}
