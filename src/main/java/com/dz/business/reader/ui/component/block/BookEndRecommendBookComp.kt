/*
 * Shows an end-of-book card with a grid of recommended books and a tappable area that opens the
 * bookstore, styled to match the reader's background theme. bindData hides the card when the
 * response has no book list. Otherwise it builds one grid cell per book, attaches a tracking
 * SourceNode to each book bean, replaces the grid's cells and calls updateViewColor.
 * updateViewColor chooses a palette from ReaderConfigHelper's colour index, writes the title with
 * the current book's name highlighted, and rebinds the grid. It runs again on every ReaderEvents
 * playbackEvent once subscribeEvent has registered the observer.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.R
import com.dz.business.reader.data.ReadEndBooksBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndRecommendCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.utils.spannableHighlight
import com.dz.foundation.ui.view.recycler.RecyclerViewItem
import com.dz.foundation.ui.widget.ShapeBackgrounds
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

class BookEndRecommendBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderBookEndRecommendCompBinding, ReadEndResponse>(
    context, attrs, defStyle
), RecyclerViewItem<ReadEndResponse> {

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.clGoStore.let { viewGoStore ->
            registerClickAction(viewGoStore) {
                // mData is read when the click happens, so the URL comes from the most recently
                // bound response. A null response or a null URL makes the click do nothing.
                mData?.goBookStoreUrl?.let { url ->
                    SchemeRouter.routeUrl(url)
                }
            }
        }
    }

    override fun initView() {
        // With no item animator, the full refresh at the end of updateViewColor redraws the cells
        // without change animations.
        mViewBinding.rvBooks.itemAnimator = null
        mViewBinding.rvBooks.setGridLayoutManager(4)
    }

    override fun bindData(data: ReadEndResponse?) {
        // createSourceNode and updateViewColor read mData rather than the parameter, so the super
        // call runs first.
        super.bindData(data)
        val list = data?.readEndBooks
        // Only a null list hides the card. An empty list still shows the card, with an empty grid.
        if (list == null) {
            mViewBinding.clCard.visibility = GONE
            return
        }
        mViewBinding.clCard.visibility = VISIBLE
        // The lambda receives each book's position and bean, and uses them to write that bean's
        // tracking node.
        val cells = RecyclerItemFactory.createItems<BookEndGridItemComp, ReadEndBooksBean>(
            BookEndGridItemComp::class.java, list
        ) { position, data: ReadEndBooksBean ->
            createSourceNode(position, data)
        }

        // Clearing first makes a rebind replace the previous cells instead of appending to them.
        mViewBinding.rvBooks.removeAllCells()
        mViewBinding.rvBooks.addCells(cells)

        // Styling runs after the new cells are added, so its closing notifyDataSetChanged also
        // covers them.
        updateViewColor()
    }

    /**
     * Replaces any earlier sourceNode on the bean. The column fields describe the book just
     * finished, and the content fields describe the recommended book. Any missing value becomes an
     * empty string, and the position is stored as text.
     */
    private fun createSourceNode(position: Int, data: ReadEndBooksBean) {
        data.sourceNode = SourceNode().apply {
            origin = "ydq"
            channelId = "zztj"
            channelName = "终章推荐"
            columnId = mData?.bookId.orEmpty()
            columnName = mData?.bookName.orEmpty()
            contentId = data.recommendBookInfo?.bookId.orEmpty()
            contentName = data.recommendBookInfo?.bookName.orEmpty()
            contentPos = position.toString()
            otypeId = mData?.operateId.orEmpty()
            otypeName = mData?.userTacticInfo?.optName.orEmpty()
        }
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, tag: String) {
        // Registering under the given tag and lifecycle owner lets the palette follow theme
        // changes while the card stays on screen.
        ReaderEvents.get()
            .playbackEvent
            .observeWithTag(lifecycleOwner, tag){
                updateViewColor()
            }
    }

    private fun toColor(colorStr: String): Int {
        // Color.parseColor throws IllegalArgumentException on a malformed string. Every caller in
        // this class passes a literal.
        return Color.parseColor(colorStr)
    }

    /**
     * 根据阅读背景更新样式
     */
    private fun updateViewColor() {
        // The event can fire before any data is bound. In that case there is no title to build, so
        // styling is skipped.
        mData ?: return
        // 夜间模式固定使用黑色样式
        val colorIndex = ReaderConfigHelper.let {
            // Night mode forces index 4, which falls through to the else branch. Any other index
            // outside 0 to 3 also gets that branch.
            if (it.isDefaultColorNight()) 4
            else it.getColorIndex()
        }
        val bookNameStr = "《${mData?.bookName}》"

        var recommendBookTitle = mData?.recommendBookTitle.orEmpty()
        // Every occurrence of the placeholder is replaced, case-sensitively. For example, the
        // title "More like {b}" with placeholder "{b}" and book name X becomes "More like 《X》". An
        // empty placeholder is skipped, because replacing an empty string would insert the name
        // between every character.
        mData?.titlePlaceHolder?.let { titlePlaceHolder ->
            if (titlePlaceHolder.isNotEmpty()) {
                recommendBookTitle =
                    recommendBookTitle.replace(titlePlaceHolder, bookNameStr, false)
            }
        }

        // The branches differ only in their colour literals. The else branch also uses light text
        // and the night variant of the store icon.
        when (colorIndex) {
            0 -> {
                // 黄色
                mViewBinding.clCard.apply {
                    // The corner radius is 8dp converted to pixels, and the card and the store
                    // area use the same value.
                    val radius = DimenUtils.dpToPx(8f).toFloat()
                    ShapeBackgrounds.applyShapeBackground(this, toColor("#F0DEB7"), radius)
                }.also {
                    mViewBinding.clGoStore.apply {
                        val radius = DimenUtils.dpToPx(8f).toFloat()
                        ShapeBackgrounds.applyShapeBackground(this, toColor("#F0DEB7"), radius)
                    }
                }.also {
                    mViewBinding.tvTitle.apply {
                        setTextColor(toColor("#000000"))
                        // Only the bracketed book name inside the title gets the accent colour.
                        // The rest of the title keeps the text colour set just above.
                        text = recommendBookTitle.spannableHighlight(
                            bookNameStr, toColor("#C4970D")
                        )
                    }
                }.also {
                    mViewBinding.tvGoStore.setTextColor(toColor("#000000"))
                }.also {
                    mViewBinding.ivGoStore.setImageResource(R.drawable.reader_book_end_ic_go_store)
                }
            }

            1 -> {
                // 绿色
                mViewBinding.clCard.apply {
                    val radius = DimenUtils.dpToPx(8f).toFloat()
                    ShapeBackgrounds.applyShapeBackground(this, toColor("#DDE6D5"), radius)
                }.also {
                    mViewBinding.clGoStore.apply {
                        val radius = DimenUtils.dpToPx(8f).toFloat()
                        ShapeBackgrounds.applyShapeBackground(this, toColor("#DDE6D5"), radius)
                    }
                }.also {
                    mViewBinding.tvTitle.apply {
                        setTextColor(toColor("#000000"))
                        text = recommendBookTitle.spannableHighlight(
                            bookNameStr, toColor("#5AB500")
                        )
                    }
                }.also {
                    mViewBinding.tvGoStore.setTextColor(toColor("#000000"))
                }.also {
                    mViewBinding.ivGoStore.setImageResource(R.drawable.reader_book_end_ic_go_store)
                }
            }

            2 -> {
                // 蓝色
                mViewBinding.clCard.apply {
                    val radius = DimenUtils.dpToPx(8f).toFloat()
                    ShapeBackgrounds.applyShapeBackground(this, toColor("#D1D7E1"), radius)
                }.also {
                    mViewBinding.clGoStore.apply {
                        val radius = DimenUtils.dpToPx(8f).toFloat()
                        ShapeBackgrounds.applyShapeBackground(this, toColor("#D1D7E1"), radius)
                    }
                }.also {
                    mViewBinding.tvTitle.apply {
                        setTextColor(toColor("#000000"))
                        text = recommendBookTitle.spannableHighlight(
                            bookNameStr, toColor("#3D6CB0")
                        )
                    }
                }.also {
                    mViewBinding.tvGoStore.setTextColor(toColor("#000000"))
                }.also {
                    mViewBinding.ivGoStore.setImageResource(R.drawable.reader_book_end_ic_go_store)
                }
            }

            3 -> {
                // 粉色
                mViewBinding.clCard.apply {
                    val radius = DimenUtils.dpToPx(8f).toFloat()
                    ShapeBackgrounds.applyShapeBackground(this, toColor("#E9CFD5"), radius)
                }.also {
                    mViewBinding.clGoStore.apply {
                        val radius = DimenUtils.dpToPx(8f).toFloat()
                        ShapeBackgrounds.applyShapeBackground(this, toColor("#E9CFD5"), radius)
                    }
                }.also {
                    mViewBinding.tvTitle.apply {
                        setTextColor(toColor("#000000"))
                        text = recommendBookTitle.spannableHighlight(
                            bookNameStr, toColor("#F23466")
                        )
                    }
                }.also {
                    mViewBinding.tvGoStore.setTextColor(toColor("#000000"))
                }.also {
                    mViewBinding.ivGoStore.setImageResource(R.drawable.reader_book_end_ic_go_store)
                }
            }

            else -> {
                // 黑色
                mViewBinding.clCard.apply {
                    val radius = DimenUtils.dpToPx(8f).toFloat()
                    ShapeBackgrounds.applyShapeBackground(this, toColor("#242424"), radius)
                }.also {
                    mViewBinding.clGoStore.apply {
                        val radius = DimenUtils.dpToPx(8f).toFloat()
                        ShapeBackgrounds.applyShapeBackground(this, toColor("#242424"), radius)
                    }
                }.also {
                    mViewBinding.tvTitle.apply {
                        setTextColor(toColor("#D0D0D0"))
                        text = recommendBookTitle.spannableHighlight(
                            bookNameStr, toColor("#CA9306")
                        )
                    }
                }.also {
                    mViewBinding.tvGoStore.setTextColor(toColor("#D0D0D0"))
                }.also {
                    mViewBinding.ivGoStore.setImageResource(R.drawable.reader_book_end_ic_go_store_night)
                }
            }
        }
        // Rebinds every grid cell after a bind or a theme change.
        mViewBinding.rvBooks.notifyDataSetChanged()
    }


}
