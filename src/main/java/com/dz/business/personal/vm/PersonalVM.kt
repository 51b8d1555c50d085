/*
 * Loads the personal page's user info and spreads it into observable state and shared stores.
 * requestUserInfo sends the request and routes the result to the companion handlers. On success
 * the config and user fields go to BaseConfigUtils and PersonalSettingsStore, the LiveData fields
 * are set and a user info event is posted. On failure the cached amount and award are reset to -1
 * and a null event is posted. reload runs the same request with getLoginConfig set, which leaves
 * pushConfigOperation unchanged, and it also asks LoginConfigLoader to load.
 */
package com.dz.business.personal.vm

import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.R
import com.dz.business.personal.data.PersonalSettingsStore
import com.dz.business.personal.data.PersonalUserInfoBean
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil

class PersonalVM : PageVM<RouteIntent>() {

    val loading = CommLiveData<Boolean>()
    val loadSuccess = CommLiveData<Boolean>()
    val freeRead = CommLiveData<Boolean>()
    val readRecords = CommLiveData<List<UserReadRecordVo?>?>()
    val lotteryAward = CommLiveData<VipLotteryAward?>()

    val pushConfigOperation = CommLiveData<OperationBean?>()

    val failPopOperation = CommLiveData<OperationBean?>()
    val readTime = CommLiveData<Pair<Long, Long>>()
    /**
     * pushSwitch and cancelText are copied only from a successful response that has data, so they
     * stay null until one arrives.
     */
    var pushSwitch: Int? = null
        private set
    var cancelText: String? = null
        private set

    companion object {
        private fun onUserInfoResponse(
            vm: PersonalVM,
            getLoginConfig: Boolean,
            it: HttpResponseModel<PersonalUserInfoBean>
        ) {
            // When the response carries no data the whole block is skipped, so loading,
            // loadSuccess and the user info event are all left untouched.
            it.data?.apply {
                configVo?.let {
                    BaseConfigUtils.applyConfigInfo(it)
                }
                userInfoVo?.let {  userInfo ->
                    PersonalSettingsStore.run {
                        // Only a subscribe value of 1 turns auto purchase on; null or any other
                        // value turns it off.
                        autoPurchase = userInfo.subscribe?.toInt() == 1
                        subscriptionDate = userInfo.auWatchDesc.orEmpty()
                        subPlace = userInfo.subPlace ?: 0
                    }
                    BaseConfigUtils.saveUserInfo(userInfo)
                }
                // A missing svipShow is stored as 1.
                PersonalSettingsStore.vipShowStatus = svipShow ?: 1

                vm.loading.setValue(false)
                // A reload with getLoginConfig true leaves the push config operation as it was.
                if (!getLoginConfig) {
                    vm.pushConfigOperation.setValue(pushConfOpera)
                }
                vm.failPopOperation.setValue(failPopOpera)
                PersonalME.get().userInfoEvent().postEvent(userInfoVo)
                vm.loadSuccess.setValue(true)
                vm.freeRead.setValue(freeReadTime?.toInt() == 1)
                // Any freeReadTime other than 1, including null, hides the common page helper as
                // well as setting freeRead to false.
                if (freeReadTime?.toInt() != 1) {
                    BCommonService.service?.apply {
                        getPageHelper().setVisible(false)
                    }
                }
                vm.updateReadRecords(this)
                vm.updateLotteryAward(this)
                vm.updateReadTime(this)
                vm.cancelText = cancelText
                vm.pushSwitch = pushSwitch
            }
        }

        private fun onUserInfoError(
            needLoading: Boolean,
            vm: PersonalVM,
            it: RequestException
        ) {
            // Amount and award are overwritten with -1 and subscribers get a null user info,
            // whatever the value of needLoading.
            val store = AppDataKv
            store.amount = -1
            store.award = -1
            PersonalME.get().userInfoEvent().postEvent(null)
            // Only callers that asked for loading get the loading flag cleared and the network
            // error toast.
            if (needLoading) {
                vm.loading.setValue(false)
                ToastUtil.showResource(R.string.personal_network_error)
            }
        }
    }

    fun updateReadRecords(data: PersonalUserInfoBean) {
        readRecords.setValue(data.userReadRecordVos)
    }

    fun reload() {
        requestUserInfo(getLoginConfig = true)
        //缓存本次拉取登录配置数据
        LoginConfigLoader.loadLoginConfig(null, null)
    }

    /**
     * needLoading matters only on the error path, since success always sets loading to false;
     * getLoginConfig decides whether pushConfigOperation is updated.
     */
    fun requestUserInfo(needLoading: Boolean = false, getLoginConfig: Boolean = false) {
        PersonalApi.get().getUserInfo()
            .onResponse { onUserInfoResponse(this, getLoginConfig, it) }
            .onError { onUserInfoError(needLoading, this, it) }
            .execute()
    }

    fun updateLotteryAward(res: PersonalUserInfoBean) {
        lotteryAward.setValue(res.deDra)
    }

    /**
     * Null read times become 0 through longOrZero, and the pair holds today's seconds first and
     * the current month's seconds second.
     */
    fun updateReadTime(data: PersonalUserInfoBean) {
        readTime.setValue(
            Pair(
                NullSafeUtil.longOrZero(data.todayReadTimeSeconds),
                NullSafeUtil.longOrZero(data.currentMonthReadTimeSeconds)
            )
        )
    }
}
