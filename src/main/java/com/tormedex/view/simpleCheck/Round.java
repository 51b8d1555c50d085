/*
 * Draws a rounded rectangle filling the padded view area, with an optional stroked border using
 * the same corner radius. The radius defaults to 10dp through the inherited dpToPx and can be
 * overridden by an attribute. As in Circle, onSizeChanged drives refresh, which rebuilds the
 * rectangles and paints before redrawing.
 */
package com.tormedex.view.simpleCheck;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ishugui.R;

public class Round extends BView {

    public int height = 0;
    public int width = 0;

    public float top = 0;
    public float bottom = 0;
    public float left = 0;
    public float right = 0;

    public int fillColor = 0xffff0000;
    public int borderColor = 0xff000000;

    public float radius;

    public float borderWidth = 0;

    public RectF contentRect = new RectF();
    public RectF borderRect = new RectF();

    public Paint fillPaint = new Paint();
    public Paint borderPaint = new Paint();

    public Round(Context context) {
        super(context);
        initRadius();
    }

    public Round(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initRadius runs after the superclass has stored the density and before readAttributes,
        // so a missing radius attribute falls back to 10dp in pixels.
        initRadius();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Round);
        readAttributes(ta);
    }

    private void initRadius() {
        radius = dpToPx(10);
    }

    public final void readAttributes(TypedArray ta) {
        fillColor = ta.getColor(R.styleable.Round_round_fillColor, fillColor);
        borderColor = ta.getColor(R.styleable.Round_round_borderColor, borderColor);
        borderWidth = ta.getDimension(R.styleable.Round_round_borderWidth, borderWidth);
        radius = ta.getDimension(R.styleable.Round_round_radius, radius);
        ta.recycle();
    }

    public final void calculateRect() {
        // Unlike Circle there is no centring: the insets are the padding alone, so the shape
        // follows the view's aspect ratio.
        top = getPaddingTop();
        bottom = getPaddingBottom();
        left = getPaddingLeft();
        right = getPaddingRight();

        contentRect = new RectF(left + borderWidth,
                top + borderWidth,
                width - right - borderWidth,
                height - bottom - borderWidth);

        // Inset by half the stroke width plus 1 px so the centred stroke stays inside the padded
        // area.
        borderRect = new RectF(left + borderWidth / 2.0f + 1,
                top + borderWidth / 2.0f + 1,
                width - right - borderWidth / 2.0f - 1,
                height - bottom - borderWidth / 2.0f - 1);
    }

    public void refresh() {
        calculateRect();
        initPaints();
        invalidate();
    }

    public final void initPaints() {
        fillPaint.setColor(fillColor);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        if (borderWidth > 0) {
            // The border is drawn first and the fill over it, both with the same radius; the fill
            // stays inside the stroke because contentRect is inset by the full border width.
            canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
        }

        canvas.drawRoundRect(contentRect, radius, radius, fillPaint);

        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        refresh();
    }

    /**
     * These setters only store the value: colours and border width reach the paints and rectangles
     * on the next refresh, while radius is read directly in onDraw and shows the next time the
     * view is drawn.
     */
    public void setCircleColor(int circleColor) {
        this.fillColor = circleColor;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

}
