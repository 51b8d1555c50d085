/*
 * One row of a star breakdown, made of star icons and a progress bar. setData sets the stars
 * first, then gives the bar its new maximum before its progress.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.dz.business.bookdetail.databinding.BookdetailGradePeopleItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 星级组件
 */
class BookDetailGradePeopleItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailGradePeopleItemBinding, Any>(context, attrs, defStyleAttr) {
    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    /**
     * 设置星级
     */
    private fun setStar(star: Int) {
        val listStar = mutableListOf<ImageView>()
        listStar.add(mViewBinding.ivStar5)
        listStar.add(mViewBinding.ivStar4)
        listStar.add(mViewBinding.ivStar3)
        listStar.add(mViewBinding.ivStar2)
        listStar.add(mViewBinding.ivStar1)
        // The list runs from ivStar5 down to ivStar1, and the loop makes the first 5 - star
        // entries visible without hiding any. For example, star = 3 shows ivStar5 and ivStar4,
        // while star = 5 or more runs no iterations.
        for (i in 0 until 5 - star) {
            listStar[i].visibility = VISIBLE
        }
    }

    fun setData(star: Int, max: Int, progress: Int) {
        setStar(star)
        // Max is set before progress so that the progress is measured against the new maximum
        // rather than being limited by the old one.
        mViewBinding.pb.max = max
        mViewBinding.pb.setProgress(progress)
    }
}
