/*
 * Declares the personal-area network calls as an interface that `NetworkManager.createApi` turns
 * into an implementation. Each method returns a request object to be configured and sent by the
 * caller. Every method but one carries an `HttpGet` code string, and the interface also inherits
 * `RequestLifecycle`. The companion builds the implementation once and hands the same instance to
 * every caller.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.RuleRequest
import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet
import com.dz.foundation.network.annotation.HttpPost

interface PersonalApi : RequestLifecycle {
    @HttpGet("1522")
    fun getRechargeTasks(): RuleRequest

    @HttpGet("1004")
    fun getPersonalPage(): UpdatePreferenceRequest

    @HttpGet("1531")
    fun getMessages(): MessageStatusRequest

    @HttpGet("1532")
    fun getAdConfig(): MessageStatusUpdateRequest

    @HttpGet("1014")
    fun getReadingStats(): CouponRequest

    @HttpGet("1010")
    fun getReadingRecords(): KdObtainRecordsRequest

    @HttpGet("1009")
    fun getVipInfo(): RechargeRecordsRequest

    @HttpGet("1013")
    fun getUserInfo(): PersonalUserInfoRequest

    @HttpGet("1022")
    fun getGifts(): AutoRenewalInfoRequest

    @HttpGet("1007")
    fun getUserVip(): VerCodeRequest

    @HttpGet("1012")
    fun getCoinRecords(): BalanceRequest

    @HttpGet("1011")
    fun kdConsumeRecords(): KdConsumeRecordsRequest

    @HttpGet("1005")
    fun getBookRecords(): LoginConfigRequest

    @HttpGet("1017")
    fun getOrderStatus(): AutoRenewalRequest

    @HttpGet("1016")
    fun feedback(): FeedbackBean2

    /**
     * The only method marked `HttpPost`, and the annotation has no code string, unlike all the
     * `HttpGet` entries.
     */
    @HttpPost
    fun getCommonConfig(): UploadImgRequest

    @HttpGet("1008")
    fun logout(): LogoutStatusRequest

    @HttpGet("1003")
    fun getUserCenter(): LoginConfirmRequest

    @HttpGet("1113")
    fun getPayRecords(): OperateAutoOrderRequest

    @HttpGet("1114")
    fun getPayOrders(): AutoOrderRequest

    @HttpGet("1018")
    fun getSettings(): ExitLoginRequest

    @HttpGet("1521")
    fun getTaskCenter(): ActivityRequest

    @HttpGet("1704")
    fun getBanners(): FreeReadRequest

    @HttpGet("1002")
    fun login(): LoginRequest

    companion object {
        /**
         * Kotlin's default `lazy` is synchronized, so `createApi` runs once, on first access, even
         * when several threads ask for the API at the same time.
         */
        private val lazyApi = lazy {
            NetworkManager.createApi(PersonalApi::class.java)
        }

        /**
         * Just delegates to `getApi`, so both accessors return the same cached instance.
         */
        fun get(): PersonalApi {
            return getApi()
        }

        fun getApi(): PersonalApi {
            return lazyApi.value
        }
    }
}
