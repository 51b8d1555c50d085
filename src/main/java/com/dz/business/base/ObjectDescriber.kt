package com.dz.business.base

/**
 * Class name plus hex identity hash, ignoring any overridden toString or hashCode.
 */
fun Any.toDebugString(): String = "${javaClass.name}@${System.identityHashCode(this).toString(16)}"
