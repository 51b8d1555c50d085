/*
 * Implements BCommonService, mostly by delegating. Views come from two components bound to the
 * given data, helper objects are created fresh on each call, operation config and local pushes go
 * to OperationConfigHelper and LocalPushManager, and sharing goes to ShareUtil. runTask is the
 * only method with its own logic: it sends a coupon request and reports the outcome both to its
 * listener and through a toast.
 */
package com.dz.business.bcommon

import android.content.Context
import android.view.View
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.OperationHost
import com.dz.business.base.bcommon.OperationListener
import com.dz.business.base.bcommon.ShareListener2
import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.ShareExtrasBuilder
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.bean.LocalPushInfoData
import com.dz.business.base.splash.SplashService
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.bcommon.network.ApiService
import com.dz.business.bcommon.ui.OpenPushPermissionComp
import com.dz.business.bcommon.ui.OperationAdTimePendantComp
import com.dz.business.bcommon.utils.LocalPushManager
import com.dz.business.bcommon.utils.OperationConfigHelper
import com.dz.business.bcommon.utils.OperationRewardController
import com.dz.business.bcommon.utils.RewardAdManager
import com.dz.business.bcommon.utils.ShareUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.platform.common.toast.ToastUtil

class BCommonServiceImpl : BCommonService {

    /**
     * The pendant is created and bound at once; data may be null.
     */
    override fun createView(context: Context, data: Any?): View {
        return OperationAdTimePendantComp(context).apply { bindData(data) }
    }

    /**
     * A new controller is created on every call rather than reused.
     */
    override fun getPageHelper(): OperationHost {
        return OperationRewardController()
    }

    override fun getPushHelper(): OperationListener {
        return RewardAdManager()
    }

    /**
     * Returns whichever login guide operation OperationConfigHelper currently holds; this may be
     * null.
     */
    override fun getCurrentOperation(): OperationBean? {
        return OperationConfigHelper.loginGuideOperation
    }

    override fun loadOpera1030(
        param1030: ShareExtrasBuilder,
        function: (Opera1030Bean) -> Unit
    ) {
        // The callback is passed straight through; this method adds no handling of its own.
        OperationConfigHelper.requestOperation1030(param1030, function)
    }

    override fun refreshMarketing() {
        OperationConfigHelper.requestConfig()
    }

    override fun schedulePush(originData: LocalPushInfoData) {
        LocalPushManager.sendLocalPush(originData)
    }

    override fun runTask(
        optId: String,
        activityId: String,
        source: Int,
        stuckScene: String,
        listener: (Boolean) -> Unit
    ) {
        // Ids pass through NullSafeUtil.nullToEmpty, source becomes the stuck id, and stuckScene
        // is sent unchanged.
        ApiService.getService().couponRequest()
            .withActivityId(NullSafeUtil.nullToEmpty(activityId))
            .withOperateId(NullSafeUtil.nullToEmpty(optId)).withStuckId(source)
            .withStuckScene(stuckScene)
            .onResult {
                // Only data with code exactly 1 counts as success; null data or any other code
                // reports false. For example, code 0 with a null msg calls listener(false) and
                // toasts the default failure text. The listener runs before the toast, because it
                // is invoked inside the branch that computes the message.
                val data = it.data
                ToastUtil.showIfNotEmpty(
                    if (data?.code != null && data.code == 1) {
                        listener?.invoke(true)
                        it.data?.msg ?: "领取成功"
                    } else {
                        listener?.invoke(false)
                        it.data?.msg ?: "领取失败，请稍后重试"
                    }
                )
            }
            .onError {
                // Any request error reports false and shows a fixed network-error toast.
                listener?.invoke(false)
                ToastUtil.showIfNotEmpty("网络异常，请稍后重试")
            }
            .execute()
    }

    override fun share(shareInfo: ShareInfoBean, listener: ShareListener2?) {
        // On first launch nothing is shared: the splash is preloaded instead and the listener is
        // never called.
        if (BaseConfigUtils.isFirstLaunch()) {
            SplashService.get()?.preloadSplash()
        } else {
            ShareUtil.shareByInfo(shareInfo, listener)
        }
    }

    /**
     * Builds the push-permission component bound to the given operation.
     */
    override fun createOperationView(context: Context, operationBean: OperationBean): View {
        return OpenPushPermissionComp(context).apply { bindData(operationBean) }
    }

}
