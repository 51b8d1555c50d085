/*
 * Contract a shelf screen implements so shared code can switch edit mode, remove or report deleted
 * books, refresh, and show an empty state.
 */
package com.dz.business.shelf.utils

import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.foundation.ui.view.custom.ActionListener2

interface ShelfView : ActionListener2 {
    fun isEditMode(): Boolean

    fun showDeletedBooks(bookIds: List<String>)

    fun setEditMode(editMode: EditBookMode?)

    fun isRefreshing(): Boolean

    fun refreshData()

    fun showEmptyState()

    fun removeBook(id: String?)
}
