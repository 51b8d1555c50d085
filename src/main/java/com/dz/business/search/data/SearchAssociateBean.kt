/*
 * Suggestion results for a keyword, holding a non-null SearchBookInfo list.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

data class SearchAssociateBean(
    var suggestVoList: List<SearchBookInfo>,
    var keyWord:String? = null
    ) : BaseBean() {
}
