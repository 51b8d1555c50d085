/*
 * Shows one tab title in a pager tab bar, as either text or an image, and animates it as the pager
 * scrolls. The navigator calls onEnter and onLeave with a fraction while the user swipes, which
 * blend the text colour between the normal and selected colours and, when smoothTransition is on,
 * scale both children. onSelected and onDeselected then settle the final state: they swap the text
 * size when not smoothly scaling, load the matching image URL, and tell
 * onIndicatorSelectVisibleListener whether the indicator should show. A failed image load switches
 * the tab back to text. An optional badge view is re-placed on every layout, next to the visible
 * text or image.
 */
package com.dz.business.base.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dz.business.base.R
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.imageloader.loadImageWithListener
import com.dz.foundation.ui.utils.DensityUtils
import com.dz.foundation.ui.view.tabbar.ColorEvaluator
import com.dz.foundation.ui.view.tabbar.commonnavigator.abs.PagerTitleView

class DzTabTitleView(context: Context) : FrameLayout(context, null), PagerTitleView {

    /**
     * Scale of a fully unselected tab; selected tabs are at 1. textRight also uses it to estimate
     * the width of the shrunken text.
     */
    private val mMinScale = 0.8571429f
    private var tvTitle: TextView
    private var ivTitle: ImageView
    /**
     * Both colours default to 0 and are blended by ColorEvaluator, so they must be set before the
     * first onEnter/onLeave.
     */
    var tabSelectedColor = 0
    var tabNormalColor = 0
    /**
     * Pixel sizes, applied in onSelected/onDeselected only when smoothTransition is false; init
     * starts the text at the selected size, so with smoothing the size is reached by scaling
     * instead.
     */
    var tabSelectTextSize = DensityUtils.dpToPx(21f)
    var tabNormalTextSize = DensityUtils.dpToPx(18f)
    /**
     * When true, size changes come from scaleX/scaleY in onEnter/onLeave rather than from
     * setTextSize.
     */
    var smoothTransition = true

    var tabSelectImageUrl: String? = null
    var tabNormalImageUrl: String? = null

    var isFakeBoldText: Boolean = false
        set(tabFakeBoldText) {
            field = tabFakeBoldText
            // The paint is changed at once, so the next draw uses it without a reload.
            tvTitle.getPaint().setFakeBoldText(tabFakeBoldText)
        }

    var isImageStyle: Boolean = false
        set(imageStyle) {
            field = imageStyle
            // Text and image are never both visible; the Glide failure listeners set this to
            // false, which turns a broken image tab into a text tab.
            ivTitle.visibility = if (imageStyle) View.VISIBLE else View.GONE
            tvTitle.visibility = if (imageStyle) View.GONE else View.VISIBLE
        }

    /**
     * Receives false when a selected tab shows an image and true when it shows text or its
     * selected image fails to load.
     */
    var onIndicatorSelectVisibleListener: ((visible: Boolean) -> Unit)? = null


    /**
     * 获取enter文本的右边位置,是为了文本的位置和badgeview的位置相契合；含"\n"时取最长的一行。
     */
    private val textRight: Float
        private get() {
            // For multi-line titles, trailing empty pieces are dropped and the piece with the most
            // characters is measured, not the widest one.
            val boundsText: String = if (tvTitle.text.toString().contains("\n")) {
                tvTitle.text.toString().split(Regex("\\n")).dropLastWhile { it.isEmpty() }
                    .toTypedArray().maxByOrNull { it.length } ?: ""
            } else {
                tvTitle.text.toString()
            }
            val bound = Rect()
            tvTitle.paint.getTextBounds(boundsText, 0, boundsText.length, bound)
            val textWidth = bound.width()
            // Centre of tvTitle plus half the text width. Example: left 10, width 100, text width
            // 70 with smoothing: 10 + (100 + 70×0.8571429)/2 = 10 + 80 = 90.
            return tvTitle.left + (tvTitle.width + textWidth * if (smoothTransition) mMinScale else 1f) / 2
        }

    /**
     * 获取居中时文本的Top位置,是为了文本的位置和badgeview的位置相契合
     */
    private val textTop: Int
        private get() {
            val fontMetrics: Paint.FontMetrics = tvTitle.getPaint().getFontMetrics()
            val textHeight = fontMetrics.bottom - fontMetrics.top
            // Uses font metrics rather than glyph bounds. Example: height 48, bottom − top = 20
            // gives a top of 14.
            return ((height - textHeight) / 2).toInt()
        }

    /**
     * Top and bottom span this view's whole height, while left and right are its position in the
     * parent.
     */
    override fun getContentBottom(): Int {
        return height
    }

    override fun getContentLeft(): Int {
        return left
    }

    override fun getContentRight(): Int {
        return right
    }

    override fun getContentTop(): Int {
        return 0
    }

    /**
     * With smoothTransition on, the size is left to the scale set by onLeave.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        if (!smoothTransition) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabNormalTextSize)
        }
        if (isImageStyle) {
            ivTitle.loadImageWithListener(tabNormalImageUrl, requestListener = deselectedGlideListener)
        }
    }

    /**
     * enterPercent runs from 0 (unselected) to 1 (selected). For example, 0.5 gives a scale of
     * 0.8571429 + 0.1428571×0.5 = 0.9285714.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        tvTitle.setTextColor(
            ColorEvaluator.evaluate(
                enterPercent,
                tabNormalColor,
                tabSelectedColor
            )
        )
        if (smoothTransition) {
            tvTitle.scaleX = mMinScale + (1.0f - mMinScale) * enterPercent
            tvTitle.scaleY = mMinScale + (1.0f - mMinScale) * enterPercent
            ivTitle.scaleX = mMinScale + (1.0f - mMinScale) * enterPercent
            ivTitle.scaleY = mMinScale + (1.0f - mMinScale) * enterPercent
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Children must be laid out first, because the badge position is read from tvTitle/ivTitle
        // bounds. The offset calls add a delta to the badge's current position rather than setting
        // it.
        super.onLayout(changed, left, top, right, bottom)
        mBadgeView?.let {
            if (ivTitle.visibility == View.VISIBLE) {
                it.offsetLeftAndRight(ivTitle.right - it.left)
                it.offsetTopAndBottom((height - ivTitle.height) / 2)
            } else {
                // Moves the badge so that its left edge sits at textRight and its top at textTop.
                it?.offsetLeftAndRight((textRight - it.left).toInt())
                it?.offsetTopAndBottom(textTop - it.top)
            }
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        tvTitle.setTextColor(
            ColorEvaluator.evaluate(
                leavePercent,
                tabSelectedColor,
                tabNormalColor
            )
        )
        if (smoothTransition) {
            // The mirror of onEnter: leavePercent 0 keeps scale 1, and 1 reaches mMinScale; 0.5
            // again gives 0.9285714.
            tvTitle.scaleX = (mMinScale - 1.0f) * leavePercent + 1.0f
            tvTitle.scaleY = (mMinScale - 1.0f) * leavePercent + 1.0f
            ivTitle.scaleX = (mMinScale - 1.0f) * leavePercent + 1.0f
            ivTitle.scaleY = (mMinScale - 1.0f) * leavePercent + 1.0f
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // setBadgeView(null) also removes the badge from this layout.
        mBadgeView?.takeIf { mAutoCancelBadge }?.apply {
            setBadgeView(null)
        }
        if (!smoothTransition) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabSelectTextSize)
        }
        if (isImageStyle) {
            onIndicatorSelectVisibleListener?.invoke(false)
            // If this load fails, selectedGlideListener reports true to the listener and drops the
            // image style.
            ivTitle.loadImageWithListener(tabSelectImageUrl, requestListener = selectedGlideListener)
        } else {
            onIndicatorSelectVisibleListener?.invoke(true)
        }
    }

    /**
     * Width and height are in dp. These params replace ivTitle's, with the same centring and 10dp
     * side margins as the text.
     */
    fun setIvTitleLayoutParams(imgWidth: Float, imgHeight: Float) {
        val layoutParams = LayoutParams(
            DimenUtils.dpToPx(imgWidth).toInt(),
            DimenUtils.dpToPx(imgHeight).toInt()
        ).apply {
            gravity = Gravity.CENTER
            marginStart = DimenUtils.dpToPx(10)
            marginEnd = DimenUtils.dpToPx(10)
        }
        ivTitle.layoutParams = layoutParams
    }

    var mAutoCancelBadge = true
    private var mBadgeView: View? = null
    /**
     * Setting the same instance again is ignored; the previous badge is removed before the new one
     * is added. A badge without layout params gets wrap-content. Its position is fixed later in
     * onLayout.
     */
    fun setBadgeView(badgeView: View?) {
        if (mBadgeView == badgeView) {
            return
        }
        mBadgeView?.apply {
            removeView(this)
        }
        mBadgeView = badgeView
        badgeView?.apply {
            val lp = layoutParams ?: LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            addView(this, lp)
        }
    }

    var title: String? = ""
        set(title) {
            field = title
            tvTitle.text = title
        }

    /**
     * Returning false in both callbacks lets Glide go on with its normal handling of the target.
     */
    private val selectedGlideListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onIndicatorSelectVisibleListener?.invoke(true)
            isImageStyle = false
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    private val deselectedGlideListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            isImageStyle = false
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    /**
     * ivTitle is added before tvTitle, so the text draws above the image. The image starts with a
     * default drawable and stays hidden until isImageStyle is set.
     */
    init {
        tvTitle = TextView(context)
        tvTitle.gravity = Gravity.CENTER
        tvTitle.setSingleLine()
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabSelectTextSize)
        ivTitle = ImageView(context)
        ivTitle.setImageResource(R.drawable.dzui_ic_tab_title_def)
        addView(ivTitle)
        var layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
            marginStart = DimenUtils.dpToPx(10)
            marginEnd = DimenUtils.dpToPx(10)
        }
        addView(tvTitle, layoutParams)
        ivTitle.visibility = GONE
        tvTitle.visibility = VISIBLE
    }
}
