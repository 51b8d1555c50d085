/*
 * Shows a catalog header card with the book cover, name and author from a CatalogTopBean, and on
 * tap opens the book detail page and closes the current activity. bindData fills the views, then
 * calls resetColor so the theme colors are applied on every bind. The click handler reads mData,
 * and it uses the same condition that hides the arrow in bindData: isYoungMode equal to 1 or
 * isFromBookDetail true. The recycler overrides hand off to RecyclerItemUtils, so the card can sit
 * in a DzRecyclerView and report exposure.
 */
package com.dz.business.reader.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.base.data.AppDataKv
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderCatalogTopCompBinding
import com.dz.business.reader.utils.ReaderCatalogTheme
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadObject
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class CatalogTopComp @JvmOverloads constructor(
    mContext: Context,
    mAttributeSet: AttributeSet? = null,
    mDefStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderCatalogTopCompBinding, CatalogTopBean>(
        mContext,
        mAttributeSet,
        mDefStyleAttr
    ) {
    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        itemView: View,
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, view, itemView)
    }

    override fun initData() {}
    override fun initView() {}

    override fun initListener() {
        // This guard matches the arrow hiding in bindData, so a card without a visible arrow never
        // navigates. A null mData or a null bookId also makes the tap do nothing.
        registerClickAction(this) {
            if (AppDataKv.isYoungMode == 1
                || mData?.isFromBookDetail == true){
                return@registerClickAction
            }
            mData?.bookId?.let {
                ToastUtil.cancel()
                BookDetailMR.get().bookDetail().apply {
                    bookId = it
                    start()
                }
                // Finishing the host activity after start means going back from the detail page
                // skips this catalog. If no activity is found, only the navigation happens.
                ViewUtils.findActivity(this)?.finish()
            }
        }
    }

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    /**
     * The colors and arrow icon are read from ReaderCatalogTheme each time this runs, so calling
     * it again after a theme change repaints the card without rebinding data.
     */
    fun resetColor() {
        mViewBinding.tvBookName.setTextColor(
            ContextCompat.getColor(
                context,
                ReaderCatalogTheme.textColorPrimary
            )
        )
        mViewBinding.tvAuthor.setTextColor(
            ContextCompat.getColor(context,
            ReaderCatalogTheme.textColorSecondary))
        mViewBinding.ivArrow.setBackgroundResource(
            ReaderCatalogTheme.arrowRightIcon
        )
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: CatalogTopBean?) {
        super.bindData(data)
        data?.run {
            // The 3.6dp value is converted to pixels before being passed, and the shelf default
            // drawable is given for both drawable arguments.
            mViewBinding.ivBookCover.loadObject(
                bookCoverUrl,
                DimenUtils.dp(3.6f).toInt(),
                R.drawable.dz_default_book_shelf,
                R.drawable.dz_default_book_shelf
            )
            mViewBinding.tvBookName.text = this.bookName
            // A null or empty author shows the fixed details label instead of a bare prefix. For
            // example, author "" gives 查看详情, while author "Lu" gives 作者：Lu.
            mViewBinding.tvAuthor.text =
                if (author.isNullOrEmpty()) "查看详情" else "作者：${this.author}"

            // INVISIBLE rather than GONE keeps the arrow's space, so the text layout does not
            // shift between the two cases.
            mViewBinding.ivArrow.visibility =
                if (AppDataKv.isYoungMode == 1 || this.isFromBookDetail == true){
                    INVISIBLE
                }else{
                    VISIBLE
                }
        }
        // This runs even when data is null, so the theme colors are still applied.
        resetColor()
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun getNestRecyclerView(parentComponent: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, parentComponent)
    }
}
