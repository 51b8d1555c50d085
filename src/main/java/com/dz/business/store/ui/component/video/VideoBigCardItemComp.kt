/*
 * Fills one full-width short drama cover card from a ColumnItem and sends taps to
 * BookClickTracker. The list calls bindData for each item to set the cover, title, description,
 * play count and up to three tags. initListener registers the tap on the root view. Its handler
 * reads mData, so it always acts on the item bound most recently.
 */
package com.dz.business.store.ui.component.video

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.ui.component.CoverData
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreVideoBigCardItemCompBinding
import com.dz.business.store.util.BookClickTracker
import com.dz.foundation.ui.view.recycler.RecyclerViewItem
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 短剧中的整排封面
 */
class VideoBigCardItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreVideoBigCardItemCompBinding, ColumnItem>(context, attrs, defStyleAttr),
    RecyclerViewItem<ColumnItem> {

    override fun initData() {

    }

    override fun initListener() {
        registerClickAction(mViewBinding.root) {
            BookClickTracker.reportColumnItemExpose(mData, this)
        }
    }

    override fun initView() {
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // A null item changes nothing, so the card keeps whatever the previous bind showed.
        data?.run {
            mViewBinding.ivBookCover.bindDataNoRound(
                CoverData(
                    img,
                    bookCoverTag
                )
            )
            mViewBinding.tvBookName.text = title
            mViewBinding.tvBookDesc.text = desc
            // Both branches set visibility because list rows are reused: a row hidden for an item
            // without readUv has to be shown again for the next item.
            if (readUv.isNullOrEmpty()) {
                mViewBinding.tvPlayCount.visibility = GONE
            }else{
                mViewBinding.tvPlayCount.visibility = VISIBLE
                mViewBinding.tvPlayCount.text = readUv
            }
            // 最多展示三个标签
            val tagList = bookMark?.takeLast(3)
            // takeLast keeps the end of bookMark, so five marks show only the third to fifth. A
            // null or empty list hides flTag, and the else branch clears a tag row left over from
            // a reused view.
            if (!tagList.isNullOrEmpty()) {
                mViewBinding.flTag.apply {
                    setTagColorResId(R.color.common_FF9C9C9C_FF8A8A8A)
                    setTagSolidResId(R.color.common_FFF8F8F8_FF2E2E2E)
                    visibility = VISIBLE
                    bindData(tagList)
                }
            } else {
                mViewBinding.flTag.visibility = GONE
            }
        }
    }
}
