/*
 * Adds no entries of its own; its response is typed as HttpResponseModel<ActivityBean>.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.ActivityBean

class ActivityRequest : BaseDataRequest<HttpResponseModel<ActivityBean>>() {
}
