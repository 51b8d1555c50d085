/*
 * A full-window overlay with a rounded white card that shows a description. Construction inflates
 * the card and adds it with a 40dp top margin and 15dp side margins. show sets the description,
 * adds the overlay to the activity's decor view and slides the card in. The five-argument show
 * also starts a PermissionGroups request and wraps the caller's callback, so the overlay removes
 * itself before the result is passed on. The context must be an Activity, because attaching casts
 * it.
 */
package com.dz.business.personal.ui.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dz.business.personal.R
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.PermissionGroups

/**
 * The four-argument FrameLayout constructor needs API 21, and the lint check for that is
 * suppressed here.
 */
class DzRequestPermissionLayout @JvmOverloads @SuppressLint("NewApi") constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    var contentView: View? = null

    companion object {
        fun createRoundedBackground(radius: Int, color: Int): GradientDrawable {
            val rectangleDrawable = GradientDrawable()
            // A negative radius returns a bare drawable with no radius and no color; zero gives
            // square corners filled with the color.
            if (radius < 0) {
                return rectangleDrawable
            }
            rectangleDrawable.cornerRadius = radius.toFloat()
            rectangleDrawable.setColor(color)

            return rectangleDrawable
        }
    }

    init {
        init(context)
    }

    private fun init(context: Context) {
        setBackgroundColor(Color.parseColor("#55000000"))

        addContent(context)
    }
    @SuppressLint("InflateParams")
    private fun addContent(context: Context) {
        // Inflating with a null root drops the layout's own root params, so the FrameLayout params
        // set below apply instead.
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.personal_request_permission_comp, null, false)

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = DimenUtils.dp(40)
        layoutParams.leftMargin = DimenUtils.dp(15)
        layoutParams.rightMargin = DimenUtils.dp(15)

        val drawable = createRoundedBackground(DimenUtils.dp(10), Color.parseColor("#ffffffff"))
        contentView!!.background = drawable
        this.addView(contentView, layoutParams)
    }

    private fun attachToWindow() {
        // The cast throws ClassCastException when the context is not an Activity, and the decor
        // view is cast to FrameLayout.
        val parent = (this.context as Activity).window.decorView as FrameLayout
        parent.addView(this, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT))

        startTranslationAnim()
    }

    private fun startTranslationAnim() {
        val location = IntArray(2)
        // translationY runs from top minus 50dp to top, in window pixels. For example, with top 0
        // at 3x density it goes from -150 to 0 over 200 ms.
        contentView!!.getLocationInWindow(location)
        val top = location[1]
        // 从上方 50dp 处平移到原位置
        val translationbottomY = ObjectAnimator.ofFloat(
            contentView, "translationY", (top - DimenUtils.dp(50)).toFloat(), top.toFloat()
        )
        translationbottomY.duration = 200
        translationbottomY.start()
    }


    fun dismiss() {
        val parent = this.parent
        // When the overlay is not attached, nothing happens, so a second call does nothing.
        if (parent != null) {
            if (parent is ViewGroup) {
                parent.removeView(this)
            }
        }
    }

    private fun setDesText(des: String) {
        // The !! throws if the inflated card has no tv_des view.
        findViewById<TextView>(R.id.tv_des)!!.setText(des)
    }

    fun show(des: String): DzRequestPermissionLayout {
        setDesText(des)

        attachToWindow()
        // Returns this so the caller can keep the reference and call dismiss later.
        return this
    }

    fun show(
        activity: Activity?,
        requestCode: Int,
        permissions: Array<out String?>,
        des: String,
        callbackC: PermissionGroups.Callback
    ) {
        setDesText(des)

        // Dismissing before delegating means the overlay is already gone when the caller's handler
        // runs.
        val callback: PermissionGroups.Callback = object : PermissionGroups.Callback {
            override fun onGranted(permissionList: ArrayList<String>) {
                dismiss()
                callbackC.onGranted(permissionList)
            }

            override fun onDenied() {
                dismiss()
                callbackC.onDenied()
            }
        }

        // activity!! throws on null before the overlay is attached, and the request starts before
        // the overlay is added.
        PermissionGroups.requestPermissions(activity!!, requestCode, permissions, callback)

        attachToWindow()
    }
}
