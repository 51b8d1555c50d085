/*
 * Shows a dismissible rating popup that reads everything from the view model's route intent: the
 * per-level star counts, the score, the arrow offset and the rater total. It draws five stars from
 * the score and fills one breakdown row per star level. Tapping the background or outside the
 * popup closes it.
 */
package com.dz.business.bookdetail.page

import android.content.Context
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailDialogGradeBinding
import com.dz.business.bookdetail.vm.BookDetailDialogVM

class BookDetailGradeDialog (context: Context) :
  BaseDialogComp<BookdetailDialogGradeBinding, BookDetailDialogVM>(context) {

  override fun initListener() {
    registerClickAction(
      mViewBinding.bg
    ) {
      dismiss()
    }
  }

  /**
   * 星级的展示
   */
  private fun addGradeStar(currentGrade: Float) {
    // Star N is empty below 2N-1, half below 2N and full otherwise, which puts the score on a
    // ten-point scale; for a score of 7.5, stars 1 to 3 are full, star 4 is half and star 5 is
    // empty.
    mViewBinding.ivStar5.setImageResource(if (currentGrade < 9) R.drawable.bookdetail_star_empty else if (currentGrade < 10) R.drawable.bookdetail_star_half else  R.drawable.bookdetail_star_all)
    mViewBinding.ivStar4.setImageResource(if (currentGrade < 7) R.drawable.bookdetail_star_empty else if (currentGrade < 8) R.drawable.bookdetail_star_half else  R.drawable.bookdetail_star_all)
    mViewBinding.ivStar3.setImageResource(if (currentGrade < 5) R.drawable.bookdetail_star_empty else if (currentGrade < 6) R.drawable.bookdetail_star_half else  R.drawable.bookdetail_star_all)
    mViewBinding.ivStar2.setImageResource(if (currentGrade < 3) R.drawable.bookdetail_star_empty else if (currentGrade < 4) R.drawable.bookdetail_star_half else  R.drawable.bookdetail_star_all)
    mViewBinding.ivStar1.setImageResource(if (currentGrade < 1) R.drawable.bookdetail_star_empty else if (currentGrade < 2) R.drawable.bookdetail_star_half else  R.drawable.bookdetail_star_all)
  }

  override fun initData() {
    dialogSetting.cancelOnTouchOutside = true
    dialogSetting.backgroundColor = getColor(R.color.common_transparent)
  }

  override fun initView() {
    // A missing route intent or a missing count is treated as zero.
    val starOne = mViewModel.routeIntent?.oneStarNum ?: 0

    val starTwo = mViewModel.routeIntent?.twoStarNum ?: 0

    val starThree = mViewModel.routeIntent?.threeStarNum ?: 0

    val starFour = mViewModel.routeIntent?.fourStarNum ?: 0

    val starFive = mViewModel.routeIntent?.fiveStarNum ?: 0

    // 总人数
    val total = starOne + starTwo + starThree + starFour + starFive

    // The intent's x and y become the arrow's left and top margins, or zero when absent.
    val layoutParams = mViewBinding.ivArrow.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.setMargins(mViewModel.routeIntent?.x ?: 0, mViewModel.routeIntent?.y ?: 0, 0, 0)
    mViewBinding.ivArrow.layoutParams = layoutParams

    // 评分
    mViewBinding.tvGrade.text = mViewModel.routeIntent?.comScore
    // Stars are set only when a score string is present; otherwise they keep the images from the
    // layout.
    if (!TextUtils.isEmpty(mViewModel.routeIntent?.comScore)) {
      addGradeStar(mViewModel.routeIntent?.comScore?.toFloat() ?: 0F)
    }


    // Rows run from five stars down to one; the first argument is the row position, and every row
    // gets the same total.
    mViewBinding.peopleItem1.setData(0, total, starFive)
    mViewBinding.peopleItem2.setData(1, total, starFour)
    mViewBinding.peopleItem3.setData(2, total, starThree)
    mViewBinding.peopleItem4.setData(3, total, starTwo)
    mViewBinding.peopleItem5.setData(4, total, starOne)

    mViewBinding.tvPeopleNumber.text = mViewModel.routeIntent?.allPeopleGrade ?: ""
  }
}
