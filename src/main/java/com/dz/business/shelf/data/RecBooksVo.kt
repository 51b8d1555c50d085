/*
 * Bundles a list of shelf books with header text and one operation entry. All fields default to
 * null.
 */
package com.dz.business.shelf.data

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.shelf.data.ShelfBookInfo

data class RecBooksVo(
    var operaTopText: String? = null,
    var operaBooks: List<ShelfBookInfo>? = null,
    var operating: OperationBean? = null,
) : BaseBean()
