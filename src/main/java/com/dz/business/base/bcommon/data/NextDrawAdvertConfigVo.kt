/*
 * Groups an operating slot, the adverts to insert, and a bottom hint text.
 */
package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean

/**
 * All three default to null.
 */
data class NextDrawAdvertConfigVo(
    var advertOperatingInfo: OperationBean? = null, // 广告运营位信息
    var midDrawAdvertInfoVo: MutableList<MidDrawAdvertInfoVo>? = null, // 插入广告的信息
    var bottomWord: String? = null,//底部文字提示
) : BaseBean()
