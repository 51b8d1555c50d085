/*
 * Shows one subcategory as a tappable card with its title, a rounded cover image and an optional
 * corner tag. bindData fills the views from a SubCategoryVo. The click action set up in initView
 * reads mData only when the tap happens, so it always uses the most recently bound item. A tap
 * records a source trace node, attaches tracking properties to the view and starts the category
 * detail route.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.category.CategoryMR
import com.dz.business.category.R
import com.dz.business.category.data.SubCategoryVo
import com.dz.business.category.databinding.CategoryHotItemCompBinding
import com.dz.business.track.applyProperties
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadRoundImg
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 一级频道页二级频道
 */
class CategoryHotItemComp @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) :
    UIConstraintComponent<CategoryHotItemCompBinding, SubCategoryVo>(context, attr, defStyle) {

    override fun initView() {
        // A tap before any data is bound still runs: the trace fields fall back to empty strings,
        // while applyProperties and the router receive nulls.
        registerClickAction(this) {
            SourceTrace.record(SourceNode().apply {
                // Fixed origin and content type mark this trace entry as coming from this card;
                // the channel and column fields come from the bound item.
                origin = "flyj"
                channelId = mData?.channelId ?: ""
                channelPos = mData?.channelPos ?: ""
                channelName = mData?.channelName ?: ""
                columnId = mData?.id ?: ""
                columnPos = mData?.columnPos ?: ""
                columnName = mData?.title ?: ""
                contentType = "book_category_list"
            })
            applyProperties(
                bookName = mData?.title,
                channelId = mData?.channelId,
                channelName = mData?.channelName,
                columnId = mData?.scColumnId,
                columnName = mData?.scColumnName,
                columnPos = mData?.columnPos,
                elementContent = "跳到二级"
            )
            // The detail page gets the item's id and title, with scColumnName passed as the
            // second-level name.
            CategoryMR.getRouter().categoryDetail().apply {
                categoryId = mData?.id
                categoryName = mData?.title
                twoCategoryName = mData?.scColumnName
            }.start()
        }
    }

    override fun initData() {
        // Sets the tracking properties with no explicit arguments when the component is
        // initialised, before any item is bound.
        applyProperties()
    }


    override fun initListener() {

    }

    override fun bindData(data: SubCategoryVo?) {
        super.bindData(data)
        data?.let {
            mViewBinding.tvTitle.text = it.title ?: ""
            // Loads the cover with a 2dp corner radius, and passes the same default drawable for
            // both fallback image arguments.
            mViewBinding.ivImg.loadRoundImg(
                it.img,
                DimenUtils.dip2px(2f),
                R.drawable.dz_default_book_search,
                R.drawable.dz_default_book_search
            )
            // The tag is hidden when corner is null or its title is empty, and is shown only when
            // a title exists.
            if (it.corner?.title.isNullOrEmpty()) {
                mViewBinding.tvTag.visibility = View.GONE
            } else {
                mViewBinding.tvTag.text = it.corner?.title
                mViewBinding.tvTag.visibility = View.VISIBLE
            }
        }
    }
}
