/*
 * Read-only bean holding a StoreBookListDetailItem list together with its color, image, name and
 * paging values.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * Only hasMore, pageFlag and desc have no defaults, so they must always be passed.
 */
data class StoreRequest1126Data(
    val books: List<StoreBookListDetailItem>? = null,
    val color: String? = null,
    val img: String? = null,
    // 简介
    val introduce: String? = null,
    val name: String? = null,
    // 副标题
    val subtitle: String? = null,
    val hasMore: Int,
    val pageFlag: String,
    val desc: String
) : BaseBean()
