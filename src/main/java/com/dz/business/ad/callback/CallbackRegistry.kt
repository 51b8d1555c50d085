/*
 * Fans each call on one interface out to a list of observers through a single JDK dynamic proxy of
 * apiClass. Adding an observer twice has no effect, and observers are removed by equality.
 * setCurrent also remembers one observer so that clearCurrent can drop just that one later.
 * getProxy builds the proxy on first use and caches it.
 */
package com.dz.business.ad.callback

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Arrays

class CallbackRegistry<T>(private val apiClass: Class<T>) {
    private val observers = ArrayList<T>()
    private var proxy: T? = null

    /**
     * Holds the observer last passed to setCurrent; replacing it does not remove the earlier one
     * from observers.
     */
    private var current: T? = null

    fun removeObserver(observer: T) {
        observers.remove(observer)
    }

    fun addObserver(observer: T) {
        // Duplicates are skipped, so an observer receives each dispatched call once.
        if (observers.contains(observer)) {
            return
        }
        observers.add(observer)
    }

    fun getProxy(): T {
        proxy?.let {
            return it
        }
        // Proxy.newProxyInstance needs apiClass to be an interface, and the cast to T is
        // unchecked.
        val loader: ClassLoader = CallbackRegistry::class.java.classLoader
        val invocationHandler: InvocationHandler = ProxyHandler()
        val instance = Proxy.newProxyInstance(
            loader,
            arrayOf(apiClass),
            invocationHandler
        ) as T
        proxy = instance
        return instance
    }

    fun clearCurrent() {
        current?.let {
            removeObserver(it)
            current = null
        }
    }

    fun setCurrent(bisCallback: T) {
        current = bisCallback
        addObserver(bisCallback)
    }

    inner class ProxyHandler : InvocationHandler {
        override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any {
            dispatch(method, args)
            // Observer results are discarded; the proxy call returns Unit, which suits interface
            // methods that return nothing.
            return Unit
        }

        // Forwards the call made on the proxy to every registered observer.
        fun dispatch(method: Method, args: Array<out Any>?) {
            // The catch wraps the whole loop, so one observer throwing stops delivery to the
            // observers after it, and the error is only printed.
            try {
                // Looping over a copy lets an observer add or remove observers during dispatch
                // without a ConcurrentModificationException.
                for (observer in ArrayList(observers)) {
                    if (args != null) {
                        method.invoke(observer, *Arrays.copyOf(args, args.size))
                    } else {
                        method.invoke(observer)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
