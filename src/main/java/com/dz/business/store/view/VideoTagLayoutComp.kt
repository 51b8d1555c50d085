/*
 * Shows a list of strings as tags in a flow layout. Each bind throws away the old tags and
 * inflates one TextView per string. setTagColor recolors only the tags that exist now, so a later
 * bind brings back the layout's default color until it is called again.
 */
package com.dz.business.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreVideoTagLayoutCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoTagLayoutComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<StoreVideoTagLayoutCompBinding, List<String>>(
    context, attrs
) {
    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun bindData(data: List<String>?) {
        super.bindData(data)
        if (!data.isNullOrEmpty()) {
            // Clearing first keeps repeated binds from stacking tags on top of the old ones.
            mViewBinding.flowLayout.removeAllViews()
            data.forEach {
                val childView = LayoutInflater.from(context)
                    .inflate(R.layout.store_video_tag_textview, null) as TextView
                childView.text = it
                mViewBinding.flowLayout.addView(childView)
            }
            mViewBinding.flowLayout.isVisible = true
        } else {
            // Null or empty data only hides the layout, and the old tags stay attached until the
            // next non-empty bind clears them.
            mViewBinding.flowLayout.isVisible = false
        }
    }

    fun setTagColor(color: Int) {
        mViewBinding.flowLayout.children.forEach {
            // Only TextView children are recolored, and any other child views are left as they
            // are.
            if (it is TextView) {
                it.setTextColor(color)
            }
        }
    }
}
