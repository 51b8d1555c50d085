/*
 * View model for the demo dialog that builds the fetchDemoData request with two fixed key values
 * and a tag, points it at the caller's URL, and executes it; its callbacks have empty bodies.
 */
package com.dz.business.demo.vm

import bean.DemoDataBean
import com.dz.business.base.demo.intent.DemoDialogIntent
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.demo.network.DemoNetwork
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.withTag

class DemoDialogVM : PageVM<DemoDialogIntent>() {

    /**
     * The url argument is applied just before execute and overrides the request's address.
     */
    fun requestData(url: String) {
        DemoNetwork.instance.fetchDemoData().key1("value1").key2("value2")
            .withTag("demoDataRequest")
            .onStart { }
            .onResponse { response: HttpResponseModel<DemoDataBean> ->
                // 可以刷新当前View
            }.onError { }
            .onEnd { }
            .url(url)
            .execute()
    }
}
