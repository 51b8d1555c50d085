/*
 * Collects parameters for a position event and, when sent, hands them to one of three concrete
 * events chosen by the action value. Callers chain setters that record values through withParam,
 * while applyScheme and setTactics fill several keys at once from a router scheme or a
 * UserTacticInfoBean. setAction has to be called before send, because send reads the "action"
 * param and forwards the whole map to the show, click or close event obtained from TrackEvents.
 */
package com.dz.business.track.events.sensor

import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam
import com.dz.business.track.events.TrackEvents
import com.dz.platform.common.router.SchemeRouter

class PositionActionTE : TrackEvent() {

    companion object {
    }

    fun setEleParamValue(eleParamValue: String?): PositionActionTE {
        return withParam("ele_param_value", eleParamValue)
    }

    fun setContentId(contentId: String?): PositionActionTE {
        return withParam("content_id", contentId)
    }

    /**
     * Does nothing for a null or empty scheme. Otherwise it parses the scheme with SchemeRouter
     * and writes content_id from the extras' bookId string and content_type from the parsed
     * action. These are the same keys that setContentId and setContentType write, so using both
     * paths writes those keys twice.
     */
    fun applyScheme(scheme: String?): PositionActionTE {
        if (!scheme.isNullOrEmpty()) {
            val uriInfo = SchemeRouter.parseUriInfo(scheme)
            setContentId(uriInfo?.extras?.getString("bookId"))
            setContentType(uriInfo.action)
        }
        return this
    }

    fun setPtype(ptype: String?): PositionActionTE {
        return withParam("ptype", ptype)
    }

    /**
     * A null bean leaves the event unchanged. Otherwise all five tactic keys are written, with any
     * null field stored as an empty string, so every key is present whenever a bean is given. Note
     * that otype_name is taken from optName.
     */
    fun setTactics(tactics: UserTacticInfoBean?): PositionActionTE {
        if (tactics == null) {
            return this
        }
        withParam("tactics_group_id", tactics.groupId ?: "")
        withParam("tactics_group_name", tactics.groupName ?: "")
        withParam("otype_name", tactics.optName ?: "")
        withParam("tactics_id", tactics.tacticId ?: "")
        withParam("tactics_name", tactics.tacticName ?: "")
        return this
    }

    fun setOtypeType(otypeType: String?): PositionActionTE {
        return withParam("otype_type", otypeType)
    }

    fun setCouName(couName: String?): PositionActionTE {
        return withParam("cou_name", couName)
    }

    fun setBookId(bookId: String?): PositionActionTE {
        return withParam("book_id", bookId)
    }

    fun setEleParamType(eleParamType: String?): PositionActionTE {
        return withParam("ele_param_type", eleParamType)
    }

    fun setOtypeId(otypeId: String?): PositionActionTE {
        return withParam("otype_id", otypeId)
    }

    fun setBookName(bookName: String?): PositionActionTE {
        return withParam("book_name", bookName)
    }

    fun setContentName(contentName: String?): PositionActionTE {
        return withParam("content_name", contentName)
    }

    fun setCouId(couId: String?): PositionActionTE {
        return withParam("cou_id", couId)
    }

    fun setEleContent(eleContent: String?): PositionActionTE {
        return withParam("ele_content", eleContent)
    }

    fun setActivityId(activityId: String?): PositionActionTE {
        return withParam("activity_id", activityId)
    }

    fun setContentType(contentType: String?): PositionActionTE {
        return withParam("content_type", contentType)
    }

    /**
     * Maps the numeric code to the label that send dispatches on: 1 gives show, 2 gives click and
     * 3 gives close. Any other number, such as 0, stores an empty string, which send ignores.
     */
    fun setAction(action: Int): PositionActionTE {
        return withParam(
            "action",
            if (action == 1) "show" else if (action == 2) "click" else if (action == 3) "close" else ""
        )
    }

    fun setTitle(title: String?): PositionActionTE {
        return withParam("title", title)
    }

    // Forwards the collected params to the event matching the action.
    override fun send() {
        // Each branch copies every collected param into a fresh event from TrackEvents and sends
        // that event. The base send is never called for this event, so an action other than show,
        // click or close sends nothing at all.
        val map = params
        if (params["action"] == "show") {
            val event = TrackEvents.get().positionShowEvent()
            event.params.putAll(map)
            event.send()
        } else if (params["action"] == "click") {
            val event = TrackEvents.get().positionClickEvent()
            event.params.putAll(map)
            event.send()
        } else if (params["action"] == "close") {
            val event = TrackEvents.get().positionCloseEvent()
            event.params.putAll(map)
            event.send()
        }
    }
}
