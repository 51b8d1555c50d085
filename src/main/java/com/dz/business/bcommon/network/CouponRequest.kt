/*
 * Builds the coupon request by adding activity, operation, stuck and recharge-list fields to its
 * params. Each with method returns the same request, so calls chain in any order before sending.
 * Optional inputs are not treated alike: stuckScene is left out when null or empty, rcgList only
 * when null.
 */
package com.dz.business.bcommon.network

import com.dz.business.base.bcommon.data.OperationCouponBean
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.ParamsHelper

class CouponRequest : BaseDataRequest<HttpResponseModel<OperationCouponBean>>() {

    /**
     * 活动id
     */
    fun withActivityId(activityId: String) = apply {
        ParamsHelper.putString(
            this,
            "activityId",
            activityId
        )
    }

    /**
     * 阻塞场景
     */
    fun withStuckScene(stuckScene: String?) = apply {
        // An empty string is handled like null, so no stuckScene key is sent at all.
        if (!stuckScene.isNullOrEmpty()) {
            ParamsHelper.putString(
                this,
                "stuckScene",
                stuckScene
            )
        }
    }

    /**
     * 运营位ID
     */
    fun withOperateId(operateId: String) = apply {
        ParamsHelper.putString(
            this,
            "operateId",
            operateId
        )
    }

    fun withStuckId(stuckId: Int) = apply {
        ParamsHelper.putInt(this, "stuckId", stuckId)
    }

    fun withRcgList(rcgList: List<String>?) = apply {
        // An empty list is still sent; only null leaves the rcgList key out.
        if (rcgList != null) {
            ParamsHelper.putList(this, "rcgList", rcgList)
        }
    }
}
