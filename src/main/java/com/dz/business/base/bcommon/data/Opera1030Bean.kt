package com.dz.business.base.bcommon.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserReadRecordVo

/**
 * 1030 运营位相关
 */
data class Opera1030Bean(
    val freeAdvertisingDuration: Long? = null,//免广告时长
    val mineIconBubble: MineIconBubble? = null,//消息气泡信息
    val topNotificationOpera: OperationBean? = null,
    val vipInDate: Int? = null,
    var userReadRecordVo: UserReadRecordVo?,
    var bottomAdvertOperate: OperationBean?,//底部广告运营位
    var failPopOpera: OperationBean?,
    var drawAdvertConf: OperationBean?,
    var homePageOverlay: OperationBean?,//首页弹窗
    var exitReaderPop: OperationBean?,//退出阅读器弹窗
    var topSearchIcon: OperationBean?,//头部搜索
) : BaseBean()
