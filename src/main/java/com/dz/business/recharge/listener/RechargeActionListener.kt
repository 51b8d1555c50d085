package com.dz.business.recharge.listener

/**
 * The listener of a recharge amount block: the cells RechargeHelper builds hand every amount block the page's
 * MoneyListener, so this is the same listener under the name the VIP blocks use.
 */
typealias RechargeActionListener = MoneyListener
