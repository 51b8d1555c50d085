/*
 * App launch result event with four nullable string setters: start page result, start page
 * setting, launch result and launch source. Each one chains through withParam.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class LaunchResultTE : TrackEvent() {

    fun startPageResult(value: String?): LaunchResultTE {
        return withParam(key = "start_page_result", value)
    }

    fun startPageSet(value: String?): LaunchResultTE {
        return withParam(key = "start_page_set", value)
    }


    fun launchResult(value: String?): LaunchResultTE {
        return withParam(key = "launch_result", value)
    }

    fun launchFrom(value: String?): LaunchResultTE {
        return withParam(key = "launch_from", value)
    }


}
