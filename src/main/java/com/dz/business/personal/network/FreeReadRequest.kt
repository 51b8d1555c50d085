/*
 * Adds no entries itself; its response is typed to wrap FreeReadRep1704.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel

class FreeReadRequest : BaseDataRequest<HttpResponseModel<FreeReadRep1704>>() {
}
