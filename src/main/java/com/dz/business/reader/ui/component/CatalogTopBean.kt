/*
 * Holds the book details shown in the reader catalog header card.
 */
package com.dz.business.reader.ui.component

data class CatalogTopBean(
  val bookCoverUrl: String?,
  val bookName: String?,
  val author: String?,
  val bookId: String?,
  val isFromBookDetail: Boolean?
)
