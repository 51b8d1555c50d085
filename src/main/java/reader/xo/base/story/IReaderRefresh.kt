package reader.xo.base.story

import reader.xo.block.StoryRefreshView

/** Story mode's pull-to-refresh views above the first and below the last page. */
interface IReaderRefresh {
    fun addExtRefreshView(refreshAddEnum: RefreshAddEnum, view: StoryRefreshView, offsetY: Int, blockMargin: Int)

    fun removeExtRefreshView(refreshAddEnum: RefreshAddEnum)

    fun isExtRefreshViewExist(refreshAddEnum: RefreshAddEnum): Boolean
}
