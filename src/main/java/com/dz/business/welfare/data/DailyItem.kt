/*
 * Holds one daily task entry as an immutable BaseBean data class: it combines an award, read and
 * total minute counts, book and chapter ids, a PushInfo and its DailySubItem list.
 */
package com.dz.business.welfare.data

import com.dz.business.base.bcommon.data.ShareInfoBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeMoneyBean

/**
 * Only shareConfInfosVo, gearVo and shortTag may be null, and every other field must be supplied.
 */
data class DailyItem(
    val actionType: Int,
    val award: Int,
    val buttonText: String,
    val readMinutes: Long,
    val status: Int,
    val subItems: List<DailySubItem>,
    val subTitle: String,
    val title: String,
    val totalMinutes: Long,
    val bookId: String,
    val chapterId: String,
    val pushInfo: PushInfo,
    val action: String,
    val shareConfInfosVo: ShareInfoBean?,
    val gearVo: RechargeMoneyBean?,
    val shortTag: Int?,
) : BaseBean()
