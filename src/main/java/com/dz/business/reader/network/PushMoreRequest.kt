/*
 * Builds the request from ReaderApi2.getPushMore() for path 1315, and reads PushMoreBean back. It
 * sends bookId and the device's current notification permission state.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.PushMoreBean
import com.dz.foundation.base.meta.param
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NotificationUtils

class PushMoreRequest : BaseDataRequest<HttpResponseModel<PushMoreBean>>() {
    /**
     * 1315
     * 参数说明：
     * bookId:书籍id
     * push:是否开启通知（1 开启，2 未开启）
     */
    fun setPushParams(bookId: String): PushMoreRequest {
        param("bookId", bookId)
        // The push value is read at the moment setPushParams runs, so a request built before the
        // user enables notifications still sends 2.
        param("push", if (NotificationUtils.areNotificationsEnabled(AppModule.application)) {
            1
        } else {
            2
        })
        return this
    }
}
