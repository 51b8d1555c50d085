package com.lanvivio.base.util.timer

/**
 * Why a CountDownTimer stopped: cancelled by its owner, or run to its end.
 */
enum class CancelType {
    CANCEL,
    FINISH
}
