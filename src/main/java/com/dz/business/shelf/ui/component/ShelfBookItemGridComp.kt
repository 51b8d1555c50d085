/*
 * Renders one book cell in the bookshelf grid and handles taps and long presses on it. When a
 * RecyclerView item is bound, onBindRecyclerViewItem passes the ShelfBookInfo to setViewData. That
 * switches between the edit-mode selection UI and the normal progress UI and draws the badge,
 * cover, name and role tags. For marketing books it also stores a SourceNode on the data. Taps,
 * long presses and onExpose then read that same data object to toggle selection, notify
 * mActionListener or send tracking events.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dz.business.base.main.MainService
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.shelf.R
import com.dz.business.shelf.ShelfDataEvents
import com.dz.business.shelf.databinding.ShelfBookItemCompBinding
import com.dz.business.track.applyProperties
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfBookItemGridComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfBookItemCompBinding, ShelfBookInfo>(
    context,
    attrs,
    defStyleAttr
), BookCoverComponent {

    /**
     * Receives cover clicks and long-press callbacks; while it is null, taps still update
     * selection and tracking but reach no listener.
     */
    override var mActionListener: BookCoverComponent.ShelfItemListener? = null


    companion object {
        /**
         * Lives in the companion, so the one-second tap throttle is shared by every grid cell, not
         * kept per cell.
         */
        private var lastClickShelfBookTime: Long = -1
    }

    override fun initData() {
    }

    private fun setCorner(cornerClick: CornerTipBean?) {
        // A null bean or a null or empty title hides the badge whatever its type is.
        if (cornerClick == null || TextUtils.isEmpty(cornerClick.title)) {
            // 没有角标标题时隐藏角标视图
            mViewBinding.tvCorner.visibility = GONE
        } else {
            // 显示角标视图，并设置其内容和样式
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = cornerClick.title

            // Any type not listed here shows the badge with no background colour.
            when (cornerClick.type) {
                "short" -> {
                    // Only the right-top and right-bottom corners are rounded by 4dp, so the
                    // badge's left edge stays square; every listed type uses the same shape and
                    // differs only in colour.
                    mViewBinding.tvCorner.applyShapeBackground(

                            backgroundColor = getColor(R.color.common_btn_FF7873FF),rightTopRadius = 4.dp.toFloat(),rightBottomRadius = 4.dp.toFloat())
                }

                "quality" -> {
                    mViewBinding.tvCorner.applyShapeBackground(

                        backgroundColor = getColor(R.color.common_btn_FFE4A211), rightTopRadius = 4.dp.toFloat(),rightBottomRadius = 4.dp.toFloat())
                }

                "limitFree" -> {
                    mViewBinding.tvCorner.applyShapeBackground(

                        backgroundColor = getColor(R.color.common_btn_FFF06230),rightTopRadius = 4.dp.toFloat(),rightBottomRadius = 4.dp.toFloat())
                }

                "upgrade" -> {
                    mViewBinding.tvCorner.applyShapeBackground(

                        backgroundColor = getColor(R.color.common_btn_FF5296E6),rightTopRadius = 4.dp.toFloat(),rightBottomRadius = 4.dp.toFloat())
                }

                "deleted" -> {
                    mViewBinding.tvCorner.applyShapeBackground(

                        backgroundColor = getColor(R.color.common_btn_FF3E3E3E),rightTopRadius = 4.dp.toFloat(),rightBottomRadius = 4.dp.toFloat())
                }

                else -> {
                    // Clears the background so a recycled cell does not keep the colour of a book
                    // it showed earlier.
                    mViewBinding.tvCorner.background = null
                }
            }
        }
    }

    /**
     * Called both on tap and on every bind in edit mode, so rebinding a cell also posts the book
     * on shelfBookEvent.
     */
    private fun setSelectBook(isSelected: Boolean) {
        if (isSelected) {
            mViewBinding.ivSelect.setImageResource(R.drawable.shelf_ic_book_selected)
        } else {
            mViewBinding.ivSelect.setImageResource(R.drawable.shelf_ic_book_unselected)
        }

        mData?.let {
            ShelfDataEvents.instance.shelfBookEvent.postEvent(it)
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.clRoot, 200L) { view ->
            mData?.let {
                // Selection is toggled on the data object itself, so the state survives scrolling
                // and rebinding.
                if (it.editable() && it.isEditBook) {
                    it.isSelected = !it.isSelected
                    setSelectBook(it.isSelected)
                } else {
                    val currentTime = SystemClock.elapsedRealtime()
                    // For example, if the last accepted tap was at 5000 ms, a tap at 5600 ms (600
                    // < 1000) is dropped, while a tap at 6000 ms is accepted.
                    if (currentTime - lastClickShelfBookTime < 1000) {
                        return@let
                    }
                    // Updated only for accepted taps, so repeated dropped taps do not extend the
                    // blocked window.
                    lastClickShelfBookTime = currentTime

                    //营销书击
                    if (it.isMarketingBook){
                        // Action 2 marks a click, while onExpose sends action 1 for display; it is
                        // sent only when tactic info is present.
                        it.userTacticInfo?.let { data ->
                            //运营推荐位点击曝光
                            TrackEvents.get().positionActionEvent()
                                .setAction(2)
                                .setOtypeId(it.id)
                                .setTitle(it.bookName)
                                .setTactics(data)
                                .setContentId(it.bookId)
                                .setContentName(it.bookName)
                                .setContentType("reader")
                                .send()
                        }
                        // The node was built by setViewData during binding; if it is null, the
                        // hive click event is skipped.
                        it.sourceNode?.let { node ->
                            TrackEvents.get().hiveExposureEvent()
                                .asClick(node)
                                .send()
                        }
                    }

                    // Every accepted tap outside edit mode reaches here, marketing book or not,
                    // passing the cover view along with the data.
                    mActionListener?.bindBookCover(
                        mData,
                        mViewBinding.ivBook
                    )


                    // Attaches the book's tracking properties to the tapped view after the
                    // listener has been called.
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

        // Returns true to consume the long press for an editable book not yet in edit mode, even
        // when the current tab is not "shelf". Every other case returns false.
        mViewBinding.clRoot.setOnLongClickListener(object : OnLongClickListener{
            override fun onLongClick(view: View?): Boolean {
                mData?.let {
                    if (it.editable()&&!it.isEditBook)
                    {
                        if (TextUtils.equals("shelf",MainService.get()?.getCurrentTabName()))
                        {
                            // Only the book id is passed to the listener, not the whole data
                            // object.
                            mActionListener?.onBookClick(
                                mData?.bookId
                            )
                        }
                        return true
                    }
                }
                return false
            }

        })
    }

    /**
     * The parameter shadows the field of the same name, so this method reads the book being bound.
     */
    private fun setViewData(mData: ShelfBookInfo?, position: Int) {
        mData?.let {
            // 判断是否为编辑状态，并设置对应的界面元素可见性
            if (it.editable() && it.isEditBook) {
                // Edit mode swaps the reading-progress text for the selection icon and the shadow
                // overlay.
                mViewBinding.tvReadRecord.visibility = GONE
                mViewBinding.ivSelect.visibility = VISIBLE
                mViewBinding.ivShadow.visibility = VISIBLE
                setSelectBook(it.isSelected)
            } else {
                mViewBinding.ivSelect.visibility = GONE
                mViewBinding.ivShadow.visibility = GONE
                // A null or empty progress description hides the text instead of showing a blank
                // line.
                if (it.readerChapterProgressDes.isNullOrEmpty()) {
                    mViewBinding.tvReadRecord.visibility = GONE
                } else {
                    mViewBinding.tvReadRecord.visibility = VISIBLE
                    mViewBinding.tvReadRecord.text = it.readerChapterProgressDes
                }
            }

            setCorner(mData.cornerTips)
            // 加载书籍封面图
            mViewBinding.ivBook.loadRoundImg(
                it.coverWap,
                4.dp,
                placeHolder = R.drawable.dz_default_book_shelf,
                error = R.drawable.dz_default_book_shelf
            )

            // 设置书籍名称
            mViewBinding.tvName.text = it.bookName

            // 处理可能的角色标签
            if (!TextUtils.isEmpty(mData.roleName)) {
                // Cleared first so a recycled cell does not pile up tags from earlier binds.
                mViewBinding.flRole.removeAllViews()
                // Each comma-separated part becomes one tag; for example, "A,B" yields two tags
                // and "A,,B" yields an empty middle tag.
                val list = mData.roleName?.split(",")
                if (list.isNullOrEmpty()) {
                    mViewBinding.flRole.visibility = GONE
                } else {
                    for (s in list) {
                        val item = LayoutInflater.from(context).inflate(R.layout.shelf_book_role_tag_textview, null) as TextView
                        item.text = s
                        mViewBinding.flRole.addView(item)
                    }
                    mViewBinding.flRole.visibility = VISIBLE
                }
            } else {
                mViewBinding.flRole.visibility = GONE
            }

            // The node is rebuilt on every bind, so the position it records matches the latest
            // binding.
            if (it.isMarketingBook){
                val sourceNode = SourceNode().apply {
                    origin = "sj" //内容频道列表渠道入口
                    channelId = "sjtjw" //内容频道列表频道id
                    channelName = "书架推荐位" //内容频道列表频道名
                    columnId = ""
                    columnName = ""
                    contentId = it.bookId.orEmpty()
                    contentName = it.bookName.orEmpty()
                    // The position counts from the first book item; for example, position 7 with
                    // firstBookItemPos 3 gives "4".
                    contentPos = (position - it.firstBookItemPos).toString()
                    contentType = "reader"
                    // Missing big-data info leaves these ids as empty strings instead of null.
                    logId = it.bigDataDotInfoVo?.logId.orEmpty()
                    expId = it.bigDataDotInfoVo?.expId.orEmpty()
                    strategyId = it.bigDataDotInfoVo?.strategyId.orEmpty()
                    strategyName =  it.bigDataDotInfoVo?.strategyName.orEmpty()
                }
                it.sourceNode = sourceNode
            }
        }
    }

    /**
     * Nothing is sent when the cell leaves view.
     */
    override fun onExpose(isExpose: Boolean) {
        if (isExpose){

            //书架列表的推荐位的数据展示曝光
            if (mData?.isMarketingBook==true){
                //运营推荐位展示曝光
                mData?.let {
                    // Unlike the click event, the display event also sets the activity id, from
                    // the same it.id.
                    it.userTacticInfo?.let { data ->
                        //运营推荐位展示曝光
                        TrackEvents.get().positionActionEvent()
                            .setAction(1)
                            .setActivityId(it.id)
                            .setOtypeId(it.id)
                            .setTitle(it.bookName)
                            .setTactics(data)
                            .setContentId(it.bookId)
                            .setContentName(it.bookName)
                            .setContentType("reader")
                            .send()
                    }
                }

                // Uses the node stored by setViewData, so exposure reports the same channel and
                // position as the click.
                mData?.sourceNode?.let {
                    TrackEvents.get().hiveExposureEvent()
                        .asExposure(it)
                        .send()
                }
            }
        }
    }


    override fun initView() {
    }

    /**
     * Exposes the cover so BookCoverComponent callers can reach the image view.
     */
    override val bookCoverView: ImageView
        get() = mViewBinding.ivBook

    /**
     * The base class handles the bind first; since data is non-null, setViewData runs on every
     * bind.
     */
    override fun onBindRecyclerViewItem(data: ShelfBookInfo, position: Int) {
        super.onBindRecyclerViewItem(data, position)
        data?.let {
            setViewData(it,position)
        }
    }

}
