/*
 * Draws a close-book animation. initCloseBook hides the view if any input is null or the end point
 * is not positive. Otherwise it stores the bitmaps, the cover size and the end point, then starts
 * a 500 ms animator driving progress and a 390 ms animator driving progressRotate, both running
 * from 1 to 0. Each frame calls invalidate, and onDraw shrinks the canvas from view size onto the
 * cover's spot while the camera turns the cover flat. onSizeChanged must have run first, because
 * the maximum scales come from the view size.
 */
package com.dz.business.shelf.ui.bookview

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.dz.foundation.base.utils.LogUtil

/**
 * 用于关闭书籍时 创建一个与书籍原始位置大小一致的动画View 通过3D变换显示
 */
class BookCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Cover size passed to initCloseBook. It sets the destination rectangle and the scale
     * denominators.
     */
    private var mCoverWidth = 0f
    private var mCoverHeight = 0f

    /**
     * View size recorded by onSizeChanged. It is read only when initCloseBook computes the maximum
     * scales.
     */
    private var mWidth = 0

    private var mHeight = 0
    private var maxScaleW = 0f
    private var maxScaleH = 0f

    /**
     * 书籍封面顶点
     */
    private var mLeft = 0f
    private var mTop = 0f
    private var translateDy = 0f
    private lateinit var coverBitmap: Bitmap
    private lateinit var bgBitmap: Bitmap
    private val coverMatrix = Matrix()

    private var mDstRect = Rect()
    private val camera = Camera()
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * True until valid input arrives. While it is true, startAnimation and onDraw do nothing.
     */
    private var hasParmaNull = true

    /**
     * 缩放比例
     */
    private var progress = 1f

    /**
     * 封面旋转比例
     */
    private var progressRotate = 1f


    private fun startAnimation() {
        if (hasParmaNull) return;
        // 缩放动画
        val zoomAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            duration = 500

            addUpdateListener {
                // The final frame gives exactly 1, so progress reaches 0 and the view hides
                // itself.
                progress = 1.0f - (it.animatedValue as Float)
                invalidate()
                if (progress == 0f) {
                    visibility = GONE
                }
            }
        }

        // 旋转动画
        val rotateAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = LinearInterpolator()
            // This animator is shorter than the zoom, so the cover is fully flat for the last 110
            // ms of shrinking.
            duration = 390

            addUpdateListener {
                progressRotate = 1.0f - (it.animatedValue as Float)
                invalidate()
            }
        }

        // 组合动画
        val animationSet = AnimatorSet().apply {
            playTogether(zoomAnimator, rotateAnimator)
        }
        animationSet.start()

    }


    fun initCloseBook(
        coverBitmap: Bitmap?,
        bgBitmap: Bitmap?,
        w: Float?,
        h: Float?,
        endLocation: IntArray?
    ) {
        LogUtil.d(
            "closeBookAnimation", "coverBitmap ${coverBitmap == null}, bgBitmap ${bgBitmap == null}," +
                    "mCoverWidth ${w == null}," +
                    "mCoverHeight ${h == null}," +
                    "endLocation = $endLocation"
        )
        if (coverBitmap == null || bgBitmap == null || w == null || h == null || endLocation == null) {
            hasParmaNull = true
            visibility = GONE
            return
        }
        // 结束位置小于或等于0
        if (endLocation[0] <= 0 || endLocation[1] <= 0) {
            visibility = GONE
            return
        }
        hasParmaNull = false
        this.coverBitmap = coverBitmap
        this.bgBitmap = bgBitmap
        mCoverWidth = w
        mCoverHeight = h
        mLeft = endLocation[0].toFloat()
        mTop = endLocation[1].toFloat()
        // The smaller view side is used for width and the larger side for height. For example, a
        // 1080x2340 view and a 200x280 cover give 5.4 and about 8.36, so at progress 1 the drawing
        // fills the view.
        maxScaleW = mHeight.coerceAtMost(mWidth) / (w)
        maxScaleH = mWidth.coerceAtLeast(mHeight) / (h)
        // Half the cover height is used as the vertical pivot for the camera rotation below.
        translateDy = mCoverHeight * 0.5f
        mDstRect = Rect(0, 0, w.toInt(), h.toInt())
        visibility = VISIBLE
        invalidate()
        startAnimation()
    }


    override fun onDraw(canvas: Canvas) {
        if (hasParmaNull) return;
        canvas.save()
        // At progress 1 the shift is zero, so drawing starts at the view's top-left. At 0 it is
        // (mLeft, mTop), the cover's end point.
        canvas.translate(mLeft - progress * mLeft, mTop - progress * mTop)//封面恢复到原位并和原书籍重合
        canvas.scale(1.0f + progress * (maxScaleW - 1), 1.0f + progress * (maxScaleH - 1))//缩放到 原来撑到整个屏幕的状态
        camera.save()
        camera.setLocation(0f, 0f, -20.0f)
        // At progressRotate 1 the cover is turned -90 degrees, edge-on. At 0 it lies flat over the
        // background.
        camera.rotateY(-90 * progressRotate)

        camera.getMatrix(coverMatrix)
        camera.restore()
        // Shifting before and after the projection centres the rotation on the cover's vertical
        // middle. The horizontal pivot stays at the left edge.
        coverMatrix.preTranslate(0f, -translateDy)
        coverMatrix.postTranslate(0f, translateDy)

        canvas.drawBitmap(bgBitmap, null, mDstRect, mPaint)//绘制空白背景
        canvas.drawBitmap(coverBitmap, coverMatrix, mPaint)//绘制封面
        canvas.restore()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = width
        mHeight = height
        // A clickable view consumes touches, so taps do not reach the views under the animation.
        isClickable = true
    }

}
