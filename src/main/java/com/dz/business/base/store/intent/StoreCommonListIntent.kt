/*
 * Carries the title and column ID for the column list page, both empty by default.
 */
package com.dz.business.base.store.intent

import com.dz.foundation.router.RouteIntent

class StoreCommonListIntent : RouteIntent() {
    /**
     * 标题
     */
    var title = ""

    /**
     * 栏目ID
     */
    var columnId = ""

}
