/*
 * Request type for the VIP channel list endpoint, typed to parse a VipChannelData response.
 */
package com.dz.business.vipchannel.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.vipchannel.data.VipChannelData

class VipChannelDataRequest: BaseDataRequest<HttpResponseModel<VipChannelData>>()
