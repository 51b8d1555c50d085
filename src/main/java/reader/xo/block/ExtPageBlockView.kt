package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/**
 * 扩展页面视图
 */
open class ExtPageBlockView @JvmOverloads constructor(context: Context, type: Int, attrs: AttributeSet? = null)
    : BaseBlockView(context, type, attrs)
