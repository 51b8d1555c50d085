/*
 * Builds a title bar from XML attributes: an optional back arrow at the start and a centred bold
 * title. init must run in this order. Shape attributes are applied first, then initAttrs reads the
 * title, colours, back flag and icon, and setViewData creates the child views from those fields.
 * Shape drawing is delegated to ShapeBackgrounds through the ShapeTarget callbacks.
 */
package com.dz.business.base.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dz.business.base.R
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.ShapeBackgrounds
import com.dz.foundation.ui.widget.ShapeTarget

/**
 * 标题栏
 */
class DzTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs), ShapeTarget {

    /**
     * Assigning this directly changes no view; setTitle updates both the field and the TextView.
     */
    var titleText: String? = null
    /**
     * Always given a value by initAttrs, falling back to a colour resource; setTitle relies on it
     * being non-null.
     */
    private var titleColor: Int? = null
    private var bgColor: Int? = null
    private var hasBack = true
    private var backDrawable: Drawable? = null

    private var tvTitle: TextView? = null
    var backImageView: ImageView? = null

    var onClickBackListener: (() -> Unit)? = null

    init {
        initShapeBackground(context, attrs, defStyleAttr)
        initAttrs(attrs)
        setViewData()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Reads only from attrs, with no default style, so theme values are not consulted.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.DzTitleBar,
            0,
            0
        )
        titleText = typedArray.getString(R.styleable.DzTitleBar_title)
        titleColor = typedArray.getColor(
            R.styleable.DzTitleBar_titleColor,
            ContextCompat.getColor(context, R.color.common_FF222222)
        )
        bgColor = typedArray.getColor(
            R.styleable.DzTitleBar_bgColor,
            ContextCompat.getColor(context, R.color.common_card_FFFFFFFF)
        )
        hasBack = typedArray.getBoolean(R.styleable.DzTitleBar_hasBack, true)

        backDrawable = typedArray.getDrawable(R.styleable.DzTitleBar_backIcon)


        // Every read must come before recycle.
        typedArray.recycle()
    }

    private fun setViewData() {
        setBackgroundColor(bgColor ?: ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))
        // Runs only from init, where tvTitle is still null, so the setTitle below creates the
        // title view.
        removeAllViews()
        if (hasBack) {
            backImageView = createBackImageView()
            addView(backImageView)
        }

        setTitle(titleText)
    }

    /**
     * Has no effect when hasBack is false, since backImageView is then null.
     */
    fun setBackArrowImageResource(@DrawableRes imageResource: Int) {
        backImageView?.setImageResource(imageResource)
    }

    private fun createBackImageView(): ImageView {
        val mBackImageView = ImageView(context)
        backDrawable?.let {
            mBackImageView.setImageDrawable(backDrawable)
        } ?: run {
            mBackImageView.setImageResource(R.drawable.bbase_arrow_back)
        }
        mBackImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        val backLp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
        backLp.gravity = Gravity.CENTER_VERTICAL
        backLp.marginStart = DimenUtils.dpToPx(15)
        mBackImageView.layoutParams = backLp
        mBackImageView.setOnClickListener {
            // invoke returns Unit, so the fallback runs only when no listener is set. It then
            // finishes the host Activity, or does nothing if the context is not one.
            onClickBackListener?.invoke() ?: run {
                if (mBackImageView.context is Activity) {
                    (mBackImageView.context as Activity).finish()
                }
            }
        }
        return mBackImageView
    }

    fun setTitle(str: String?) {
        titleText = str
        // Also updates the Activity title when hosted directly in one.
        if (context is Activity) {
            (context as Activity).title = str
        }
        tvTitle?.apply {
            text = str
        } ?: run {
            val mTvTitle = TextView(context)
            tvTitle = mTvTitle
            mTvTitle.text = str
            mTvTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenUtils.dpToPx(17f)
            )
            // Safe only after initAttrs has run, which the init order guarantees.
            mTvTitle.setTextColor(titleColor!!)
            mTvTitle.paint.isFakeBoldText = true
            val midTitleLP = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            midTitleLP.gravity = Gravity.CENTER
            mTvTitle.layoutParams = midTitleLP
            addView(mTvTitle)
        }
    }

    @SuppressLint("RestrictedApi")
    fun initShapeBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeBackgrounds.applyShapeAttributes(this, context, attrs, defStyleAttr)
    }

    fun setShapeBackground(
        shape: Int,
        topLeftCornerRadius: Float,
        topRightCornerRadius: Float,
        bottomLeftCornerRadius: Float,
        bottomRightCornerRadius: Float,
        strokeWidth: Float,
        dashWidth: Float,
        solidColor: Int,
        strokeColor: Int,
        gradientColorStart: Int,
        gradientColorEnd: Int
    ) {
        ShapeBackgrounds.applyShapeBackground(
            this, shape,
            topLeftCornerRadius, topRightCornerRadius, bottomLeftCornerRadius, bottomRightCornerRadius,
            strokeWidth, dashWidth,
            solidColor,
            strokeColor,
            gradientColorStart, gradientColorEnd
        )
    }

    /**
     * The ShapeTarget callbacks below all hand this view to ShapeBackgrounds.
     */
    override fun getAlpha(alpha: Float): Int {
        return ShapeBackgrounds.toAlphaValue(this, alpha)
    }

    override fun getColorStateList(colors: ColorStateList, color: Int): ColorStateList {
        return ShapeBackgrounds.createPressedColorStateList(this, colors, color)
    }

    override fun updateSolidColor(color: Int) {
        ShapeBackgrounds.tintBackgroundColor(this, color)
    }


    override fun statePressed(): IntArray {
        return ShapeBackgrounds.pressedStateSet(this)
    }

}
