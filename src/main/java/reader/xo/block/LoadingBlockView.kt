package reader.xo.block

import android.content.Context
import android.util.AttributeSet

/**
 *  Block视图
 */
open class LoadingBlockView @JvmOverloads constructor(context: Context, type: Int, attrs: AttributeSet? = null)
    : BaseBlockView(context, type, attrs)
