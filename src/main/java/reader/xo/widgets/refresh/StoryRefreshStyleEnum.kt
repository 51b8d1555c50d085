package reader.xo.widgets.refresh

/** Which refresh view a pull is driving. */
enum class StoryRefreshStyleEnum {
    REFRESH_NONE,
    REFRESH_HEADER,
    REFRESH_FOOTER,
}
