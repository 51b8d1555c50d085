package com.dz.business.base.reader.data

import android.graphics.Bitmap
import com.dz.business.base.data.bean.BaseBean

/**
 * coverBitmap 封面图
 * bgBitmap 背景图-书籍背景图
 * bookId 图书id
 */
data class ExitReaderAnimationInfo(
    var coverBitmap: Bitmap?,
    var bgBitmap: Bitmap?,
    var bookId: String,
    var isBookAddToShelf: Boolean
) : BaseBean()
