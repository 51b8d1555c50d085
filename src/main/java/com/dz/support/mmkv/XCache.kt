/*
 * Provides four lazily created stores, each on its own private SharedPreferences file, two keyed
 * per user and two per device.
 */
package com.dz.support.mmkv

import com.dz.support.AppSupport
import com.dz.support.internal.DzLog2
import android.content.Context

object XCache {

    val userStore by lazy { MmkvStore(AppSupport.getApplication().getSharedPreferences("user_related", Context.MODE_PRIVATE), true) }
    val deviceStore by lazy { MmkvStore(AppSupport.getApplication().getSharedPreferences("device_related", Context.MODE_PRIVATE), false) }
    val userProcessStore by lazy { MmkvStore(AppSupport.getApplication().getSharedPreferences("user_related_process", Context.MODE_PRIVATE), true) }
    val deviceProcessStore by lazy { MmkvStore(AppSupport.getApplication().getSharedPreferences("device_related_process", Context.MODE_PRIVATE), false) }

    /**
     * Only logs; the stores are still built on first access.
     */
    fun init() {
        DzLog2.logDefault("XCache init!")
    }

    /**
     * Read anew on each access from a store that does not prefix keys, so building a user key
     * never recurses.
     */
    val userId get() = deviceProcessStore.getString("userId", "")
}
