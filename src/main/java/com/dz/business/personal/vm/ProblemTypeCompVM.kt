/*
 * Holds the fixed lists of feedback problem types and report types, along with the user's current
 * selection and description text.
 */
package com.dz.business.personal.vm

import com.dz.business.base.vm.ComponentVM

class ProblemTypeCompVM : ComponentVM() {

    val problemTypes = listOf(
        "更新慢",
        "不流畅",
        "耗流量",
        "书籍少",
        "价格高",
        "提示少",
        "其他"
    )

    val reportTypes = listOf(
        "色情有害",
        "版权问题",
        "看点消费",
        "会员相关",
        "未成年有害",
        "数据造假",
        "证照问题",
        "其他"
    )

    val selectedTypes = mutableListOf<String>()

    var description = ""

    fun removeSelectedType(data: String) {
        if (selectedTypes.size > 0 && selectedTypes.contains(data)) {
            selectedTypes.remove(data)
        }
    }

    /**
     * Adds without checking for duplicates, and removeSelectedType removes only one matching
     * entry, so a type added twice needs two removals.
     */
    fun addSelectedType(data: String) {
        selectedTypes.add(data)
    }

}
