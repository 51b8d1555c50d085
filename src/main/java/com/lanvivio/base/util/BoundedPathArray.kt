/*
 * Keeps the latest capacity paths, dropping the oldest first, and joins them with dashes, such as
 * a-b-c.
 */
package com.lanvivio.base.util

/**
 * 只保留最近 capacity 条路径记录
 */
class BoundedPathArray(private val capacity: Int) {
    private val pathDeque = ArrayDeque<String>(capacity)
    
    fun addPath(newPath: String) {
        if (pathDeque.size >= capacity) {
            pathDeque.removeFirst()
        }
        pathDeque.addLast(newPath)
    }

    fun getPathString(): String {
        return pathDeque.joinToString("-")
    }
}
