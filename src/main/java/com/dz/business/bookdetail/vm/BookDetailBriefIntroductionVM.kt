/*
 * Turns a list of tag strings into recycler cells rendered by BookDetailTagItemComp, one cell per
 * entry in order; null entries become cells with null data, and a null list yields an empty list.
 */
package com.dz.business.bookdetail.vm

import com.dz.business.base.vm.ComponentVM
import com.dz.business.bookdetail.ui.component.BookDetailTagItemComp
import com.dz.foundation.ui.view.recycler.RecyclerCell

class BookDetailBriefIntroductionVM : ComponentVM() {
    fun buildTagItems(tags: List<String?>?): List<RecyclerCell<*>> {
        val list = mutableListOf<RecyclerCell<*>>()
        tags?.forEachIndexed { index, item ->
          list.add(RecyclerCell<String?>().apply {
              setCellViewClass(BookDetailTagItemComp::class.java)
              data = item
          })
        }
        return list
    }
}
