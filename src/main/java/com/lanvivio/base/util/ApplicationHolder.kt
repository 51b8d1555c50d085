/*
 * Holds an application that the caller assigns. get() falls back to ApplicationProvider while none
 * has been set.
 */
package com.lanvivio.base.util

import android.app.Application

import com.mivilix.foundation.base.module.ApplicationProvider

class ApplicationHolder {
    companion object {
        @JvmField
        var application: Application? = null
        fun get() : Application {
            return application ?: ApplicationProvider.getApplication()
        }

    }
}
