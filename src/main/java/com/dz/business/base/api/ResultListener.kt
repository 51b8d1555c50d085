/*
 * A single-method callback that receives a ResultData value.
 */
package com.dz.business.base.api

interface ResultListener {
    fun onResult(data : ResultData)
}
