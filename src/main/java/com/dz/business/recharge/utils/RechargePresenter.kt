/*
 * Recharge-screen selection and payment logic, written as default methods on an interface whose
 * implementer supplies the state (money list, pay ways, selected positions, LiveData holders,
 * StuckCache) and the abstract selection hooks. The build methods turn money beans and pay-way
 * beans into recycler cells. Clicks arrive through onMoneyClicked and onPayWayClicked, which flip
 * isSelected flags, refresh the affected cells and call the implementer's hooks. Picking a money
 * gear recomputes the coupon discount and looks up stuck data, first in StuckCache and otherwise
 * through a network request whose result is attached to the matching pay way and cached. startPay
 * checks the current selection, builds a PayInfo from it and hands it to PayManager, which reports
 * back through payResultLiveData.
 */
package com.dz.business.recharge.utils

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.business.base.utils.LoginUtil
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.business.recharge.listener.MoneyActionListener
import com.dz.business.recharge.network.RechargeApi
import com.dz.business.recharge.ui.component.RechargeMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneyLongBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneyVipBlockComp
import com.dz.business.recharge.ui.component.RechargeOutsideMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayMainVipBlockComp
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.NetworkUtil
import com.dz.foundation.network.create
import com.dz.foundation.network.execute
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.DzRecyclerViewCell
import com.dz.platform.common.toast.ToastUtil

interface RechargePresenter {
    val source: SourceNode?
    val sourceExtend: Map<String, Any>?
    val sourceType: Int
    val sourceInfo: String
    val refreshLiveData: CommLiveData<Boolean>
    val payResultLiveData: CommLiveData<RechargePayResultBean>
    val couponLiveData: CommLiveData<RechargeCouponItemBean>
    val discountLiveData: CommLiveData<String>
    /**
     * Null is treated as an empty list by initDefaultMoney and the money build path.
     */
    val moneyList: ArrayList<RechargeMoneyBean>?
    val selectedMoneyPosition: Int
    /**
     * startPay checks this for null and returns before building PayInfo, and every other reader
     * here null-guards it.
     */
    val selectedMoney: RechargeMoneyBean?
    val payWays: ArrayList<RechargePayWayBean>?
    val selectedPayWayPosition: Int
    val selectedPayWay: RechargePayWayBean?
    val lastPayWay: RechargePayWayBean?
    val agreementLiveData: CommLiveData<RechargeAgreementBean>
    val agreementBean: RechargeAgreementBean?
    val countdownStartTime: Int
    /**
     * Holds two things: cached StuckData keyed by money id and amount, and the current stuck
     * request, which requestStuckInfo cancels and replaces.
     */
    val stuckCache: StuckCache
    /**
     * Abstract hooks from here on let the implementer store the selection; the default methods
     * below only flip bean flags and then report through these.
     */
    fun handlePayWaySelected(bean: RechargePayWayBean)
    fun updatePayWayPosition(position: Int)
    fun onMoneySelected(bean: RechargeMoneyBean?)
    fun updateMoneyPosition(position: Int)
    fun notifyPayWayChanged(bean: RechargePayWayBean)

    /**
     * A cache hit applies the stored data with no network call. On a miss, stuck data is cleared
     * first so the previous selection's stuck info is not shown while the new request is pending.
     */
    fun loadStuck(
        selectedMoneyId: String?,
        selectedMoneyMon: Double?,
        selectedMoneyDescId: String
    ) {
        val stuckData = stuckCache.getStuckData(selectedMoneyId, selectedMoneyMon)
        if (stuckData == null) {
            clearStuck()
            requestStuckInfo(selectedMoneyId, selectedMoneyMon, selectedMoneyDescId)
        } else {
            applyStuckData(stuckData, selectedMoneyDescId)
        }
    }

    /**
     * Clears stuckData on every pay way, then posts true to refreshLiveData so the view redraws
     * without stuck info.
     */
    fun clearStuck() {
        payWays?.forEach { bean -> bean.stuckData = null }
        refreshLiveData.value = true
    }

    /**
     * The checks run in a fixed order: network, money, pay way, login. Each failure shows a toast
     * or starts login and returns. Payment does not resume on its own after login.
     */
    fun startPay(context: Context) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.show("网络异常，请稍后重试")
            return
        }

        if (selectedMoney == null) {
            ToastUtil.show("请您选择充值金额")
            return
        }

        if (selectedPayWay == null) {
            ToastUtil.show("请您选择支付方式")
            return
        }

        if (LoginUtil.needLogin()) {
            PersonalMR.getInstance().login().start()
            return
        }
        // Null verifyParam, coupon id and source become empty strings. preId and stuckInfo are set
        // only when the selected pay way currently carries stuck data.
        val payInfo = PayInfo().apply {
            id = selectedMoney!!.id
            descId = selectedPayWay!!.descId
            verifyParam = selectedMoney!!.verifyParam ?: ""
            yhqId = couponLiveData.value?.id ?: ""
            source = (this@RechargePresenter.source?.toJson() ?: "")
            sourceExtend = this@RechargePresenter.sourceExtend
            sourceInfo = this@RechargePresenter.sourceInfo
            sourceType = this@RechargePresenter.sourceType
            selectedPayWay?.stuckData?.let {
                preId = it.preId ?: ""
                stuckInfo = it.stuckInfo ?: ""
            }
        }
        // The listener only forwards the result to payResultLiveData and logs its message; any
        // reaction to success or failure belongs to observers of that LiveData.
        PayManager.instance
            .startPay(
                    context,
                    payInfo,
                    object : PayResultListener {
                        override fun onPayResult(result: RechargePayResultBean) {
                            payResultLiveData.value = result
                            LogUtil.i("king_pay", "-----------onResult getResultMsg ${result.message}")
                        }
                    })
    }

    /**
     * With non-null data, only pay ways whose descId equals descId receive it, and all others are
     * cleared. With null data the pay ways are left untouched, but a refresh is still posted.
     */
    fun applyStuckData(
            stuckData: StuckData?,
            descId: String
    ) {
        if (stuckData != null) {
            payWays?.forEach { bean: RechargePayWayBean ->
                if (bean.descId == descId) {
                    bean.stuckData = stuckData
                } else {
                    bean.stuckData = null
                }
            }
        }
        refreshLiveData.value = true
    }

    fun requestStuckInfo(
            id: String?,
            mon: Double?,
            descId: String
    ) {
        // Any earlier stuck request is cancelled, and stuckCache.request then holds only the
        // request for the latest selection.
        stuckCache.request?.cancel()
        val request =
                RechargeApi.instance
                        .stuck()
                        .setId(id)
                        .setMon(mon)
        stuckCache.request = request
        // Only a response carrying non-null stuckData is applied and saved under (id, mon). An
        // empty response changes nothing, so pay ways stay cleared from loadStuck.
        execute(
                        create(request) {},
                        { resp: HttpResponseModel<StuckBean> ->
                            resp.data?.stuckData?.let { stuckData: StuckData ->
                                applyStuckData(stuckData, descId)
                                stuckCache.saveStuckData(id, mon, stuckData)
                            }
                        }
                )
                .start()
    }

    /**
     * Every item with check equal to 1 is marked selected and reported. If several match, the last
     * one is the final onMoneySelected and updateMoneyPosition call. Items without check 1 are
     * deselected.
     */
    fun initDefaultMoney() {
        moneyList?.forEachIndexed { index, it ->
            if (it.check?.equals(1) == true) {
                it.isSelected = true
                onMoneySelected(it)
                updateMoneyPosition(index)
            } else {
                it.isSelected = false // 清除之前的选中状态
            }
        }

        // 如果还没有选中任何金额，并且列表不为空，则选中第一个
        if (selectedMoney == null && (moneyList?.size ?: 0) > 0) {
            // This fallback depends on selectedMoney already reflecting the onMoneySelected calls
            // above. If none fired, item 0 is selected.
            val firstItem = moneyList?.get(0)?.apply {
                isSelected = true
            }
            onMoneySelected(firstItem)
            updateMoneyPosition(0)
        }
    }

    /**
     * The position comes from the bean's mPosition, which selectDefaultPayWay assigns only to pay
     * ways that support the selected money.
     */
    fun selectPayWay(mPayWayBean: RechargePayWayBean) {
        mPayWayBean.isSelected = true
        notifyPayWayChanged(mPayWayBean)
        updatePayWayPosition(mPayWayBean.mPosition)
    }

    private fun buildPayWayItem(
            bean: RechargePayWayBean,
            listener: RechargePayWayBlockComp.PayWayActionListener
    ): DzRecyclerViewCell<RechargePayWayBean> = DzRecyclerViewCell<RechargePayWayBean>().apply {
        setViewClass(RechargePayWayBlockComp::class.java)
        setViewData(bean)
        setActionListener(listener)
    }

    fun onPayWayClicked(
            rvMoney: DzRecyclerView,
            rvPayWay: DzRecyclerView,
            position: Int,
            currentClickPay: RechargePayWayBean
    ) {
        // Clicking the already-selected pay way re-runs handlePayWaySelected and stops, without
        // touching any cells.
        if (currentClickPay.isSelected) {
            handlePayWaySelected(currentClickPay)
            return
        }

        // A pay way that does not support the current money gear ignores clicks entirely.
        if (!currentClickPay.isSupportSelectedMoney) {
            return
        }

        //支付互斥
        selectedPayWay?.let {
            // The previous selection is found by the stored position, not by search. That position
            // must match the previous bean's cell, or the wrong cell is redrawn.
            val index = selectedPayWayPosition
            it.isSelected = false
            rvPayWay.updateCell(index, it)
        }

        currentClickPay.let {
            it.isSelected = true
            rvPayWay.updateCell(position, it)
            updatePayWayPosition(position)
            handlePayWaySelected(it)
            notifyPayWayChanged(it)
            // The agreement bean is reposted so the agreement view refreshes after every pay-way
            // change.
            agreementLiveData.value = agreementBean
        }
    }

    /**
     * The full list size is passed to each cell builder because width depends on it. A null or
     * empty list yields no cells.
     */
    fun buildMoneyItems(
            rechargeGear: Int,
            moneyList: List<RechargeMoneyBean>?,
            moneyActionListener: MoneyActionListener
    ): List<DzRecyclerViewCell<RechargeMoneyBean>> {
        val modelList = mutableListOf<DzRecyclerViewCell<RechargeMoneyBean>>()
        moneyList?.takeIf { it.isNotEmpty() }?.let {
            it.forEach { item ->
                modelList.add(buildMoneyItem(rechargeGear, item, it.size, moneyActionListener))
            }
        }
        return modelList
    }

    private fun buildMoneyItem(
            rechargeGear: Int,
            bean: RechargeMoneyBean,
            size: Int,
            listener: MoneyActionListener
    ): DzRecyclerViewCell<RechargeMoneyBean> = DzRecyclerViewCell<RechargeMoneyBean>().apply {
        val spanSize = 1

        // Choosing the view class: gear 2 uses the outside block and gears 3, 4 and 5 use the VIP
        // money block. Any other gear picks per bean: gearStyle 1 gives the long block, otherwise
        // gearLx 1 gives the normal block, and anything else gives the VIP block.
        when (rechargeGear) {
            2 -> {
                setViewClass(RechargeOutsideMoneyBlockComp::class.java)
            }

            3, 4, 5 -> {
                setViewClass(RechargeVipMoneyBlockComp::class.java)
            }

            else -> {
                setViewClass(
                        when {
                            bean.gearStyle == 1 -> {
                                RechargeMoneyLongBlockComp::class.java
                            }

                            bean.gearLx == 1 -> {
                                RechargeMoneyBlockComp::class.java
                            }

                            else -> {
                                RechargeMoneyVipBlockComp::class.java
                            }
                        }
                )
            }
        }
        // 长条样式占满一行
        setSpanSize(
                if (bean.gearStyle == 1) 2 else spanSize
        )

        // Width rules: a list of exactly 2 items gets 167dp for both states, even when the gear is
        // 5. Otherwise gear 5 gets 109dp for both states, and everything else gets 105dp normally
        // and 145dp when selected. For example, three items at gear 1 give 105/145.
        if (size == 2) {
            bean.normalWidth = DimenUtil.dp(167)
            bean.selectWidth = DimenUtil.dp(167)
        } else if (rechargeGear == 5){
            bean.normalWidth = DimenUtil.dp(109)
            bean.selectWidth = DimenUtil.dp(109)
        } else {
            bean.normalWidth = DimenUtil.dp(105)
            bean.selectWidth = DimenUtil.dp(145)
        }
        // gearAni is reset to 0 every time the cell is built.
        bean.gearAni = 0
        setViewData(bean)
        setActionListener(listener)
    }

    /**
     * The discount is the money amount minus the coupon amount, joined to an empty string. For
     * example, 30.0 and 5.0 give "25.0". With no money or no coupon, the missing side counts as
     * 0.0.
     */
    fun updateSelectedStuckInfo() {
        var balance: Double = selectedMoney?.mon ?: 0.0
        var selectedStuckValue = couponLiveData.value?.mon ?: 0.00
        // Coupon amount, deadline and countdown start are copied onto the selected money bean so
        // its cell can show them.
        selectedMoney?.let {
            it.onSelectUseStuckMon = selectedStuckValue
            it.onSelectUseStuckLimitTime = couponLiveData.value?.deadline
            it.onStuckCountdownStartTime = countdownStartTime
        }
        //卡券选中后去更新卡券余额金额
        discountLiveData.value = "" + (balance - selectedStuckValue)

        // With no stuckDescId, stuck data is cleared. Otherwise the lookup is keyed by the money
        // id and the coupon's amount, not the money's amount.
        val descId = selectedMoney?.stuckDescId
        if (descId.isNullOrEmpty()) {
            clearStuck()
        } else {
            loadStuck(
                    selectedMoney?.id,
                    couponLiveData.value?.mon,
                    descId,
            )
        }
    }

    private fun buildMainVipPayWayItem(
        bean: RechargePayWayBean,
        listener: RechargePayWayMainVipBlockComp.PayWayActionListener
    ): DzRecyclerViewCell<RechargePayWayBean> = DzRecyclerViewCell<RechargePayWayBean>().apply {
        setViewClass(RechargePayWayMainVipBlockComp::class.java)
        setViewData(bean)
        setActionListener(listener)
    }

    //选择默认支付方式
    fun selectDefaultPayWay() {
        //默认选中(check 为 1)的支付方式 数组
        val mCheckDefaultList: ArrayList<RechargePayWayBean> = arrayListOf<RechargePayWayBean>()
        //已选支付(上次支付方式) 数组
        val mCheckSelectPayWayList: MutableList<RechargePayWayBean> =
                mutableListOf<RechargePayWayBean>()
        //支持当前金额的支付方式 数组
        val mSupportedPayWayList: ArrayList<RechargePayWayBean> = arrayListOf<RechargePayWayBean>()

        // A lone pay way is selected directly, skipping the support check and the mPosition
        // assignment.
        val paySize = payWays?.size ?: 0
        //单独支付方式
        if (paySize > 0 && paySize == 1) {
            // 处理单一支付方式的逻辑
            payWays?.get(0)?.let { selectPayWay(it) }
            return
        }

        // 填充 mSupportedPayWayList
        payWays?.forEachIndexed { index, bean ->
            if (selectedMoney?.isCheckSupportPayWay(bean) == true) {
                bean.mPosition = index
                bean.isSelected = false
                bean.isSupportSelectedMoney = true
                mSupportedPayWayList.add(bean)
            } else {
                bean.isSelected = false
                bean.isSupportSelectedMoney = false
            }
        }
        //只有一个支付方式 默认选中支付方式
        if (mSupportedPayWayList.isNotEmpty() && mSupportedPayWayList.size == 1) {
            selectPayWay(mSupportedPayWayList[0])
            return
        }

        if (lastPayWay != null) {
            // 上次支付方式 可用集合
            mSupportedPayWayList.forEach { bean ->
                if (TextUtils.equals(lastPayWay?.descId, bean.descId)) {
                    mCheckSelectPayWayList.add(bean)
                }
            }
            LogUtil.i(
                    "king_recharge_pay",
                    "充值成功的支付方式 mCheckSelectPayWayList.size ${mCheckSelectPayWayList.size} mSupportedPayWayList ${mSupportedPayWayList.size}"
            )
            //默认选中上次支付方式
            if (mCheckSelectPayWayList.isNotEmpty()) {
                selectPayWay(mCheckSelectPayWayList[0])
                return
            }
        }

        // 本地默认选中支付方式
        mSupportedPayWayList.forEach { bean ->
            if (bean.check == 1) {
                mCheckDefaultList.add(bean)
            }
        }

        LogUtil.i(
                "king_recharge_pay",
                "充值成功的支付方式mCheckDefaultList.size ${mCheckDefaultList.size} mSupportedPayWayList ${mSupportedPayWayList.size}"
        )
        if (mCheckDefaultList.isNotEmpty()) {
            selectPayWay(mCheckDefaultList[0])
            return
        }
        // 默认选中列表第一个
        if (mSupportedPayWayList.size > 0) {
            selectPayWay(mSupportedPayWayList[0])
        }
    }

    // 根据当前金额选择默认或最优券
    fun getCurrentCoupon( ): RechargeCouponItemBean?{
        return selectedMoney?.currentStuck ?: selectedMoney?.optimalStuck
    }

    fun onMoneyClicked(
            rvMoney: DzRecyclerView,
            rvPayWay: DzRecyclerView,
            position: Int,
            currentClickMoney: RechargeMoneyBean
    ) {
        // Clicking the already-selected money gear does nothing.
        if (currentClickMoney.isSelected) {
            return
        }
        // Deselects the previous gear by its stored position before the new cell is selected.
        selectedMoney?.let {
            val index = selectedMoneyPosition
            it.isSelected = false
            rvMoney.updateCell(index, it)
        }

        currentClickMoney.let {
            it.isSelected = true
            rvMoney.updateCell(position, it)
            updateMoneyPosition(position)
            onMoneySelected(it)
            // The coupon must be set before updateSelectedStuckInfo, because that method reads
            // couponLiveData for the discount and the stuck key.
            couponLiveData.value = it.optimalStuck
            agreementLiveData.value = agreementBean
            updateSelectedStuckInfo()
        }

        // Supported pay ways depend on the money gear, so the default pay way is chosen again and
        // the whole pay-way list is redrawn.
        selectDefaultPayWay()
        rvPayWay.notifyDataSetChanged()
    }

    /**
     * The main-VIP variant of the pay-way builder: one cell per bean using
     * RechargePayWayMainVipBlockComp. Null or empty input yields an empty list.
     */
    fun buildMainVipPayWayItems(
            payWays: List<RechargePayWayBean>?,
            payWayActionListener: RechargePayWayMainVipBlockComp.PayWayActionListener
    ): List<DzRecyclerViewCell<RechargePayWayBean>> {
        val modelList = mutableListOf<DzRecyclerViewCell<RechargePayWayBean>>()
        payWays?.takeIf { it.isNotEmpty() }?.let {
            it.forEach { item ->
                modelList.add(buildMainVipPayWayItem(item, payWayActionListener))
            }
        }
        return modelList
    }

    /**
     * One standard pay-way cell per bean, in list order. Null or empty input yields an empty list.
     */
    fun buildPayWayItems(
            list: List<RechargePayWayBean>?,
            payWayActionListener: RechargePayWayBlockComp.PayWayActionListener
    ): List<DzRecyclerViewCell<RechargePayWayBean>> {
        val items = mutableListOf<DzRecyclerViewCell<RechargePayWayBean>>()
        list?.takeIf { it.isNotEmpty() }?.forEach { item ->
            items.add(buildPayWayItem(item, payWayActionListener))
        }
        return items
    }
}
