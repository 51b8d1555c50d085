/*
 * Shows a cover image with an optional corner label, for use as a recycler item. The label's look
 * depends on its type. Corner rounding is read once from XML attributes, and a uniform radius
 * takes precedence over per-corner radii. bindData(VideoCoverData?) is the full binding path,
 * while the String overload only reloads the image. Every recycler hook passes this view to
 * RecyclerItemUtils.
 */
package com.dz.business.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseCoverCompBinding
import com.dz.foundation.base.utils.dp
import com.dz.foundation.imageloader.ImageRule
import com.dz.foundation.imageloader.loadImageWithListener
import com.dz.foundation.ui.utils.ShapeDrawables
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

@SuppressLint("CustomViewStyleable")
class CoverComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) :
    UIConstraintComponent<BbaseCoverCompBinding, VideoCoverData?>(
        context, attrs, defStyleAttr
    ) {
    /**
     * A uniform radius greater than zero wins over all four per-corner radii below.
     */
    private var coverRadius = 0f

    private var coverTopLeftRadius = 0f

    private var coverTopRightRadius = 0f

    private var coverBottomLeftRadius = 0f

    private var coverBottomRightRadius = 0f

    /**
     * Radii are read only when XML attributes are present; a view built in code keeps every radius
     * at zero and never calls setXmlAttrs.
     */
    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.CoverComp, 0, 0
            )
            coverRadius =
                array.getDimension(R.styleable.CoverComp_cover_radius, 0f)

            coverTopLeftRadius =
                array.getDimension(
                    R.styleable.CoverComp_cover_top_left_radius,
                    0f
                )

            coverTopRightRadius =
                array.getDimension(
                    R.styleable.CoverComp_cover_top_right_radius,
                    0f
                )

            coverBottomLeftRadius =
                array.getDimension(
                    R.styleable.CoverComp_cover_bottom_left_radius,
                    0f
                )

            coverBottomRightRadius =
                array.getDimension(
                    R.styleable.CoverComp_cover_bottom_right_radius,
                    0f
                )
            // The TypedArray is recycled only after all five reads, because it must not be read
            // after recycle.
            array.recycle()
            setXmlAttrs()
        }
    }

    private fun setXmlAttrs() {
        // Example: with cover_radius 8dp and cover_top_left_radius 4dp, only the uniform 8dp is
        // applied and the per-corner values are ignored.
        if (coverRadius > 0f) {
            mViewBinding.cardView.radius = coverRadius
            return
        }
        if (coverTopLeftRadius > 0f || coverTopRightRadius > 0f || coverBottomLeftRadius > 0f || coverBottomRightRadius > 0f) {
            // The uniform radius is set to zero before the per-corner values are applied. The
            // corners are passed clockwise from top-left, so bottom-right comes before
            // bottom-left.
            mViewBinding.cardView.radius = 0f
            mViewBinding.cardView.setRadius(
                coverTopLeftRadius,
                coverTopRightRadius,
                coverBottomRightRadius,
                coverBottomLeftRadius
            )
        }
    }

    /**
     * With null data nothing changes: the image is not reloaded and the corner label keeps its
     * previous state.
     */
    override fun bindData(data: VideoCoverData?) {
        super.bindData(data)
        data?.run {
            // The image rule comes from the bound data rather than ImageRule.Default, which the
            // String overload uses.
            mViewBinding.ivBookCover.loadImageWithListener(
                coverUrl, R.drawable.bbase_book_cover_default,
                R.drawable.bbase_book_cover_default,
                imgRule = imgRule
            )
            // The label is hidden when cornerInfo is null (the run branch below) or when its title
            // is null or empty.
            cornerInfo?.apply {
                if (title.isNullOrEmpty()) {
                    mViewBinding.tvCorner.visibility = View.GONE
                } else {
                    mViewBinding.tvCorner.visibility = View.VISIBLE
                    mViewBinding.tvCorner.text = title
                    // The text colour and the leading icon are reset on every bind, so a previous
                    // svipVideo bind does not leave its colour and icon on a different type.
                    mViewBinding.tvCorner.setTextColor(getColor(R.color.common_FFFFFF_FFFFFF))
                    mViewBinding.tvCorner.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                    )
                    // The type picks the background; every styled type rounds only the two bottom
                    // corners by 7dp. An unknown type hides the label even when it has a title.
                    when (type) {
                        "newVideo" -> mViewBinding.tvCorner.background =
                            ShapeDrawables
                                .createGradientDrawable(
                                    bottomRight = 7f.dp, bottomLeft = 7f.dp, solidColor = getColor(
                                        R.color.bbase_FF5500
                                    )
                                )
                        "freeVideoV2", "freeVideo" -> mViewBinding.tvCorner.background =
                            ShapeDrawables
                                .createGradientDrawable(
                                    bottomRight = 7f.dp, bottomLeft = 7f.dp,
                                    strStartColor = getColor(R.color.bbase_FF50CF97),
                                    strEndColor = getColor(
                                        R.color.bbase_FF39BBC0
                                    )
                                )
                        "hotVideo" -> mViewBinding.tvCorner.background =
                            ShapeDrawables
                                .createGradientDrawable(
                                    bottomRight = 7f.dp, bottomLeft = 7f.dp, solidColor = getColor(R.color.bbase_FFE12842)
                                )

                        "svipVideo" -> {
                            // svipVideo is the only type that replaces the white text colour and
                            // adds a leading icon; both are cleared again at the next bind.
                            mViewBinding.tvCorner.setTextColor(getColor(R.color.bbase_FF9EFFCF))
                            mViewBinding.tvCorner.background =
                                ShapeDrawables
                                    .createGradientDrawable(
                                        bottomRight = 7f.dp, bottomLeft = 7f.dp,
                                        strStartColor = getColor(R.color.bbase_FF0C1917),
                                        strEndColor = getColor(R.color.bbase_FF2C3535)
                                    )
                            mViewBinding.tvCorner.setCompoundDrawablesWithIntrinsicBounds(
                                getDrawable(R.drawable.bbase_corner_svip_icon),
                                null, null, null
                            )
                        }

                        else -> {
                            // Hiding here leaves the previous background on the view, but it is
                            // not visible.
                            mViewBinding.tvCorner.visibility = View.GONE
                        }
                    }
                }
            } ?: run {
                mViewBinding.tvCorner.visibility = View.GONE
            }
        }
    }

    /**
     * Only the image is loaded, with the default rule; the corner label keeps whatever state the
     * last bind gave it.
     */
    fun bindData(coverUrl: String) {
        mViewBinding.ivBookCover.loadImageWithListener(
            coverUrl, R.drawable.bbase_book_cover_default,
            R.drawable.bbase_book_cover_default,
            imgRule = ImageRule.Default
        )
    }

    /**
     * 设置角标文字大小、高度和水平内边距
     */
    fun setCornerViewSize(textSize: Float, height: Int, paddingH: Int) {
        // Text size is in raw pixels rather than sp. Height and padding are also pixel values, and
        // vertical padding is forced to zero.
        mViewBinding.tvCorner.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        val layoutParams = mViewBinding.tvCorner.layoutParams
        layoutParams.height = height
        mViewBinding.tvCorner.layoutParams = layoutParams
        mViewBinding.tvCorner.setPadding(
            paddingH, 0,
            paddingH, 0
        )
    }


    /**
     * These lifecycle hooks are empty; all setup happens in init and bindData.
     */
    override fun initView() {}
    override fun initListener() {}
    override fun initData() {}

    /**
     * This and the following recycler hooks each forward to RecyclerItemUtils with this view as
     * the item.
     */
    override fun onExpose(isPlayExpose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isPlayExpose)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        child: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, child)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(item: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, item)
    }

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, view)
    }
}
