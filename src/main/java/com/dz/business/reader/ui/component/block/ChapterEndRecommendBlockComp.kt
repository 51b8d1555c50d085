/*
 * Shows a block of recommended books at the end of a reader chapter and reports how readers
 * interact with it. bindViewData pulls a ChapterEndBookInfo from the block tag, binds it as mData,
 * applies theme colors and builds one nested recycler cell per book. Each cell calls back into
 * this component to open a book, sync it to the shelf or open a rank page, and each of these paths
 * records tracking events. Reader events and setColorStyle recolor the block from the same mData,
 * so they only take effect after a bind has run.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.main.MainService
import com.dz.business.base.shelf.ShelfLoadCallback
import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.store.StoreMR
import com.dz.business.base.utils.NullSafeUtil
import com.dz.business.base.utils.RecyclerItemFactory
import com.dz.business.bridge.util.BookItemUtil
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.R
import com.dz.business.reader.data.ChapterEndBookInfo
import com.dz.business.reader.data.RankVo
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.databinding.ReaderCompChapterEndRecommendBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.events.TrackEvents
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs

/**
 * The reader-block hooks for exposure, nested recyclers and item position are all handed to
 * RecyclerItemUtils with this view as the item.
 */
class ChapterEndRecommendBlockComp : UIConstraintComponent<ReaderCompChapterEndRecommendBinding, ChapterEndBookInfo>, ReaderBlockView {

    // Colors keyed by the reader color index; index 4 is night mode
    private val viewColorMap: MutableMap<Int, ChapterEndRecommendColorBean> = mutableMapOf()
    /**
     * Receives the result of a shelf sync started from a cell. On success it marks only the first
     * book whose bookId equals the entity's bid as on the shelf, then redraws the whole list. When
     * mData is null or no book matches, only the toast appears.
     */
    private val addBookToShelfCallback: ShelfLoadCallback = object : ShelfLoadCallback() {
        override fun onComplete() {}

        override fun onSuccess(bookInfo: BookEntity) {
            ToastUtil.showIfNotEmpty("已成功加入书架")
            mData?.chapterEndBooks?.find { it.bookId == bookInfo.bid }?.run {
                onTheShelf = 1
                mViewBinding.rv.notifyDataSetChanged()
            }
        }

        override fun onError(e: RequestException) {
            ToastUtil.showIfNotEmpty("加入书架失败，请稍后重试")
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The map is filled with exactly the keys 0 to 4. mutableMapOf keeps insertion order, so the
     * fallback in updateViewColor, values.first(), always resolves to the index 0 palette.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        viewColorMap[0] = ChapterEndRecommendColorBean(
            sloganColor = Color.parseColor("#FF856D3E"),
            rootBg = Color.parseColor("#33BF9F57"),
            titleColor = Color.parseColor("#FF493913"),
            descColor = Color.parseColor("#FF604B23"),
            labelBg = Color.parseColor("#33BF9F57")
        )
        viewColorMap[1] = ChapterEndRecommendColorBean(
            sloganColor = Color.parseColor("#FF738268"),
            rootBg = Color.parseColor("#338F9B86"),
            titleColor = Color.parseColor("#FF3A4830"),
            descColor = Color.parseColor("#FF47563C"),
            labelBg = Color.parseColor("#338F9B86")
        )
        viewColorMap[2] = ChapterEndRecommendColorBean(
            sloganColor = Color.parseColor("#FF666C73"),
            rootBg = Color.parseColor("#33919CAB"),
            titleColor = Color.parseColor("#FF393F47"),
            descColor = Color.parseColor("#FF434B55"),
            labelBg = Color.parseColor("#33919CAB")
        )
        viewColorMap[3] = ChapterEndRecommendColorBean(
            sloganColor = Color.parseColor("#FF826369"),
            rootBg = Color.parseColor("#33C08F83"),
            titleColor = Color.parseColor("#FF472F34"),
            descColor = Color.parseColor("#FF5B454A"),
            labelBg = Color.parseColor("#33C08F83")
        )
        viewColorMap[4] = ChapterEndRecommendColorBean( //深黑
            sloganColor = Color.parseColor("#FF737373"),
            rootBg = Color.parseColor("#33545454"),
            titleColor = Color.parseColor("#FF8A8A8A"),
            descColor = Color.parseColor("#FF8A8A8A"),
            labelBg = Color.parseColor("#33545454")
        )
    }

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
    }

    override fun subscribeEvent(
        lifecycleOwner: LifecycleOwner,
        lifecycleTag: String
    ) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // The event carries a chapter id. Exposure is reported only when that id equals this
        // block's currentChapterId, so blocks for other chapters ignore it.
        ReaderEvents.get().stringEvent
            .observeWithTag(lifecycleOwner, lifecycleTag) {
                if (TextUtils.equals(mData?.currentChapterId, it)) {
                    doItemShow()
                }
            }
        // The arrow icon depends on the animation type, so it is recolored here. Only the header
        // is redrawn at once. The books' new viewColor shows when their cells next bind, because
        // no notifyDataSetChanged is called here.
        ReaderEvents.get().animTypeEvent.observeWithTag(lifecycleOwner, lifecycleTag) {
            mData?.chapterEndBooks?.run { updateViewColor(this) }
        }
    }

    /**
     * Opens the tapped book, then records it as an operation (type 2).
     */
    private fun doItemClick(item:RecommendBookInfo) {
        BookItemUtil.onBookItemClick(item.bookId,
            shortTag = item.shortTag, sourceNode = item.sourceNode)
        doItemOpera()
    }

    /**
     * Reports one track per book and then a single show event (type 1) to both sensor and server
     * tracking. Each book's sourceNode is changed in place so it carries this block's id and
     * tactic name, with empty strings when those are null.
     */
    private fun doItemShow() {
        mData?.chapterEndBooks?.forEach { item ->
            BookItemUtil.reportTrack(
                originBookId = item.bookId,
                shortTag = item.shortTag,
                sourceNode = item.sourceNode?.apply {
                    otypeId = mData?.id ?: ""
                    otypeName = mData?.userTacticInfo?.optName ?: ""
                }
            )
        }
        doSensorTrack( 1)
        doServerUpload(1)
    }

    private fun doItemOpera() {
        doSensorTrack( 2)
        doServerUpload(2)
    }

    /**
     * Maps the tracking type to a server flag. A show (1) sends 1 and an operation (2) sends 0.
     * Any other type would also send 1. Nothing is sent while mData is null.
     */
    private fun doServerUpload( type: Int){
        mData?.run {
            if (type == 2) {
                MainService.get()?.recordEvent(id ?: "", "", 0)
            } else {
                MainService.get()?.recordEvent(id ?: "", "", 1)
            }
        }
    }

    /**
     * Sends a position action event with the given type, the current book's id and name, and this
     * block's id, tactics and title, tagged with ptype "reader".
     */
    private fun doSensorTrack(type: Int) {
        mData?.run {
            TrackEvents.get()
                .positionActionEvent()
                .setAction(type)
                .setBookId(currentBookId)
                .setBookName(currentBookName)
                .setOtypeId(id)
                .setTactics(userTacticInfo)
                .setTitle(title)
                .setPtype("reader")
                .send()
        }
    }

    /**
     * The cell list is emptied before new cells are added, so binding again replaces the list and
     * does not add to it. The item animator is cleared before this rebuild.
     */
    private fun initViewData(books: List<RecommendBookInfo>) {
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.removeAllCells()
        mViewBinding.rv.addCells(
            RecyclerItemFactory.createItems(
                ChapterEndRecommendBookComp::class.java,
                books,
                object : RecommendView {
                    override fun onRecommendBookClick(item: RecommendBookInfo) {
                        doItemClick( item)
                    }

                    // Syncs the book and its chapter to the shelf with the source label "章末推荐".
                    // The outcome goes to addBookToShelfCallback. The tap is recorded as an
                    // operation (type 2) at once, before the sync result arrives.
                    override fun showRecommendBooks(item: RecommendBookInfo) {
                        ShelfService.service?.syncBookState(NullSafeUtil.nullToEmpty(item.bookId), NullSafeUtil.nullToEmpty(item.chapterId), "", "章末推荐", addBookToShelfCallback)
                        doItemOpera()
                    }

                    override fun showRankList(item: RankVo) {
                        // Opens the rank page. Its title is tagName and rankName joined with no
                        // separator. For example, tag "A" and rank "B" give "AB".
                        StoreMR.get().tagRank().apply {
                            title = item.tagName + item.rankName
                            rankName = NullSafeUtil.nullToEmpty(item.rankName)
                            tagId = NullSafeUtil.nullToEmpty(item.tagId)
                            start()
                        }
                    }
                }
            )
        )
    }

    /**
     * Chooses a palette and recolors the header, then attaches that palette to every book. Any
     * exception is swallowed, which can leave the colors only partly updated.
     */
    private fun updateViewColor(books :List<RecommendBookInfo> ) {
        try {
            // Night mode overrides the configured index with 4. An index outside 0 to 4, such as
            // 7, falls back to the index 0 palette.
            val colorIndex =
                if (ReaderConfigHelper.isDefaultColorNight())
                    4
                else
                    ReaderConfigHelper.getColorIndex()
            val colorBean =
                viewColorMap[colorIndex] ?: viewColorMap.values.first()
            mViewBinding.tvTitle.setTextColor(colorBean.sloganColor)
            if (colorIndex == 4) {
                // #33 is an alpha of about 20%, so the read hint is faint white on the night theme
                // and faint black on the others.
                mViewBinding.tvReadInfo.setTextColor(Color.parseColor("#33FFFFFF"))
                val drawable: Drawable?
                if (ReaderConfigs.animType == AnimType.SCROLL || ReaderConfigs.animType == AnimType.STORY) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.reader_ic_arrows_down_night)
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.reader_ic_arrows_next_night)
                }
                mViewBinding.tvReadInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            } else {
                mViewBinding.tvReadInfo.setTextColor(Color.parseColor("#33000000"))
                val drawable: Drawable?
                if (ReaderConfigs.animType == AnimType.SCROLL
                    || ReaderConfigs.animType == AnimType.STORY) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.reader_ic_arrows_down)
                } else {
                    drawable = ContextCompat.getDrawable(context, R.drawable.reader_ic_arrows_next)
                }
                mViewBinding.tvReadInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            // Stores the shared palette on each book, so the list must be refreshed for the cells
            // to show it, as setColorStyle does.
            books.forEach{
                it.viewColor = colorBean
            }
        } catch (e: Exception) {
        }
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    /**
     * Releases the helper binding made in beforeCapture. The two calls must come in pairs around a
     * capture.
     */
    override fun afterCapture() {
        ReaderBlockViewHelper.unbindBlock(this)
    }

    override fun beforeCapture() {
        ReaderBlockViewHelper.bindBlock(this)
    }

    /**
     * Tags that are not ChapterEndBookInfo are ignored, so the view keeps its earlier content.
     * Colors are applied before the cells are built, so the new cells start with the current
     * palette.
     */
    override fun bindViewData(fid: String, block: Block) {
        (block.tag as? ChapterEndBookInfo)?.run {
            bindData(this)
            mViewBinding.tvTitle.text = title
            this.chapterEndBooks?.run {
                updateViewColor(this)
                initViewData(this)
            }
        }
    }

    /**
     * Nested recycler lookup and exposure both go through RecyclerItemUtils, with this view as the
     * host item.
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView?
            = RecyclerItemUtils.findNestedRecyclerView(this, view)

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        child: View
    ) : RecyclerView.LayoutParams? = RecyclerItemUtils.createItemLayoutParams(this, rv, child)

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun getRecyclerView(): DzRecyclerView?
            = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int
            = RecyclerItemUtils.getItemPosition(this)

    override fun getRecyclerCell(): RecyclerCell<*>?
            = RecyclerItemUtils.getItemCell(this)

    /**
     * Layout style changes have no effect on this block.
     */
    override fun setLayoutStyle(layoutStyle: LayoutStyle) {

    }

    /**
     * Unlike the animTypeEvent path, this recolors the books and also redraws the list, so the new
     * palette shows at once. It does nothing before the first bind.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        mData?.chapterEndBooks?.run {
            updateViewColor(this)
            mViewBinding.rv.notifyDataSetChanged()
        }
    }

    /**
     * Font size changes have no effect on this block.
     */
    override fun setFontSize(size: Int) {

    }
}
