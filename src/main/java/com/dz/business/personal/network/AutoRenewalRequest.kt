/*
 * Adds no entries itself; its response wraps an AutoRenewalRep1017 status and msg.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel

class AutoRenewalRequest() : BaseDataRequest<HttpResponseModel<AutoRenewalRep1017>>() {
}
