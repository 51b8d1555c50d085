/*
 * Carries channel, column and title data for a group header; the first five fields are required,
 * the rest nullable.
 */
package com.dz.business.store.data

data class GroupTopBean(
    val positionType: Int,
    val channelId: String,
    val channelPos: String,
    val channelName: String,
    val columnPos: String,
    val columnId: String?,
    val type: String?,
    val template: String?,
    val title: String?,
    val actionName: String?,
    val action: String?,
    val secondTitle:String?
)
