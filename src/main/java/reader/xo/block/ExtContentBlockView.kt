package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/**
 * 扩展区块视图
 */
open class ExtContentBlockView @JvmOverloads constructor(context: Context, type: Int, attrs: AttributeSet? = null)
    : BaseBlockView(context, type, attrs)
