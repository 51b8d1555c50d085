/*
 * Declares a callback that handles one operation action, given its OperationBean data and an
 * ActionCallback.
 */
package com.dz.business.base.bcommon

import com.dz.business.base.bcommon.data.OperationBean

interface OperationListener {
    fun handleOperation(
        action: String,
        data: OperationBean,
        actionCallback: ActionCallback
    )
}
