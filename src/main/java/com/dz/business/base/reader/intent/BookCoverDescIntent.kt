/*
 * Dialog route intent that passes a description text and an optional colour for drawing it.
 */
package com.dz.business.base.reader.intent

import androidx.annotation.ColorInt
import com.dz.platform.common.router.DialogRouteIntent

class BookCoverDescIntent : DialogRouteIntent() {
    var desc: String? = null
    
    @ColorInt
    var textColor: Int? = null
}
