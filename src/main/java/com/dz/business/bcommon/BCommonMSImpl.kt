/*
 * Implements the OperationState service by handing most calls to ConfigInfoUtil,
 * LocalPushScheduler, ShareUtil and FreeReadTimeRewardManagerImpl, and by sending the coupon-claim
 * request itself. getOperationBean returns what ConfigInfoUtil stored from the last successful
 * 1020 response, so it stays null until fetchConfig1020Info has completed. Network results reach
 * callers only through the callbacks they pass in.
 */
package com.dz.business.bcommon

import android.content.Context
import android.view.View
import com.dz.business.base.bcommon.OperationRecord
import com.dz.business.base.bcommon.OperationState
import com.dz.business.base.bcommon.ShareCallback
import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.base.bcommon.data.Opera1030Param
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.OperationCouponBean
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.bean.LocalPushInfoData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.splash.SplashHelper
import com.dz.business.base.utils.AppStateUtil
import com.dz.business.base.utils.ParamUtil
import com.dz.business.bcommon.network.BCommonNetWork
import com.dz.business.bcommon.ui.OperationAdTimePendantComp
import com.dz.business.bcommon.utils.ConfigInfoUtil
import com.dz.business.bcommon.utils.FreeReadTimeRewardManagerImpl
import com.dz.business.bcommon.utils.LocalPushScheduler
import com.dz.business.bcommon.utils.ShareUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.withError
import com.dz.foundation.network.withSuccess
import com.dz.platform.common.toast.ToastUtil

class BCommonMSImpl : OperationState {
    /**
     * Returns the pendant view already bound to data, so callers can add it directly.
     */
    override fun createAdTimePendant(context: Context, data: Any?): View {
        val comp = OperationAdTimePendantComp(context)
        comp.bindData(data)
        return comp
    }

    override fun getOperationBean(): OperationBean? = ConfigInfoUtil.operationBean

    override fun fetchOpera1030Info(
        param1030: Opera1030Param,
        function: ((Opera1030Bean) -> Unit)?
    ) =
        ConfigInfoUtil.getConfig1030Info(param1030, function)

    override fun scheduleLocalPush(originData: LocalPushInfoData) =
        LocalPushScheduler.schedule(originData)

    /**
     * While the splash screen is showing, this call only skips the splash and does not share.
     */
    override fun share(shareInfo: ShareInfoBean, shareCallback: ShareCallback?) {
        if (AppStateUtil.isSplashShowing()) {
            SplashHelper.getSplashInstance()?.skip()
        } else {
            ShareUtil.share(shareInfo, shareCallback)
        }
    }

    override fun receiveCoupon(
        optId: String,
        activityId: String,
        type: Int,
        stuckScene: String,
        callback: Function1<Boolean, Unit>?
    ) {
        // Only the activity and operation ids go through ParamUtil.formatParam before being set;
        // type and stuckScene are passed unchanged.
        val api =
            BCommonNetWork.requireInstance().getCouponReceiveApi()
                .setActivityId(ParamUtil.formatParam(activityId))
                .setOptId(ParamUtil.formatParam(optId))
                .setType(type).setStuckScene(stuckScene)
        api.withSuccess { result: HttpResponseModel<OperationCouponBean> ->
            val isSuccess = result.data?.code?.toInt() == 1
            var msg = "领取失败，请稍后重试"
            // The callback fires before the toast, and the toast shows the server message when one
            // is present, else a local default.
            if (isSuccess) {
                callback?.invoke(true)
                msg = result.data?.msg ?: "领取成功"
            } else {
                callback?.invoke(false)
                msg = result.data?.msg ?: "领取失败，请稍后重试"
            }
            ToastUtil.show(msg)
        }.withError { e: RequestException ->
            callback?.invoke(false)
            ToastUtil.show("网络异常，请稍后重试")
        }.start()
    }

    override fun fetchConfig1020Info() {
        ConfigInfoUtil.getConfig1020Info()
    }

    override fun createFreeReadTimeRewardManager(): OperationRecord =
        FreeReadTimeRewardManagerImpl()
}
