package reader.xo.base

/**
 * Only fid and content are required; JvmOverloads gives Java callers matching shorter
 * constructors. isExtContent and extraType are the host's marks on the file.
 */
class XoFile @JvmOverloads constructor(var fid: String, var content: XoContent, var bookName: String = "", var chapterName: String = "",
             var pos: Int? = null, var showTopStatus: Boolean = true, var showBottomStatus: Boolean = true,
             var enableJustify: Boolean = true, var stopFlingWhenEnter: Boolean = true, var tag: Any? = null, var maxPageLimit: Int? = null,
             var isExtContent: Boolean = false, var extraType: Int? = null)
