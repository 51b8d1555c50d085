/*
 * Runs the account-deletion notice page. Creating the VM loads the deletion rule, and a loaded
 * rule starts a 30-second countdown. The confirm button is enabled only when the rule is present,
 * the agreement box is checked and the countdown has finished. logout then asks the server to
 * delete the account and clears the stored token, user id and phone on success. stateLiveData
 * reports progress: 1 loading rule, 2 rule failed, 3 rule loaded, 4 logging out, 5 deleted, 6
 * deletion failed.
 */
package com.dz.business.personal.vm

import android.os.CountDownTimer
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.LogoutStatus
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent

class LogoutNoticeVM : PageVM<RouteIntent>() {

    //错误提示语
    var errorMessage: String? = null

    //注销验证状态
    val stateLiveData = CommLiveData<Int?>()

    //注销按钮是否可用
    val confirmEnabledLiveData = CommLiveData<Boolean?>()

    //注销按钮文本
    val buttonTextLiveData = CommLiveData<String?>()

    //注销协议是否勾选
    val checkedLiveData = CommLiveData<Boolean?>()

    //注销协议
    val ruleLiveData = CommLiveData<RuleBean?>()

    //定时器是否消耗完成
    var countdownFinished = false

    /**
     * Both flags start false, so toggleChecked can negate checkedLiveData's value and the button
     * starts out disabled.
     */
    init {
        checkedLiveData.value = false
        confirmEnabledLiveData.value = false
        loadRule()
    }

    fun cancelCountDown() {
        countDownTimer.cancel()
    }

    fun loadRule() {
        PersonalApi.get()
            .getRechargeTasks()
            .withTypeAndUserInfo(2, 1)
            .onFinish { showRuleLoading() }
            .onResult { handleRuleResponse(it) }
            .onError { handleRuleError(it) }
            .execute()
    }

    /**
     * Recomputes enablement the same way the timer's onFinish does. Ticking the box before the
     * countdown ends leaves the button disabled until the countdown finishes.
     */
    fun toggleChecked() {
        checkedLiveData.value = checkedLiveData.value!!.not()
        confirmEnabledLiveData.value =
            checkedLiveData.value == true && countdownFinished && ruleLiveData.value != null
    }

    fun logout() {
        PersonalApi.get()
            .logout()
            .onFinish { showLogoutLoading() }
            .onResult { handleLogoutResponse(it) }
            .onError { handleLogoutError(it) }
            .execute()
    }

    private fun handleRuleError(it: RequestException) {
        stateLiveData.value = 2
        confirmEnabledLiveData.value = false
        statusComponent.withError(it).dispatch()
        countDownTimer.cancel()
    }

    private fun showRuleLoading() {
        stateLiveData.value = 1
        statusComponent.asLoading().dispatch()
    }

    private fun handleRuleResponse(it: HttpResponseModel<RuleBean>) {
        stateLiveData.value = 3
        ruleLiveData.value = it.data
        countDownTimer.start()
        statusComponent.asHidden().dispatch()
    }

    /**
     * A status of 1 means the account was deleted. Any other value records the server's message
     * and sets state 6. Missing data or a missing status leaves stateLiveData unchanged.
     */
    private fun handleLogoutResponse(it: HttpResponseModel<LogoutStatus>) {
        statusComponent.asHidden().dispatch()
        it.data?.status?.toInt()?.let { status ->
            stateLiveData.value = if (status == 1) {
                //注销成功: the deleted account's token, id and phone leave the device, whose next
                // request names the visitor the server gave it.
                AppDataKv.token = ""
                AppDataKv.userId = ""
                AppDataKv.phone = ""
                PersonalME.get().loginStatusEvent().postEvent(1)
                5
            } else {
                //注销失败
                errorMessage = it.msg
                6
            }
        }
    }

    private fun handleLogoutError(it: RequestException) {
        statusComponent.asHidden().dispatch()
        errorMessage = "网络异常"
        stateLiveData.value = 6
    }

    private fun showLogoutLoading() {
        stateLiveData.value = 4
        statusComponent.asLoading().dispatch()
    }

    private val countDownTimer = object : CountDownTimer(30_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds up: 29_400 ms left shows 30s, and the last tick before finishing shows at
            // least 1s.
            buttonTextLiveData.value = "注销账号 ${millisUntilFinished / 1000 + 1}s"
        }

        // Sets countdownFinished so that a later toggleChecked sees it. The button is enabled here
        // only if the box is already ticked and the rule has loaded.
        override fun onFinish() {
            countdownFinished = true
            buttonTextLiveData.value = "注销账号"
            confirmEnabledLiveData.value =
                ruleLiveData.value != null && checkedLiveData.value == true
        }

    }

    companion object
}
