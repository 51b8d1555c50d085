/*
 * Maps route keys to typed intent factories for the common dialogs, so a caller can ask for a
 * dialog without depending on the code that shows it. The companion object holds every route key
 * as a string constant and builds one router from this interface through Router, which get() hands
 * out. Each method carries a @Route key and returns the intent type for its dialog. Most of them
 * share OperationIntent, so the key, not the return type, tells the dialogs apart.
 */
package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.bcommon.intent.PolicyTipsDialogIntent
import com.dz.business.base.bcommon.intent.ShareIntent
import com.dz.business.base.bcommon.intent.WidgetPermissionDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

/**
 * The methods here have no bodies; calls go to the object that createModuleRouter builds from this
 * interface.
 */
interface BCommonMR : IModuleRouter {
    companion object {
        const val READ_EXIT_BOOK_REC = "read_exit_book_rec"
        const val POLICY_TIPS = "policy_tips_dialog"
        const val WIDGET_PERMISSION = "widget_permission"
        const val SHARE_DIALOG = "share_dialog"
        const val OPERATION_FUTURE_IAA_DIALOG = "operation_future_iaa_dialog"
        const val OPERATION_AD_FREE_TIME = "operation_ad_free_time"
        const val OPERATION_BOOK_DIALOG = "operation_book_dialog"
        const val OPERATION_DIALOG = "operation_dialog"
        /**
         * Unlike the other keys, this one mixes upper and lower case, so any code that matches it
         * as a string needs this exact spelling.
         */
        const val OPERATION_PUSH_PERMISSION_GUIDE_DIALOG = "operation_push_Permission_Guide_dialog"
        const val OPERATION_GEAR_PRICE_DIALOG = "operation_gear_price_dialog"
        const val OPERATION_COUPON_DIALOG = "operation_coupon_dialog"
        const val OPERATION_RECHARGE_VIP_DIALOG = "operation_recharge_vip_dialog"
        const val OPERATION_RECHARGE_SINGLE_GEAR_DIALOG = "operation_recharge_single_gear_dialog"
        const val OPERATION_RECHARGE_SINGLE_GEAR_DIALOG2 = "operation_recharge_single_gear_dialog2"
        const val OPERATION_AGAIN_AD_REWARD_DIALOG = "operation_again_ad_reward_dialog"
        const val OPERATION_HIGHLIGHTS_PREVIEW = "operation_highlights_preview"

        //跳转登录
        const val GOTO_LOGIN_DIALOG: String = "goto_login_dialog"

        /**
         * Built once, when the companion object is first used, so every caller of get() works with
         * the same router object.
         */
        val router: BCommonMR = Router.getInstance().createModuleRouter(BCommonMR::class.java)

        fun get(): BCommonMR = router
    }

    /**
     *  退出阅读器 推荐书籍
     */
    @Route(READ_EXIT_BOOK_REC)
    fun operationReadExitBookRecDialog(): OperationIntent

    /**
     * 书籍推荐
     **/
    @Route(OPERATION_BOOK_DIALOG)
    fun operationBookDialog(): OperationIntent

    /**
     * 挡位价格弹窗
     */
    @Route(OPERATION_GEAR_PRICE_DIALOG)
    fun operationGearPriceDialog(): OperationIntent

    /**
     * 优惠券弹窗
     */
    @Route(OPERATION_COUPON_DIALOG)
    fun operationCouponDialog(): OperationIntent

    /**
     * 单项挡位
     */
    @Route(OPERATION_RECHARGE_SINGLE_GEAR_DIALOG)
    fun operationRechargeSingleGearDialog(): OperationIntent

    /**
     * 单项挡位2
     */
    @Route(OPERATION_RECHARGE_SINGLE_GEAR_DIALOG2)
    fun operationRechargeSingleGearDialog2(): OperationIntent

    /**
     * vip充值弹窗
     */
    @Route(OPERATION_RECHARGE_VIP_DIALOG)
    fun operationRechargeVipDialog(): OperationIntent

    /**
     * 广告免费时长弹窗
     */
    @Route(OPERATION_AD_FREE_TIME)
    fun operationAdFreeTimeDialog(): OperationIntent

    /**
     * operation 运营弹窗
     **/
    @Route(OPERATION_DIALOG)
    fun operationDialog(): OperationIntent


    /**
     * 推送权限引导运营弹窗
     **/
    @Route(OPERATION_PUSH_PERMISSION_GUIDE_DIALOG)
    fun pushPermissionGuide(): OperationIntent

    /**
     * future IAA 运营弹窗
     **/
    @Route(OPERATION_FUTURE_IAA_DIALOG)
    fun operationFutureIaaDialog(): OperationIntent

    /**
     * 分享弹窗
     **/
    @Route(SHARE_DIALOG)
    fun shareDialog(): ShareIntent


    /**
     * policyTips 政策提示
     **/
    @Route(POLICY_TIPS)
    fun policyTips(): PolicyTipsDialogIntent

    /**
     * widgetPermission
     **/
    @Route(WIDGET_PERMISSION)
    fun widgetPermission(): WidgetPermissionDialogIntent

    /**
     * 看完广告，再来一次 奖励弹窗
     */
    @Route(OPERATION_AGAIN_AD_REWARD_DIALOG)
    fun operationAgainAdRewardDialog(): OperationIntent

    /**
     * Route for the highlights preview dialog; it returns the shared OperationIntent type, so only
     * this key sets it apart from the other operation dialogs.
     */
    @Route(OPERATION_HIGHLIGHTS_PREVIEW)
    fun operationHighLightsPreviewDialog(): OperationIntent

    /**
     * The login prompt goes through the same OperationIntent type as the operation dialogs rather
     * than through a login-specific intent.
     */
    @Route(GOTO_LOGIN_DIALOG)
    fun gotoLoginDialog(): OperationIntent
}
