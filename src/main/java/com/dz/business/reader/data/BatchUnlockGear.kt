package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/** One gear of the batch unlock offer: the chapters it unlocks and its price. */
data class BatchUnlockGear(
    var id: String? = null,
    var verifyParam: String? = null,
    var unlockNum: Int? = null,
    var price: String? = null,
    var priceText: String? = null,
    var srcPriceText: String? = null,
    var buttonText: String? = null,
) : BaseBean() {
    var isSelected: Boolean = false
}
