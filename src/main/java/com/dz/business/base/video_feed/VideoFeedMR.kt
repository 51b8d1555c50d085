/*
 * Declares the module router for video feed routes: each method is bound by @Route to one of the
 * companion's string constants and returns the intent type for that route. One router instance is
 * built through Router.createModuleRouter and shared by router, get() and cachedRouter.
 */
package com.dz.business.base.video_feed

import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.video_feed.intent.DefinitionDialogIntent
import com.dz.business.base.video_feed.intent.PlayDetailIntent
import com.dz.business.base.video_feed.intent.SpeedDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

interface VideoFeedMR : IModuleRouter {
    @Route(PLAY_DETAIL)
    fun playDetail(): PlayDetailIntent

    @Route(SPEED_DIALOG)
    fun speedDialog(): SpeedDialogIntent

    @Route(AD_CONTINUE_UNLOCK)
    fun adContinueUnlock(): OperationIntent

    @Route(DEFINITION_DIALOG)
    fun definitionDialog(): DefinitionDialogIntent

    companion object {
        const val AD_CONTINUE_UNLOCK: String = "ad_continue_unlock"

        const val PLAY_DETAIL: String = "play_detail"

        const val DEFINITION_DIALOG: String = "definition_dialog"

        /**
         * Kotlin's default lazy is synchronized, so loadRouter runs at most once, even when the
         * first calls arrive concurrently.
         */
        private val routerLazy: Lazy<VideoFeedMR> = lazy { loadRouter() }

        const val SPEED_DIALOG: String = "speed_dialog"

        /**
         * router, get() and cachedRouter all resolve through routerLazy and return the same
         * instance.
         */
        val router: VideoFeedMR
            get() = cachedRouter

        fun get(): VideoFeedMR = cachedRouter

        val cachedRouter: VideoFeedMR
            get() = routerLazy.value

        private fun loadRouter(): VideoFeedMR {
            return Router.getInstance().createModuleRouter(VideoFeedMR::class.java)
        }
    }
}
