/*
 * Component click event whose single setter writes the component name under key "name".
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class ComponentClickTE : TrackEvent() {

    fun componentName(value: String?): ComponentClickTE {
        return withParam(key = "name", value)
    }
}
