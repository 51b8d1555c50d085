/*
 * Draws a gauge: a light-gray 270° track with an orange arc over it whose sweep is progress over
 * max. setMax and setProgress only store a value and invalidate, so the next onDraw recomputes
 * both arcs from the current size and values.
 */
package com.tormedex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** An open arc (270°) filled in proportion to progress of max: the step page's steps exchanged of today's total. */
public class ArcProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a sixteenth of the width, and the oval is inset by one stroke on each side
        // so the thick rounded stroke stays inside the view; e.g. a 160px wide view gets a 10px
        // stroke.
        float stroke = getWidth() / 16f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        // Android angles run clockwise from three o'clock, so starting at 135° and sweeping 270°
        // ends at 45°, which leaves the gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(0xFFFF8A00);
        // Progress is clamped to max, and a max of zero or less draws no sweep instead of dividing
        // by zero; e.g. progress 50 of max 200 sweeps 270 * 50 / 200 = 67.5°.
        canvas.drawArc(oval, 135, max > 0 ? 270f * Math.min(progress, max) / max : 0, false, paint);
    }
}
