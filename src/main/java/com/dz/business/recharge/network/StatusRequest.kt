package com.dz.business.recharge.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.Response1528

// 订单支付状态查询
class StatusRequest : BaseDataRequest<HttpResponseModel<Response1528?>>(){
}
