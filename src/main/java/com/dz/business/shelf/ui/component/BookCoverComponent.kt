/*
 * Contract for a shelf component that exposes its cover ImageView and, through
 * ActionListenerHolder, takes a ShelfItemListener that handles book clicks and fills in a cover.
 */
package com.dz.business.shelf.ui.component

import android.widget.ImageView
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.foundation.ui.view.custom.ActionListener2
import com.dz.foundation.ui.view.custom.ActionListenerHolder

/**
 * Describe: 书籍封面组件及交互
 */
interface BookCoverComponent : ActionListenerHolder<BookCoverComponent.ShelfItemListener> {
    /**
     * 封面控件
     */
    val bookCoverView: ImageView

    interface ShelfItemListener : ActionListener2 {
        /**
         * 点击书籍
         */
        fun onBookClick(interceptReading: String?)

        /**
         * Gets the book info, which may be null, together with the view to draw the cover into.
         */
        fun bindBookCover(shelfBookInfo: ShelfBookInfo?, ivCover: ImageView)
    }
}
