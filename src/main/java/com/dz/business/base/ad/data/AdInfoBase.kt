package com.dz.business.base.ad.data

/**
 * String fields start as "" but are nullable, so callers must check for both null and empty.
 */
abstract class AdInfoBase {
    var adTitle: String? = ""// 广告标题
    var subtitle: String? = ""// 广告副标题
    var description: String?="" // 广告描述
    var bannerUrl: String? = ""// 广告图片
    var iconUrl: String? = ""// 广告icon
    var landingUrl: String? = ""// 广告跳转地址
    var jumpUrl: String? = ""// deep link
    var clickUrl: String? = ""// 点击上报地址
    var extra: String? = ""// 扩展字段
    var trackingUrl: String? = ""// 上报链接

    var platform: String? = ""// 平台
    var placementId: String? = ""// 广告位 ID
    var appId: String? = ""// app id
    var appName: String? = ""// app 名字
    /**
     * Null means no ecpm was supplied.
     */
    var ecpm: Double? = null// 广告ecpm
    var statusCode: Int? = 0// 状态码
    var reason: String = ""// 原因
    var rank: Int? = 0// 广告的 rank

}
