/*
 * Adds two Class extensions: one checks and logs whether this class is assignable to a parent
 * class, the other builds a View through its public one-argument Context constructor.
 */
@file:JvmName("ViewUtils")

package com.dz

import android.content.Context
import android.view.View
import com.dz.foundation.base.utils.LogUtil

fun <T> Class<T>.isSubclassOf(parentClass: Class<*>): Boolean {
    val result = parentClass.isAssignableFrom(this)
    LogUtil.log("TopUtils", "$this is $parentClass  =$result")
    return result
}

fun <T : View> Class<T>.createView(context: Context): T {
    return getConstructor(Context::class.java).newInstance(context)
}
