/*
 * Requests the lottery outcome for the VIP lottery card on the recharge page and publishes it to
 * lotteryLiveData. A reply is published only when its data is present with code 0; any other
 * reply, and any request error, ends in a toast instead.
 */
package com.dz.business.recharge.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.ComponentVM
import com.dz.business.recharge.data.bean.Response1528
import com.dz.business.recharge.network.RechargeApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil

/**充值页的抽奖卡vm*/
class VipLotteryCardVM : ComponentVM() {
    //抽奖结果数据
    var lotteryLiveData= CommLiveData<Response1528>()

    /**
     * @function: 获取抽奖结果
     *
     */
    fun requestLottery() {
        // The result and error callbacks go to onLotteryResult and onLotteryError; lotteryLiveData
        // is written only by the success branch.
        RechargeApi.holder()
            .queryStatus()
            .onResult { result: HttpResponseModel<Response1528?>? ->
                this.onLotteryResult(
                    result
                )
            }
            .onError { exception: RequestException? -> this.onLotteryError(exception) }
            .execute()
    }

    /**
     * @function: 获取抽奖错误
     *
     */
    private fun onLotteryError(exception: RequestException?) {
        // The exception's message follows the fixed failure prefix in the toast text.
        ToastUtil.showIfNotEmpty("请求失败：" + exception?.message)
    }

    /**
     * @function: 获取抽奖结果
     *
     */
    private fun onLotteryResult(result: HttpResponseModel<Response1528?>?) {
        val code= result?.data?.code
        // A null result, null data, a null code or any nonzero code leads to a toast. For example,
        // code 1 with msg "x" toasts "x", and null data toasts the fixed retry text.
        if (result?.data==null||code==null||code!=0) {
            ToastUtil.showIfNotEmpty(result?.data?.msg?:"请求失败, 请稍后重试")
        }else{
            // This is reached only with non-null data and code 0, so observers never receive null
            // or a failed reply.
            lotteryLiveData.value=result.data
        }
    }

}
