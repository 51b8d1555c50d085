/*
 * Displays one tag string as an item of a recycler list. bindData puts the text into the tag view.
 * The item wraps its content in both directions, and the other recycler and exposure hooks defer
 * to RecyclerItemUtils.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.databinding.BookdetailTagItemBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 详情页标签 item
 */
class BookDetailTagItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : UIConstraintComponent<BookdetailTagItemBinding, String?>(context, attrs) {

    /**
     * 初始化
     */
    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * This and the following exposure and lookup overrides pass this component to
     * RecyclerItemUtils and return its answer.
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
        // Unlike the other hooks, this one builds its own params, so each tag is as wide and tall
        // as its text.
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Null or empty data clears the text, so a recycled item does not keep its last tag.
     */
    override fun bindData(data: String?) {
        // The base bindData runs before the text is set.
        super.bindData(data)
        if (!data.isNullOrEmpty()) {
            mViewBinding.tvTag.text = data
        } else {
            mViewBinding.tvTag.text = ""
        }
    }
}
