/*
 * Holds an optional tracker and caid pair.
 */
package com.lanvivio.core.data

data class Req2InfoHolder(val tracker:String?,val caid:String?)
