/*
 * Adds no entries of its own; its response is typed to wrap KdObtainRecordsBean.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.KdObtainRecordsBean

class KdObtainRecordsRequest : BaseDataRequest<HttpResponseModel<KdObtainRecordsBean>>() {
}
