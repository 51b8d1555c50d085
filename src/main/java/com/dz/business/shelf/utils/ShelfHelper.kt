/*
 * Holds process-wide shelf state in a companion object: the selected ids and the banner keys
 * already reported. Leaving edit mode posts EditBookMode(false) on the shelf exit-edit event.
 */
package com.dz.business.shelf.utils

import com.dz.business.base.shelf.ShelfEvent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.foundation.base.manager.task.TaskManager
import java.util.LinkedHashSet

class ShelfHelper {
    companion object {
        /**
         * LinkedHashSet keeps ids in first-insertion order, and adding an id twice stores it once.
         * getSelectedIds hands out this same set, so callers change it directly.
         */
        private val selectedIds: MutableSet<String> = LinkedHashSet()

        /** Keys (position and id) of the shelf banners already reported as shown. */
        val exposedBannerKeys: MutableSet<String> = HashSet()

        fun exitEditMode() {
            ShelfEvent.getEventRouter().getExitEditEvent().postEvent(
                EditBookMode(false)
            )
        }

        fun exitEditModeDelayed() {
            // Posts the same exit event 500 ms later through TaskManager instead of right away.
            TaskManager.delayTask(500) {
                exitEditMode()
            }
        }

        fun getSelectedIds(): MutableSet<String> {
            return selectedIds
        }
    }
}
