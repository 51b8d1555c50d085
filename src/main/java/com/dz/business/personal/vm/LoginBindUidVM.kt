/*
 * Runs the confirm step that binds the chosen account: loadIntent copies confirmInfo, userId and
 * exchangeUserInfoVos from the route intent, and bindUid sends confirmInfo, userId and a type to
 * the user-center request. Both results go to LoginBaseVM's shared login handlers with code 51.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.data.ExchangeUserInfoVos
import com.dz.business.base.personal.intent.LoginBindIntent
import com.dz.business.personal.data.LoginResponseBean
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException

class LoginBindUidVM : LoginBaseVM<LoginBindIntent>() {

    var confirmInfo: String = ""
    var userId: Int = 0
    var exchangeUserInfoVos: List<ExchangeUserInfoVos>? = null

    /**
     * Returns false and leaves the fields unchanged when there is no intent, when confirmInfo or
     * the list is null or empty, or when userId is zero or negative. bindUid relies on this having
     * returned true.
     */
    fun loadIntent(): Boolean {
        routeIntent?.let {
            if (it.confirmInfo.isNullOrEmpty() || it.exchangeUserInfoVos.isNullOrEmpty() || it.userId <= 0) {
                return false
            }
            confirmInfo = it.confirmInfo!!
            userId = it.userId
            exchangeUserInfoVos = it.exchangeUserInfoVos
            return true
        }
        return false
    }

    fun bindUid(type: Int) {
        PersonalApi.get()
            .getUserCenter()
            .setConfirmInfo(confirmInfo, userId, type)
            .onResult { handleBindResponse(it) }
            .onError { handleBindError(it) }
            .execute()
    }

    private fun handleBindError(it: RequestException) {
        handleLoginFailure(51, it)
    }

    private fun handleBindResponse(it: HttpResponseModel<LoginResponseBean>) {
        // apply returns its receiver, so userInfoVo is flagged only when loginUserInfo is null,
        // and nothing is flagged when data is null.
        it.data?.loginUserInfo?.apply {
            isUserAccountChanged = true
        } ?: it.data?.userInfoVo?.apply {
            isUserAccountChanged = true
        }
        handleLoginResponse(51, it)
    }
}
