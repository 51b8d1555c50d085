/*
 * Listener contract for a shelf screen that can report a running refresh and show its empty state.
 */
package com.dz.business.shelf.utils

import com.dz.foundation.ui.view.custom.ActionListener2

interface ShelfRefreshView : ActionListener2 {
    fun isRefreshing(): Boolean

    fun showEmptyState()
}
