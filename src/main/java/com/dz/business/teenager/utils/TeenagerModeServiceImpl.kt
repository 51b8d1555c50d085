/*
 * Forwards both minute values to the service held in serviceHolder, yielding null whenever that
 * holder is null.
 */
package com.dz.business.teenager.utils

object TeenagerModeServiceImpl : TeenagerModeService {
    override val usedMinutes: Int?
        get() = TeenagerModeService.serviceHolder?.usedMinutes
    override val limitMinutes: Int?
        get() = TeenagerModeService.serviceHolder?.limitMinutes
}
