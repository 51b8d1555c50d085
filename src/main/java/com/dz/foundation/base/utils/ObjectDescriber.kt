/*
 * Formats an object as its class name, '@' and its identity hash in hex, either as an extension or
 * as a static call from Java.
 */
package com.dz.foundation.base.utils

/**
 * 工具方法：获取某对象的简单表达式，其中包含了对象的类型信息和十六进制的 identityHashCode。<br></br>
 * 例如：java.lang.Object@56587412
 */
fun Any.describeObject(): String {
    return this.javaClass.getName() + "@" + System.identityHashCode(
        this
    ).toString(16)
}

/** 以静态方法形式调用 [describeObject] */
object ObjectDescriber {
    @JvmStatic
    fun describeObject(obj: Any): String = obj.describeObject()
}
