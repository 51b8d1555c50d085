/*
 * Fills a collection info card from BookCollectionDetailData: the cover, an optional corner tag,
 * the name, an optional author, the word count with status, the score, the rating count and the
 * read count. initView gives the inner card 8dp rounded corners with a 3dp elevation shadow. It
 * also turns off child clipping on this component, so the shadow can draw outside the inner card's
 * bounds. bindData does nothing for null data. Otherwise it puts in placeholders where the score,
 * the rating text or the read count are empty.
 */
package com.dz.business.bookdetail.ui.component.collection

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.utils.RoundRectOutline
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.data.BookCollectionDetailData
import com.dz.business.bookdetail.databinding.BookdetailCollectionInfoBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadImageWithRadius
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 合集信息
 */
class CollectionBookInfoComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCollectionInfoBinding, BookCollectionDetailData>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initData() {

    }


    override fun initListener() {

    }

    override fun initView() {
        setClipChildren(false)
        //设置圆角弥散投影
        mViewBinding.clInfo.let {
            // An elevation shadow follows the view's outline, so this rounded outline is what
            // gives the shadow its rounded corners.
            it.outlineProvider = RoundRectOutline(DimenUtils.dpFloat(8.toFloat()), 0.3f)
            it.elevation = DimenUtils.dpFloat(3f)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: BookCollectionDetailData?) {
        super.bindData(data)
        data?.let {
            // The cover uses 4dp corners, and the default cover drawable is passed for both
            // fallback slots.
            mViewBinding.ivCover.loadImageWithRadius(
                it.coverWap,
                DimenUtils.dp(4),
                R.drawable.bookdetail_default_book_cover,
                R.drawable.bookdetail_default_book_cover
            )
            // The corner label is only set and made visible when a tag is present. An empty tag
            // hides it.
            if (!it.tag.isNullOrEmpty()) {
                mViewBinding.tvCoverCorner.setText(data.tag)
                mViewBinding.tvCoverCorner.visibility = View.VISIBLE
            } else {
                mViewBinding.tvCoverCorner.visibility = View.GONE
            }
            mViewBinding.tvBookName.setText(it.name)
            // The author label and its value are shown or hidden together, so the label never
            // appears without a value.
            if (!it.author.isNullOrEmpty()){
                mViewBinding.tvAuthor.visibility = View.VISIBLE
                mViewBinding.tvBookAuthor.visibility = View.VISIBLE
                mViewBinding.tvBookAuthor.setText(it.author)
            }else{
                mViewBinding.tvAuthor.visibility = View.GONE
                mViewBinding.tvBookAuthor.visibility = View.GONE
            }
            // Both parts go into the string template as they are, so a null part shows as the text
            // "null".
            mViewBinding.tvBookStatus.setText("${it.totalWordSize} · ${it.statusTips}")
            // The "0" default is written back into the data object itself. When bookScoreVo is
            // null, nothing is written and the view gets null text.
            if (TextUtils.isEmpty(it.bookScoreVo?.comScore)) {
                it.bookScoreVo?.comScore = "0"
            }
            mViewBinding.tvGradeNumber.setText(it.bookScoreVo?.comScore)
            if (TextUtils.isEmpty(it.bookScoreVo?.commentTips)) {
                it.bookScoreVo?.commentTips = "0人评分"
            }
            // The elvis fallback covers a null bookScoreVo, where the write-back above was
            // skipped.
            mViewBinding.tvGradePeople.setText(it.bookScoreVo?.commentTips ?: "0人评分")
            if (!TextUtils.isEmpty(it.readNumTips)) {
                mViewBinding.tvPeopleNumber.setText(it.readNumTips)
            } else {
                mViewBinding.tvPeopleNumber.text = "0"
            }
            // The read count falls back to "0" above, but the unit is set as it is, even when it
            // is empty.
            mViewBinding.tvPeopleUnit.setText(it.readNumUnit)
        }
    }
}
