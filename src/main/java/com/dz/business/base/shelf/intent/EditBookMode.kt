/*
 * Bean holding an edit-mode flag and an optional target book id.
 */
package com.dz.business.base.shelf.intent

import com.dz.business.base.data.bean.BaseBean

data class EditBookMode(
    var isEditBook: Boolean,
    var bookId: String? = null
) : BaseBean()
