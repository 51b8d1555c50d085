/*
 * Holds one banner's display and link fields and reports it to tracking. trackToSensor copies the
 * caller's position and the banner's activityId, id, userTacticInfo, title and action into a
 * position-action event and sends it.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode

data class Banner(
    var action: String? = null,
    var description: String? = null,
    var img: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var type: Int? = null,
    var activityId: String? = null,
    val id: String?,
    val userTacticInfo: UserTacticInfoBean?,
    var sourceNode: SourceNode? = null,
    var bigDataDotInfoVo: StrategyInfo?,
) : BaseBean() {
    /**
     * Each call builds and sends a new event. img, description, subTitle, type, sourceNode and
     * bigDataDotInfoVo are not passed into it.
     */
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
