package com.dz.support.mmkv

import com.dz.support.AppSupport
import com.dz.support.internal.DzLog2
import com.tencent.mmkv.MMKV

object XCache {

    val userStore by lazy { MmkvStore(MMKV.mmkvWithID("user_related", MMKV.MULTI_PROCESS_MODE), true) }
    val deviceStore by lazy { MmkvStore(MMKV.mmkvWithID("device_related", MMKV.MULTI_PROCESS_MODE), false) }
    val userProcessStore by lazy { MmkvStore(MMKV.mmkvWithID("user_related_process", MMKV.MULTI_PROCESS_MODE), true) }
    val deviceProcessStore by lazy { MmkvStore(MMKV.mmkvWithID("device_related_process", MMKV.MULTI_PROCESS_MODE), false) }

    /**
     * Must run before the first access to any store above.
     */
    fun init() {
        DzLog2.logDefault("XCache init!")
        MMKV.initialize(AppSupport.application)
    }

    /**
     * Read from a store without per-user prefixing, so createKey never recurses here.
     */
    val userId get() = deviceProcessStore.getString("userId", "")
}
