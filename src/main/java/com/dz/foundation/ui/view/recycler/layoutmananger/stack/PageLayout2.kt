package com.dz.foundation.ui.view.recycler.layoutmananger.stack

import android.view.View

/**
 * [StackLayoutManager] 每次摆放一个可见 item 后调用的动画：子类按翻页进度给 item 设缩放、旋转、透明度。
 */
abstract class PageLayout2(
    @JvmField protected val mScrollOrientation: StackLayoutManager.ScrollOrientation,
    @JvmField protected val mVisibleCount: Int
) {
    /**
     * @param progress 最上面一页已翻出的比例，0..1
     * @param item 被摆放的 item
     * @param pos item 在层叠中的序号，0 为最上面
     */
    abstract fun doAnimation(progress: Float, item: View, pos: Int)
}
