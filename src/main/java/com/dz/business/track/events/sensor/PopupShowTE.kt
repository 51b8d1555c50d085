/*
 * Describes a payment popup being shown: the book, the title, the text of its pay, coupon and
 * pay-way sections, and two flags. Each value is set through a chained setter that stores it under
 * a fixed key with withParam, and every setter here requires a non-null value.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class PopupShowTE : TrackEvent() {

    companion object {
    }

    fun setPayContent(payContent: String): PopupShowTE {
        return withParam("pay_content", payContent)
    }

    fun setGearAni(gearAni: Boolean): PopupShowTE {
        return withParam("gear_ani", gearAni)
    }

    /**
     * The key carries an is_ prefix that the setter name lacks, so match reports on is_auto_pay.
     */
    fun setAutoPay(autoPay: Boolean): PopupShowTE {
        return withParam("is_auto_pay", autoPay)
    }

    fun setPayCouponContent(payCouponContent: String): PopupShowTE {
        return withParam("pay_coupon_content", payCouponContent)
    }

    fun setTitle(title: String): PopupShowTE {
        return withParam("title", title)
    }

    fun setBookName(bookName: String): PopupShowTE {
        return withParam("book_name", bookName)
    }

    fun setPayWayContent(payWayContent: String): PopupShowTE {
        return withParam("pay_way_content", payWayContent)
    }

    fun setBookId(bookId: String): PopupShowTE {
        return withParam("book_id", bookId)
    }

}
