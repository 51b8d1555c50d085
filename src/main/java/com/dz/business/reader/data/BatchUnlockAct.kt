package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * The batch unlock offer that an order page (1303) may carry: its text, its gears and pay ways.
 * isPriorityPop 1 shows it before the single order; forcGear 1 shows the gears.
 */
data class BatchUnlockAct(
    var bookId: String? = null,
    var bookName: String? = null,
    var chapterId: String? = null,
    var chapterIndex: String? = null,
    var title: String? = null,
    var title2: String? = null,
    var subtitle: String? = null,
    var text: String? = null,
    var operateId: String? = null,
    var forcGear: Int? = null,
    var isPriorityPop: Int? = null,
    var showAgreement: Int? = null,
    var pop: Int? = null,
    var checkAgreement: Int? = null,
    var batchUnlockGear: List<BatchUnlockGear?>? = null,
    var allZcList: List<RechargePayWayBean>? = null,
    var userTacticInfo: UserTacticInfoBean? = null,
) : BaseBean() {
    var source: String? = null
}
