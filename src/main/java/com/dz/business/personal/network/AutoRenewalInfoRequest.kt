/*
 * Adds no entries itself; its response wraps an AutoRenewalRep1022 with its infos list.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel

class AutoRenewalInfoRequest : BaseDataRequest<HttpResponseModel<AutoRenewalRep1022>>() {
}
