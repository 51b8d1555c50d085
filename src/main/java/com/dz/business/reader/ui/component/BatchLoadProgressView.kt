/*
 * Draws a horizontal download progress bar with a centered caption showing the percentage. Callers
 * push byte counts through setDownloadProgress, which turns them into a clamped 0–100 percentage,
 * updates isLoading and asks for a redraw. onDraw then fills the left part of the view in
 * proportion to that percentage. The paint colors are picked in onSizeChanged, so they reflect
 * night mode only as of the last size change.
 */
package com.dz.business.reader.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.reader.R
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.utils.ReaderServiceProxy
import com.dz.foundation.base.utils.DimenUtils

class BatchLoadProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Cached by onSizeChanged; both stay 0 before the first layout, so onDraw fills nothing and
     * centers the text at the origin until then.
     */
    private var mWidth = 0
    private var mHeight = 0
    private var currentProgress = 0
    private val paintProgressRect = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintText = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DimenUtils.sp2px(17f).toFloat()
        textAlign = Paint.Align.CENTER
    }
    private val fontMetrics = Paint.FontMetrics()
    private var totalSize: Int = 1
    private var downloadSize: Int = 0
    /**
     * Only setDownloadProgress changes this; it is true whenever the clamped percentage is below
     * 100.
     */
    var isLoading = false
        private set

    /**
     * Night mode uses fixed night resources. Day mode uses the proxy's primary and secondary color
     * resource ids, falling back to the reader defaults when the proxy returns null.
     */
    private fun setColorStyle() {

        if (ReaderConfigHelper.isNightMode()) {
            paintProgressRect.color = ContextCompat.getColor(context, R.color.reader_download_bg_night)
            paintText.color = ContextCompat.getColor(context, R.color.reader_download_text_night)
        } else {
            paintProgressRect.color = ContextCompat.getColor(context, ReaderServiceProxy.getPrimaryValue() ?: R.color.reader_download_bg)
            paintText.color = ContextCompat.getColor(context, ReaderServiceProxy.getSecondaryValue() ?: R.color.reader_download_text)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The fill width is a fraction of the cached width, e.g. width 300 at 40% gives 300 / 100
        // * 40 = 120 px.
        canvas.drawRect(0f, 0f, mWidth / 100F * currentProgress, mHeight.toFloat(), paintProgressRect)

        paintText.getFontMetrics(fontMetrics)
        // Ascent is negative and descent positive, so subtracting half their sum shifts the
        // baseline so that the glyphs sit vertically centered in the view.
        val baseLineY = (mHeight / 2) - (fontMetrics.ascent + fontMetrics.descent) / 2
        canvas.drawText("下载中（$currentProgress%）", mWidth / 2f, baseLineY, paintText)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        mWidth = width
        mHeight = height
        // Colors are only re-read here, so a night-mode switch shows up after the next size
        // change.
        setColorStyle()
    }

    fun setDownloadProgress(totalSize: Int, downloadSize: Int) {
        this.totalSize = totalSize
        this.downloadSize = downloadSize
        // Float division then truncation, e.g. 3 of 8 gives 37.5, shown as 37. A total of 0 gives
        // Infinity, which clamps to 100, while 0 of 0 gives NaN, which becomes 0.
        this.currentProgress = ((this.downloadSize.toFloat() / this.totalSize.toFloat()) * 100).toInt()
        if (this.currentProgress > 100) {
            this.currentProgress = 100
        }
        isLoading = this.currentProgress != 100
        invalidate()
    }
}
