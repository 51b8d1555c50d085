/*
 * Runs the sign-in request and builds the sign-in list cells. signIn uses a flag to block
 * overlapping requests and reports the action with the day as its type. On success it shows a
 * reward dialog only when WelfareActivity is the top activity, and it always posts the day on the
 * coin-count event. The dialog's callback opens the guided-share page through openGuideShare when
 * the response carries share info. On failure a network-error toast is shown.
 */
package com.dz.business.welfare.vm

import android.content.Context
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.vm.ComponentVM
import com.dz.business.base.welfare.WelfareEvents
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.welfare.R
import com.dz.business.welfare.data.SignItem
import com.dz.business.welfare.network.WelfareApi
import com.dz.business.welfare.ui.component.WelfareSignInItemComp
import com.dz.business.welfare.ui.page.WelfareActivity
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.withCallback
import com.dz.platform.common.toast.ToastUtil

/**
 * <p>福利签到ViewModel</p>
 *
 */
class WelfareSignInVM : ComponentVM() {

    /** 是否正在请求签到 */
    private var isRequesting = false

    /**
     * 执行签到操作
     *
     * @param context 上下文
     * @param day 签到天数索引
     */
    fun signIn(context: Context, day: Int) {
        // A repeated tap while a request is in flight is dropped. Both the result branch and the
        // error branch reset the flag; if either did not, sign-in would stay blocked.
        if (isRequesting) return
        isRequesting = true
        WelfareApi.getApi().reportAction().setActionType(day).onResult {
            // 签到成功后处理结果
            isRequesting = false
            val activity = ActivityTracker.getTopActivity()
            if (activity is WelfareActivity) {
                val dialogIntent = WelfareMR.get().receiveSuccess().apply {
                    // A missing award is passed to the dialog as 0.
                    award = it.data?.award ?: 0
                    from = 1
                }
                dialogIntent.withCallback {
                    it.data?.shareInfos?.let { info -> openGuideShare(info) }
                }.start()
            }
            // The event is posted even when no dialog was shown, for example when another activity
            // is on top.
            WelfareEvents.getEvents().observeCoinCount().postEvent(day)
        }.onError {
            // 签到失败处理
            isRequesting = false
            val netErr = context.resources.getString(R.string.welfare_network_error)
            ToastUtil.showIfNotEmpty(netErr)
        }.execute()
    }

    /**
     * 构建签到列表项
     *
     * @param signData 签到数据列表
     * @return 列表单元格列表
     */
    fun buildSignItems(signData: List<SignItem>?): List<RecyclerCell<*>> {
        val dataList = mutableListOf<RecyclerCell<*>>()
        // A null list yields an empty result; otherwise there is one cell per entry, in order.
        signData?.forEachIndexed { index, item ->
            dataList.add(
                RecyclerCell<SignItem>().apply {
                    cellViewClass = WelfareSignInItemComp::class.java
                    data = item
                }
            )
        }
        return dataList
    }

    /**
     * 打开引导分享页面
     *
     * @param shareInfoBean 分享信息
     */
    fun openGuideShare(shareInfoBean: ShareInfoBean) {
        WelfareMR.get().guideShare().apply {
            this.shareInfoBean = shareInfoBean
        }.start()
    }
}
