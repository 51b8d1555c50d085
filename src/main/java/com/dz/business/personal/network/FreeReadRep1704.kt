/*
 * Response data for FreeReadRequest: an overlay operation, recharge and advert button texts plus
 * recharge action, titles and recommended books, all nullable; as a plain class it compares by
 * identity.
 */
package com.dz.business.personal.network

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.personal.data.PersonalRecommendBookVo

class FreeReadRep1704(
    val homePageOverlay: OperationBean? = null,
    val rechargeButtonAction: String? = null,
    val rechargeButtonText: String? = null,
    val advertButtonText: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val recommendBookVoList: List<PersonalRecommendBookVo>? = null
) : BaseBean()
