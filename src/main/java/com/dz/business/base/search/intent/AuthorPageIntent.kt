/*
 * Route parameters for the author page: one nullable author value set by the caller.
 */
package com.dz.business.base.search.intent

import com.dz.foundation.router.RouteIntent

/**
 * 作者主页
 */
class AuthorPageIntent : RouteIntent() {
    var author: String? = null
}
