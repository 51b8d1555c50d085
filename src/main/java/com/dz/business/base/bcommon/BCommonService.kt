/*
 * Declares the common business service: running tasks with a boolean result callback, building
 * operation views and data-driven views, sharing, refreshing marketing, pulling the 1030 data, and
 * scheduling local pushes. Callers reach an implementation only through the companion's service
 * property, which is looked up from DzServiceManager. Its type is nullable, so every caller has to
 * handle the case where no implementation is available.
 */
package com.dz.business.base.bcommon

import android.content.Context
import android.view.View
import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.ShareExtrasBuilder
import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.bean.LocalPushInfoData
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

/**
 * 通用服务代理
 **/
interface BCommonService : ServiceTag {

    companion object {
        /**
         * The lookup runs once, when the companion object is first initialized, and the result is
         * kept in a val. A service registered after that first access is never picked up here.
         */
        val service: BCommonService? = DzServiceManager.getService(BCommonService::class.java)
    }

    /**
     * 执行任务
     *
     * @param taskKey 任务标识
     * @param internalKey 任务标识v2
     * @param taskType 任务类型
     * @param requestCode 请求码
     * @param callback 回调
     */
    fun runTask(
        taskKey: String,
        internalKey: String,
        taskType: Int,
        requestCode: String,
        callback: (Boolean) -> Unit
    )

    /**
     * 创建运营位 View
     */
    fun createOperationView(context: Context, operation: OperationBean): View

    /**
     * 根据数据创建 View
     */
    fun createView(context: Context, data: Any?): View

    /**
     * 处理分享事件
     */
    fun share(shareInfoBean: ShareInfoBean, shareListener: ShareListener2? = null)

    /**
     * Nullable, so callers must handle the case where no operation is current.
     */
    fun getCurrentOperation(): OperationBean?

    /**
     * 刷新营销信息
     */
    fun refreshMarketing()

    fun getPushHelper(): OperationListener

    /** 主动拉取1030接口 */
    fun loadOpera1030(builder:ShareExtrasBuilder, success: (Opera1030Bean) -> Unit)

    fun getPageHelper(): OperationHost


    /**
     * 调度推送
     *
     * @param scheduleBean 调度bean
     */
    fun schedulePush(scheduleBean:LocalPushInfoData)
}
