/*
 * Abstract base for pull-to-refresh views: subclasses react to state changes and refresh requests
 * and apply layout, color and font, while the damping fields hold drag settings whose setters
 * reject bad values.
 */
package reader.xo.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.widgets.refresh.StoryRefreshStateEnum

abstract class StoryRefreshView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /*
    改变刷新视图的当前状态
    newState 刷新视图的新状态
     */
    abstract fun refreshProcess(newState: StoryRefreshStateEnum)

    /**
     * 结束刷新动画
     */
    fun finishRefresh() = finishRefreshListener?.invoke(this)

    /**
     * 刷新监听
     */
    abstract fun onRefreshListener()

    /**
     * 阻尼衰减位置
     */
    var mDampingLocation = 0
        set(value) {
            // Negative positions are clamped to 0, so -30 is stored as 0.
            field = if (value < 0) 0
            else value
        }

    /**
     * 阻尼递减衰减系数
     */
    var mDamping = 0.5f
        set(value) {
            // Values outside 0..1 reset to the default 0.5 rather than clamping, so 1.5 becomes
            // 0.5, while 0 and 1 are kept.
            field = if (value > 1 || value < 0) 0.5f
            else value
        }

    /**
     * 刷新视图高度
     */
    var mDampingSpace = 200

    /**
     * 是否释放后,自动完成刷新
     */
    var isAutoScrollerRefresh = true

    abstract fun setLayoutStyle(layoutStyle: LayoutStyle)

    abstract fun setColorStyle(colorStyle: ColorStyle)

    abstract fun setFontSize(fontSize: Int)

    private var finishRefreshListener: (StoryRefreshView.() -> Unit)? = null
}
