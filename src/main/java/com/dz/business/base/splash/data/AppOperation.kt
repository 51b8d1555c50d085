/*
 * Advert operation data, with button text, description and image, that can report a
 * position-action tracking event.
 */
package com.dz.business.base.splash.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.track.events.TrackEvents

data class AppOperation(
    val allClick: Int? = null,
    val buttonTxt: String? = null,
    val description: String? = null,
    val img: String? = null
) : OperationBean() {
    /**
     * Builds the event from the inherited OperationBean fields activityId, id, userTacticInfo,
     * title and action. It adds the given position and optional element content, then sends the
     * event.
     */
    fun trackToSensor(position: Int, extra: String? = null) {
        TrackEvents.get()
            .positionActionEvent()
            .setAction(position)
            .setActivityId(activityId)
            .setOtypeId(id)
            .setTactics(userTacticInfo)
            .setTitle(title)
            .applyScheme(action)
            .setEleContent(extra)
            .send()
    }
}
