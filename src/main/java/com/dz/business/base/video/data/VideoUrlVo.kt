/*
 * Chooses the definition to play and its stream. A value set through setSelectedDefinition wins.
 * Otherwise the stored user preference is used if an item with a url matches it, and failing that
 * the server default.
 */
package com.dz.business.base.video.data

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.BaseBean

class VideoUrlVo : BaseBean() {
    var definition: String? = null
    var videoInfos: List<VideoUrlItem>? = null
    var support1080p: Int = 0

    private fun findDefinition(definition:String?): String?{
        // Returns the definition only if an item with it has a non-empty url, so a stale
        // preference gives null.
        if(definition.isNullOrEmpty() ) return null
        videoInfos?.forEach {
            if( definition == it.definition && !it.url.isNullOrEmpty())
                return definition
        }
        return null
    }

    private fun selectDefinition(): String? {
        val userSelectedDefinition = findDefinition(AppDataKv.userSelectedDefinition)
        return userSelectedDefinition ?: definition
    }

    fun getSelectedDefinition(): String? {
        // An empty string counts as unset.
        currentSelectedDefinition.apply {
            if(!isNullOrEmpty()) return currentSelectedDefinition
        }
        return selectDefinition()
    }

    //当前选中分辨率
    private var currentSelectedDefinition: String? = null

    fun setSelectedDefinition(currentSelectedDefinition: String?) {
        this.currentSelectedDefinition = currentSelectedDefinition
    }

    fun getSelectedVideoUrlItem(): VideoUrlItem?{
        val currentDefinition = getSelectedDefinition()
        if(currentDefinition.isNullOrEmpty()) return null

        // If no item of the chosen definition has a url, the result is null, not another
        // definition.
        videoInfos?.forEach { item ->
            if(currentDefinition == item.definition && !item.url.isNullOrEmpty()) {
                return item
            }
        }
        return null
    }
}
