package reader.xo.base.story

/** Where a story refresh view is added: above the first page or below the last. */
enum class RefreshAddEnum {
    REFRESH_HEADER,
    REFRESH_FOOTER,
}
