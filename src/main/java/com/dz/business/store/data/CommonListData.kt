/*
 * Wraps a nullable list of book entries, so callers must handle null.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class CommonListData(val bookList: List<CommonItemBook>?): BaseBean()
