package com.lanvivio.base.util.db

import android.content.Context

/**
 * The layer's analytics database, bound to the application context at init.
 */
class AnalyticsDbManager private constructor() {

    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        private val INSTANCE = AnalyticsDbManager()

        @JvmStatic
        fun getInstance(): AnalyticsDbManager = INSTANCE
    }
}
