/*
 * Carries a video's summary fields and keeps two views of source: its current value and the value
 * it held before the first local assignment.
 */
package com.dz.business.base.data.bean

import com.dz.business.base.view.VideoCornerVo

open class BaseVideoInfo (
        var author: String? = null,
        var bookId: String? = null,
        var bookName: String? = null,
        var coverWap: String? = null,
        var introduction: String? = null,
        var roleName: String? = null,

        var bookAlias: String? = null,
        var onTheShelf: Int? = null,
        var status:Int? = null,
        var statusTips: String? = null,
        var totalChapterNum: Int? = null,
        var unit: Int? = null,
        var bigDataDotInfoVo: StrategyInfo? = null,
        var currentChapterId:String? = null,
        var corner:VideoCornerVo? = null,
): BaseBean() {

        /**
         * Set to true by the first write through the source setter and never cleared.
         */
        private var hasReSetSource = false // 是否重置过source
        var serverOriginSource: String? = null //服务端原始数据
                get() = if (!hasReSetSource) source else field

        var source: String? = null
                set(value) {
                        // Only the first assignment saves the old value. For example, if source
                        // holds "srv" and is then set to "a" and later "b", serverOriginSource
                        // stays "srv". Before any assignment, the serverOriginSource getter simply
                        // returns source.
                        if (!hasReSetSource) {
                                this.serverOriginSource = field
                        }
                        field = value
                        hasReSetSource = true
                }
}
