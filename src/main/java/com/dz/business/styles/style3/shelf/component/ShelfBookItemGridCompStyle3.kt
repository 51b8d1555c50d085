/*
 * Draws one book cell in the style‑3 shelf grid and handles taps on it. When the cell is bound,
 * setViewData fills the cover, name, reading progress, role tags and corner tip. For a marketing
 * book it also builds a SourceNode and stores it on the item, so the click and exposure tracking
 * can only send hive events after a bind. In edit mode a tap flips the item's selection and posts
 * it through ShelfDataEvents. Outside edit mode a tap is debounced by a timestamp that all
 * instances share, sends tracking, and passes the cover to mActionListener.
 */
package com.dz.business.styles.style3.shelf.component

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.main.MainService
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.shelf.ShelfDataEvents
import com.dz.business.shelf.ui.component.BookCoverComponent
import com.dz.business.styles.style2.R
import com.dz.business.styles.style2.databinding.Style3ShelfBookItemCompBinding
import com.dz.business.track.applyProperties
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfBookItemGridCompStyle3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<Style3ShelfBookItemCompBinding, ShelfBookInfo>(context, attrs, defStyleAttr),
    BookCoverComponent {

    /**
     * This is set from outside the cell; while it is null, taps and long presses still run their
     * tracking and selection logic but open nothing.
     */
    override var mActionListener: BookCoverComponent.ShelfItemListener? = null

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {
        // The branch is chosen per tap from the bound item's state. In edit mode the tap only
        // toggles selection, and no debounce or tracking applies.
        registerClickAction(mViewBinding.clRoot, 200L) { view ->
            mData?.let {
                if (it.editable() && it.isEditBook) {
                    it.isSelected = !it.isSelected
                    setSelectBook(it.isSelected)
                } else {
                    // 1秒内的重复点击不处理
                    val time = SystemClock.elapsedRealtime()
                    // Because lastClickShelfBookTime lives in the companion, a tap on any book
                    // cell blocks taps on every other cell too. For example, a tap at 5000 ms
                    // makes a tap at 5800 ms (difference 800) return early, while a tap at 6100 ms
                    // passes. elapsedRealtime is not affected by wall‑clock changes.
                    if (time - lastClickShelfBookTime < 1000) return@let
                    lastClickShelfBookTime = time
                    if (it.isMarketingBook) {
                        // positionActionEvent uses action 2 here for a click; onExpose sends the
                        // same event with action 1.
                        it.userTacticInfo?.let { ui -> //点击埋点(书城运营位-书籍)
                            TrackEvents.get().positionActionEvent()
                                .setAction(2)
                                .setOtypeId(it.id)
                                .setTitle(it.bookName)
                                .setTactics(ui)
                                .setContentId(it.bookId)
                                .setContentName(it.bookName)
                                .setContentType("reader")
                                .send()
                        }

                        // sourceNode is only assigned in setViewData for marketing books, so it is
                        // null until the cell has been bound.
                        it.sourceNode?.let { snode ->//埋点
                            TrackEvents.get().hiveExposureEvent()
                                .asClick(snode)
                                .send()
                        }
                    }
                    // The cell does not open the book itself; it hands the bound item and its
                    // cover ImageView to the listener.
                    mActionListener?.bindBookCover(
                        mData, mViewBinding.ivBook
                    )
                    // These properties are attached to the tapped view after the listener call and
                    // are applied on every debounced non‑edit tap, marketing or not.
                    view.applyProperties(
                        elementContent = it.bookName,
                        contentType = "reader",
                        bookId = it.bookId,
                        bookName = it.bookName,
                        contentExt = mData?.trackContentExt
                    )
                }
            }
        }
        // The long press is consumed, returning true, whenever the book is editable and not yet in
        // edit mode, even when the current tab is not "shelf" and nothing is called. In any other
        // case it returns false, so the press is not consumed.
        mViewBinding.clRoot.setOnLongClickListener {
            if (mData?.editable() == true && mData?.isEditBook == false) {
                if (TextUtils.equals(
                        "shelf",
                        MainService.get()?.getCurrentTabName()
                    )
                ) mActionListener?.onBookClick(mData?.bookId)
                true
            } else {
                false
            }
        }

    }


    /**
     * A null item returns early and leaves whatever the recycled cell showed before.
     */
    private fun setViewData(item: ShelfBookInfo?, position: Int) {
        if (item == null) return
        // In edit mode the reading record is hidden and the select and shadow overlays are shown.
        // The setSelectBook call means every bind in this mode also posts the item to
        // shelfBookEvent.
        if (item.editable() && item.isEditBook) {
            mViewBinding.tvReadRecord.visibility = View.GONE
            mViewBinding.ivSelect.visibility = View.VISIBLE
            mViewBinding.ivShadow.visibility = View.VISIBLE
            setSelectBook(item.isSelected)
        } else {
            mViewBinding.ivSelect.visibility = View.GONE
            mViewBinding.ivShadow.visibility = View.GONE
            // Progress text shows only when it is non‑null and non‑empty; otherwise the view is
            // hidden so a recycled cell shows no stale text.
            val progressDes = item.readerChapterProgressDes
            if (!progressDes.isNullOrEmpty()) {
                mViewBinding.tvReadRecord.visibility = View.VISIBLE
                mViewBinding.tvReadRecord.text = progressDes
            } else {
                mViewBinding.tvReadRecord.visibility = View.GONE
            }
        }
        setCorner(item.cornerTips)
        mViewBinding.ivBook.loadRoundImg(
            item.coverWap,
            DimenUtils.dp2px(4),
            placeHolder = R.drawable.dz_default_book_shelf,
            error = R.drawable.dz_default_book_shelf
        )
        mViewBinding.tvName.text = item.bookName
        if (!TextUtils.isEmpty(item.roleName)) {
            // Old tags are cleared first so a recycled cell does not pile up tags. Each
            // comma‑separated part becomes one inflated tag; for example, "A,B" gives two tags.
            mViewBinding.flRole.removeAllViews()
            val array = item.roleName?.split(",")?.toTypedArray()
            if (array != null && array.isNotEmpty()) {
                for (role in array) {
                    val textView = LayoutInflater.from(context)
                        .inflate(R.layout.shelf_book_role_tag_textview, null) as TextView
                    textView.text = role
                    mViewBinding.flRole.addView(textView)
                }
                mViewBinding.flRole.visibility = View.VISIBLE
            } else {
                mViewBinding.flRole.visibility = View.GONE
            }
        } else {
            mViewBinding.flRole.visibility = View.GONE
        }

        // The node records where a recommended book sits on the shelf. contentPos is relative to
        // the first book item: position 7 with firstBookItemPos 3 gives "4".
        if (item.isMarketingBook) {
            val node = SourceNode()
            node.origin = "sj"
            node.channelId = "sjtjw"
            node.channelName = "书架推荐位"
            node.columnId = ""
            node.columnName = ""
            node.contentId = item.bookId.orEmpty()
            node.contentName = item.bookName.orEmpty()
            node.contentPos = (position - item.firstBookItemPos).toString()
            node.contentType = "reader"
            node.logId= item.bigDataDotInfoVo?.logId.orEmpty()
            node.expId = item.bigDataDotInfoVo?.expId.orEmpty()
            node.strategyId = item.bigDataDotInfoVo?.strategyId.orEmpty()
            node.strategyName = item.bigDataDotInfoVo?.strategyName.orEmpty()

            // Storing the node on the item is what lets the click handler and onExpose send hive
            // events for this book.
            item.sourceNode = node
        }
    }


    /**
     * Part of BookCoverComponent; it returns the same ImageView that the click passes to
     * bindBookCover.
     */
    override val bookCoverView: ImageView
        get() = mViewBinding.ivBook

    private fun setCorner(cornerBean: CornerTipBean?) {
        // The corner tip shows only with a non-empty title. The type picks the fill color; the top
        // corners get a 4 dp radius. Any other type shows no background colour.
        if (cornerBean != null && !TextUtils.isEmpty(cornerBean.title)) {
            mViewBinding.tvCorner.visibility = View.VISIBLE
            mViewBinding.tvCorner.text = cornerBean.title
            when (cornerBean.type) {
                "deleted" -> {
                    mViewBinding.tvCorner.applyShapeBackground(getColor(R.color.common_btn_FF3E3E3E),
                        leftTopRadius = DimenUtils.dp2px(4).toFloat(),
                        rightTopRadius = DimenUtils.dp2px(4).toFloat()
                    )
                }

                "limitFree" -> {
                    mViewBinding.tvCorner.applyShapeBackground(getColor(R.color.common_btn_FFF06230),
                        leftTopRadius = DimenUtils.dp2px(4).toFloat(),
                        rightTopRadius = DimenUtils.dp2px(4).toFloat()
                    )
                }

                "quality" -> {
                    mViewBinding.tvCorner.applyShapeBackground(getColor(R.color.common_btn_FFE4A211),
                        leftTopRadius = DimenUtils.dp2px(4).toFloat(),
                        rightTopRadius = DimenUtils.dp2px(4).toFloat()
                    )
                }

                "short" -> {
                    mViewBinding.tvCorner.applyShapeBackground(getColor(R.color.common_btn_FF7873FF),
                        leftTopRadius = DimenUtils.dp2px(4).toFloat(),
                        rightTopRadius = DimenUtils.dp2px(4).toFloat()
                    )
                }

                "upgrade" -> {
                    mViewBinding.tvCorner.applyShapeBackground(getColor(R.color.common_btn_FF5296E6),
                        leftTopRadius = DimenUtils.dp2px(4).toFloat(),
                        rightTopRadius = DimenUtils.dp2px(4).toFloat()
                    )
                }

                else -> {
                    // Unknown types clear the background, so a recycled cell does not keep the
                    // previous type's colour while the title still shows.
                    mViewBinding.tvCorner.background = null
                }
            }
        } else {
            // Covers both a null bean and an empty title.
            mViewBinding.tvCorner.visibility = View.GONE
        }
    }

    /**
     * Besides swapping the icon, it posts the bound item, if any, to shelfBookEvent, so other
     * parts of the shelf receive the item whose isSelected has just changed.
     */
    private fun setSelectBook(isSelect: Boolean) {
        if (isSelect) {
            mViewBinding.ivSelect.setImageResource(R.drawable.style3_ic_item_select)
        } else {
            mViewBinding.ivSelect.setImageResource(R.drawable.shelf_ic_book_unselected)
        }
        mData?.let { ShelfDataEvents.instance.shelfBookEvent.postEvent(it) }
    }

    /**曝光*/
    override fun onExpose(isExpose: Boolean) {
        // Nothing is sent when the cell leaves view or the book is not a marketing book. When both
        // conditions hold, up to two events go out: the position event if userTacticInfo exists,
        // and the hive exposure if setViewData built a sourceNode.
        if (isExpose && mData?.isMarketingBook == true) {
            mData?.let {
                it.userTacticInfo?.let { ui -> //曝光埋点(书城运营位-书籍)
                    TrackEvents.get().positionActionEvent()
                        .setAction(1)
                        .setActivityId(mData?.id)
                        .setOtypeId(mData?.id)
                        .setTitle(mData?.bookName)
                        .setTactics(ui)
                        .setContentId(mData?.bookId)
                        .setContentName(mData?.bookName)
                        .setContentType("reader")
                        .send()
                }
            }

            mData?.let {
                it.sourceNode?.let {  snode ->//埋点
                    TrackEvents.get().hiveExposureEvent()
                        .asExposure(snode)
                        .send()
                }
            }

        }
    }

    /**
     * super runs first, then the view is filled from the passed item; the position is needed for
     * the SourceNode's contentPos.
     */
    override fun onBindRecyclerViewItem(item: ShelfBookInfo, position: Int) {
        super.onBindRecyclerViewItem(item, position)
        setViewData(item, position)
    }

    /**
     * This and the following overrides pass all RecyclerView lookups, layout params and nested
     * exposure to RecyclerItemUtils with this cell as the item.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(holderView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, holderView)
    }

    override fun nestExpose(nestRv: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, nestRv)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, rv, itemView)
    }

    companion object {
        /**
         * The value is kept per process, not per cell, so the one‑second click window spans every
         * book cell; it starts at -1 before any tap.
         */
        private var lastClickShelfBookTime: Long = -1
    }
}
