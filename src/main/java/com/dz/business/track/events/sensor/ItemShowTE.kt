/*
 * Item exposure event that wraps SourceTE.applySourceNode in a setter that returns ItemShowTE for
 * chaining.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.trace.SourceNode

open class ItemShowTE : SourceTE() {

    fun withSourceNode(sourceNode: SourceNode?): ItemShowTE {
        applySourceNode(sourceNode)
        return this
    }
}
