/*
 * Builds the request for one operate id, with the response parsed as Response1527.
 */
package com.dz.business.recharge.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.Response1527
import com.dz.foundation.base.meta.addParam

// 请求挂件信息
class OperateRequest : BaseDataRequest<HttpResponseModel<Response1527?>>(){

    fun withOperateId(operateId:String?):OperateRequest{

        // A null id sends no operateId, but an empty string is still sent.
        operateId?.let{addParam("operateId", it)}
        return this
    }

}
