/*
 * Holds startup configuration values; every field is nullable and starts null, so readers must
 * handle absent values.
 */
package com.dz.business.base.data.bean

/**
 * 启动配置（1001 configVo）
 */
class ConfigInfo : BaseBean() {
    var backupDaomains: List<String>? = null
    var checkTimes: Int? = null
    var forceLogin: Int? = null
    var autoPay: Int? = null
    var tel: String? = null
    var customerUrl: String? = null
    var vipTips: String? = null
    var readerTurnoverType: Int? = null
}
