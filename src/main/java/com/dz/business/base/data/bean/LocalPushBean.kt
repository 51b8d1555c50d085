package com.dz.business.base.data.bean

/**
 * 一条本地通知：id、标题、内容，点击时打开的 deepLink
 */
data class LocalPushBean(
    val id: Int,
    val title: String,
    val content: String,
    val deepLink: String
)
