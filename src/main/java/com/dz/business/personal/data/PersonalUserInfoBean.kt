package com.dz.business.personal.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.data.bean.UserReadRecordVo
import com.dz.business.base.recharge.data.VipLotteryAward

/**
 *  userInfoVo : 用户信息
 *  configVo : 配置信息
 * **/
data class PersonalUserInfoBean(
    val configVo: ConfigInfo?,
    val userInfoVo: UserInfo?,
    val svipShow: Int?,
    val cancelText: String? = null,//注销账号入口文案
    val freeReadTime: Int? = null,//免费阅读时长（分钟）
    val userReadRecordVos: MutableList<UserReadRecordVo?>? = null,//最近阅读记录列表
    val hitReadRecordSwitch: Int? = null,//读过即读开关。0-关闭；1-开启；为关闭时，模块不显示
    val deDra: VipLotteryAward? = null,//抽奖信息
    val pushConfOpera: OperationBean? = null,//未开启推送顶部悬浮入口运营位
    val failPopOpera: OperationBean? = null,//连续一周关闭推送通知栏失败弹窗
    val pushSwitch: Int? = null,//消息推送开关。0-关闭；1-开启
    val todayReadTimeSeconds: Long? = null,//今日阅读时长（秒）
    val currentMonthReadTimeSeconds: Long? = null,//本月阅读时长（秒）

) : BaseBean()
