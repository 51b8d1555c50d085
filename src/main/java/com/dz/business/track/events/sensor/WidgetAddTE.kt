/*
 * Records the outcome of adding a widget as one non-null string under the result key.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class WidgetAddTE : TrackEvent() {

    companion object {
    }

    fun setResult(result: String): WidgetAddTE {
        return withParam("result", result)
    }

}
