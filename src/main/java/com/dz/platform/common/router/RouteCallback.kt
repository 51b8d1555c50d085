package com.dz.platform.common.router

/**
 * 路由回调接口
 */
interface RouteCallback
