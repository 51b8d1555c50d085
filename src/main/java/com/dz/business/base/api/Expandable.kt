/*
 * Exposes a read-only expanded state for implementers to report.
 */
package com.dz.business.base.api

interface Expandable {
    val isExpanded: Boolean
}
