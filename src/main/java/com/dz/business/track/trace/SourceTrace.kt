/*
 * Keeps one in-memory, process-wide list of recorded source nodes. record stamps and appends a
 * node, last and lastJson peek at the newest one, and findByContentType takes the newest node when
 * its contentType matches.
 */
package com.dz.business.track.trace

import android.text.TextUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil
import com.dz.foundation.base.utils.ActivityTracker

object SourceTrace {

    val nodes = mutableListOf<SourceNode>()

    fun record(sourceNode: SourceNode) {
        LogUtil.d("source", "SourceTrace ${ActivityTracker.getTopActivity()?.javaClass?.simpleName} 记录来源 action ${sourceNode.contentType}   source=${sourceNode.toJson()}")
        // Overwrites any triggerTime the node already carried with the synced server clock.
        sourceNode.triggerTime = TimeUtil.ServerTimeSync.currentTime()
        nodes.add(sourceNode)
    }

    fun last() =
        if (nodes.isNotEmpty()) nodes[nodes.size - 1] else null

    /**
     * Only the newest node is checked. A match empties the whole list before returning that node,
     * while a miss leaves the list unchanged and returns null.
     */
    fun findByContentType(action: String): SourceNode? {
        last()?.let {
            LogUtil.d("source", "SourceTrace 路由框架获取 action  $action   source=${it.toJson()}")
            if (TextUtils.equals(it.contentType, action)) {
                clear()
                return it
            }
        }
        return null
    }

    /**
     * 消费一次就不存着了
     */
    fun clear() {
        nodes.clear()
    }

    fun lastJson() =
        last()?.toJson() ?: ""

}
