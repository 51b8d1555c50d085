/*
 * Walks obj's class and then each superclass, checking only the interfaces each one declares
 * directly, and returns the first one that extends base. ReflectionUtils forwards to the same
 * lookup.
 */
package com.dz.foundation.base.utils

/**
 * 反射工具。
 */
object ReflectUtils {

    /**
     * [obj] 的类（含父类）所实现的、继承自 [base] 的子接口；没有时返回 null（只实现 [base] 本身不算）。
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> findInterface(obj: Any, base: Class<T>): Class<T>? {
        var clazz: Class<*>? = obj.javaClass
        while (clazz != null) {
            // The nearest class in the chain wins, and within it the first matching interface in
            // declaration order.
            clazz.interfaces.firstOrNull { it != base && base.isAssignableFrom(it) }?.let { return it as Class<T> }
            clazz = clazz.superclass
        }
        return null
    }
}

/** 同 [ReflectUtils] */
object ReflectionUtils {
    @JvmStatic
    fun <T> findInterfaceClass(obj: Any, base: Class<T>): Class<T>? = ReflectUtils.findInterface(obj, base)
}
