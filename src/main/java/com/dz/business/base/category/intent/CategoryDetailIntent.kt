/*
 * Route intent that carries a category id, its name and a second-level name, all nullable.
 */
package com.dz.business.base.category.intent

import com.dz.foundation.router.RouteIntent

/**
 * 书籍分类列表页
 */
class CategoryDetailIntent : RouteIntent() {
    var categoryId: String? = null
    var categoryName: String? = null

    /** 二级分类名 */
    var twoCategoryName: String? = null
}
