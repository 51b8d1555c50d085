/*
 * Carries the empty-bookshelf text, button label and button action, each defaulting to null.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

data class BookEmptyBean(
    var bookShelfEmptyText: String? = null,
    var bookShelfEmptyButtonText: String? = null,
    var bookShelfEmptyButtonAction: String? = null
) : BaseBean()
