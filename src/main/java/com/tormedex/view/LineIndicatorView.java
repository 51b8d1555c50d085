/*
 * Draws one horizontal indicator, either a filled bar, a rounded pill or a bitmap, that slides
 * across positionCount equal slots. onSizeChanged, and likewise setPositionCount, work out the
 * slot geometry: lineWidth when widths are averaged, and halfSpacing, the gap that centers the bar
 * in its slot. The position setters turn a slot index, or a tab view's center, into offset. They
 * either jump straight there or animate over 200 ms, and onDraw then draws the bar at offset. Only
 * the XML constructor reads the attributes; the one-argument form leaves lineColor 0 (transparent)
 * and positionCount 0.
 */
package com.tormedex.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ishugui.R;

public class LineIndicatorView extends View {
    public Paint paint;
    public int viewWidth;
    public int viewHeight;
    public float offset;
    public float halfSpacing;
    /**
     * The default 1 selects the rounded pill; 0 draws a square-cornered rectangle.
     */
    public int indicatorType = 1;
    public int positionCount;
    public int currentPosition;
    public float lineWidth;
    public int lineColor;
    public boolean widthIsAverage;
    public boolean hasAnimation;
    public Bitmap indicatorBitmap;
    public RectF indicatorRect = new RectF();

    public LineIndicatorView(Context context) {
        super(context);
        initPaint();
    }

    public LineIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineIndicatorView);
        lineWidth = typedArray.getDimension(R.styleable.LineIndicatorView_liv_lineWidth, 0);
        widthIsAverage = typedArray.getBoolean(R.styleable.LineIndicatorView_liv_widthIsAverage, false);
        // Without the attribute there are two slots.
        positionCount = typedArray.getInteger(R.styleable.LineIndicatorView_liv_positionCount, 2);
        currentPosition = typedArray.getInteger(R.styleable.LineIndicatorView_liv_currentPosition, 0);
        lineColor = typedArray.getColor(R.styleable.LineIndicatorView_liv_lineColor, Color.WHITE);
        hasAnimation = typedArray.getBoolean(R.styleable.LineIndicatorView_liv_hasAnimation, false);
        // initPaint runs after lineColor is read, so the paint picks up the XML color.
        initPaint();
        typedArray.recycle();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public final float getOffsetForPosition(int position) {
        // For example, width 300, count 3 and lineWidth 40 give a slot of 100 and halfSpacing 30.
        // Position 1 then yields 40 + 30 + 60 = 130, so the bar spans 130 to 170, centered in the
        // slot from 100 to 200.
        return lineWidth * position + halfSpacing + halfSpacing * 2 * position;
    }

    public final float getOffsetForTab(View tabView) {
        // getLeft is relative to the tab's parent, so the bar lines up under the tab's center only
        // when this view shares that parent's horizontal origin.
        return tabView.getLeft() + (tabView.getWidth() / 2.0f) - (lineWidth / 2);
    }

    public Bitmap getIndicatorBitmap() {
        return indicatorBitmap;
    }

    public int getLineColor() {
        return lineColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getPositionCount() {
        return positionCount;
    }

    public final void animateOffsetTo(float position) {
        // The animation starts from the current offset, so a move that is already running
        // continues smoothly from where it is.
        ValueAnimator offsetAnimator = ValueAnimator.ofFloat(offset, position);
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        offsetAnimator.setDuration(200);
        offsetAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        if (indicatorType == 0) {
            if (indicatorBitmap != null) {
                // The bitmap is drawn unscaled at the top edge, and lineWidth and indicatorType
                // are ignored.
                canvas.drawBitmap(indicatorBitmap, offset, 0, paint);
            } else {
                canvas.drawRect(offset, 0, offset + lineWidth, viewHeight, paint);
            }
        } else {
            if (indicatorBitmap != null) {
                canvas.drawBitmap(indicatorBitmap, offset, 0, paint);
            } else {
                indicatorRect.set(offset, 0, offset + lineWidth, viewHeight);
                // A corner radius of half the height gives fully rounded ends.
                canvas.drawRoundRect(indicatorRect, viewHeight / 2.0f, viewHeight / 2.0f, paint);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        if (widthIsAverage) {
            // An averaged width fills the whole slot, which makes halfSpacing 0 on the next line.
            lineWidth = viewWidth / (positionCount * 1.0f);
        }
        // offset is not recomputed here, so the bar keeps its old pixel position until a position
        // setter runs.
        this.halfSpacing = ((viewWidth / (positionCount * 1.0f)) - lineWidth) / 2.0f;
    }

    public void setCurrentPosition(int position) {
        // Before the first size change halfSpacing is 0, so the bar is placed as if slots had no
        // gap.
        this.currentPosition = position;
        if (hasAnimation) {
            animateOffsetTo(getOffsetForPosition(position));
        } else {
            offset = getOffsetForPosition(position);
            invalidate();
        }
    }

    /**
     * This path does not update currentPosition.
     */
    public void setCurrentPositionByTab(View tabView) {
        if (hasAnimation) {
            animateOffsetTo(getOffsetForTab(tabView));
        } else {
            offset = getOffsetForTab(tabView);
            invalidate();
        }
    }

    public void setHas_animation(boolean has_animation) {
        this.hasAnimation = has_animation;
    }

    public void setIndicatorBitmap(Bitmap indicatorBitmap) {
        // No invalidate is issued here, so a new bitmap appears only on the next redraw.
        this.indicatorBitmap = indicatorBitmap;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        paint.setColor(lineColor);
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        // halfSpacing is not recomputed here, so the new width fits the slots only after the next
        // size change or setPositionCount.
        this.lineWidth = lineWidth;
    }

    public void setPositionByTab(View tabView) {
        // This always jumps straight to the tab, whatever hasAnimation is set to.
        offset = getOffsetForTab(tabView);
        invalidate();
    }

    public void setPositionCount(int count, int indicatorPosition) {
        this.positionCount = count;
        this.currentPosition = indicatorPosition;
        if (widthIsAverage) {
            // viewWidth comes from the last onSizeChanged and is 0 before the first layout.
            lineWidth = viewWidth / (count * 1.0f);
        }
        this.halfSpacing = ((viewWidth / (count * 1.0f)) - lineWidth) / 2.0f;
        offset = getOffsetForPosition(indicatorPosition);
        invalidate();
    }

    public void setWidthIsAverage(boolean widthIsAverage) {
        // The flag takes effect on the next size change or setPositionCount call.
        this.widthIsAverage = widthIsAverage;
    }
}
