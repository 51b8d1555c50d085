/*
 * Holds the welfare page payload: daily, new-user and permanent task groups, sign and pendant
 * data, an optional popup and login guide, and a shared static cache.
 */
package com.dz.business.welfare.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

data class WelfareData(
    val daily: WelfareItem,
    val newUser: WelfareItem,
    val pendant: Pendant,
    val permanent: WelfareItem,
    val sign: Sign,
    val popupWindow: Pendant?,
    val loginGuideVo: OperationBean?,
    var refreshActionType: Int,//刷新类型
) : BaseBean() {
    companion object {
        /**
         * Reachable only through the getter and setter below, and null until
         * setLoginGuideOperation is first called.
         */
        private var loginGuideOperation: OperationBean? = null

        /**
         * Static slot that starts null and keeps the last assigned instance until it is replaced,
         * so readers must handle null.
         */
        var cache: WelfareData? = null

        fun getLoginGuideOperation(): OperationBean? = loginGuideOperation

        fun setLoginGuideOperation(bean: OperationBean?) {
            loginGuideOperation = bean
        }
    }
}
