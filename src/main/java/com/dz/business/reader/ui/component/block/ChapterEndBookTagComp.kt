/*
 * Renders one tag string in tvContent with a shape background and a text color chosen from the
 * reader's night mode. bindData sets the text and then the colors. A playbackEvent runs the same
 * color step again, so an existing tag follows later mode changes. When placed in a
 * DzRecyclerView, it sizes itself to its content.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.R
import com.dz.business.reader.ReaderEvents
import com.dz.business.reader.databinding.ReaderChapterEndBookTagCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.utils.dp
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 章末推荐-标签
 */
class ChapterEndBookTagComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<ReaderChapterEndBookTagCompBinding, String>(
        context,
        attrs,
        defStyleAttr
    ) {

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun onCreateRecyclerViewItem(
        view: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        // Both dimensions wrap content, so each tag in a recycler is only as large as its text
        // needs.
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderEvents.get().playbackEvent.observeWithTag(
            lifecycleOwner,
            lifecycleTag
        ) {
            refreshViewColor()
        }
    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // A null value leaves the previous text and colors in place. Only a non-null string sets
        // the text and refreshes the colors.
        data?.let {
            mViewBinding.tvContent.text = it
            refreshViewColor()
        }
    }

    private fun refreshViewColor() {
        // Only tvContent changes. Both branches pass the same 4dp value to the background shape,
        // half the 8dp the book card uses.
        if (ReaderConfigHelper.isNightMode()) {
            mViewBinding.tvContent.applyShapeBackground(
                getColor(R.color.reader_color_2E2E2E), 4f.dp
            )
            mViewBinding.tvContent.setTextColor(
                getColor(R.color.reader_color_8A8A8A)
            )
        } else {
            mViewBinding.tvContent.applyShapeBackground(
                getColor(R.color.reader_color_30_ffffff), 4f.dp
            )
            mViewBinding.tvContent.setTextColor(getColor(R.color.reader_color_40_000000))
        }
    }

}
