/*
 * Adapts a plain Kotlin function into a LiveData Observer: each change is passed to the function,
 * and wrappers are equal and hash alike when they wrap the same function.
 */
package com.dz.business.video.feed.recommend.ui

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun equals(other: Any?): Boolean {
        if (other is FunctionObserver<*>) {
            return function == other.function
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
