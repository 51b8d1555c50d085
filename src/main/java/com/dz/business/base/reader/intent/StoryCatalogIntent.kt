/*
 * Dialog parameters for the short story catalog: the current book id and its source, both
 * nullable.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 短故事目录弹窗
 */
class StoryCatalogIntent : DialogRouteIntent() {
    var curBookId: String? = null
    var bookSource: String? = null
}
