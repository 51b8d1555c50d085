package com.lanvivio.base.util

import android.content.Context

/**
 * The layer's stored-data holder, bound to the application context at init.
 */
class SpDataUtil private constructor() {

    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        private val INSTANCE = SpDataUtil()

        @JvmStatic
        fun getInstance(): SpDataUtil = INSTANCE
    }
}
