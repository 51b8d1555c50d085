/*
 * Enumerates two recharge-opening sources, normal and hint, as plain constants.
 */
package com.dz.business.video.data

enum class OpenRechargeFromEnum {
    TYPE_NORMAL,
    TYPE_HINT,
}
