package com.dz.business.personal.data

/** A book row of the automatic-purchase page (style 3) with its switch; extras carry bookId and lastChapterId. */
class AutoPurchaseBookItem(
    val title: String?,
    var isOpen: Boolean?,
    val showLine: Boolean?,
    val textSize: Float?,
    val extras: Map<String, Any?>
)
