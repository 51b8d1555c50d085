/*
 * Draws a circle in its paint's colour behind the ordinary text, centred in the view; setColor
 * changes that colour and redraws.
 */
package com.tormedex.view.type;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text on a filled circle (a category's mark dot) in the colour set.
 */
public class CircleTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Red until setColor is called, with white text.
        paint.setColor(Color.RED);
        setTextColor(Color.WHITE);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The diameter is the shorter side, so a wide view gets a centred circle; it is drawn
        // before super so the text stays on top.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        super.onDraw(canvas);
    }
}
