package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * One gear of the batch order (1307): how many chapters it buys and for how much. valid 1 means it
 * can be bought; isEnough 1 means the user's coins cover it, else paying goes to recharge.
 */
data class BatchOrderGear(
    var id: String? = null,
    var verifyParam: String? = null,
    var batchNum: Int? = null,
    var price: String? = null,
    var amountText: String? = null,
    var cornerMark: String? = null,
    var buttonText: String? = null,
    var isEnough: Int? = null,
    var valid: Int? = null,
) : BaseBean() {
    var isSelected: Boolean = false
}
