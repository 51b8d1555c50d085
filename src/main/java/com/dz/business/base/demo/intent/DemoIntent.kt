/*
 * Route intent carrying name, sex and title, each nullable and null by default.
 */
package com.dz.business.base.demo.intent

import com.dz.foundation.router.RouteIntent

/**
 * 演示页
 */
class DemoIntent : RouteIntent() {
    var name: String? = null
    var sex: String? = null
    var title: String? = null
}
