/*
 * Renders one subcategory entry in a list, showing its title and an optional corner tag. When
 * tapped, it records a source-trace node, attaches tracking properties and opens the category
 * detail route. bindData fills the views. The click handler registered in initView reads mData
 * only when the tap happens, so it always acts on the most recently bound item. The tag background
 * comes from CategoryDrawableProxy, which can return null.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.category.CategoryMR
import com.dz.business.category.data.SubCategoryVo
import com.dz.business.category.databinding.CategoryItemCompBinding
import com.dz.business.category.util.CategoryDrawableProxy
import com.dz.business.track.applyProperties
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.ui.view.recycler.RecyclerViewExposeComponent
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class CategoryItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<CategoryItemCompBinding, SubCategoryVo>(
    context, attrs, defStyleAttr
), RecyclerViewExposeComponent {
    override fun initView() {
        // mData is read when the click happens. Missing fields become empty strings in the trace
        // node but are passed as null to applyProperties and the router.
        registerClickAction(this) {
            SourceTrace.record(
                SourceNode().apply {
                    origin = "flyj"
                    channelId = mData?.channelId ?: ""
                    channelPos = mData?.channelPos ?: ""
                    channelName = mData?.channelName ?: ""
                    // The trace node uses the item's own id and title as column id and name.
                    // applyProperties below uses scColumnId and scColumnName instead.
                    columnId = mData?.id ?: ""
                    columnPos = mData?.columnPos ?: ""
                    columnName = mData?.title ?: ""
                    contentType = "book_category_list"
                }
            )
            applyProperties(
                channelId = mData?.channelId,
                channelName = mData?.channelName,
                columnName = mData?.scColumnName,
                columnId = mData?.scColumnId,
                columnPos = mData?.columnPos,
                title = mData?.title,
                elementContent = "跳到二级"
            )
            // The detail route receives the item's id and title as its category, and scColumnName
            // as the second-level name.
            val intent = CategoryMR.getRouter().categoryDetail()
            intent.categoryId = mData?.id
            intent.categoryName = mData?.title
            intent.twoCategoryName = mData?.scColumnName
            intent.start()
        }
    }

    override fun initListener() {
    }

    override fun bindData(data: SubCategoryVo?) {
        super.bindData(data)
        // Binding null leaves the views exactly as they were.
        data?.let {
            mViewBinding.tvTitle.text = it.title.orEmpty()
            // Both branches set visibility, so a view bound more than once never keeps the tag
            // state of earlier data.
            if (it.corner == null || it.corner!!.title.isNullOrEmpty()) {
                mViewBinding.tvTag.visibility = View.GONE
            } else {
                mViewBinding.tvTag.text = it.corner?.title
                mViewBinding.tvTag.visibility = View.VISIBLE
                val backGound = CategoryDrawableProxy.getTagBackground()
                // With no registered service this is null, and the tag keeps whatever background
                // it already had.
                backGound?.let { backGound ->
                    mViewBinding.tvTag.background = backGound
                }
            }

        }
    }

    override fun initData() {
        applyProperties()
    }

}
