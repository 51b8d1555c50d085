/*
 * Base ViewModel that runs requests in child coroutines and publishes their progress on one lazily
 * created UiStatus LiveData. launchRequest sets Loading, then Success; on failure it hands the
 * throwable to processError, which resets the status to Idle and routes the error to a callback.
 */
package com.dz.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.hl
import com.dz.network.exceptions.ApiException
import com.dz.network.exceptions.NoNetWorkException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    private val statusData: Lazy<MutableLiveData<UiStatus>> = lazy { MutableLiveData<UiStatus>() }
    fun getStatus() = statusData.value

    /**
     * An ApiException goes to event unchanged, after an optional toast. Otherwise event gets a new
     * NoNetWorkException when NetworkUtils.P() is false. Every throwable is then passed to hl.K.
     */
    fun processError(it: Throwable, event:(Throwable)->Unit = ProcessErrorHandler,isNeedProcessAbnormalApiState :Boolean) {
        getStatus().value =  UiStatus.Idle()
        if (it is ApiException) {
            if ( isNeedProcessAbnormalApiState){
                showApiToast(it)
            }
            event(it)
        } else if (!NetworkUtils.P()) {
            event(NoNetWorkException("网络不太顺畅，请检查您的网络哦～"))
        } else {
            event(it)
        }
        hl.K(it)
    }

    fun showApiToast(throwable: ApiException?) {
        if (throwable != null && throwable.code != 0) {
            ToastUtils.bc(throwable.msg)
        }
    }

    open suspend fun CoroutineScope.launchRequest(
        request :suspend CoroutineScope.() ->Unit,
        onError: (Throwable) -> Unit = LaunchRequestErrorHandler,
        isNeedProcessAbnormalApiState :Boolean = true
    ){
        launch {
            runCatching {
                // setValue must run on the main thread, so the receiving scope has to dispatch
                // there.
                getStatus().value = UiStatus.Loading()
                request()
            }.onSuccess {
                getStatus().value = UiStatus.Success()
            }.onFailure {
                // runCatching also catches cancellation, so rethrowing it lets the coroutine
                // cancel instead of being reported as an error.
                if (it is CancellationException) throw it
                processError(it,onError,isNeedProcessAbnormalApiState)
            }
        }

    }

}
