/*
 * Switches one book's automatic ordering on or off, with the response typed to
 * OperateAutoOrderBean.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.OperateAutoOrderBean
import com.dz.foundation.base.meta.set

class OperateAutoOrderRequest : BaseDataRequest<HttpResponseModel<OperateAutoOrderBean>>() {

    fun setBookAndType(bookId: String, isOnFlag: Boolean): OperateAutoOrderRequest {
        this["bookId"] = bookId
        this["type"] = getType(isOnFlag)
        return this
    }

    /**
     * Turns the flag into the type code: setBookAndType("42", true) sets type 0, while false sets
     * type 1.
     */
    private fun getType(isOnFlag: Boolean): Int {
        return when (isOnFlag) {
            true -> 0  //打开
            else -> 1  //关闭
        }
    }
}
