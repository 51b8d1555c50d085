package reader.xo.base

import reader.xo.block.Block

/**
 * The host's side of the reader: text conversion, load and page events, the neighbouring
 * chapters, and the extra pages placed around content pages.
 */
interface ReaderCallback {
    /** Converts paragraph text before layout, e.g. simplified to traditional Chinese. */
    fun convertText(content: String): String

    fun onMenuAreaClick()

    fun onLoadStart(file: XoFile)

    fun onLoadEnd(file: XoFile)

    /** errorCode: see [ReaderException]; 110 for any other failure (file is then null). */
    fun onError(file: XoFile?, errorCode: Int)

    fun onPageShow(list: MutableList<PageInfo>, action: PageAction)

    fun getPreFile(xoFile: XoFile, isClickPre: Boolean = false): XoFile?

    fun getNextFile(xoFile: XoFile, isClicked: Boolean = false): XoFile?

    fun onNoMorePage(list: List<PageInfo>, isStart: Boolean)

    fun createExtAfterPage(file: XoFile, pageIndex: Int, nextOrigPageCount: Int, curPageMaxWidth: Int): Block?

    fun createExtBeforePage(file: XoFile, pageIndex: Int, nextOrigPageCount: Int, curPageMaxWidth: Int): Block?
}
