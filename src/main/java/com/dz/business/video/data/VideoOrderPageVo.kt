/*
 * Order-page payload that extends OrderPageInfo with IAA display info, charge mode, unlock popup
 * and tabs.
 */
package com.dz.business.video.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.reader.data.OrderPageInfo

/**
 * cgeMode == 1 together with a non-null iaaPageShowInfoVo makes VideoLoadInfo.isIAAMode true when
 * code is 5.
 */
class VideoOrderPageVo(
    var readBookType: Int? = null,
    var iaaPageShowInfoVo: IaaPageShowInfoVo? = null,
    var cgeMode: Int? = null,
    var unlockOperatePop: OperationBean? = null,
    /**
     * 是否拉起锁屏快捷面板 0-不拉起（默认） 1-拉起
     */
    var pullMiDesk: Int? = null,
    /**
     * 0:默认，对应 cashOutScene=1
     * 1:目录  2:视频，对应 cashOutScene=2
     */
    var counterScene: Int? = null,
    var cgeTabs: MutableList<CgeTabBean>? = null,
) : OrderPageInfo()
