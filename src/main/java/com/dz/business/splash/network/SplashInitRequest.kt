package com.dz.business.splash.network

import com.dz.business.base.api.AppConfigService
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.OaidUtil
import com.dz.foundation.base.meta.addIntParam
import com.dz.foundation.base.meta.addLongParam
import com.dz.foundation.base.meta.addParam

/**
 * 1001-初始化
 */
class SplashInitRequest : BaseDataRequest<HttpResponseModel<InitBean>>() {

    fun addCommonParams(): SplashInitRequest = apply {
        addParam("oaid", OaidUtil.getOaid())
        addParam("userAgent", BaseConfigUtils.getUserAgent())
        addParam("upgradeUserId", getUpgradeUserId())
        // bookId and chapterId are sent only when resolved; a null tag leaves the param out.
        val bookId = OCPCManager.resolveTag()
        if (bookId != null) {
            addParam("bookId", bookId)
        }
        val chapterId = OCPCManager.resolveFallbackTag()
        if (chapterId != null) {
            addParam("chapterId", chapterId)
        }
        addIntParam("requestType", 1)
        addIntParam("ocpcSeconds", 0)
        val sex = AppDataKv.personReadPref
        // Zero or less means no reading preference, so sex is omitted.
        if (sex > 0) {
            addIntParam("sex", sex)
        }

        val deeplink = OCPCManager.sourceTag
        if (!deeplink.isNullOrEmpty()) {
            addParam("deeplink", deeplink)
        }

        addParam("lastLeftPage", AppDataKv.lastLeavePage)
        val lastLeaveTime = AppDataKv.lastLeaveTime
        if (lastLeaveTime > 0) {
            addLongParam("leftTimeStamp", lastLeaveTime)
        }
        // With no config service, or when isNewUser() gives null, the block returns here: anid is not
        // sent, but the params added above stay.
        val anid = AppConfigService.get()?.isNewUser() ?: return@apply
        addParam("anid", anid)
    }

    fun getUpgradeUserId(): String {
        // The stored OVUserId is sent only while isOVUpdate is set and it has not been synced yet;
        // otherwise the value is empty.
        return if (AppDataKv.isOVUpdate && !AppDataKv.hasSyncOVUserId) {
            AppDataKv.OVUserId
        } else {
            ""
        }
    }
}
