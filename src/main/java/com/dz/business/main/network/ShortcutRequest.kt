/*
 * Request for the shortcut call, parsed into HttpResponseModel of ShortcutBean, with no extra
 * parameters.
 */
package com.dz.business.main.network

import com.dz.business.base.data.bean.ShortcutBean
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel

class ShortcutRequest: BaseDataRequest<HttpResponseModel<ShortcutBean>>()
