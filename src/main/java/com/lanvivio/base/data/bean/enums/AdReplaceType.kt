package com.lanvivio.base.data.bean.enums

/**
 * Whether a strategy's ad was replaced by another; unset reads as NORMAL.
 */
enum class AdReplaceType {
    NORMAL
}
