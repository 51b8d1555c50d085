/*
 * Runs the recharge screen's selection logic on a shared RechargeStateHolder. It picks the initial
 * money gear and a pay way that gear supports, builds RecyclerCell lists for both, handles clicks
 * on them and submits the payment. Each method reads and writes the holder's fields
 * (selectedMoney, moneyPosition, currentPayWay, payWayPosition) and its LiveData. Money must be
 * chosen before the pay way, because selectDefaultPayWay filters pay ways by state.selectedMoney,
 * which initMoneySelection or onMoneyClick sets. Stuck data is looked up in payManager by id and
 * mon and cached there by requestStuck. It is then attached to the matching pay way, so
 * submitRecharge can send its preId and stuckInfo.
 */
package com.dz.business.recharge.utils

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.recharge.data.StuckBean
import com.dz.business.base.recharge.data.StuckData
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.business.recharge.listener.MoneyListener
import com.dz.business.recharge.listener.PayWayListener
import com.dz.business.recharge.network.RechargeApi
import com.dz.business.recharge.ui.component.RechargeMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneyLongBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneySingleGearBlockComp
import com.dz.business.recharge.ui.component.RechargeMoneySingleGearBlockComp2
import com.dz.business.recharge.ui.component.RechargeMoneyVipBlockComp
import com.dz.business.recharge.ui.component.RechargeOutsideMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp2
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockComp
import com.dz.business.recharge.ui.component.RechargeVipMoneyBlockCompB
import com.dz.business.recharge.ui.component.RechargeMainVipMoneyBlockLongComp
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.ui.view.recycler.CellView
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtil

object RechargeHelper {

    /**
     * Every gear with check == 1 is flagged selected and the rest are flagged unselected. If
     * several have check == 1, each keeps isSelected true and the last one becomes selectedMoney
     * and moneyPosition. For example, flags [0,1,1] end with position 2.
     */
    fun initMoneySelection(state: RechargeStateHolder) {
        state.moneyList?.forEachIndexed { i, d ->
            if (d.check == 1) {
                d.isSelected = true
                state.selectedMoney = d
                state.moneyPosition = i
            } else {
                d.isSelected = false
            }
        }

        val size = state.moneyList?.size ?: 0
        // The fallback to the first gear runs only while selectedMoney is still null. A value
        // already in the holder is kept when no gear has check == 1, and a null or empty list
        // leaves everything unset.
        if (state.selectedMoney == null && size > 0) {
            state.selectedMoney = state.moneyList?.get(0)?.also {
                it.isSelected = true
            }
            state.moneyPosition = 0
        }
    }

    /**
     * When there is exactly one pay way, it is taken unconditionally and marked as supporting the
     * gear. Otherwise every pay way is unselected and flagged by whether selectedMoney supports
     * it. The choice then falls through in order: the only supported one, then one whose descId
     * matches defaultPayWay, then the first supported one with check == 1, then the first
     * supported one. If none is supported, nothing is selected and currentPayWay keeps its old
     * value.
     */
    fun selectDefaultPayWay(state: RechargeStateHolder) {
        val mSupportedPayWayList = mutableListOf<RechargePayWayBean>()
        val list = state.payWayList
        if (list?.size == 1) {
            list.getOrNull(0)?.let {
                it.isSupportSelectedMoney = true
                selectPayWay(state, it)
            }
            return
        }
        //1、处理多个支付方式 选中一种充值金额支持的支付方式
        state.payWayList?.forEachIndexed { i, recharePayWayBean ->
            if (state.selectedMoney?.isCheckSupportPayWay(recharePayWayBean) == true) {
                // The index is stored on the bean because selectPayWay copies mPosition into
                // payWayPosition, which onPayWayClick uses to redraw the old cell. When
                // selectedMoney is null the support check is false, so every pay way takes the
                // else branch.
                recharePayWayBean.mPosition = i
                recharePayWayBean.isSelected = false
                recharePayWayBean.isSupportSelectedMoney = true
                mSupportedPayWayList.add(recharePayWayBean)
            } else {
                recharePayWayBean.isSelected = false
                recharePayWayBean.isSupportSelectedMoney = false
            }

        }
        if (mSupportedPayWayList.size == 1) {
            selectPayWay(state, mSupportedPayWayList[0])
            return
        }

        //1、同一个支付方式选中一种金额即默认选中相同支付方式
        if (state.defaultPayWay != null) {
            // A pay way whose descId equals defaultPayWay's wins over any check == 1 entry, but
            // only if it supports the current gear.
            val mCheckSelectPayWayList = mutableListOf<RechargePayWayBean>()
            mSupportedPayWayList.forEach {
                if (TextUtils.equals(state.defaultPayWay?.descId, it.descId)) {
                    mCheckSelectPayWayList.add(it)
                }
            }
            LogUtil.Logger.d(
                "king_recharge_pay",
                "充值成功的支付方式 mCheckSelectPayWayList.size ${mCheckSelectPayWayList.size} mSupportedPayWayList ${mSupportedPayWayList.size}"
            )
            if (mCheckSelectPayWayList.isNotEmpty()) {
                selectPayWay(state, mCheckSelectPayWayList[0])
                return
            }
        }
        //2、得到默认选中充支付方式
        val mCheckDefaultList = mutableListOf<RechargePayWayBean>()
        mSupportedPayWayList.forEach {
            if (it.check == 1) {
                mCheckDefaultList.add(it)
            }
        }
        LogUtil.Logger.d(
            "king_recharge_pay",
            "充值成功的支付方式mCheckDefaultList.size ${mCheckDefaultList.size} mSupportedPayWayList ${mSupportedPayWayList.size}"
        )
        if (mCheckDefaultList.isNotEmpty()) {
            selectPayWay(state, mCheckDefaultList[0])
            return
        }
        //3、选择第一个支付方式
        if (mSupportedPayWayList.size > 0) {
            selectPayWay(state, mSupportedPayWayList[0])
        }
    }

    /**
     * The previously chosen bean's isSelected is not cleared here, so callers that switch
     * selection must reset it themselves, as selectDefaultPayWay does for every pay way first.
     */
    fun selectPayWay(state: RechargeStateHolder, mPayWayBean: RechargePayWayBean) {
        mPayWayBean.isSelected = true
        state.currentPayWay = mPayWayBean
        state.payWayPosition = mPayWayBean.mPosition
    }

    fun createMoneyBlocks(
        state: RechargeStateHolder,
        sourceFrom: RechargeMoneySource,
        list: List<RechargeMoneyBean>?,
        moneyActionListener: MoneyListener
    ): List<RecyclerCell<Any>> {

        val data = mutableListOf<RecyclerCell<Any>>()
        // A null or empty list yields an empty list. The size is passed on because some layouts
        // depend on how many gears exist.
        if (list.isNullOrEmpty()) return data
        val size = list.size
        list.forEach {
            data.add(createMoneyBlock(state, sourceFrom, it, size, moneyActionListener))
        }

        return data
    }

    /**
     * 创建充值金额
     */
    private fun createMoneyBlock(
        state: RechargeStateHolder,
        sourceFrom: RechargeMoneySource,
        data: RechargeMoneyBean,
        dataSize: Int,
        moneyActionListener: MoneyListener
    ): RecyclerCell<Any> {
        val recyclerCell = RecyclerCell<Any>()
        // This when is an expression, so it must cover every RechargeMoneySource, and a new source
        // needs a branch here. For DEFAULT, gearStyle 1 wins over gearLx; for example, gearStyle 0
        // with gearLx 2 gives RechargeMoneyVipBlockComp.
        val targetClazz = when (sourceFrom) {
            RechargeMoneySource.DEFAULT -> {
                if (data.gearStyle == 1) {
                    RechargeMoneyLongBlockComp::class.java
                } else {
                    if (data.gearLx == 1) {
                        RechargeMoneyBlockComp::class.java
                    } else {
                        RechargeMoneyVipBlockComp::class.java
                    }
                }
            }

            RechargeMoneySource.READER_ORDER -> RechargeOutsideMoneyBlockComp::class.java
            RechargeMoneySource.MAIN_NAV_VIP,
            RechargeMoneySource.COLD_START_CASHIER,
            RechargeMoneySource.VIP -> {
                // A VIP-type source with a single gear uses the long layout, while two or more
                // gears each use RechargeVipMoneyBlockComp.
                if (dataSize == 1) {
                    RechargeMainVipMoneyBlockLongComp::class.java
                } else {
                    RechargeVipMoneyBlockComp::class.java
                }
            }

            RechargeMoneySource.SINGLE_GEAR -> RechargeMoneySingleGearBlockComp::class.java
            RechargeMoneySource.IAA_RETAIN_SINGLE_GEAR -> RechargeMoneySingleGearBlockComp2::class.java
            RechargeMoneySource.VIP_B -> RechargeVipMoneyBlockCompB::class.java
        }
        recyclerCell.cellViewClass = targetClazz

        // Gears with gearStyle 1 or 2 span two grid columns, and any other value spans one.
        val spanCount = if (data.gearStyle == 1 || data.gearStyle == 2) 2 else 1
        recyclerCell.spanCount = spanCount

        // With exactly two gears, both widths get ITEM_HEIGHT. Otherwise the cold-start cashier
        // uses ITEM_SPACING for both, and every other source uses ITEM_PADDING normally and
        // ICON_SIZE when selected.
        if (dataSize == 2) {
            data.normalWidth = RechargeStateHolder.Dimens.ITEM_HEIGHT
            data.selectWidth = RechargeStateHolder.Dimens.ITEM_HEIGHT
        } else {
            if (sourceFrom == RechargeMoneySource.COLD_START_CASHIER) {
                //冷启动充值
                data.normalWidth = RechargeStateHolder.Dimens.ITEM_SPACING
                data.selectWidth = RechargeStateHolder.Dimens.ITEM_SPACING
            } else {
                data.normalWidth = RechargeStateHolder.Dimens.ITEM_PADDING
                data.selectWidth = RechargeStateHolder.Dimens.ICON_SIZE
            }
        }
        // gearAni is reset to 0 on the bean each time cells are rebuilt.
        data.gearAni = 0
        recyclerCell.data = data

        recyclerCell.setActionListener(moneyActionListener)
        return recyclerCell
    }

    /**
     * 创建支付方式Cells
     */
    fun createPayWayBlocks(
        state: RechargeStateHolder,
        list: List<RechargePayWayBean>?,
        payWayActionListener: PayWayListener
    ): List<RecyclerCell<Any>> {
        val data = mutableListOf<RecyclerCell<Any>>()
        // A null or empty list yields an empty list, and each pay way's style picks its cell class
        // in createPayWayBlock.
        if (list.isNullOrEmpty()) return data
        list.forEach {
            data.add(createPayWayBlock(state, it, payWayActionListener))
        }
        return data
    }


    private fun createPayWayBlock(
        state: RechargeStateHolder,
        data: RechargePayWayBean,
        listener: PayWayListener
    ): RecyclerCell<Any> {
        val recyclerCell = RecyclerCell<Any>()
        // Style 1 picks RechargePayWayBlockComp2, and any other value picks
        // RechargePayWayBlockComp.
        val targetClazz = if (data.style == 1) {
            RechargePayWayBlockComp2::class.java
        } else {
            RechargePayWayBlockComp::class.java
        }
        recyclerCell.cellViewClass = targetClazz
        recyclerCell.data = data
        recyclerCell.setActionListener(listener)
        return recyclerCell
    }

    /**
     * 创建支付方式Cells，使用指定的Cell类
     */
    fun createPayWayBlocksOfClass(
        state: RechargeStateHolder,
        list: List<RechargePayWayBean>?,
        payWayActionListener: PayWayListener,
        cellClass: Class<out CellView<*>>?
    ): List<RecyclerCell<Any>> {
        val data = mutableListOf<RecyclerCell<Any>>()
        if (list.isNullOrEmpty()) return data
        list.forEach {
            data.add(createPayWayBlockOfClass(state, it, payWayActionListener, cellClass))
        }
        return data
    }

    private fun createPayWayBlockOfClass(
        state: RechargeStateHolder,
        data: RechargePayWayBean,
        listener: PayWayListener,
        cellClass: Class<out CellView<*>>?
    ): RecyclerCell<Any> {
        val recyclerCell = RecyclerCell<Any>()
        // Every cell gets the caller's cellClass as given, regardless of the bean's style, and a
        // null class is passed through.
        recyclerCell.cellViewClass = cellClass
        recyclerCell.data = data
        recyclerCell.setActionListener(listener)
        return recyclerCell
    }

    /**
     * Uses the cached stuck data for this id and mon if present and reports it for descId. With no
     * cached entry, it calls onCleared and sends the recharge result track instead. No request is
     * made here; requestStuck is what fills the cache.
     */
    fun applyStuck(
        state: RechargeStateHolder,
        id: String?,
        mon: Double?,
        descId: String
    ) {
        val stuckData = state.payManager.getStuck(id, mon)
        if (stuckData == null) {
            state.onCleared()
            state.sendRechargeResultTrack(id, mon, descId)
            return
        }

        state.reportStuck(stuckData, descId)
    }

    /**
     * 停留金价格刷新
     */
    fun refreshStuckPrice(state: RechargeStateHolder) {
        // A missing gear or coupon counts as 0.0. For example, gear mon 30.0 with stuck mon 5.0
        // gives showPrice 25.0, published as "25.0" through toastLiveData.
        val rechargePrice = state.selectedMoney?.mon ?: 0.0
        val stuckPrice = state.couponLiveData.value?.mon ?: 0.0
        val showPrice = rechargePrice - stuckPrice

        // The stuck amount, its deadline and productCount are copied onto the selected gear.
        state.selectedMoney?.let {
            it.onSelectUseStuckMon = stuckPrice
            it.onSelectUseStuckLimitTime = state.couponLiveData.value?.deadline
            it.onStuckCountdownStartTime = state.productCount
        }

        val bottomPayPrice1 = showPrice.toString()
        state.toastLiveData.value = bottomPayPrice1

        val stuckDescId = state.selectedMoney?.stuckDescId
        // A non-empty stuckDescId sends a recharge track with the stuck amount, and a null or
        // empty one clears the holder instead.
        if (!stuckDescId.isNullOrEmpty()) {
            state.sendRechargeTrack(state.selectedMoney?.id, state.couponLiveData.value?.mon, stuckDescId)
        } else {
            state.onCleared()
        }
    }

    fun requestStuck(
        state: RechargeStateHolder,
        id: String?,
        mon: Double?,
        descId: String
    ) {
        // The previous request, if any, is cancelled before the new one is stored in
        // payManager.api, so the next call can cancel this one in turn.
        state.payManager.api?.cancel()
        val api = RechargeApi.holder().queryStuck().withId(id).withMon(mon)
        state.payManager.api = api
        api
            .onFinish { }
            .onResult { response ->
                onStuckResponse(state, descId, id, mon, response)
            }.execute()
    }

    private fun onStuckResponse(
        state: RechargeStateHolder,
        currentDescId: String,
        id: String?,
        mon: Double?,
        response: HttpResponseModel<StuckBean?>
    ) {
        // A response without stuckData returns early with nothing reported or cached, so a later
        // applyStuck for the same id and mon still finds no entry.
        val stuckData = response.data?.stuckData ?: return
        state.reportStuck(stuckData, currentDescId)
        // Caching under id and mon lets applyStuck serve the same gear without another request.
        state.payManager.putStuck(id, mon, stuckData)

    }

    fun getCurrentStuck(state: RechargeStateHolder): RechargeCouponItemBean? {
        // Prefers currentStuck over optimalStuck, and returns null when no gear is selected or
        // neither value is set.
        if (state.selectedMoney?.currentStuck != null) {
            return state.selectedMoney?.currentStuck
        }
        return state.selectedMoney?.optimalStuck

    }

    fun applyStuckToPayWays(state: RechargeStateHolder, stuck: StuckData?, descId: String) {
        // Only pay ways whose descId equals descId keep the stuck data, and all others are
        // cleared, so only they carry preId and stuckInfo into submitRecharge. A null stuck leaves
        // the pay ways untouched, but loadingLiveData is still set to true.
        stuck?.let {
            state.payWayList?.forEach { payWay ->
                if (payWay.descId == descId) {
                    payWay.stuckData = stuck
                } else {
                    payWay.stuckData = null
                }
            }
        }
        state.loadingLiveData.value = true
    }

    /**
     * 清除停留金数据
     */
    fun clearStuck(state: RechargeStateHolder) {
        // Every pay way loses its stuck data, so submitRecharge sends no preId or stuckInfo.
        // loadingLiveData is then set to true, as in applyStuckToPayWays.
        state.payWayList?.forEach { payWay ->
            payWay.stuckData = null
        }
        state.loadingLiveData.value = true
    }

    fun onMoneyClick(
        state: RechargeStateHolder,
        rvMoney: DzRecyclerView,
        rvPayWay: DzRecyclerView,
        position: Int,
        currentClickMoney: RechargeMoneyBean
    ) {
        // Clicking the gear that is already selected does nothing.
        if (currentClickMoney.isSelected) {
            return
        }

        //充值金额
        state.selectedMoney?.let {
            // The old position is read before moneyPosition is overwritten below. Reversing these
            // steps would redraw the new cell twice and leave the old one highlighted.
            val oldPosition = state.moneyPosition
            it.isSelected = false
            rvMoney.updateCell(oldPosition, it)
        }

        currentClickMoney.isSelected = true
        rvMoney.updateCell(position, currentClickMoney)

        state.moneyPosition = position
        state.selectedMoney = currentClickMoney
        // Switching gear resets the coupon to that gear's optimalStuck, which submitRecharge later
        // sends as yhqId.
        state.couponLiveData.value = currentClickMoney.optimalStuck

        state.agreementLiveData.value = state.agreement

        state.clearState()

        state.loadRechargeData()
        // The whole pay way list is redrawn after clearState and loadRechargeData have been
        // called.
        rvPayWay.notifyDataSetChanged()
    }

    fun onPayWayClick(
        state: RechargeStateHolder,
        rvMoney: DzRecyclerView,
        rvPayWay: DzRecyclerView,
        position: Int,
        currentClickPay: RechargePayWayBean
    ) {
        // Re-clicking the selected pay way only records it as selectedPayWay, and a pay way that
        // does not support the current gear is ignored.
        if (currentClickPay.isSelected) {
            state.selectedPayWay = currentClickPay
            return
        }
        if (!currentClickPay.isSupportSelectedMoney) {
            return
        }
        state.currentPayWay?.let {
            // As in onMoneyClick, the old position is read before payWayPosition changes. Both
            // selectedPayWay and currentPayWay are set, and submitRecharge reads currentPayWay.
            val oldPosition = state.payWayPosition
            it.isSelected = false
            rvPayWay.updateCell(oldPosition, it)
        }

        currentClickPay.isSelected = true
        rvPayWay.updateCell(position, currentClickPay)

        state.payWayPosition = position
        state.selectedPayWay = currentClickPay
        state.currentPayWay = currentClickPay

        state.agreementLiveData.value = state.agreement
    }

    fun submitRecharge(
        state: RechargeStateHolder,
        context: Context,
    ) {
        // A missing gear or pay way shows a toast and returns, and the non-null assertions below
        // rely on these two checks.
        if (state.selectedMoney == null) {
            ToastUtil.showIfNotEmpty("请您选择充值金额")
            return
        }
        if (state.currentPayWay == null) {
            ToastUtil.showIfNotEmpty("请您选择支付方式")
            return
        }

        val payInfo = RechargePayInfo().apply {
            this.id = state.selectedMoney!!.id
            this.descId = state.currentPayWay!!.descId
            this.verifyParam = state.selectedMoney!!.verifyParam ?: ""
            // Null optional values become empty strings. yhqId comes from couponLiveData, and
            // preId and stuckInfo are filled only when the current pay way carries stuck data.
            this.yhqId = state.couponLiveData.value?.id ?: ""
            this.source = state.source?.toJson() ?: ""
            this.sourceExtend = state.trackParams
            this.sourceInfo = state.orderId
            this.sourceType = state.selectedCouponIndex
            state.currentPayWay?.stuckData?.let {
                this.preId = it.preId ?: ""
                this.stuckInfo = it.stuckInfo ?: ""
            }
        }

        // If RechargeService.holder is null, the safe call skips the payment; otherwise the result
        // is posted to payResultLiveData.
        RechargeService.holder?.startPay(context, payInfo, object : PayResultListener {
            override fun onPayResult(result: RechargePayResultBean) {
                state.payResultLiveData.value = result
                LogUtil.Logger.d("king_pay", "-----------onResult getResultMsg " + result.message)
            }
        })
    }
}
