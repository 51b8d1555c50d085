/*
 * Gives access to a shared SpData store, obtained through SpDataUtil, that holds one nullable
 * String item, carrier, which starts as null.
 */
package com.lanvivio.common.util.sp

import com.lanvivio.common.util.SpDataUtil

class BaseCacheUtil : SpData() {

    companion object {
        fun getInstance(): BaseCacheUtil {
            return SpDataUtil.getInstance().getSpData(BaseCacheUtil::class.java) as BaseCacheUtil
        }
    }

    var carrier = SpDataItem.buildItem<String?>(null)
}
