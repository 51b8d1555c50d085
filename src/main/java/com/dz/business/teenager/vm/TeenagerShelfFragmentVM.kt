/*
 * Loads the teenager bookshelf from the network into shelfData while driving the page status
 * component. A refresh skips the loading state and reports errors as a toast instead of the error
 * status.
 */
package com.dz.business.teenager.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.vm.PageVM
import com.dz.business.teenager.data.ShelfBean
import com.dz.business.teenager.network.TeenagerNetwork
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtil

class TeenagerShelfFragmentVM : PageVM<RouteIntent>() {
    val shelfData = CommLiveData<ShelfBean>()

    fun loadShelf(isRefresh: Boolean) {
        TeenagerNetwork.get()
            .shelf
            .onFinish {
                // Only a first load dispatches the loading state here.
                if (!isRefresh)
                    statusComponent.asLoading().dispatch()
            }
            .onResult {
                statusComponent.asHidden().dispatch()
                shelfData.value = it.data
            }
            .onError {
                // Null is posted on every error, refresh or not, before the two paths split.
                shelfData.value = null
                if (isRefresh) {
                    ToastUtil.showIfNotEmpty(it.message)
                    return@onError
                }
                statusComponent.withError(it).dispatch()
            }
            .execute()
    }
}
