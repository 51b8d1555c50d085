package reader.xo.config

/**
 * Page turn modes. The horizontal panel animates COVER, CURL, SLIDE and DUAL (any other type
 * turns without animation); SCROLL and STORY scroll vertically; the PDF types show a PDF file.
 */
enum class AnimType {
    COVER,
    CURL,
    SLIDE,
    DUAL,
    SCROLL,
    STORY,
    PDF_SCROLL,
    PDF_NONE,
}
