/*
 * A TextSwitcher that rotates through a list of strings at a fixed interval and draws a
 * configurable shape background. init reads text size, color, max lines and default text from
 * styled attributes, and makeView uses them to build the TextViews the switcher alternates
 * between. startScroll schedules a java.util.Timer whose task advances the index num on the timer
 * thread and posts setText to the UI thread through the hosting Activity; stopScroll discards that
 * timer. Setting a non-empty dataList stops scrolling, so startScroll must be called after it. The
 * shape background overrides delegate to ShapeBackgrounds.
 */
package com.dz.business.store.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import com.dz.business.store.R
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.ui.widget.ShapeBackgrounds
import com.dz.foundation.ui.widget.ShapeTarget
import java.util.Timer
import java.util.TimerTask

@SuppressLint("CustomViewStyleable")
class DzTextSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextSwitcher(context, attrs), ViewSwitcher.ViewFactory, ShapeTarget {
    private val TAG = "DzTextSwitcher"
    private var textSize: Float = 0f
    private var textColor: Int = 0
    private var defaultText: String? = null
    private var maxlines: Int = 0
    private var textStyle: Int = 0
    private var timer: Timer? = null

    //记录当前显示角标
    private var num = 0

    /**
     * True while a task is scheduled; startScroll checks it so that repeated calls do not add a
     * second task to the same timer.
     */
    private var isStart = false

    private val mDataList = mutableListOf<String>()
    var dataList: List<String>?
        get() = mDataList
        set(value) {
            // List equality compares contents, so assigning an equal list is ignored and leaves
            // both scrolling and the index untouched.
            if (mDataList == value) {
                LogUtil.d(TAG, "数据没有变化，重新设置数据")
                return
            }
            // The list is cleared in both branches, so after an empty or null assignment
            // getCurrentItem returns null, and the old text stays on screen unless a default text
            // is set.
            mDataList.clear()
            // A non-empty list stops scrolling and shows the first item, and the caller must call
            // startScroll again. num is reset to 0, so the next tick shows 1 modulo the new size.
            // An empty or null list leaves the timer running, and its task skips empty data.
            if (!value.isNullOrEmpty()) {
                LogUtil.d(TAG, "设置数据")
                stopScroll()
                num = 0
                mDataList.addAll(value)
                setText(mDataList[0])
            } else {
                defaultText?.let {
                    setText(it)
                }
            }
        }

    /**
     * 初始化的时候进来
     */
    init {
        // Shape attributes are applied before the switcher's own text attributes are read.
        initShapeBackground(context, attrs, defStyleAttr)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.store_textSwitcher_style)
        textSize = typedArray.getDimension(
            R.styleable.store_textSwitcher_style_store_textSize,
            DimenUtils.dp2px(14).toFloat()
        )
        textColor =
            typedArray.getColor(
                R.styleable.store_textSwitcher_style_store_textColor,
                ContextCompat.getColor(context, R.color.common_FF9C9C9C)
            )
        defaultText = typedArray.getString(
            R.styleable.store_textSwitcher_style_store_default_text
        )
        maxlines = typedArray.getInt(
            R.styleable.store_textSwitcher_style_store_maxLines, 1
        )
        textStyle = typedArray.getInt(
            R.styleable.store_textSwitcher_style_store_textStyle, 0
        )
        typedArray.recycle()
        // setFactory calls makeView right away to create the two child views, so the attributes
        // above must already be read.
        setFactory(this)
        defaultText?.let {
            setText(it)
        }
    }

    /**
     * Children from makeView are full width and wrap their height, so vertical-center gravity
     * places a short line in the middle of a taller switcher.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // 设置对齐方式为居中垂直对齐
        (params as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER_VERTICAL
        super.addView(child, index, params)
    }

    override fun getAlpha(tint: Float): Int {
        return ShapeBackgrounds.toAlphaValue(this, tint);
    }

    override fun getColorStateList(base: ColorStateList, factor: Int): ColorStateList {
        return ShapeBackgrounds.createPressedColorStateList(this, base, factor);
    }

    /**
     * 获取当前item的值
     */
    fun getCurrentItem(): String? {
        // num keeps growing, so the modulo picks the item; for example, num 7 with 3 items gives
        // index 1.
        return if (mDataList.size > 0) mDataList[num % mDataList.size] else null
    }

    @SuppressLint("RestrictedApi")
    fun initShapeBackground(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeBackgrounds.applyShapeAttributes(this, context, attrs, defStyleAttr);
    }

    override fun makeView(): View {
        val textView = TextView(context)
        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.setMaxLines(maxlines)
        // Text beyond maxlines is cut off with an ellipsis at the end.
        textView.setEllipsize(TextUtils.TruncateAt.END)
        textView.setTextColor(textColor)
        textView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        return textView
    }

    fun setShapeBackground(
        solidColor: Int,
        pressedColor: Float,
        disabledAlpha: Float,
        borderWidth: Float,
        borderColor: Float,
        radius: Float,
        radiusSide: Float,
        radiusRatio: Int,
        gradientColor: Int,
        gradientDirection: Int,
        gradientOffSet: Int
    ) {
        ShapeBackgrounds.applyShapeBackground(
            this,
            solidColor,
            pressedColor,
            disabledAlpha,
            borderWidth,
            borderColor,
            radius,
            radiusSide,
            radiusRatio,
            gradientColor,
            gradientDirection,
            gradientOffSet
        );
    }

    override fun statePressed(): IntArray {
        return ShapeBackgrounds.pressedStateSet(this);
    }

    /**
     * 启动
     * @param time 时间间隔
     */
    fun startScroll(time: Long = 3000) {
        LogUtil.d(TAG, "startScroll   dataList.size==${mDataList.size}")
        //集合数据不大于1时不执行
        if (mDataList.size <= 1) {
            return
        }
        if (timer == null) {
            timer = Timer()
        }
        LogUtil.d(TAG, "计时器即将开始")
        //启动
        if (!isStart) {
            // The first switch comes after one interval and then repeats every interval; with the
            // default 3000, the second item appears at 3 s and the third at 6 s.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    //num无限累加，防止集合内容变化导致Index超出范围
                    num++
                    (context as Activity).runOnUiThread {
                        // The size is checked again here because the setter can clear the list
                        // between the tick and this UI-thread run.
                        if (mDataList.size > 0) {
                            LogUtil.d(
                                TAG,
                                "切换下个内容==${mDataList[num % mDataList.size]}"
                            )
                            setText(mDataList[num % mDataList.size])
                        }
                    }
                }
            }, time, time)
        }
        isStart = true
    }

    /**
     * 停止
     */
    fun stopScroll() {
        LogUtil.d(TAG, "stopScroll")
        isStart = false
        // A cancelled Timer cannot accept new tasks, so it is dropped and the next startScroll
        // creates a fresh one.
        timer?.cancel()
        timer = null
    }


    override fun updateSolidColor(solidColor: Int) {
        ShapeBackgrounds.tintBackgroundColor(this, solidColor);
    }
}
