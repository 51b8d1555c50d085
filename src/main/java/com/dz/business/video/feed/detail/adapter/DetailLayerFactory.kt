/*
 * Maps layer items to detail-page layer components, building a BisLayerComp from the parent's
 * context.
 */
package com.dz.business.video.feed.detail.adapter

import android.view.ViewGroup
import com.dz.business.video.feed.detail.ui.component.BisLayerComp
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp
import com.dz.business.video.ui.component.layer.LayerCompAdapter
import com.dz.business.video.ui.component.layer.LayerCompAdapter.LayerItem

class DetailLayerFactory : LayerCompAdapter() {

    override fun createComp(parent: ViewGroup, layerItem: LayerItem): BaseVideoLayerComp<*>? {
        // Matching is by exact class. Only BisLayerComp is handled, and every other layerClass
        // yields null.
        return when(layerItem.layerClass) {
            BisLayerComp::class.java -> createBisLayerComp(parent)
            else -> null
        }
    }

    /**
     * This method is public, so it can also be called directly without a LayerItem.
     */
    fun createBisLayerComp(parent: ViewGroup): BisLayerComp {
        return BisLayerComp(parent.context)
    }
}
