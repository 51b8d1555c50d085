package com.dz.business.welfare.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.track.events.TrackEvents

/**
 * The welfare page's pendant and its pop-up window (1501 `pendant`, `popupWindow`): an operation
 * entry that the page shows and hands to MarketingDialogManager.
 */
class Pendant : OperationBean() {

    fun toMarketingBean(): OperationBean = this

    /** Position 1 reports an exposure, 2 a click. */
    fun trackToSensor(position: Int) {
        TrackEvents.get()
            .positionActionEvent()
            .setAction(position)
            .setActivityId(activityId)
            .setOtypeId(id)
            .setTactics(userTacticInfo)
            .setTitle(title)
            .applyScheme(action)
            .send()
    }
}
