/*
 * Shows a book's cover, name, author, word count and status, plus an optional rank tag, as a
 * constraint-layout component that can be an item in a recycler list. setData fills the views and
 * then edits a ConstraintSet to choose one of two arrangements. With a rank tag, the status line
 * sits under the author and the tag sits under the status line. Without one, the status line
 * aligns with the cover's bottom edge. The recycler overrides pass this component to
 * RecyclerItemUtils.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.store.StoreMR
import com.dz.business.base.view.RankHintBean
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailInfoBinding
import com.dz.business.track.applyProperties
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadImageWithRadius
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 书籍封面和信息组件
 */
class BookDetailInfoComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailInfoBinding, Any>(context, attrs, defStyleAttr) {

    /**
     * 初始化
     */
    override fun initView() {
        // Only padding is set here: 28dp on each side horizontally and none vertically. All
        // content comes through setData.
        setPadding(
            DimenUtils.dp2px(28), DimenUtils.dp2px(0), DimenUtils.dp2px(28), DimenUtils.dp2px(0)
        )
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    /**
     * This and the recycler and exposure overrides below hand this component to RecyclerItemUtils
     * and return its result, keeping no position or exposure state of their own.
     */
    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getNestRecyclerView(itemView: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, itemView)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, recyclerView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExpose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, itemView)
    }

    /**
     * @param bookCover 书籍封面
     * @param limitedFree 是否是限免
     * @param bookName 书名
     * @param author 作者
     * @param totalWordSize 字数
     * @param status 状态 连载/完结
     * @param tagName 标签
     * @param paramRankName 排行名称
     * @param index 排名
     * @param tag 标签
     * @param tagSort 标签顺序
     * */
    fun setData(
        bookCover: String, limitedFree: Int, bookName: String, author: String?,
        totalWordSize: String, status: String, tagName: String, paramRankName: String,
        index: String, tag: String, tagSort: Int
    ) {
        val mViewBinding = mViewBinding
        mViewBinding.ivCover.loadImageWithRadius(
            bookCover,
            DimenUtils.dp2px(4),
            R.drawable.bookdetail_default_book_cover,
            R.drawable.bookdetail_default_book_cover
        )
        // Any non-zero limitedFree shows the badge; only 0 hides it.
        mViewBinding.tvLimitedFree.visibility = if (limitedFree == 0) GONE else VISIBLE
        mViewBinding.tvBookName.text = bookName
        // A null or empty author hides both the author label and the author text, so no bare label
        // is left.
        if (author.isNullOrEmpty()) {
            mViewBinding.tvAuthor.visibility = GONE
            mViewBinding.tvBookAuthor.visibility = GONE
        } else {
            mViewBinding.tvAuthor.visibility = VISIBLE
            mViewBinding.tvBookAuthor.visibility = VISIBLE
            mViewBinding.tvBookAuthor.text = author
        }
        //字数加状态
        mViewBinding.tvBookStatus.text = "$totalWordSize · $status"
        // Cloning copies the constraints now applied, including those from an earlier setData.
        // Each branch therefore clears the edge the other branch connected; a view left with both
        // top and bottom links would sit between them.
        val cSet = ConstraintSet()
        cSet.clone(this)
        //榜单标签
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(paramRankName)) {
            cSet.clear(mViewBinding.tvBookStatus.id, ConstraintSet.BOTTOM)
            cSet.connect(
                mViewBinding.tvBookStatus.id,
                ConstraintSet.TOP,
                mViewBinding.tvAuthor.id,
                ConstraintSet.BOTTOM
            )
            cSet.connect(
                mViewBinding.tvBookStatus.id, ConstraintSet.START, mViewBinding.tvBookName.id,
                ConstraintSet.START
            )
            cSet.setMargin(mViewBinding.tvBookStatus.id, ConstraintSet.TOP, DimenUtils.dp2px(8))

            //重新连接榜单标签
            cSet.connect(
                mViewBinding.tagRankView.id,
                ConstraintSet.TOP,
                mViewBinding.tvBookStatus.id,
                ConstraintSet.BOTTOM
            )
            cSet.connect(
                mViewBinding.tagRankView.id, ConstraintSet.START, mViewBinding.tvBookName.id,
                ConstraintSet.START
            )
            cSet.setMargin(
                mViewBinding.tagRankView.id,
                ConstraintSet.TOP,
                DimenUtils.dp2px(12)
            )
            mViewBinding.tagRankView.bindData(
                RankHintBean(
                    tagName,
                    paramRankName,
                    index,
                    tagSort
                )
            )
            // The handler captures this call's arguments. It opens the tag rank route with tag as
            // its id and title tagName + paramRankName, so "Fantasy" and "Hot" give "FantasyHot".
            // It then adds the same title to the clicked view's tracking properties.
            registerClickAction(mViewBinding.tagRankView) {
                val intent = StoreMR.router.tagRank()
                intent.title = tagName + paramRankName
                intent.rankName = paramRankName
                intent.tagId = tag
                intent.start()
                it.applyProperties(
                    title = tagName + paramRankName
                )
            }
            mViewBinding.tagRankView.visibility = VISIBLE
        } else {
            // The status line's top link is cleared so that it rests only on the cover's bottom
            // edge.
            mViewBinding.tagRankView.visibility = GONE
            cSet.clear(mViewBinding.tvBookStatus.id, ConstraintSet.TOP)
            cSet.connect(
                mViewBinding.tvBookStatus.id,
                ConstraintSet.BOTTOM,
                mViewBinding.ivCover.id,
                ConstraintSet.BOTTOM
            )
            cSet.connect(
                mViewBinding.tvBookStatus.id, ConstraintSet.START, mViewBinding.tvBookName.id,
                ConstraintSet.START
            )
            // Removes every constraint of the hidden hint, so none of its earlier links point at
            // the status line.
            cSet.clear(mViewBinding.tagRankView.id)
        }
        // None of the edits above move any view until this call, so it must come last.
        cSet.applyTo(this)
    }

    fun getBookNameView(): DzTextView {
        return mViewBinding.tvBookName
    }

}
