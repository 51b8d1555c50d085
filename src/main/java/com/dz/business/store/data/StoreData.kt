/*
 * Holds a store page response of channels, columns, a pendant and search words; every field is
 * nullable, and only channelType defaults to null.
 */
package com.dz.business.store.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean

data class StoreData(
        val channelList: List<StoreChannel>?,
        val columnList: List<StoreColumn>?,
        val channelType: Int? = null,
        val hasMore: Int?,
        val moduleId: String?,
        val pendant: OperationBean?,
        val countDown: Long?,
        val words: List<SearchInfoVo>?
) : BaseBean()
