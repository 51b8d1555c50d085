package reader.xo.widgets.refresh

/** Pull-to-refresh progress: idle, pulling, pulled far enough to release, refreshing. */
enum class StoryRefreshStateEnum {
    NONE,
    START,
    READY,
    REFRESH,
}
