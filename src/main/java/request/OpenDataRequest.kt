package request

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.demo.data.IpBean
import com.dz.foundation.base.meta.param

/**
 * The demo's open-data query (a full address of its own, no code): the IP to look up.
 */
class OpenDataRequest : BaseDataRequest<HttpResponseModel<List<IpBean>>>() {
    fun ip(ip: String) = param("ip", ip)
}
