/*
 * Names one book by id, with a source assigned after construction.
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

class VideoShelfRequestBook(
    val bookId: String?
) : BaseBean() {
    var source: String? = null
}
