package com.lanvivio.core.bidding

/**
 * Why a bidding ended without a winner.
 */
enum class CodeDesc {
    CODE_DEFAULT,
    CODE_NO_FILL,
    CODE_TIME_OUT
}
