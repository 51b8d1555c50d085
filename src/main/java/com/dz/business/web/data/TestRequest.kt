/*
 * Plain bean whose defaults name the Network module's request action; params and callback start
 * unset.
 */
package com.dz.business.web.data

import com.dz.business.base.data.bean.BaseBean
import java.io.Serializable

class TestRequest : BaseBean() {
    var module: String = "Network"
    var action: String = "request"
    var params: Serializable? = null
    var callback: String? = null
}
