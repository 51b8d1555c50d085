/*
 * A static accessor that returns Router.getInstance() for callers that use this name.
 */
package com.dz.foundation.router

/**
 * 路由入口，同 [Router]。
 */
object DzRouter {
    @JvmStatic
    fun getInstance(): Router = Router.getInstance()
}
