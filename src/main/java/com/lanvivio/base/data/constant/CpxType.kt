package com.lanvivio.base.data.constant

/**
 * Cost model of a strategy (cost_model): CPM unless the server says CPC or CPA.
 */
enum class CpxType(val value: Int) {
    CPM(0),
    CPC(1),
    CPA(2)
}
