/*
 * Describes one second-level ranking list, where rankId is the only field that cannot be null.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class RankSubChannelVo( // 二级榜单
    val desc: String?,
    var isDefault: Int?, // 是否默认显示
    val rankId: String, // 榜单id
    val showDateType: Int?, // 日期展示类型
    val title: String?,
    var channelId: String?,
    var channelName: String?
) : BaseBean()
