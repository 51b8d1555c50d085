/*
 * Request with no parameters of its own whose response model carries WelfareWidgetBookData.
 */
package com.dz.business.welfare.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.welfare.data.WelfareWidgetBookData

class WelfareWidgetBookRequest : BaseDataRequest<HttpResponseModel<WelfareWidgetBookData>>()
