/*
 * Shelf request with no parameters of its own; its response model carries a ShelfBean.
 */
package com.dz.business.teenager.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.teenager.data.ShelfBean

class TeenagerShelfRequest : BaseDataRequest<HttpResponseModel<ShelfBean>>()
