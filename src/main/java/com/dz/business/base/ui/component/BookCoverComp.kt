/*
 * Draws a book cover image from a CoverData, with an optional corner label and an optional
 * outline. bindData(CoverData), bindStaggeredData and bindDataNoRound each load coverUrl with one
 * default drawable as both placeholder and error image. Each then calls one of the two tag setters
 * and setOutlineVisible, and they differ in which value rounds the image, the label and the
 * outline. Both tag setters reset tvMark and tvMark2 first, so at most one label view is visible.
 * setOutlineVisible switches vOutline together with the cover's margins.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseBookCoverCompBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.applyShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 封面
 * 描边宽度 0.5dp
 */
class BookCoverComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseBookCoverCompBinding, CoverData>(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Maps tag codes to the same labels that both tag setters write; code 5 has no entry, and
         * neither when block handles it.
         */
        val bookCoverMap = mapOf(
            1 to "限免",
            2 to "已完结",
            3 to "上新",
            4 to "热门",
            6 to "原创",
            7 to "正在追"
        )
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    /**
     * 设置封面的tag标签
     */
    private fun setCoverTag(tag: Int?, radiusStart: Float, radiusEnd: Float) {
        // Resetting both label views first gives every bind a known state: tvMark is shown and
        // tvMark2 hidden, so the staggered label from an earlier bind cannot stay visible.
        mViewBinding.tvMark.visibility = VISIBLE
        mViewBinding.tvMark2.visibility = GONE
        // Each known code sets its own text and background color and uses radiusStart and
        // radiusEnd for the corners; any other code, including null and 5, hides tvMark, leaving
        // no label.
        when (tag) {
            1 -> {//限免
                mViewBinding.tvMark.visibility = VISIBLE
                mViewBinding.tvMark.text = "限免"
                mViewBinding.tvMark.applyShapeBackground(
                    color = getColor(R.color.common_FFFF6500),
                    radiusStart = radiusStart,
                    radiusEnd = radiusEnd
                )
            }

            2 -> {//已完结
                mViewBinding.tvMark.visibility = VISIBLE
                mViewBinding.tvMark.text = "已完结"
                mViewBinding.tvMark.applyShapeBackground(
                    color = getColor(R.color.common_btn_FF3E3E3E),
                    radiusStart = radiusStart,
                    radiusEnd = radiusEnd
                )
            }

            3 -> {//上新
                mViewBinding.tvMark.visibility = VISIBLE
                mViewBinding.tvMark.text = "上新"
                mViewBinding.tvMark.applyShapeBackground(
                    color = getColor(R.color.common_FF59B745),
                    radiusStart = radiusStart,
                    radiusEnd = radiusEnd
                )
            }

            4 -> {//热门
                mViewBinding.tvMark.visibility = VISIBLE
                mViewBinding.tvMark.text = "热门"
                mViewBinding.tvMark.applyShapeBackground(
                    color = getColor(R.color.common_FFF06230),
                    radiusStart = radiusStart,
                    radiusEnd = radiusEnd
                )
            }

            6 -> {//原创
                mViewBinding.tvMark.visibility = VISIBLE
                mViewBinding.tvMark.text = "原创"
                mViewBinding.tvMark.applyShapeBackground(
                    color = getColor(R.color.common_FFEC8935),
                    radiusStart = radiusStart,
                    radiusEnd = radiusEnd
                )
            }

            7 -> {//正在追
                mViewBinding.tvMark.visibility = VISIBLE
                mViewBinding.tvMark.text = "正在追"
                mViewBinding.tvMark.applyShapeBackground(
                    color = getColor(R.color.common_99000000),
                    radiusStart = radiusStart,
                    radiusEnd = radiusEnd
                )
            }

            else -> mViewBinding.tvMark.visibility = GONE
        }
    }

    /**
     * 设置描边
     * @param dataVisible Boolean
     */
    private fun setOutlineVisible(dataVisible: Boolean, width: Float) {
        // width is passed as the corner radius of the outline background, not as a stroke width;
        // the 0.5dp inset of the cover on all four sides gives the outline width stated in the
        // class comment.
        if (dataVisible) {
            mViewBinding.vOutline.applyShapeBackground(
                color = getColor(R.color.common_FFF8F8F8_FF242424),
                radius = width
            )
            mViewBinding.vOutline.visibility = VISIBLE
            (mViewBinding.ivBookCover.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The half-dp inset is converted to pixels and truncated: a conversion of 1.5px
                // gives a 1px margin, and anything under 1px gives 0, so no inset at all.
                val size = 1f / 2f
                val mDistancePx = DimenUtils.dp2px(size).toInt()
                topMargin = mDistancePx
                bottomMargin = mDistancePx
                leftMargin = mDistancePx
                rightMargin = mDistancePx
            }
        } else {
            // Hiding the outline also clears all four margins, so an inset left by an earlier bind
            // with the outline on does not remain; in both branches, layout params that are not
            // ConstraintLayout params leave the margins untouched.
            mViewBinding.vOutline.visibility = GONE
            (mViewBinding.ivBookCover.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = 0
                bottomMargin = 0
                leftMargin = 0
                rightMargin = 0
            }
        }
    }


    /**
     * radio drives everything here. A positive value rounds the image, e.g. 10.5f becomes 10px
     * after toInt(), and it also rounds both label corners and the outline. A value of zero or
     * less loads the image without rounding. Null data leaves the views as they were after
     * super.bindData.
     */
    override fun bindData(data: CoverData?) {
        super.bindData(data)
        data?.run {
            //封面
            if (radio > 0) {
                mViewBinding.ivBookCover.load(
                    url = coverUrl,
                    roundedCornerRadius = radio.toInt(),
                    error = R.drawable.bbase_book_cover_default,
                    placeholderRes = R.drawable.bbase_book_cover_default
                )
            } else {
                mViewBinding.ivBookCover.load(
                    url = coverUrl,
                    error = R.drawable.bbase_book_cover_default,
                    placeholderRes = R.drawable.bbase_book_cover_default
                )
            }
            //设置封面tag标识
            this@BookCoverComp.setCoverTag(bookCoverTag, radio, radio)
            //设置描边
            this@BookCoverComp.setOutlineVisible(
                outLineVisible,
                radio
            )
        }
    }

    /**
     * 按4dp圆角加载封面
     */
    fun bindData(url: String?) {
        // Only loads the image with a fixed 4dp corner radius; the label and outline are left as
        // an earlier bind set them.
        mViewBinding.ivBookCover.load(
            url = url,
            roundedCornerRadius = DimenUtils.dp2pxInt(4),
            error = R.drawable.bbase_book_cover_default,
            placeholderRes = R.drawable.bbase_book_cover_default
        )
    }

    /**
     * 瀑布流绑定数据，设置圆角、描边、标识
     * @param data CoverData?
     * @param width Float
     */
    fun bindStaggeredData(data: CoverData?, width: Float = 0f) {
        // Here width, not radio, rounds the image and the outline, while radio still rounds the
        // label. With the default width of 0 the image loads without rounding and the outline
        // background gets radius 0. Unlike bindData, super.bindData is not called.
        data?.run {
            //封面
            if (width > 0) {
                mViewBinding.ivBookCover.load(
                    url = coverUrl,
                    roundedCornerRadius = width.toInt(),
                    error = R.drawable.bbase_book_cover_default,
                    placeholderRes = R.drawable.bbase_book_cover_default
                )
            } else {
                mViewBinding.ivBookCover.load(
                    url = coverUrl,
                    error = R.drawable.bbase_book_cover_default,
                    placeholderRes = R.drawable.bbase_book_cover_default
                )
            }

            //设置封面tag标识
            this@BookCoverComp.setStaggeredCoverTag(bookCoverTag, radio)
            //设置描边
            this@BookCoverComp.setOutlineVisible(outLineVisible, width)
        }
    }

    /**
     * 设置瀑布流的封面tag标识
     * @param radius Float
     */
    private fun setStaggeredCoverTag(
        tag: Int?,
        radius: Float
    ) {
        // Mirror of the non-staggered reset: tvMark is hidden and tvMark2 shown. tvMark2 gets a
        // single radius on all corners, and codes 1 and 3 use different colors from the tvMark
        // versions.
        mViewBinding.tvMark.visibility = GONE
        mViewBinding.tvMark2.visibility = VISIBLE
        when (tag) {
            1 -> {//限免
                mViewBinding.tvMark2.visibility = VISIBLE
                mViewBinding.tvMark2.text = "限免"
                mViewBinding.tvMark2.applyShapeBackground(
                    color = getColor(R.color.common_FFFF690C),
                    radius = radius,
                )
            }

            2 -> {//已完结
                mViewBinding.tvMark2.visibility = VISIBLE
                mViewBinding.tvMark2.text = "已完结"
                mViewBinding.tvMark2.applyShapeBackground(
                    color = getColor(R.color.common_btn_FF3E3E3E),
                    radius = radius,
                )
            }

            3 -> {//上新
                mViewBinding.tvMark2.visibility = VISIBLE
                mViewBinding.tvMark2.text = "上新"
                mViewBinding.tvMark2.applyShapeBackground(
                    color = getColor(R.color.common_FF1DCD84),
                    radius = radius,
                )
            }

            4 -> {//热门
                mViewBinding.tvMark2.visibility = VISIBLE
                mViewBinding.tvMark2.text = "热门"
                mViewBinding.tvMark2.applyShapeBackground(
                    color = getColor(R.color.common_FFF06230),
                    radius = radius,
                )
            }

            6 -> {//原创
                mViewBinding.tvMark2.visibility = VISIBLE
                mViewBinding.tvMark2.text = "原创"
                mViewBinding.tvMark2.applyShapeBackground(
                    color = getColor(R.color.common_FFEC8935),
                    radius = radius,
                )
            }

            7 -> {//正在追
                mViewBinding.tvMark2.visibility = VISIBLE
                mViewBinding.tvMark2.text = "正在追"
                mViewBinding.tvMark2.applyShapeBackground(
                    color = getColor(R.color.common_99000000),
                    radius = radius,
                )
            }

            else -> mViewBinding.tvMark2.visibility = GONE
        }
    }

    /**
     * 无圆角的封面绑定数据
     */
    fun bindDataNoRound(data: CoverData?) {
        // Loads the image without rounding and always hides the outline and clears its margins.
        // The label still gets radius 0 at its start corner and radio at its end corner.
        data?.run {
            //封面
            mViewBinding.ivBookCover.load(
                url = coverUrl,
                error = R.drawable.bbase_book_cover_default,
                placeholderRes = R.drawable.bbase_book_cover_default
            )
            //设置tag标识
            this@BookCoverComp.setCoverTag(bookCoverTag, 0f, radio)
            //设置描边
            this@BookCoverComp.setOutlineVisible(
                false,
                0f
            )
        }
    }

    /**
    以下是曝光统计相关的代码
     */

    override fun onExpose(exposed: Boolean) {
        // This and the overrides below forward to RecyclerItemUtils with this component, so their
        // behavior is defined there.
        RecyclerItemUtils.setExposeEnable(this, exposed)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)

    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, rv, itemView)
    }
    /**

    以上是曝光统计相关的代码
     */
}
