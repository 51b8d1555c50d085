/*
 * Moves tasks from the shared TaskQueue into a one-thread pool that has its own priority queue.
 * The run loop blocks on TaskQueue.take() and hands each task to the pool. Calling stop ends the
 * loop only after the next take returns, and the pool is then shut down.
 */
package com.dz.platform.uplog.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskDispatcher(): Runnable {

    companion object {
        private const val POOL_SIZE: Int = 1

    }

    private lateinit var mPool: ExecutorService

    private var isStopped = false

    init {
        try {
            // Core and max size are both 1, so tasks run one at a time in queue order.
            mPool = ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 0L, TimeUnit.MILLISECONDS, PriorityBlockingQueue<Runnable?>())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun run() {
        try {
            while (!isStopped) {
                // Blocks until a task is available.
                val p = TaskQueue.take()
                mPool.execute(p)
            }
            mPool.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop() {
        isStopped = true
    }
}
