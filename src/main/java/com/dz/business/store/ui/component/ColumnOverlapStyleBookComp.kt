/*
 * Renders one overlap-style book-list card with up to five covers (one large and four small), a
 * list title and subtitle, and a "more" button that routes the item's action deep link. The card's
 * position in the list picks one of five background and button styles, and dark mode replaces the
 * button style. initView has to fill bookCoverCompList before bindData or onExpose run, because
 * books are placed on covers by index. Cover clicks and exposures go to BookClickTracker one book
 * at a time, and recycler plumbing is passed to RecyclerItemUtils.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.component.BookCoverComp
import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreCompColumnOverlapStyleBookBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.bg
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * @Description 叠放样式书单组件
 */
class ColumnOverlapStyleBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreCompColumnOverlapStyleBookBinding, ColumnItem>(
    context, attrs, defStyle
) {

    /**
     * Covers are kept in display order, with index 0 the big cover and 1 to 4 the small ones, so
     * items[i] goes to coverList[i]. Before initView the list is null and the ?.let blocks skip
     * all cover work.
     */
    private var bookCoverCompList: MutableList<BookCoverComp>? = null

    override fun initData() {}

    override fun initView() {
        // The order of these adds sets which book lands on which cover, so reordering them moves
        // books between covers.
        bookCoverCompList = mutableListOf()
        bookCoverCompList?.add(mViewBinding.compCoverBig)
        bookCoverCompList?.add(mViewBinding.compCover1)
        bookCoverCompList?.add(mViewBinding.compCover2)
        bookCoverCompList?.add(mViewBinding.compCover3)
        bookCoverCompList?.add(mViewBinding.compCover4)
    }

    override fun initListener() {
        // Only tvMore navigates to the list, and each cover gets its own click handler in
        // setBookItemData.
        registerClickAction(mViewBinding.tvMore) {
            mData?.action?.let {
                // let has already excluded null, so this check only stops an empty action.
                if (it.isNullOrEmpty()) return@registerClickAction

                // The content type taken from the action is written onto the source node, which is
                // recorded before routing; with no source node the route still happens but nothing
                // is recorded.
                mData?.sourceNode?.let { n ->
                    val cType = SchemeRouter.getActionFromDeepLink(mData?.action)
                    n.contentType = cType
                    SourceTrace.record(n)
                }

                SchemeRouter.routeUrl(mData?.action)
            }
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRecyclerView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    /**
     * Each exposure with isExpose true reports the first books, up to five. With 3 items indexes 0
     * to 2 are reported, and with 7 items only 0 to 4, so items 5 and 6 are never reported.
     */
    override fun onExpose(isExpose: Boolean) {
        if (isExpose) {
            mData?.items?.let {
                // This return leaves onExpose entirely, not only the let block.
                if (it.isEmpty()) return

                val end = it.size.coerceAtMost(5)
                for (index in 0 until end) {
                    val bookItem = it[index]
                    bookCoverCompList?.let { coverList ->
                        if (coverList[index] != null) {
                            BookClickTracker.reportColumnItemClick(bookItem)
                        }
                    }
                }
            }
        }
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        // The width is the parent list's width less 10dp. For example, a 1080px list at 3x density
        // gives 1080 - 30 = 1050px.
        return RecyclerView.LayoutParams(
            parent?.width?.minus(DimenUtils.dp(10f).toInt()) ?: RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // The style is applied before the null check, so even a null item gets the background and
        // button for its position.
        setCardStyle(recyclerViewItemPosition)
        data ?: return
        data.items?.let {
            // Null or empty items leave covers, title and subtitle as they were. With fewer than
            // five books, the covers past that count keep whatever they showed before.
            if (it.isEmpty()) return

            val end = it.size.coerceAtMost(5)
            for (index in 0 until end) {
                val bookItem = it[index]
                bookCoverCompList?.let { coverList ->
                    val cover = coverList[index]
                    if (cover != null) {
                        setBookItemData(cover, bookItem)
                    }
                }
            }
            // Title and subtitle are set only when there is at least one book.
            mViewBinding.tvBookListName.text = data.title
            mViewBinding.tvBookListDesc.text = data.subTitle
        }
    }

    /**
     * 设置图书item数据和打点
     * @param bookCover 图书组件
     * @param data 图书数据
     */
    private fun setBookItemData(bookCover: BookCoverComp, data: ColumnItem) {
        // Only the image is passed, without the cover tag that the horizontal book cell uses.
        bookCover.bindData(CoverData(data.img))
        // Every bind registers a click action that captures the book item from that bind.
        registerClickAction(bookCover) {
            BookClickTracker.reportColumnItemExpose(data)
        }
    }

    /**
     * 设置卡片样式
     * @param position RecyclerView子项位置
     */
    private fun setCardStyle(position: Int) {
        // This maps the position to 1..5. Positions 0..4 give types 1..5, position 7 gives 3, and
        // position 5 gives 1, so every position matches a branch below.
        val cardType: Int = position % 5 + 1
        // A negative position such as -1 gives -1 % 5 + 1 = 0, which matches no branch in either
        // method, so the card keeps its previous look.
        setCardBg(cardType)
        setBottomTextAndButton(cardType)
    }

    /**
     * 切换卡片背景
     * @param cardType 卡片位置类型
     */
    private fun setCardBg(cardType: Int) {
        // Types 1 to 5 each set their own drawable, and any other value leaves the background as
        // it is.
        when (cardType) {
            1 -> mViewBinding.clContent.setBackgroundResource(R.drawable.store_ic_overlap_bg1)
            2 -> mViewBinding.clContent.setBackgroundResource(R.drawable.store_ic_overlap_bg2)
            3 -> mViewBinding.clContent.setBackgroundResource(R.drawable.store_ic_overlap_bg3)
            4 -> mViewBinding.clContent.setBackgroundResource(R.drawable.store_ic_overlap_bg4)
            5 -> mViewBinding.clContent.setBackgroundResource(R.drawable.store_ic_overlap_bg5)
        }
    }

    /**
     * 切换底部文字颜色及背景色
     * @param cardType 卡片位置类型
     */
    private fun setBottomTextAndButton(cardType: Int) {
        // In dark mode every card type gets one button style and returns early, while the
        // background still follows cardType through setCardBg.
        if (DeviceCompat.isDarkMode(context)) {
            val arrow : Drawable? = ContextCompat.getDrawable(context, R.drawable.store_ic_overlap_arrow_dark)
            mViewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
            mViewBinding.tvMore.bg(getColor(R.color.common_24050505), DimenUtils.dp(15))
            mViewBinding.tvMore.setTextColor(getColor(R.color.common_99FFFFFF))
            return
        }
        // In light mode each type sets its arrow, button background and text color together, so
        // all three always change at once.
        when (cardType) {
            1 -> {
                val arrow : Drawable? = ContextCompat.getDrawable(context, R.drawable.store_ic_overlap_arrow1)
                mViewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
                mViewBinding.tvMore.bg(getColor(R.color.common_80DFBC94), DimenUtils.dp(15))
                mViewBinding.tvMore.setTextColor(getColor(R.color.common_FFAB754E))
            }
            2 -> {
                val arrow : Drawable? = ContextCompat.getDrawable(context, R.drawable.store_ic_overlap_arrow2)
                mViewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
                mViewBinding.tvMore.bg(getColor(R.color.common_80D7B7B4), DimenUtils.dp(15))
                mViewBinding.tvMore.setTextColor(getColor(R.color.common_FFA56E6B))
            }
            3 -> {
                val arrow : Drawable? = ContextCompat.getDrawable(context, R.drawable.store_ic_overlap_arrow3)
                mViewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
                mViewBinding.tvMore.bg(getColor(R.color.common_80CFB1D1), DimenUtils.dp(15))
                mViewBinding.tvMore.setTextColor(getColor(R.color.common_FF8E6790))
            }
            4 -> {
                val arrow : Drawable? = ContextCompat.getDrawable(context, R.drawable.store_ic_overlap_arrow4)
                mViewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
                mViewBinding.tvMore.bg(getColor(R.color.common_80A9C0C0), DimenUtils.dp(15))
                mViewBinding.tvMore.setTextColor(getColor(R.color.common_FF6A7D7C))
            }
            5 -> {
                val arrow : Drawable? = ContextCompat.getDrawable(context, R.drawable.store_ic_overlap_arrow5)
                mViewBinding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
                mViewBinding.tvMore.bg(getColor(R.color.common_80AEC1D2), DimenUtils.dp(15))
                mViewBinding.tvMore.setTextColor(getColor(R.color.common_FF738492))
            }
        }

    }
}
