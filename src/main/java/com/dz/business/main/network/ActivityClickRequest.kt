/*
 * Puts the activity-click query parameters into the request's metadata through MetaUtil, then
 * returns the same request so the call can be chained after MainApi.activityClick().
 */
package com.dz.business.main.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.main.data.ActivityClickBean
import com.dz.foundation.base.meta.MetaUtil

class ActivityClickRequest: BaseDataRequest<HttpResponseModel<ActivityClickBean?>>() {

    /**
     * 设置请求参数。
     * @param operateId 操作标识，可为空。
     * @param activityId 活动标识，可为空或空字符串。
     * @param type 类型标识，必传。
     * @return ActivityClickRequest 返回请求对象自身，以便链式调用。
     */
    fun withParams(operateId: String?, activityId: String?, type: Int): ActivityClickRequest {
        // 如果操作标识不为null，则设置到请求元数据中
        operateId?.let {
            MetaUtil.put(this, "operateId", it)
        }
        // 如果活动标识不为null或空字符串，则设置到请求元数据中
        if (!activityId.isNullOrEmpty()) {
            // For example, operateId null, activityId "" and type 2 put only type; type is put on
            // every call, whatever the other two are.
            MetaUtil.put(this, "activityId", activityId)
        }
        // 设置类型标识
        MetaUtil.put(this, "type", type)
        // 返回请求对象自身
        return this
    }
}
