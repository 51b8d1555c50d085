/*
 * Declares the welfare service contract: opening the welfare dialog, selecting the home welfare
 * tab, showing a share dialog and checking whether a desktop widget was added. The implementation
 * is looked up once from DzServiceManager.
 */
package com.dz.business.base.welfare

import android.app.Activity
import android.content.Context
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

/**
 * 福利服务
 **/
interface  WelfareService : ServiceTag{

    /**
     * 打开福利弹窗
     */
    fun showWelfareDialog(context: Activity)

    /**
     * 设置首页福利页
     */
    fun setWelfareTab(position:Int)


    /**
     * 显示分享弹窗
     */
    fun showShareDialog(
        activity: Activity,
        title: String,
        indexTitle: String,
        shareUrl: String,
        posterImgUrl: String,
        agree: Int,
        page: Int,
        businessType: Int
    )

    /**
     * 是否已经添加桌面小组件
     */
    fun hasAddedWidget(context: Context):Boolean


    companion object {
        /**
         * Resolved once, when the companion is first initialised; the type is nullable, so callers
         * must handle a missing service.
         */
        internal val instance: WelfareService? = DzServiceManager.instance.getService(WelfareService::class.java)

        /**
         * 获取福利服务实例
         */
        fun getService(): WelfareService? {
            // Returns the cached lookup; a later registration does not replace it.
            return instance
        }
    }
}
