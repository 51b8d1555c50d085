package request

import bean.DemoDataBean
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel

/**
 * The demo's page request (a full address of its own, no code).
 */
class PageRequest : BaseDataRequest<HttpResponseModel<DemoDataBean>>()
