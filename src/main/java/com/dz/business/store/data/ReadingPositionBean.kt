package com.dz.business.store.data

/**
 * @Description 阅读后的跳转入参
 */
data class ReadingPositionBean(
    val channelId: String?,//频道id(频道)
    val channelPos: String?,//频道位置(频道)
    val channelName: String?,//频道名称(频道)

    val columnPos: String?,//分栏位置(分栏)
    val columnId: String?,//分栏id(分栏)
    val columnName: String?,//分栏名称(分栏)

    val dotColumnId: String?
)
