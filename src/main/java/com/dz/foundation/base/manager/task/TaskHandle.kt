/*
 * Wraps the coroutine scope of a launched task so callers can cancel it. Task and ManagedTask are
 * aliases of this type.
 */
package com.dz.foundation.base.manager.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * <p>任务Handle</p>
 *
 */
class TaskHandle(private val scope: CoroutineScope) {
    fun cancel() {
        scope.cancel()
    }
}

/** 任务句柄，同 [TaskHandle] */
typealias ManagedTask = TaskHandle

/** 任务句柄，同 [TaskHandle] */
typealias Task = TaskHandle
