/*
 * Keeps a process-wide set of selected book ids in a companion object and posts the shelf's
 * exit-edit event on a delay.
 */
package com.dz.business.shelf.utils

import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.foundation.base.manager.task.TaskManager

class ShelfBookUtil {

    companion object{

        private var selectedBookIds: MutableSet<String> = mutableSetOf()

        fun getSelectedBookIds(): Set<String> {
            return selectedBookIds
        }

        /**
         * 退出编辑模式
         */
        fun exitEditBookEvent() {
            // The exit event is posted 500 ms later on a delayed task, so the caller returns
            // before listeners leave edit mode.
            TaskManager.delayTask(500L) {
                // 通知退出编辑模式
                ShelfEvent.getEventRouter().getExitEditEvent().postEvent(EditBookMode(false))
            }


        }

    }


}
