package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/** Answer of 1115 (reading records deleted): isDelete 1 when the records are gone. */
data class ReadRecordDeleteBean(val isDelete: Int? = null) : BaseBean()
