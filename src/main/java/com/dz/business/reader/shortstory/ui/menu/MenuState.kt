/*
 * Mutable holder for menu visibility, a scroll position and page total.
 */
package com.dz.business.reader.shortstory.ui.menu

class MenuState {
    var visible = false
    var scrollPosition = 0
    var totalPages = 0
}
