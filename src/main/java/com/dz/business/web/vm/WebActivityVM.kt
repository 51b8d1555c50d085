/*
 * Builds the page URL by passing the route intent's url, or an empty string if it is absent,
 * through WebUrlHelper.decorateUrl.
 */
package com.dz.business.web.vm

import com.dz.business.base.ui.web.WebUrlHelper
import com.dz.business.base.vm.PageVM
import com.dz.business.base.web.intent.WebViewIntent

open class WebActivityVM: PageVM<WebViewIntent>() {

    fun buildUrl(): String = WebUrlHelper.decorateUrl(this@WebActivityVM.routeIntent?.url ?: "")
}
