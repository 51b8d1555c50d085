/*
 * Shows one book row in the category-detail list. onBindRecyclerViewItem fills the cover, text
 * fields and top padding from a CategoryBookBean, and writes position and tracking fields into the
 * bean's sourceNode. A row click and the first exposure both pass bookId, shortTag and that
 * sourceNode to BookItemUtil. Binding must therefore run before either of them, so that they carry
 * the filled values.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.category.R
import com.dz.business.category.data.CategoryBookBean
import com.dz.business.category.databinding.CategoryDetailBookItemBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadObject
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 *
 * Description:分类详情-书籍Item
 *
 */
class CategoryDetailBookItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<CategoryDetailBookItemBinding, CategoryBookBean>(context, attrs) {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // mData is read when the row is clicked, so the click uses the item bound most recently.
        registerClickAction(mViewBinding.clRoot) {
            BookItemUtil.onBookItemClick(
                originBookId = mData?.bookId, shortTag = mData?.shortTag, sourceNode = mData?.sourceNode, binding = it
            )
        }
    }

    override fun onBindRecyclerViewItem(data: CategoryBookBean, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        data?.run {
             // The row at position 1 gets a 20dp top inset and every other row gets 24dp. Both
             // branches set the padding, so a recycled view never keeps the value from an earlier
             // row.
             if (position == 1) {
                 mViewBinding.clRoot.setPadding(0,DimenUtils.dpToPx(20),0,0)
             }else {
                 mViewBinding.clRoot.setPadding(0,DimenUtils.dpToPx(24),0,0)
             }

            mViewBinding.ivBook.loadObject(
                coverWap,
                DimenUtils.dpToPx(4),
                R.drawable.dz_default_book_search,
                R.drawable.dz_default_book_search
            )
            mViewBinding.tvBookName.text = bookName
            mViewBinding.tvDec.text = introduction
            mViewBinding.tvScore.text = comScore
            mViewBinding.tvWordNum.text = totalWordSize
            mViewBinding.tvReadNum.text = readUv
            mViewBinding.tvStatus.text = statusTips
            sourceNode?.run {
                // Null ids and null bigDataDotInfoVo fields become empty strings. contentPos is
                // one less than the adapter position, so position 3 gives "2".
                contentId = bookId ?: ""
                contentName = bookName ?: ""
                contentPos = "${position - 1}"
                contentType = "reader"
                logId = bigDataDotInfoVo?.logId ?: ""
                expId = bigDataDotInfoVo?.expId ?: ""
                strategyId = bigDataDotInfoVo?.strategyId ?: ""
                strategyName = bigDataDotInfoVo?.strategyName ?: ""
            }
        }
    }

    override fun onExpose(isFirstExpose: Boolean) {
        // The report is sent only on the first exposure, so showing the row again does not track
        // it a second time.
        if (isFirstExpose) {
            BookItemUtil.reportTrack(originBookId = mData?.bookId, shortTag = mData?.shortTag, sourceNode = mData?.sourceNode)

        }
    }
}
