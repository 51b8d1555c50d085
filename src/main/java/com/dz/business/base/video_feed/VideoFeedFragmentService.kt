/*
 * Service contract for the feed fragment, exposing the fragment, a UIComponent factory for a
 * parent ViewGroup and a route name.
 */
package com.dz.business.base.video_feed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.base.ui.component.UIComponent
import com.dz.platform.common.service.ServiceTag

/**
 * 视频信息流fragment
 */
interface VideoFeedFragmentService : ServiceTag {
    val fragment: Fragment?

    fun createComponent(parent: ViewGroup?): UIComponent<*, *>

    fun getRouteName(): String?

    companion object {
        // Looked up once when the companion initializes, so a null result is never retried.
        val service: VideoFeedFragmentService? =
            DzServiceManager.getService(VideoFeedFragmentService::class.java)
    }
}
