/*
 * Component exposure event with two chained setters: the component name under key "name" and an
 * extra description under other_component_desc.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class ComponentShowTE : TrackEvent() {

    fun otherComponentDesc(value: String?): ComponentShowTE {
        return withParam(key = "other_component_desc", value)
    }

    fun componentName(value: String?): ComponentShowTE {
        return withParam(key = "name", value)
    }
}
