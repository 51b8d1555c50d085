/*
 * Carries batch-purchase order data: pay ways, gear options, balance, display texts, agreement
 * flags and book and chapter context. isSuccess treats only status 1 as success.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * 批量购买 购买信息
 */
data class BatchOrderBean(
    var status: Int? = null,
    var msg: String? = null,
    var allZcList: MutableList<RechargePayWayBean>? = null,
    var batchOrderGearInfo: MutableList<BatchOrderGear>? = null,
    var remainAmount: String? = null,
    var remainAmountText: String? = null,

    var showAgreement: Int? = null,
    var checkAgreement: Int? = null,
    var forcGear: Int? = null,

    var chapterIndex: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
    var title2: String? = null,
    var pop: Int? = null,
    var buttonTxt: String? = null,
    var explainTxt: String? = null,
    var operateId: String? = null,
    var userTacticInfo: UserTacticInfoBean? = null,
) : BaseBean() {
    /**
     * These four properties sit outside the constructor, so data-class equals, hashCode, copy and
     * toString ignore them.
     */
    var bookId: String? = null
    var bookName: String? = null
    var chapterId: String? = null
    var source: String? = null
    fun isSuccess(): Boolean {
        return status == 1
    }

    fun isValidBatchOrderGear(): Boolean {
        // A null or empty list gives false; null items are skipped, and "== true" turns a null
        // result into false, so at least one gear with valid 1 is required.
        return batchOrderGearInfo.isNullOrEmpty().not() && (batchOrderGearInfo?.any { item ->
            item?.valid == 1
        } == true)
    }
}
