package com.dz.foundation.router

/**
 * 模块路由接口的标记。子接口的每个方法返回一个 [RouteIntent]，由 [Router.createModuleRouter] 代理实现。
 */
interface IModuleRouter
