/*
 * Wraps a nullable list of end-of-chapter book entries, defaulting to null.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class Response1310(
    val chapterEndBooks: List<ReadEndBooksBean>? = null,
) : BaseBean()
