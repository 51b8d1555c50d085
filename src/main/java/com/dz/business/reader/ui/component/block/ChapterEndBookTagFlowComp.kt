/*
 * Builds a set of tag labels from a list of strings and hides itself when there is nothing to
 * show.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.databinding.BbaseTagFlowLayoutCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 章末推荐-标签流式布局
 */
class ChapterEndBookTagFlowComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    UIConstraintComponent<BbaseTagFlowLayoutCompBinding, MutableList<String>>(
        context,
        attrs
    ) {

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun bindData(data: MutableList<String>?) {
        super.bindData(data)
        // Null and empty lists take the run branch, which hides the component without removing old
        // children. A non-empty list replaces every child with a new ChapterEndBookTagComp for
        // each string, in list order. For example, ["A", "B"] yields two children and makes the
        // component VISIBLE.
        data?.takeIf { it.isNotEmpty() }?.let {
            mViewBinding.flowLayout.removeAllViews()
            it.forEach { item ->
                mViewBinding.flowLayout.addView(ChapterEndBookTagComp(context).apply {
                    bindData(item)
                })
            }
            visibility = VISIBLE
        } ?: run {
            visibility = GONE
        }
    }
}
