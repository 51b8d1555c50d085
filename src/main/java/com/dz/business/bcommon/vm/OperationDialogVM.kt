/*
 * Fetches a coupon for an operation and exposes it through one observable holder. loadCoupon first
 * republishes a coupon already held in memory. Otherwise it builds a coupon request from the
 * operation's activity id, id and stuck info. On a response it either stores the coupon for later
 * or publishes it at once, depending on the flag. postCachedCoupon publishes whatever was stored,
 * which may be null.
 */
package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.OperationCouponBean
import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.utils.intOrZero
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.vm.PageVM
import com.dz.business.bcommon.network.ApiService
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

class OperationDialogVM : PageVM<OperationIntent>() {

    private var cachedCoupon: OperationCouponBean? = null

    companion object {

        /**
         * When cacheCoupon is true the coupon is only kept, so observers see nothing until
         * postCachedCoupon or a later loadCoupon call publishes it; a response with null data
         * changes nothing.
         */
        private fun OperationDialogVM.handleCouponResponse(
            cacheCoupon: Boolean,
            rsp: HttpResponseModel<OperationCouponBean>
        ) {
            val couponBean = rsp.data
            if (couponBean != null) {
                if (cacheCoupon) {
                    cachedCoupon = couponBean
                } else {
                    couponLiveData.value = couponBean
                }
            }
        }

        /**
         * The exception is not inspected, so every request failure shows the same fixed toast.
         */
        private fun onRequestError(e: RequestException) {
            ToastUtil.showIfNotEmpty("网络异常，请稍后重试")
        }
    }

    fun postCachedCoupon() {
        couponLiveData.value = cachedCoupon
    }

    private val couponLiveData = CommLiveData<OperationCouponBean?>()
    fun loadCoupon(operation: OperationBean, cache: Boolean) {
        // Copied into a local so the null check smart-casts; once a coupon is held, no further
        // request is made.
        val cachedCoupon = cachedCoupon
        if (cachedCoupon != null) {
            couponLiveData.value = cachedCoupon
            return
        }
        ApiService.getService().couponRequest().withActivityId(operation.activityId.nullToEmpty())
            .withOperateId(operation.id.nullToEmpty())
            .withRcgList(operation.stuckInfo?.localRcgList)
            .withStuckId(operation.stuckInfo?.id.intOrZero())
            .withStuckScene(operation.stuckInfo?.stuckScene)
            .onResult { rsp ->
                handleCouponResponse(cache, rsp)
            }
            .onError { e ->

                onRequestError(e)
            }.execute()
    }

    fun getCouponLiveData(): CommLiveData<OperationCouponBean?> = couponLiveData
}
