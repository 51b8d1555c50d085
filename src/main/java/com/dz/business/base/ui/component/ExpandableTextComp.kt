/*
 * Shows a CharSequence clipped to collapsedLines lines, with a toggle label that expands it to
 * expandedLines. The init block reads XML attributes over the defaults, and setViewAttr applies
 * them to the two TextViews. bindData resets the view to collapsed, sets the text and posts a
 * measurement that shows the toggle only when the text needs more lines than are allowed.
 * Assigning isSwitch, where true means expanded, goes through SwitchObservable, which updates
 * maxLines, the toggle label and its visibility. A click flips isSwitch unless
 * interceptOnClickListener returns true.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseCompExpandableTextBinding
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ExpandableTextComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    UIConstraintComponent<BbaseCompExpandableTextBinding, CharSequence>(context, attrs, defStyleAttr) {

    /**
     * 是否展示默认的展开和收起功能，默认显示
     */
    internal var isShowCollapsed = true


    /**
     * The default spacing is zero, and setViewAttr applies the spacing only when it is positive.
     */
    private var lineSpacingExtra = DimenUtils.dpToPx(0.0f)

    /**
     * 默认字号
     */
    private var textSize = DimenUtils.dpToPx(14.0f)

    /**
     * 默认字体颜色
     */
    private var textColor = ContextCompat.getColor(context, R.color.common_FF121212)

    /**
     * 展开按钮的字体颜色
     */
    private var expandedTextColor = ContextCompat.getColor(context, R.color.common_FF9E9E9E)

    /**
     * 展开按钮字号
     */
    private var expandedTextSize = DimenUtils.dpToPx(14.0f)

    /**
     * 收起的时候展示的行数，默认展示2行
     */
    internal var collapsedLines = 2
    /**
     * 展开的时候展示的行数
     */
    internal var expandedLines = Int.MAX_VALUE

    /**
     * Each attribute falls back to the field's current default. Dimensions come back in pixels,
     * matching the dpToPx defaults.
     */
    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.ExpandableTextComp, defStyleAttr, 0
        ).apply {
            isShowCollapsed =
                getBoolean(R.styleable.ExpandableTextComp_et_isShowCollapsed, isShowCollapsed)

            lineSpacingExtra = getDimension(
                R.styleable.ExpandableTextComp_et_lineSpacingExtra,
                lineSpacingExtra
            )

            textSize = getDimension(R.styleable.ExpandableTextComp_et_textSize, textSize)

            textColor = getColor(
                R.styleable.ExpandableTextComp_et_textColor, textColor
            )

            expandedTextColor =
                getColor(R.styleable.ExpandableTextComp_et_expandedTextColor, expandedTextColor)

            expandedTextSize =
                getDimension(
                    R.styleable.ExpandableTextComp_et_expandedTextSize,
                    expandedTextSize
                )

            collapsedLines = getInt(
                R.styleable.ExpandableTextComp_et_collapsedLines,
                collapsedLines
            )

            expandedLines =
                getInt(R.styleable.ExpandableTextComp_et_expandedLines, expandedLines)


            // The TypedArray is recycled only after every attribute has been read.
            recycle()
        }

        // This runs after the attributes are read, so XML values take effect. It also requires
        // mViewBinding to be usable during construction.
        setViewAttr()
    }

    private var isSwitch by SwitchObservable(false, this)

    /**
     * afterChange acts only when the value actually changes, so setting isSwitch to its current
     * value does nothing.
     */
    class SwitchObservable(initialValue: Boolean, val comp: ExpandableTextComp) :
        ObservableProperty<Boolean>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (oldValue != newValue) {
                if (newValue) {

                    // When isShowCollapsed is false, expanding hides the toggle, so the text
                    // cannot be collapsed again from the UI.
                    if (!comp.isShowCollapsed) {
                        comp.mViewBinding.tvSwitch.visibility = GONE
                    }

                    comp.mViewBinding.tvSwitch.text = "收起"

                    comp.mViewBinding.tvContent.maxLines = comp.expandedLines

                } else {
                    if (comp.isShowCollapsed) {
                        comp.mViewBinding.tvSwitch.visibility = VISIBLE
                    }

                    comp.mViewBinding.tvSwitch.text = "更多"

                    comp.mViewBinding.tvContent.maxLines = comp.collapsedLines
                }

                // The bound data is reassigned to the content view after the line limit changes.
                // Nothing is assigned when mData is null.
                comp.mData?.let {
                    comp.mViewBinding.tvContent.text = it
                }


            }
        }
    }

    /**
     * Set by the posted measurement to record whether the last bound text needed more lines than
     * maxLines.
     */
    private var flagMaxLinesExceeded = false

    /**
     * For non-null data, collapsing comes first, so a recycled view that was expanded returns to
     * collapsedLines before measuring. If it was already collapsed, the observable does nothing.
     * Null data hides the whole component.
     */
    override fun bindData(data: CharSequence?) {
        super.bindData(data)

        if (null != data) {
            isSwitch = false
            mViewBinding.tvContent.text = data
            postSwitchVisible(data)
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    /**
     * 此方法必须得post轮询才能获取计算后的值
     */
    private fun postSwitchVisible(data: CharSequence) {
        // The post defers the measurement until the view has been laid out, so width is real
        // rather than zero. The StaticLayout uses the same paint, width and spacing but no line
        // limit, which gives the full line count.
        mViewBinding.tvContent.post {
            val staticLayout = StaticLayout(
                data,
                mViewBinding.tvContent.paint,
                mViewBinding.tvContent.width,
                Layout.Alignment.ALIGN_NORMAL,
                mViewBinding.tvContent.lineSpacingMultiplier,
                mViewBinding.tvContent.lineSpacingExtra,
                false
            )
            // Compares against the current maxLines. With collapsedLines 2, text needing 3 lines
            // shows the toggle and text needing exactly 2 hides it.
            if (staticLayout.lineCount > mViewBinding.tvContent.maxLines) {
                mViewBinding.tvSwitch.visibility =
                    VISIBLE
                flagMaxLinesExceeded = true
            } else {
                mViewBinding.tvSwitch.visibility =
                    GONE
                flagMaxLinesExceeded = false
            }
        }
    }

    private fun setViewAttr() {
        // Spacing is added on top of a 1x multiplier.
        if (lineSpacingExtra > 0) {
            mViewBinding.tvContent.setLineSpacing(lineSpacingExtra, 1f)
        }

        // Sizes are set in pixels because both the attribute values and the defaults are already
        // pixels.
        mViewBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        mViewBinding.tvContent.setTextColor(textColor)
        mViewBinding.tvSwitch.setTextColor(expandedTextColor)
        mViewBinding.tvSwitch.setTextSize(TypedValue.COMPLEX_UNIT_PX, expandedTextSize)

        // The view starts in the collapsed state, matching isSwitch's initial false.
        mViewBinding.tvContent.maxLines = collapsedLines
    }

    /**
     * 文本颜色
     *
     * @param textColor Int
     */
    fun setTextColor(@ColorInt textColor: Int) {
        // Only the content text changes color. The toggle keeps expandedTextColor.
        this.textColor = textColor
        mViewBinding.tvContent.setTextColor(this.textColor)
    }

    override fun initView() {

    }

    override fun initData() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvSwitch) {
            // A missing interceptor counts as false. Returning true consumes the click, so the
            // state does not change.
            val isIntercept = interceptOnClickListener?.invoke() ?: false
            if (isIntercept) {
                return@registerClickAction
            }

            // When expanded with isShowCollapsed false, the click is ignored, so expansion is
            // one-way.
            if (isSwitch) {
                if (isShowCollapsed) {
                    isSwitch = false
                }
            } else {
                isSwitch = true
            }
        }
    }

    /**
     * 拦截点击，点击展开或者收起之前先做其他事情
     */
    var interceptOnClickListener: (() -> Boolean)? = null

    /**
     * The recycler and exposure hooks all forward to RecyclerItemUtils with this component as the
     * item.
     */
    override fun decideExposeView() =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.exposeItem(this)

    override fun getNestRecyclerView(parent: View) =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.findNestedRecyclerView(this, parent)

    override fun getRecyclerCell() =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.getItemCell(this)

    override fun getRecyclerView() =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.getItemRecyclerView(this)

    override fun getRecyclerViewItemPosition() =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.getItemPosition(this)

    override fun nestExpose(rv: DzRecyclerView) =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.exposeRecyclerViewItems(this, rv)

    override fun onCreateRecyclerViewItem(parent: DzRecyclerView, itemView: View) =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.createItemLayoutParams(
            this,
            parent,
            itemView
        )

    override fun onExpose(isExpose: Boolean) =
        com.dz.foundation.ui.view.recycler.RecyclerItemUtils.setExposeEnable(this, isExpose)
}
