/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes every changed value to it; equality and
 * hash come from the wrapped function.
 */
package com.dz.business.recharge.ui.component

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another Observer that is also a FunctionAdapter wrapping an equal
        // function.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function
    }
}
