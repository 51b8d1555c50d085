/*
 * Turns the route intent's JSON payload into a BatchUnlockAct with Gson, logging the input and
 * reporting parse failures through the user service.
 */
package com.dz.business.reader.vm

import com.dz.business.base.api.UserService
import com.dz.business.base.reader.intent.BatchUnlockIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.foundation.base.utils.LogUtil
import com.google.gson.Gson

class BatchUnlockVM : PageVM<BatchUnlockIntent>() {

    /**
     * Returns null both when the intent or its JSON is absent and when parsing throws.
     */
    fun parseUnlockAct(): BatchUnlockAct? {
        return routeIntent?.jsonData?.let { jsonData ->
            try {
                LogUtil.d("Json2ObjUtil", "jsonParam = $jsonData")
                Gson().fromJson(jsonData, BatchUnlockAct::class.java)
            } catch (e: Exception) {
                LogUtil.d("Json2ObjUtil", "toObjException = $e")
                UserService.get()?.reportError(e, jsonData)
                null
            }
        }
    }
}
