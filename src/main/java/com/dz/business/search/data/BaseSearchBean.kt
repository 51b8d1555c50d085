/*
 * Base bean for search list entries; itemType holds one of the five companion TYPE_ constants and
 * defaults to 0, which is TYPE_EMPTY.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

open class BaseSearchBean: BaseBean() {
    /**
     * 用作item布局区分
     * @see TYPE_EMPTY,TYPE_HOTKEY,TYPE_HISTOR,TYPE_REC_BOOK,TYPE_RESULT
     */
    var itemType = 0

    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_HOTKEY = 1
        const val TYPE_HISTOR = 2
        const val TYPE_REC_BOOK = 3
        const val TYPE_RESULT = 4
    }

}
