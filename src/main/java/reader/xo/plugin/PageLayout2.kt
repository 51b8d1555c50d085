package reader.xo.plugin

/** The offset range [start, start + len) of one character in the paragraph text. */
internal class PageLayout2(val start: Int, val len: Int)
