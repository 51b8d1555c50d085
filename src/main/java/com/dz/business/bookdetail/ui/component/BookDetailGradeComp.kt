/*
 * Card that shows a book's score, the number of raters and a count with its unit, and opens a
 * star-breakdown dialog from an info icon. setData stores the score object and fills the text
 * views. The click handler from initListener later reads that same stored object, so the dialog
 * shows whatever setData left there, including the defaults it writes back. If setData has not run
 * yet, the dialog gets zero counts and no score.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.dz.business.base.bcommon.data.BookScoreVo
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailGradeBinding
import com.dz.business.track.applyProperties
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookDetailGradeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailGradeBinding, Any>(context, attrs, defStyleAttr) {

    /**
     * 全局解析星级类
     */
    private var bookScoreVo: BookScoreVo? = null

    override fun initData() {
        // Top padding is 12dp and bottom padding 16dp, with a card fill rounded by 8dp behind the
        // content.
        setPadding(0, DimenUtils.dp2px(12), 0, DimenUtils.dp2px(16))
        setShapeBackground(
            getColor(R.color.common_card_FFFFFFFF), DimenUtils.dp2px(8)
        )
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivPrompting) {
            BookDetailMR.get().bookDetailGradeDialog().apply {
                // The dialog is anchored just below the icon. Its x is the icon's left edge on
                // screen and its y is the icon's bottom plus a 4dp gap.
                x = getGradeDialogX()
                y = getGradeDialogY()
                comScore = bookScoreVo?.comScore
                // When there is no score object, each star count falls back to zero and the rater
                // tip to an empty text.
                oneStarNum = bookScoreVo?.oneStarNum ?: 0
                twoStarNum = bookScoreVo?.twoStarNum ?: 0
                threeStarNum = bookScoreVo?.threeStarNum ?: 0
                fourStarNum = bookScoreVo?.fourStarNum ?: 0
                fiveStarNum = bookScoreVo?.fiveStarNum ?: 0
                allPeopleGrade = bookScoreVo?.commentTips ?: ""
                start()
            }
            // The clicked view is tagged with tracking properties after the dialog has been
            // started.
            it.applyProperties(
                elementContent = "点开评分", elementId = "点开评分"
            )
        }
    }

    private fun getGradeDialogX(): Int {
        val location = intArrayOf(0, 0)
        mViewBinding.ivPrompting.getLocationOnScreen(location)
        return location[0]
    }

    private fun getGradeDialogY(): Int {
        val location = intArrayOf(0, 0)
        mViewBinding.ivPrompting.getLocationOnScreen(location)
        // Example: an icon whose top is at 300px and whose height is 48px, with 4dp = 12px on a 3x
        // screen, gives y = 300 + 48 + 12 = 360.
        return location[1] + mViewBinding.ivPrompting.height + DimenUtils.dp2px(4)
    }

    override fun initView() {

    }

    /**
     * @param bookScoreVo 评分vo
     * @param peopleNumber 评分人数
     * @param peopleUnit 人数单位
     */
    fun setData(bookScoreVo: BookScoreVo?, peopleNumber: String?, peopleUnit: String?) {
        this.bookScoreVo = bookScoreVo

        // Defaults are written back into the passed object, so the caller's instance and any
        // dialog opened later both see "0" rather than an empty score.
        if (TextUtils.isEmpty(bookScoreVo?.comScore) && bookScoreVo != null) {
            bookScoreVo.comScore = "0"
        }
        mViewBinding.tvGradeNumber.text = bookScoreVo?.comScore

        // Only an explicit 0 hides the icon. Any other value, or a null object, leaves it visible.
        if (bookScoreVo?.isShowDetail == 0) {
            mViewBinding.ivPrompting.visibility = GONE
        } else {
            mViewBinding.ivPrompting.visibility = VISIBLE
        }

        if (TextUtils.isEmpty(bookScoreVo?.commentTips) && bookScoreVo != null) {
            bookScoreVo.commentTips = "0人评分"
        }
        //评分多少人
        mViewBinding.tvGradePeople.text = "${bookScoreVo?.commentTips}"

        //评分中间人数
        if (!TextUtils.isEmpty(peopleNumber)) {
            mViewBinding.tvPeopleNumber.text = "$peopleNumber"
        } else {
            mViewBinding.tvPeopleNumber.text = "0"
        }


        //评分中间单位
        mViewBinding.tvPeopleUnit.text = peopleUnit
    }
}
