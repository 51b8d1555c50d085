/*
 * Reports the shown tabs as a single, possibly null string under the tablist key.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class TabsShowTE : TrackEvent() {

    fun setTabList(tabList: String?): TabsShowTE {
        return withParam("tablist", tabList)
    }

}
