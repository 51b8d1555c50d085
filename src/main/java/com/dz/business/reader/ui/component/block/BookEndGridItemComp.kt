/*
 * A single recommended-book cell in a recycler grid on the book-end page. bindData loads the
 * cover, name and read count from the bean's recommendBookInfo and applies day or night text
 * colors. It also shows the cover tag only when bookCoverTag converts to 3. Tapping the cell opens
 * the book through BookItemUtil, and becoming exposed reports a track event. Both calls pass the
 * bean's sourceNode. The layout params let each cell size itself to its content.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.reader.R
import com.dz.business.reader.data.ReadEndBooksBean
import com.dz.business.reader.databinding.ReaderBookEndGridItemBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.CellView
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookEndGridItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderBookEndGridItemBinding, ReadEndBooksBean>(
        context, attrs, defStyleAttr
    ), CellView<ReadEndBooksBean> {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // The whole cell is clickable. A tap does nothing until data with a non-null
        // recommendBookInfo is bound.
        registerClickAction(this) {
            mData?.recommendBookInfo?.let {
                BookItemUtil.onBookItemClick(
                    it.bookId,
                    shortTag = it.shortTag,
                    sourceNode = mData?.sourceNode
                )
            }
        }
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        // Both dimensions use WRAP_CONTENT, so the cell's own layout sets its size rather than the
        // grid.
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onExpose(exposure: Boolean) {
        // A report is sent only when the cell becomes exposed, not when it is hidden. It is also
        // sent when recommendBookInfo is null, with a null bookId.
        if (exposure) {
            mData?.let {
                BookItemUtil.reportTrack(
                    it.recommendBookInfo?.bookId,
                    sourceNode = mData?.sourceNode
                )
            }

        }
    }

    override fun bindData(data: ReadEndBooksBean?) {
        super.bindData(data)
        data?.let {
            // When recommendBookInfo is null, no view is touched, including the text colors.
            it.recommendBookInfo?.let { book ->
                mViewBinding.ivCover.load(
                    book.coverWap,
                    roundedCornerRadius = DimenUtils.dpToPx(4),
                    placeHolder = R.drawable.dz_default_book_shelf,
                    error = R.drawable.dz_default_book_shelf
                )
                mViewBinding.tvName.text = book.bookName
                // A null read count is shown as empty text.
                mViewBinding.tvHot.text = book.readUv ?: ""
                // Colors are reapplied on every bind, so a reused cell follows the current night
                // mode setting.
                updateViewColor()
                // A null bookCoverTag gives null here, and any value other than 3 hides the tag.
                val cornerMarkType = book.bookCoverTag?.toInt()
                mViewBinding.tvCoverTag.visibility =
                    if (cornerMarkType == 3) View.VISIBLE else View.GONE
            }
        }
    }

    private fun updateViewColor() {
        if (ReaderConfigHelper.isNightMode()) {
            // Night mode uses a light gray for the name and a dimmer gray for the count. Day mode
            // uses near-black and a mid gray.
            mViewBinding.tvName.setTextColor(Color.parseColor("#D0D0D0"))
            mViewBinding.tvHot.setTextColor(Color.parseColor("#AEAEAE"))
        } else {
            mViewBinding.tvName.setTextColor(Color.parseColor("#0F0F24"))
            mViewBinding.tvHot.setTextColor(Color.parseColor("#555555"))
        }
    }
}
