package reader.xo.base

import reader.xo.block.Block

/** A page as the host sees it. contentIndex counts content pages of its file. */
class PageInfo(
    val file: XoFile,
    val type: PageType,
    val block: Block?,
    val contentIndex: Int,
    val contentPageCount: Int,
) {
    val fid: String get() = file.fid

    override fun toString(): String =
        "PageInfo(fid=$fid, type=$type, contentIndex=$contentIndex, contentPageCount=$contentPageCount)"
}
