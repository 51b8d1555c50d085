/*
 * Pairs a nullable list of column items with a type string.
 */
package com.dz.business.store.data

data class BookListBean(
    val books: List<ColumnItem>?,
    val type: String
)
