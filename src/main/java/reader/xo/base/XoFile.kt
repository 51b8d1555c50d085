package reader.xo.base

/**
 * Only fid and content are required; JvmOverloads gives Java callers matching shorter
 * constructors.
 */
class XoFile @JvmOverloads constructor(var fid: String, var content: XoContent, var bookName: String = "", var chapterName: String = "",
             var pos: Int? = null, var showTopStatus: Boolean = true, var showBottomStatus: Boolean = true,
             var enableJustify: Boolean = true, var stopFlingWhenEnter: Boolean = true, var tag: Any? = null, var maxPageLimit: Int? = null)
