/*
 * Global priority queue shared by producers and the TaskDispatcher. take blocks for the next task
 * and returns null if waiting throws, for example on interrupt.
 */
package com.dz.platform.uplog.util

import java.util.concurrent.PriorityBlockingQueue

object TaskQueue {

    val queue = PriorityBlockingQueue<PriorityTask?>()

    // 取任务
    fun take(): PriorityTask?{
        try {
            return queue.take()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
