/*
 * Pairs a marketing id and operation bean with a web tag and web view assigned later.
 */
package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.component.WebViewComp

class MarketingContext(private val marketingBean: OperationBean, val marketingId:String) {

    var webTag:String?=null

    var webView: WebViewComp? = null

}
