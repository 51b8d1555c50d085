package com.dz.business.teenager.data

/**
 * What the teenager-mode panel shows: its title, and whether it offers to close the mode (the
 * teenager page's own tab) rather than to enter it.
 */
data class TeenagerModeData(val title: String, val isTeenagerMode: Boolean = false)
