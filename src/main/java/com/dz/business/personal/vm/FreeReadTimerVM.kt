/*
 * Loads the free-read data with one request, reports the outcome through statusComponent and
 * publishes the response data in freeReadLiveData.
 */
package com.dz.business.personal.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.FreeReadRep1704
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent

class FreeReadTimerVM : PageVM<RouteIntent>() {
    val freeReadLiveData = CommLiveData<FreeReadRep1704>()

    fun loadFreeRead() {
        val request = PersonalApi.get().getBanners()
        request.onFinish {
            showLoading()
        }
        request.onResult {
            onLoadResult(it)
        }
        request.onError {
            onLoadError(it)
        }
        request.execute()
    }

    private fun showLoading() {
        statusComponent.asLoading().dispatch()
    }

    private fun onLoadResult(it: HttpResponseModel<FreeReadRep1704>) {
        // Only an empty recommendBookVoList shows the empty state; a null list or null data hides
        // the status view.
        if (it.data?.recommendBookVoList?.isEmpty() == true) {
            statusComponent.asEmpty().dispatch()
        } else {
            statusComponent.asHidden().dispatch()
        }
        // Posted in every result case, so observers can receive null.
        freeReadLiveData.value = it.data
    }

    private fun onLoadError(e: RequestException) {
        // Failure shows the error state built from the exception and leaves freeReadLiveData
        // unchanged.
        statusComponent.withError(e).dispatch()
    }


}
