package com.dz.business.demo.vm

import bean.DemoDataBean
import com.dz.business.base.demo.intent.DemoDialogIntent
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.demo.network.DemoNetwork
import request.onEnd
import request.onError
import request.onResponse
import request.onStart
import request.withTag

class DemoDialogVM : PageVM<DemoDialogIntent>() {

    fun requestData(url: String) {
        // The start, response, error and end callbacks are all empty, so nothing observes the
        // result. The request only goes to the given url with two fixed params.
        DemoNetwork.get().demoData().setFirstParam("value1").setSecondParam("value2")
            .withTag("demoDataRequest")
            .onStart { }
            .onResponse { response: HttpResponseModel<DemoDataBean> ->
                // 可以刷新当前View
            }.onError { }
            .onEnd { }
            .setUrl(url)
            .doRequest()
    }
}
