/*
 * Callback contract for reporting which BatchOrderGear the user picked, built on ActionListener2.
 */
package com.dz.business.reader.ui.component.order

import com.dz.business.reader.data.BatchOrderGear
import com.dz.foundation.ui.view.custom.ActionListener2

interface BatchGearListener : ActionListener2{
    fun onBatchGearSelected(gear: BatchOrderGear)
}
