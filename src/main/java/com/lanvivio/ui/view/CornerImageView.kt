package com.lanvivio.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lanvivio.base.util.LoadImageManager
import com.lanvivio.common.util.CommonUtil

/**
 * An image with rounded corners (cornerDp), loaded from a URL through the host's image loader.
 */
class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var cornerDp: Int = 4

    fun bindData(url: String?) {
        if (url.isNullOrEmpty()) return
        LoadImageManager.loadRoundImage(url, this, CommonUtil.dip2px(cornerDp))
    }
}
