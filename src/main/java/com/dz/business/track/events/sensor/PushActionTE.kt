/*
 * Records a push notification action: its type, title, content and job id, plus an action string
 * passed through unchanged. Each value is stored under a fixed key by a chained setter, and every
 * setter requires a non-null value.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class PushActionTE : TrackEvent() {

    companion object {
    }

    fun setPushType(pushType: String): PushActionTE {
        return withParam("push_type", pushType)
    }

    fun setPushContent(pushContent: String): PushActionTE {
        return withParam("push_content", pushContent)
    }

    fun setPushTitle(pushTitle: String): PushActionTE {
        return withParam("push_title", pushTitle)
    }

    fun setJobId(jobId: String): PushActionTE {
        return withParam("job_id", jobId)
    }

    fun setAction(action: String): PushActionTE {
        return withParam("action", action)
    }

}
