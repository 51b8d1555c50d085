/*
 * Wraps a mutable map of channel badges, keyed and valued by strings.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class SaveChannelBadgeData(val badgeList: MutableMap<String, String>) : BaseBean()
