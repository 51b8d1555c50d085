/*
 * Clips an ImageView's drawing to a rounded rectangle. draw paints a white rounded rect into an
 * offscreen layer, then draws the image into a second layer blended with SRC_IN. Image pixels
 * therefore survive only where the rounded rect was painted. The clip rectangle follows the view
 * size on each layout pass.
 */
package com.tormedex.view.shelf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class BaseShelfBookImageView extends ImageView {
    public final RectF rect = new RectF();
    /**
     * Starts in dp and is multiplied by density once in initPaints: 8 at density 2.0 becomes 16
     * px.
     */
    public float radius = 8;
    public final Paint maskPaint = new Paint();
    public final Paint backgroundPaint = new Paint();

    public BaseShelfBookImageView(Context context) {
        super(context);
        initView();
    }

    public BaseShelfBookImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseShelfBookImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initPaints() {
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(0xFFFFFFFF);

        // Set radiuses
        final float density = getResources().getDisplayMetrics().density;
        radius *= density;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final int w = getWidth();
        final int h = getHeight();
        rect.set(0, 0, w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(rect, backgroundPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // Restoring this inner layer composites the image through the SRC_IN mask paint onto the
        // rounded rect. The outer restore then merges the result onto the canvas, so the two
        // restores go in this order.
        canvas.saveLayer(rect, maskPaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas.restore();
        canvas.restore();
    }


    public final void initView() {
        initPaints();
    }


    public void setDrawableRadius(float radius) {
        // Values passed here are used as pixels, with no density scaling; the NoInvalidate variant
        // waits for the next redraw.
        this.radius = radius;
        invalidate();
    }

    public void setDrawableRadiusNoInvalidate(float radius) {
        this.radius = radius;
    }

}
