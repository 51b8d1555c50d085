package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/**
 * 添加Block视图
 */
open class AppendBlockView @JvmOverloads constructor(context: Context, type: Int, attrs: AttributeSet? = null)
    : BaseBlockView(context, type, attrs)
