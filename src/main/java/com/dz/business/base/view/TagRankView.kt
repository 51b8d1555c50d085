/*
 * Draws a two-part rank tag: a left rounded block holding rankName, and a right rounded block
 * overlapping it that holds a crown image and rankDes. onDraw measures both strings on every pass
 * to size the blocks, so their widths follow the text, while onMeasure supplies only fixed default
 * sizes for wrap_content. onSizeChanged caches the height that onDraw uses for vertical centring.
 * setData changes the strings and redraws without requesting a new layout.
 */
package com.dz.business.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dz.business.base.R
import com.dz.foundation.base.utils.DimenUtils
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class TagRankView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var mWidth = 0
    private var mHeight = 0
    private val slidePadding = DimenUtils.dp(4f)
    /**
     * Radius of both blocks, and also how far the right block overlaps the left one.
     */
    private val corner = DimenUtils.dp(2f)
    private val crownSize = DimenUtils.dp(10f)
    private val crownLeftMargin = DimenUtils.dp(3f)
    private val crownRightMargin = DimenUtils.dp(2f)
    /**
     * How far the seam's slanted wedge reaches left at its bottom edge.
     */
    private val extraMargin = DimenUtils.dp(4f)
    private val leftRect = RectF()
    private val rightRect = RectF()
    private val gradientLeftColors = intArrayOf(
        Color.parseColor("#FFFFEED3"),
        Color.parseColor("#FFFFEED3"),
        Color.parseColor("#FFFFEED3")
    )
    private val gradientRightColors =
        intArrayOf(Color.parseColor("#FFA07447"), Color.parseColor("#FFA07447"))

    /**
     * Shown until setData or a direct assignment replaces them; assigning these properties
     * directly triggers no redraw, unlike setData.
     */
    var rankName = "争霸类完结榜"
    var rankDes = "第1000名"
    private val paintLeftText = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DimenUtils.dp(12f)
        isFakeBoldText = false
        textAlign = Paint.Align.LEFT
        color = Color.parseColor("#FF926332")
    }

    private val paintRightText = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DimenUtils.dp(12f)
        textAlign = Paint.Align.LEFT
        color = Color.parseColor("#FFFFFFFF")
    }

    private val paintBg = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintBg2 = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by both baseline calculations in onDraw; each one fills it before reading it.
     */
    private val fontMetrics = Paint.FontMetrics()


    private fun createPath(
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        topDownMargin: Float
    ): Path {
        val path = Path()
        // 移动到起点
        path.moveTo(x, y)
        // 绘制上边
        path.lineTo(x + width - 2 * topDownMargin, y)
        // 绘制右上角圆弧
        path.addArc(
            x + width - 2 * topDownMargin,
            y,
            x + width,
            y + height,
            -90f,
            180f
        )
        // 绘制下边
        path.lineTo(x + width - 2 * topDownMargin, y + height)
        // 绘制左下角三角形
        path.lineTo(x - topDownMargin / 2, y + height)
        // 闭合路径
        path.lineTo(x, y)
        return path
    }

    /**
     * Builds a wedge starting at (x, y): a strip that is corner wide to the right of x, whose
     * bottom edge extends width to the left. The shape therefore slants from x at the top to x -
     * width at the bottom, which angles the seam between the two blocks.
     */
    private fun createTrianglePath(x: Float, y: Float, width: Float, height: Float): Path {
        val path = Path()
        // 移动到起点
        path.moveTo(x, y)
        // 绘制上边

        path.lineTo(x + corner, y)
        // 绘制下边
        path.lineTo(x + corner, y + height)
        // 绘制左下角三角形
        path.lineTo(x - width, y + height)
        // 闭合路径
        path.lineTo(x, y)
        return path
    }

    /**
     * Decodes the crown twice. The bounds-only first pass reads its pixel width; setting inDensity
     * to that width and inTargetDensity to the requested size then makes the decoder scale by
     * target/width. The bitmap therefore comes out at the requested width with proportional
     * height; a 30 px wide image asked for at 27 px is scaled by 27/30.
     */
    private fun getBitmap(inTargetDensity: Int): Bitmap {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.bbase_crown, options)
        options.inJustDecodeBounds = false
        options.inDensity = options.outWidth
        options.inTargetDensity = inTargetDensity
        return NBSBitmapFactoryInstrumentation.decodeResource(resources, R.drawable.bbase_crown, options)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Three paddings: one before the text, drawn at x = slidePadding, and two after it; text
        // 60 dp wide gives a 72 dp block.
        val leftRectWidth = paintLeftText.measureText(rankName) + slidePadding * 3
        leftRect.set(0f, 0f, leftRectWidth, mHeight.toFloat())
        paintBg.shader = LinearGradient(
            leftRect.left,
            leftRect.top,
            leftRect.right,
            leftRect.bottom,
            gradientLeftColors,
            null,
            Shader.TileMode.CLAMP
        )
        paintBg.style = Paint.Style.FILL
        canvas.drawRoundRect(leftRect, corner, corner, paintBg)

        paintLeftText.getFontMetrics(fontMetrics)
        val centerY = (mHeight / 2).toFloat()
        // ascent is negative, so this puts the baseline below the centre by half the glyph height;
        // with height 16, ascent -11 and descent 3, the baseline is at 12.
        val baselineY = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2

        canvas.drawText(rankName, slidePadding, baselineY, paintLeftText)


        // Crown margins, crown width and trailing padding around rankDes; with rankDes 40 dp wide
        // this is 3 + 10 + 2 + 40 + 4 = 59 dp.
        val rightRectWidth =
            crownLeftMargin + crownSize + crownRightMargin + paintRightText.measureText(
                rankDes
            ) + slidePadding
        paintBg2.shader = LinearGradient(
            leftRectWidth - 2 * slidePadding,
            0f,
            leftRectWidth - 2 * slidePadding + rightRectWidth + 2 * slidePadding,
            mHeight.toFloat(),
            gradientRightColors,
            null,
            Shader.TileMode.CLAMP
        )
        // Starting corner before the left block's right edge puts the left block's rounded right
        // corners under this block; with the numbers above, it spans 70 to 129 dp.
        rightRect.set(leftRectWidth - corner, 0f,leftRectWidth - corner+rightRectWidth, mHeight.toFloat())
        paintBg2.style = Paint.Style.FILL
        canvas.drawRoundRect(rightRect, corner, corner, paintBg2)
        // Drawn after the rectangle with the same paint, so the seam slants instead of running
        // straight down.
        canvas.drawPath(
            createTrianglePath(leftRectWidth - corner, 0f, extraMargin, mHeight.toFloat()),
            paintBg2
        )

        // A new bitmap is decoded on every draw, at crownSize truncated to whole pixels.
        val bitmap = getBitmap(crownSize.toInt())
        // Vertically centred; the crown starts at 70 + 3 = 73 dp in the example above.
        canvas.drawBitmap(
            bitmap,
            leftRectWidth - corner + crownLeftMargin,
            (mHeight / 2) - (crownSize / 2),
            paintBg
        )

        paintRightText.getFontMetrics(fontMetrics)
        val centerY2 = (mHeight / 2).toFloat()
        val baselineY2 = centerY2 - (fontMetrics.ascent + fontMetrics.descent) / 2

        // Text starts after the crown and its margins, at 70 + 3 + 10 + 2 = 85 dp in the example.
        canvas.drawText(
            rankDes,
            leftRectWidth - corner + crownLeftMargin + crownSize + crownRightMargin,
            baselineY2,
            paintRightText
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super sets a measured size first; the when below replaces it only for wrap_content,
        // using 200 dp wide and/or 16 dp high regardless of text length. When neither dimension is
        // wrap_content, the size from super stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val defaultWidth = DimenUtils.dp2pxInt(200)
        val defaultHeight = DimenUtils.dp2pxInt(16)

        when {
            layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT -> {
                setMeasuredDimension(defaultWidth, defaultHeight)
            }

            layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT -> {
                setMeasuredDimension(defaultWidth, heightSize)
            }

            layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT -> {
                setMeasuredDimension(widthSize, defaultHeight)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = width
        mHeight = height
    }

    /**
     * Redraws with the new strings; since no layout is requested, the measured size does not
     * change with text length.
     */
    fun setData(rankName: String, rankDes: String) {
        this.rankName = rankName
        this.rankDes = rankDes
        invalidate()
    }
}
