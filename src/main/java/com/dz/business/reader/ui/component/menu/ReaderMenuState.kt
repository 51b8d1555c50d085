/*
 * Holds mutable menu state: visibility, animation type and title, starting hidden with the COVER
 * animation.
 */
package com.dz.business.reader.ui.component.menu

import reader.xo.config.AnimType

class ReaderMenuState {
    var visible: Boolean = false
    var animType: AnimType = AnimType.COVER
    var title: String = ""
}
