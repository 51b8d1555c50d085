package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 书城会员专区 分页数据
 * */
data class BookCityVipZoneData(val bookList: List<CategoryBookInfoVo>?, val pageFlag: String?, val hasMore: Int?) : BaseBean()
