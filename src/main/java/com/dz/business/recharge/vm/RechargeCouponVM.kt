/*
 * A page view model for the recharge coupon screen. It fetches the coupon list and the rules
 * through RechargeApi requests tagged with the page's uiId. When coupon data arrives it lands in
 * couponListLiveData. buildTabs then splits it into a valid tab (index 0) and an invalid tab
 * (index 1), and buildTabFragments creates one RechargeCouponFragment per tab. Each fragment gets
 * Bundle arguments under the keys tabIndex, selectCoupon and couponLists. The order matters: the
 * list must be loaded before buildTabs, and buildTabs and setSelectedCoupon must run before
 * buildTabFragments.
 */
package com.dz.business.recharge.vm

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.data.bean.RechargeCouponListBean
import com.dz.business.recharge.data.bean.RechargeCouponTabBean
import com.dz.business.recharge.network.RechargeApi
import com.dz.business.recharge.ui.RechargeCouponFragment
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.network.withTag
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

/**
 * Description:充值优惠券VM
 */
class RechargeCouponVM : PageVM<RechargeCouponIntent>() {
    private val ruleLiveData = CommLiveData<RuleBean>()

    private val couponListLiveData = CommLiveData<RechargeCouponListBean>()

    /**
     * Only stored and returned through setPendingCoupon and getPendingCoupon.
     */
    private var pendingCoupon: RechargeCouponItemBean? = null

    //选中的优惠券
    private var selectedCoupon: RechargeCouponItemBean? = null

    //Fragment类型集合
    private val fragments = mutableListOf<Fragment>()

    //Tab集合
    private val tabs = mutableListOf<RechargeCouponTabBean>()

    fun getFragments() = fragments
    fun getTabs() = tabs
    fun getRuleLiveData() = ruleLiveData
    fun getPendingCoupon() = pendingCoupon
    fun setSelectedCoupon(coupon: RechargeCouponItemBean?) {
        selectedCoupon = coupon
    }
    fun getSelectedCoupon() = selectedCoupon
    fun requestCouponList(page: Int?, amount: Double?, size: Int?) {
        // Passes page, amount and size to the request as given, possibly null; the uiId tag ties
        // the request to this page.
        RechargeApi.holder().queryCoupons()
            .withTag(this@RechargeCouponVM.uiId)
            .withGearMonCycle(
                page,
                amount,
                size
            )
            .onFinish {

            }
            .onResult { result ->
                if (result.isSuccess && result.data != null) {
                   // Only a successful result with data replaces the value; an unsuccessful result
                   // leaves the previous list in place.
                   couponListLiveData.value = result.data
                }
            }
            .onError { error: RequestException ->
                couponListLiveData.value = null
                // The list was just set to null, so isCouponListEmpty returns true and buildTabs
                // adds no tabs. The message is shown only when it is not empty.
                ToastUtil.showIfNotEmpty(error.message)
            }
            .onStart {

            }.execute()
    }
    fun requestRules() {
        // Uses the fixed arguments 1 and 0. Failures are ignored, so ruleLiveData keeps its
        // earlier value.
        RechargeApi.holder().queryRecord()
            .withTag(this@RechargeCouponVM.uiId)
            .withTypeAndUserInfo(
                1,
                0,
            )
            .onFinish {

            }
            .onResult { result ->
                if (result.isSuccess && result.data != null) {
                   ruleLiveData.value = result.data
                }

            }
            .onError {

            }
            .onStart {

            }.execute()
    }

    /**
     * Rebuilds the fragments from scratch, one per tab in tab order, and each one gets the same
     * selectedCoupon.
     */
    fun buildTabFragments(callBackListener: RechargeCouponFragment.CouponSelectCallback) {
        fragments.clear()
        for (tab in tabs) {
            val fragment = RechargeCouponFragment()
            val bundle = Bundle()
            bundle.putInt(
                "tabIndex",
                tab.tabIndex
            )
            // May be null; the fragment side then restores a null selection.
            bundle.putSerializable("selectCoupon", selectedCoupon)
            bundle.putSerializable(
                "couponLists",
                tab.couponList
            )
            // The callback is set on the fragment instance, not stored in its arguments Bundle.
            fragment.setSelectCallBack(callBackListener)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
    }
    fun getCouponListLiveData(): CommLiveData<RechargeCouponListBean> {
        return couponListLiveData
    }
    /**
     * A null list value or a null validList counts as empty.
     */
    fun isCouponListEmpty(): Boolean {
        val list = couponListLiveData.value?.validList ?: arrayListOf()
        return list.size <= 0
    }
    /**
     * With no list loaded, tabs stays empty; otherwise exactly two tabs are added. For example, 3
     * valid coupons and a null invalid list give the titles 可用优惠券(3) and 不可用优惠券(0).
     */
    fun buildTabs() {
        tabs.clear()
        couponListLiveData.value?.let {
            tabs.add(
                RechargeCouponTabBean(
                    0,
                    "可用优惠券(${it.validList?.size ?: 0})",
                    it.validList,
                )
            )
            tabs.add(
                RechargeCouponTabBean(
                    1,
                    "不可用优惠券(${it.invalidList?.size ?: 0})",
                    it.invalidList
                )
            )
        }
    }
   /**
    * Stores the coupon as given, including null; nothing else in this class reads it.
    */
   fun setPendingCoupon(rechargeCouponItemBean: RechargeCouponItemBean?) {
       pendingCoupon = rechargeCouponItemBean
   }
}
