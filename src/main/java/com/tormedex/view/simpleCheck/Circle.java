/*
 * Draws a filled circle centred in the largest square that fits the view, with an optional stroked
 * ring around it and an optional bitmap drawn at its own size in the middle. onSizeChanged stores
 * the size and calls refresh, which rebuilds the rectangles, radius and paints and then requests a
 * redraw. onDraw only reads that state, swapping in the pressed colours according to the flag
 * onTouchEvent keeps. Colours, border width and image come from XML attributes when the attribute
 * constructor is used.
 */
package com.tormedex.view.simpleCheck;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ishugui.R;

public class Circle extends View {

    public int height = 0;
    public int width = 0;

    public float top = 0;
    public float bottom = 0;
    public float left = 0;
    public float right = 0;

    public int circleColor = 0xffffffff;
    public int borderColor = 0xff000000;
    public int pressedFillColor = 0x00000000;
    public int pressedBorderColor = 0x00000000;

    public float borderWidth = 0;

    public Drawable image = null;


    public float radius = 0;

    public RectF contentRect = new RectF();
    public RectF borderRect = new RectF();

    public Paint fillPaint = new Paint();
    public Paint borderPaint = new Paint();

    public boolean pressed = false;

    public Circle(Context context) {
        super(context);
    }

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the single-argument constructor no attributes are read and the field defaults stay:
        // white fill, black border, zero border width and no image.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Circle);
        readAttributes(ta);
    }

    public final void readAttributes(TypedArray ta) {
        // Each read falls back to the current field value when the attribute is absent; the array
        // is recycled at the end, so it must not be used after this call.
        circleColor = ta.getColor(R.styleable.Circle_circle_fillColor, circleColor);
        borderColor = ta.getColor(R.styleable.Circle_circle_borderColor, borderColor);
        pressedFillColor = ta.getColor(R.styleable.Circle_circle_pressedFillColor, pressedFillColor);
        pressedBorderColor = ta.getColor(R.styleable.Circle_circle_pressedBorderColor, pressedBorderColor);

        borderWidth = ta.getDimension(R.styleable.Circle_circle_borderWidth, borderWidth);

        image = ta.getDrawable(R.styleable.Circle_circle_image);

        ta.recycle();
    }

    public final void calculateLayout() {
        // The longer side's surplus is split between both insets so the square is centred: a
        // 200x100 view gives size 100 and wDiff 100, so left and right are each the padding plus
        // 50.
        int size = Math.min(width, height);
        int wDiff = (width - size);
        int hDiff = (height - size);

        top = getPaddingTop() + hDiff / 2;
        bottom = getPaddingBottom() + hDiff / 2;
        left = getPaddingLeft() + wDiff / 2;
        right = getPaddingRight() + wDiff / 2;

        contentRect = new RectF(left + borderWidth,
                top + borderWidth,
                width - right - borderWidth,
                height - bottom - borderWidth);

        // The radius is half the content width, which is the square's side minus the horizontal
        // paddings and both border widths.
        radius = contentRect.width() / 2;

        // A stroke is centred on its path, so insetting by half the border width keeps the ring
        // inside the square, and the extra 1 px pulls it further in: with borderWidth 4 the path
        // sits 3 px in and the stroke covers 1 to 5 px.
        borderRect = new RectF(left + borderWidth / 2.0f + 1,
                top + borderWidth / 2.0f + 1,
                width - right - borderWidth / 2.0f - 1,
                height - bottom - borderWidth / 2.0f - 1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void refresh() {
        calculateLayout();
        initPaints();
        invalidate();
    }

    public final void initPaints() {
        fillPaint.setColor(circleColor);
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

        // Pressed colours are applied only when non-zero; at the default 0 the paint keeps the
        // colour initPaints gave it.
        if (pressedFillColor != 0) {
            if (pressed) {
                fillPaint.setColor(pressedFillColor);
            } else {
                fillPaint.setColor(circleColor);
            }
        }
        if (pressedBorderColor != 0) {
            if (pressed) {
                borderPaint.setColor(pressedBorderColor);
            } else {
                borderPaint.setColor(borderColor);
            }
        }

        if (borderWidth > 0) {
            canvas.drawArc(borderRect, 0, 360, false, borderPaint);
        }


        // The centre is offset from the square's corner by border width plus radius, which places
        // it in the middle of contentRect.
        canvas.drawCircle(left + radius + borderWidth, top + radius + borderWidth, radius, fillPaint);

        if (image != null) {
            // The image is read as a BitmapDrawable, and its bitmap is centred in the whole view,
            // ignoring padding, with integer division: a 50 px bitmap in a 101 px view starts at
            // 25.
            Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();

            canvas.drawBitmap(bitmap, (width - bitmapWidth) / 2, (height - bitmapHeight) / 2, null);
        }

        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        refresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN, UP and CANCEL change the pressed state, but every event triggers a redraw.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                break;
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                break;
        }
        // When the base View does not consume the event, pressed is cleared so the view is not
        // left drawn in its pressed colours.
        boolean handled = super.onTouchEvent(event);
        if (!handled) {
            pressed = false;
        }
        // Redrawing on every event lets onDraw pick up the new pressed state.
        invalidate();
        return handled;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        refresh();
    }

    /**
     * This setter and setBorderColor only store the value; initPaints and calculateLayout apply
     * them on the next refresh, such as one triggered by a size change or setCircleColor.
     */
    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

}
