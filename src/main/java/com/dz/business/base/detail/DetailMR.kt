/*
 * Router for the detail module, whose videoDetailDialog route returns a nullable VideoDetailIntent
 * for the video detail dialog.
 */
package com.dz.business.base.detail

import com.dz.business.base.detail.intent.VideoDetailIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

interface DetailMR : IModuleRouter {

    companion object {
        /**
         * 视频详情弹窗路由
         */
        const val VIDE_DETAIL_DIALOG = "vide_detail_dialog"

        /**
         * Built eagerly when the companion initializes, not lazily; getRouter always returns this
         * one instance.
         */
        private val router: DetailMR = Router.getInstance().createModuleRouter(DetailMR::class.java)
        fun getRouter(): DetailMR {
            return router
        }
    }

    @Route(VIDE_DETAIL_DIALOG)
    fun videoDetailDialog(): VideoDetailIntent?
}
