/*
 * Declares the personal-center event channels as an Event2 interface. EventManager builds a single
 * proxy for it, held in the companion, and each method returns an EventSource on which senders
 * post and pages listen for that one event. Callers reach the shared proxy through get().
 */
package com.dz.business.base.personal

import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.event.Event2
import com.dz.foundation.event.EventManager
import com.dz.foundation.event.EventSource

/**
 * 个人中心相关的事件通知
 */
interface PersonalME : Event2 {

    /**
     * 用户信息变更，null 表示拉取失败
     */
    fun userInfoEvent(): EventSource<UserInfo?>

    /**
     * 用户状态变更的原因
     */
    fun changeCauseEvent(): EventSource<ChangeCause>

    /**
     * 登录状态：1 已登录，0 未登录
     */
    fun loginStatusEvent(): EventSource<Int>

    /**
     * 登录页的登录标记
     */
    fun loginFlag(): EventSource<Boolean>

    /**
     * 账户余额刷新
     */
    fun rechargeEvent(): EventSource<Int>

    fun rewardEvent(): EventSource<Int>

    fun badgeEvent(): EventSource<Int>

    fun refreshEvent(): EventSource<Int>

    fun finishFirstEvent(): EventSource<Int>

    fun finishSecondEvent(): EventSource<Int>

    fun logoutEvent(): EventSource<Int>

    /**
     * 个性化推荐开关
     */
    fun personalizeChanged(): EventSource<Boolean>

    /**
     * 自动续订状态
     */
    fun autoRenewalStatusChanged(): EventSource<Boolean>

    /**
     * 阅读偏好变更
     */
    fun surfaceReadingPreferences(): EventSource<Int>

    /**
     * The reason attached to a user-state change posted on changeCauseEvent.
     */
    enum class ChangeCause {
        RECHARGE,
        ACCOUNT_CHANGE
    }

    companion object {
        /**
         * Created once, when the companion initializes, so every call to get() returns this same
         * proxy.
         */
        private val events: PersonalME = EventManager.createProxy(PersonalME::class.java)

        fun get(): PersonalME = events
    }
}
