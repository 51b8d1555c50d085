package call

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel

/**
 * A request whose answer type is given where it is declared (the demo's page fetch).
 */
class ApiCall<T : HttpResponseModel<*>> : BaseDataRequest<T>()
