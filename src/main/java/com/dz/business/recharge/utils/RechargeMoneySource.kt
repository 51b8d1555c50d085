/*
 * Declares eight plain source constants with no fields or behavior.
 */
package com.dz.business.recharge.utils

/**
 * 充值金额档位来源。
 */
enum class RechargeMoneySource {
    DEFAULT,
    READER_ORDER,
    VIP,
    MAIN_NAV_VIP,
    COLD_START_CASHIER,
    SINGLE_GEAR,
    VIP_B,
    IAA_RETAIN_SINGLE_GEAR
}
