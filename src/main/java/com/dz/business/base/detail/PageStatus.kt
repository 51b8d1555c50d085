/*
 * Closed set of three singleton page states, usable in exhaustive when branches.
 */
package com.dz.business.base.detail

/**
 *  前后页状态
 */
sealed class PageStatus {
    object PageStatusFirst : PageStatus()

    object PageStatusSecond : PageStatus()

    object PageStatusThird : PageStatus()
}
