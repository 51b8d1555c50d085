/*
 * Parameterless request obtained via ApiService.iaaTaskRefresh, decoding to IaaTaskRefreshBean.
 */
package com.dz.business.bcommon.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel

class IaaTaskRefreshRequest : BaseDataRequest<HttpResponseModel<IaaTaskRefreshBean>>()
