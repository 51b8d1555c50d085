package com.dz.business.video.ui.component.layer

import android.view.View
import android.view.ViewGroup
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp

abstract class LayerCompAdapter {

    class LayerItem(
        /**
         * Comp Class
         */
        val layerClass: Class<out View>
    ) {

    }

    /**
     * Items are kept in insertion order, and duplicates are not rejected.
     */
    private val layerItems = mutableListOf<LayerItem>()

    /**
     * Returns the live list, so edits by callers change the adapter's items.
     */
    fun getLayerItems(): MutableList<LayerItem> = layerItems

    /**
     * Creates the comp shown by a layer for the given layer item.
     */
    abstract fun createComp(
        parent: ViewGroup,
        layerItem: LayerItem
    ): BaseVideoLayerComp<*>?

    fun addLayerItem(
        layerItem: LayerItem
    ) {
        layerItems.add(layerItem)
    }

}
