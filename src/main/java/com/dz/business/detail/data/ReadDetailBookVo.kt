/*
 * Holds a book's id, name, cover, corner badge, hint and tags for detail display.
 */
package com.dz.business.detail.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.video.data.BookHint
import com.dz.business.base.view.VideoCornerVo
import com.dz.business.track.trace.SourceNode

data class ReadDetailBookVo(
    val bookId: String? = null,
    val bookName: String? = null,
    val corner: VideoCornerVo? = null,
    val coverWap: String? = null,
    val hint: BookHint? = null,
    val tags: List<String>? = null
) : BaseBean() {
    /**
     * Declared in the body, so equals, hashCode, toString and copy leave it out; it is set after
     * construction.
     */
    var sourceNode: SourceNode? = null
}
