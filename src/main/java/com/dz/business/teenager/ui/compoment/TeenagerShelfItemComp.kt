/*
 * One shelf cell: bindData shows the book name and loads the cover address through the image
 * loader, and a tap anywhere on the cell opens the reader for that book.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.reader.ReaderMR
import com.dz.business.teenager.data.ShelfBook
import com.dz.business.teenager.databinding.TeenagerShelfItemCompBinding
import com.dz.foundation.imageloader.loadImage
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 青少年模式书架的一本书：封面和书名，点击打开阅读器。
 */
class TeenagerShelfItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<TeenagerShelfItemCompBinding, ShelfBook>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(this) {
            // With no data or no bookId, the tap does nothing.
            mData?.bookId?.let { id -> ReaderMR.router.reader().apply { bookId = id }.start() }
        }
    }

    override fun bindData(data: ShelfBook?) {
        super.bindData(data)
        // Null data sets the name to null and passes null to the loader.
        mViewBinding.tvBookName.text = data?.bookName
        mViewBinding.ivBookCover.loadImage(data?.coverWap)
    }
}
