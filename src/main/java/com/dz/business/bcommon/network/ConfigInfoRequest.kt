/*
 * Parameterless request obtained via ApiService.configInfo, whose response body decodes to
 * ConfigInfoData.
 */
package com.dz.business.bcommon.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.bcommon.data.ConfigInfoData

class ConfigInfoRequest : BaseDataRequest<HttpResponseModel<ConfigInfoData>>()
