/*
 * Holds one LoaderQueue per entry and answers whole-matrix questions. An empty matrix counts as
 * neither all returned nor all failed.
 */
package com.lanvivio.core.manager.loader

import com.lanvivio.base.Sky.Sky
import java.util.LinkedList

class AllSkyLoaderMatrix<SK : Sky<*, *>> :
    LinkedList<LoaderQueue<SK>>() {
    fun isAllAdsReturned(): Boolean {
        if (this.isEmpty()) return false
        for (queue in this) {
            if (!queue.isAllAdsReturn) return false
        }
        return true
    }

    fun isAllFail(): Boolean {
        if (this.isEmpty()) return false
        for (queue in this) {
            if (!queue.isAllFail) return false
        }
        return true
    }

    /**
     * This only delegates, so an empty matrix throws as LinkedList does.
     */
    override fun removeFirst(): LoaderQueue<SK> {
        return super.removeFirst()
    }
}
