/*
 * Base for ad events, where each setter writes one value under a fixed key through withParam and
 * returns the event so calls chain. Every setter is declared to return AdTE, so a chain that
 * starts on a subclass loses that type after the first base call. Subclass setters therefore come
 * first, e.g. AdClickTE().exadVideoIsEnd(v).exadSlotId(s) compiles, but the reverse order does
 * not. userTacticInfo is the one setter that writes several keys from a single argument.
 */
package com.dz.business.track.events.sensor

import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

abstract class AdTE : TrackEvent() {
    fun exadSdkVer(value: String?): AdTE {
        withParam(key = "exad_sdk_ver", value)
        return this
    }

    fun exadLayerIndex(value: String?): AdTE {
        withParam(key = "exad_layer_index", value)
        return this
    }

    fun exadSlotId(value: String?): AdTE {
        withParam(key = "exad_slot_id", value)
        return this
    }

    //视频时长
    fun exadVideoDuration(value: Int?): AdTE {
        withParam(key = "exad_video_duration", value)
        return this
    }

    fun exadActionBrand(value: String?): AdTE {
        withParam(key = "exad_action_brand", value)
        return this
    }

    /**
     * Writes ad_slot_id, a separate key from exad_slot_id written by exadSlotId, so both can
     * appear on one event.
     */
    fun adSlotId(value: String?): AdTE {
        withParam(key = "ad_slot_id", value)
        return this
    }

    fun exadTitle(value: String?): AdTE {
        withParam(key = "exad_title", value)
        return this
    }

    fun exadChnType(value: String?): AdTE {
        withParam(key = "exad_chn_type", value)
        return this
    }

    fun exadActionUrl(value: String?): AdTE {
        withParam(key = "exad_action_url", value)
        return this
    }

    fun exadImgUrl(value: String?): AdTE {
        withParam(key = "exad_img_url", value)
        return this
    }

    fun exadVideoUrl(value: String?): AdTE {
        withParam(key = "exad_video_url", value)
        return this
    }

    fun exadActionType(value: String?): AdTE {
        withParam(key = "exad_action_type", value)
        return this
    }

    fun chapterIndex(value: Int?): AdTE {
        withParam(key = "chapter_index", value)
        return this
    }

    /**
     * Writes ad_reqid, with no underscore before id, which is a different key from exad_req_id
     * written by exadReqId.
     */
    fun adReqId(value: String?): AdTE {
        withParam(key = "ad_reqid", value)
        return this
    }

    /**
     * The value is passed as a Double rather than a string, unlike most keys here.
     */
    fun ecpm(value: Double?): AdTE {
        withParam(key = "ecpm", value)
        return this
    }

    fun exadActionPkna(value: String?): AdTE {
        withParam(key = "exad_action_pkna", value)
        return this
    }

    /**
     * ad_sdk_ver is distinct from exad_sdk_ver, which exadSdkVer writes.
     */
    fun adSdkVer(value: String?): AdTE {
        withParam(key = "ad_sdk_ver", value)
        return this
    }

    fun adType(value: String?): AdTE {
        withParam(key = "ad_type", value)
        return this
    }

    /**
     * A null bean adds nothing. Otherwise six keys are written under new names: groupId to
     * shunt_id, groupName to shunt_name, optId to source_id, optName to source_name, tacticId to
     * tactics_id and tacticName to tactics_name.
     */
    fun userTacticInfo(bean: UserTacticInfoBean?): AdTE {
        bean?.let {
            withParam(key = "shunt_id", it.groupId)
            withParam(key = "shunt_name", it.groupName)
            withParam(key = "source_id", it.optId)
            withParam(key = "source_name", it.optName)
            withParam(key = "tactics_id", it.tacticId)
            withParam(key = "tactics_name", it.tacticName)
        }
        return this
    }

    fun chapterId(value: String?): AdTE {
        withParam(key = "chapter_id", value)
        return this
    }

    fun exadReqId(value: String?): AdTE {
        withParam(key = "exad_req_id", value)
        return this
    }

    fun timeSpend(value: Long?): AdTE {
        withParam(key = "time_spend", value)
        return this
    }

    fun oaid(value: String?): AdTE {
        withParam(key = "oaid", value)
        return this
    }

    fun chapterName(value: String?): AdTE {
        withParam(key = "chapter_name", value)
        return this
    }

    fun adPositionShow(value: String?): AdTE {
        withParam(key = "ad_position_show", value)
        return this
    }

    fun bookId(value: String?): AdTE {
        withParam(key = "book_id", value)
        return this
    }

    /**
     * ad_position and ad_position_show are separate keys, set by this method and by
     * adPositionShow.
     */
    fun adPosition(value: String?): AdTE {
        withParam(key = "ad_position", value)
        return this
    }

    fun exadDesc(value: String?): AdTE {
        withParam(key = "exad_desc", value)
        return this
    }
}
