/*
 * Draws one dashed line through the centre of the view, either horizontally or vertically. The
 * constructor reads dash length, gap, stroke thickness, color and orientation from the ddv_ styled
 * attributes. It builds a single stroke Paint with a dash effect from them. onDraw only strokes
 * with that Paint, and setBgColor recolors it and triggers a redraw.
 */
package com.tormedex.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.ishugui.R;

public class DividerDashView extends View {


    /**
     * Orientation value that selects a horizontal line; any other value read from ddv_orientation
     * draws a vertical line.
     */
    public static int DEFAULT_ORIENTATION = 0;

    public Paint paint;

    public int orientation = DEFAULT_ORIENTATION;

    public DividerDashView(Context context) {
        this(context, null);
    }

    public DividerDashView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // No default style attribute or resource is passed, so values come only from the XML
        // attributes and the theme.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.DividerDashView,
                0, 0);

        // These initial values are replaced inside the try block. When an attribute is absent, the
        // getter defaults apply: length 5px, interval 5px, thickness 3px, color black.
        int length = 5;
        int interval = 0;
        int frequency = 0;
        int color = 0;
        int thickness = 0;

        try {
            length = a.getDimensionPixelSize(R.styleable.DividerDashView_ddv_length, 5);
            interval = a.getDimensionPixelSize(R.styleable.DividerDashView_ddv_interval, 5);
            thickness = a.getDimensionPixelSize(R.styleable.DividerDashView_ddv_thickness, 3);
            color = a.getColor(R.styleable.DividerDashView_ddv_color, Color.BLACK);
            orientation = a.getInt(R.styleable.DividerDashView_ddv_orientation, DEFAULT_ORIENTATION);

        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            a.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thickness);
        // The array alternates on and off segments. With length 5 and interval 5 the line is a 5px
        // dash, then a 5px gap, repeating.
        paint.setPathEffect(
                new DashPathEffect(new float[]{length, interval}, frequency)
        );
    }

    /**
     * Changes the dash stroke color, not the view background; invalidate makes onDraw run again
     * with the new color.
     */
    public void setBgColor(@NonNull int res) {
        paint.setColor(res);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A horizontal line sits at half the height and spans the full width. For example, a 100x4
        // view draws from (0,2) to (100,2).
        if (orientation == DEFAULT_ORIENTATION) {
            float yPosition = getHeight() * 0.5f;
            canvas.drawLine(0, yPosition, getWidth(), yPosition, paint);
        } else {
            float xPosition = getWidth() * 0.5f;
            canvas.drawLine(xPosition, 0, xPosition, getHeight(), paint);
        }
    }

}
