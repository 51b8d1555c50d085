/*
 * Declares a base tag object that wraps one log tag string.
 */
package com.dz.support.loggutils

open class LogTag(val tag:String)
