/*
 * Declares the personal-area request factory, which is built once lazily through ServiceFactory
 * and reached through getSharedInstance or instance. Each method returns a request object whose
 * path code comes from its RequestPath annotation. Callers such as ExitLoginUtil and LoginModeVM
 * attach handlers to that object and then call doRequest.
 */
package com.dz.business.personal.network

import com.dz.foundation.network.NetworkService
import com.dz.foundation.network.ServiceFactory
import com.dz.foundation.network.annotation.RequestPath
import com.dz.foundation.network.annotation.UnnumberedRequest

interface PersonalNetwork : NetworkService {
    companion object {
        /** 取得实例。 */
        fun getSharedInstance(): PersonalNetwork {
            return instance
        }

        /**
         * Created on first access and reused afterwards, so getSharedInstance and instance hand
         * out the same object.
         */
        val instance: PersonalNetwork by lazy {
            ServiceFactory.instance.create(PersonalNetwork::class.java)
        }
    }

    /**
     * This is the only method here with no RequestPath code; it is marked UnnumberedRequest
     * instead.
     */
    @UnnumberedRequest
    fun fetchCommonConfig(): CommonConfigRequest

    /**
     * 登陆
     */
    @RequestPath("1002")
    fun login(): LoginRequest

    @RequestPath("1003")
    fun fetchAccountInfo(): AccountInfoRequest

    @RequestPath("1004")
    fun fetchUserProfile(): UserProfileRequest

    /**
     * 登陆配置
     */
    @RequestPath("1005")
    fun fetchLoginModes(): LoginModesRequest

    @RequestPath("1007")
    fun fetchMineMenus(): MineMenusRequest

    /**
     * 退出登录
     */
    @RequestPath("1008")
    fun logout(): LogoutRequest

    @RequestPath("1009")
    fun fetchVipCenter(): VipCenterRequest

    @RequestPath("1010")
    fun fetchPrivacyConfig(): PrivacyConfigRequest

    /**
     * 消费记录
     */
    @RequestPath("1011")
    fun kdConsumeRecords(): ConsumeRecordsRequest

    @RequestPath("1012")
    fun fetchMyRecords(): MyRecordsRequest

    /**
     * 获取用户信息
     */
    @RequestPath("1013")
    fun getUserInfo(): UserInfoRequest

    @RequestPath("1014")
    fun fetchUserSettings(): UserSettingsRequest


    /**
     * 反馈
     */
    @RequestPath("1016")
    fun feedback(): FeedbackRequest

    @RequestPath("1017")
    fun fetchHelpCenter(): HelpCenterRequest

    /**
     * ExitLoginUtil.doExitLogin uses this method to exit login, and its response data is an
     * ExitLoginBean carrying config and user info.
     */
    @RequestPath("1018")
    fun fetchSettings(): ExitLoginRequest


    @RequestPath("1022")
    fun fetchAboutInfo(): AboutInfoRequest

    @RequestPath("1521")
    fun fetchBenefits(): BenefitsRequest

    /**
     * Its request type comes from the base network package, not from this one.
     */
    @RequestPath("1522")
    fun fetchAccountBalance(): com.dz.business.base.network.AccountBalanceRequest

    @RequestPath("1114")
    fun fetchReadHistory(): ReadHistoryRequest

    @RequestPath("1113")
    fun fetchFollowList(): FollowListRequest

    @RequestPath("1704")
    fun fetchAdConfig(): AdConfigRequest
}
