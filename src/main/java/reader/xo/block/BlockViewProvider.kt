package reader.xo.block

/**
 * The host's block views: what empty, loading, extra and appended pages show, and the status bars.
 * A null view leaves that page without one.
 */
interface BlockViewProvider {
    fun createEmptyView(type: Int): EmptyBlockView?

    fun createLoadingView(type: Int): LoadingBlockView?

    fun createExtPageView(pageType: Int): ExtPageBlockView?

    fun createExtContentView(loaderId: Int): ExtContentBlockView?

    fun createAppendView(pageType: Int): AppendBlockView?

    fun createTopStatusView(): StatusBlockView

    fun createBottomStatusView(): StatusBlockView
}
