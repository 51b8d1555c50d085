package com.dz.business.base

/**
 * Process-wide mutable fields; nothing here persists them, so each process starts from these
 * defaults.
 */
object BaseGlobals {

    var pageNum = 0

    var tag = ""

    var protocolAgreed = false

    var debugEnabled = false

    var releaseMode = false

    var mainForeground = false

}
