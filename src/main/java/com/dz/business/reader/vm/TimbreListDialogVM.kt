/*
 * Holds the timbre list dialog's playback speed, starting at 1.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.TimbreListIntent
import com.dz.business.base.vm.PageVM

class TimbreListDialogVM : PageVM<TimbreListIntent>() {
    var speed: Float = 1f
}
