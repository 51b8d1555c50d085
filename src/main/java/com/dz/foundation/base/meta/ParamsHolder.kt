/*
 * Anything that carries a mutable map of request parameters, which the param extensions fill.
 */
package com.dz.foundation.base.meta

/**
 * 持有请求参数的对象，参数经由本包的扩展函数写入 [params]。
 */
interface ParamsHolder {
    val params: MutableMap<String, Any>
}
