/*
 * Holds the operation config parsed for one response: bubble guide text, flags, read record, and
 * several optional operation slots for notifications, ads, popups and overlays.
 */
package com.dz.business.base.data.bean

data class Opera1030Bean(
    val bubbleGuildWords: String? = null,
    val hitRules: Int? = null,
    val hasRedDot: Int? = null,
    val topNotificationOpera: BaseOperationBean? = null,
    val vipInDate: Int? = null,
    var userReadRecordVo: UserReadRecordVo?,
    var bottomAdvertOperate: BaseOperationBean?,
    var failPopOpera: BaseOperationBean?,
    var drawAdvertConf: BaseOperationBean?,
    var homePageOverlay: BaseOperationBean?

) : BaseBean()
