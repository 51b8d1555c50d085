/*
 * Requests push-more data for a plan id asynchronously and publishes a successful result through
 * pushMoreData, toasting any error message. The request is tagged with the component's uiId.
 */
package com.dz.business.reader.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.vm.ComponentVM
import com.dz.business.reader.data.PushMoreBean
import com.dz.business.reader.network.ReaderApi2
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.network.withTag
import com.dz.platform.common.toast.ToastUtil

class BookEndStatusCompVM : ComponentVM() {
    var pushMoreData = CommLiveData<PushMoreBean>()

    fun loadPushMore(planId: String?) {
        // A null planId sends no request and leaves pushMoreData unchanged.
        planId ?: return
        ReaderApi2.get().getPushMore()
            .withTag(uiId)
            .setPushParams(planId)
            .onFinish { }
            .onResult {
                // Unsuccessful or empty results are dropped, so observers keep the previous value.
                if (it.isSuccess && it.data != null) {
                    pushMoreData.value = it.data
                }
            }
            .onError {
                ToastUtil.showIfNotEmpty(it.message)
            }
            .onStart { }
            .execute()
    }
}
