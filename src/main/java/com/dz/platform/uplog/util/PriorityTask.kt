/*
 * A runnable task ordered by an integer priority, for use in priority queues.
 */
package com.dz.platform.uplog.util

class PriorityTask(
    private val priority: Int,
    val block: () -> Unit
) : Comparable<PriorityTask>, Runnable {
    override fun run() {
        block.invoke()
    }

    override fun compareTo(other: PriorityTask): Int {
        // Never returns 0: an equal priority compares as greater. Since a priority queue takes its
        // least element first, priority 1 runs before priority 5.
        return if (priority >= other.priority) {
            1
        } else {
            -1
        }
    }
}
