/*
 * Dialog route intent that passes a book's cover and name, both of which may be null.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent

//听书更多
class TtsMoreIntent : DialogRouteIntent() {
    var bookCover: String? = null
    var bookName: String? = null
}
