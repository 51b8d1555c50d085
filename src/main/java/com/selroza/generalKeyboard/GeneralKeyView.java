/*
 * Draws one key's label centred horizontally, with the baseline at 70% of the key height. setSize
 * and setTextStr store their values and ask for a redraw, and the label is also stored as the view
 * tag.
 */
package com.selroza.generalKeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class GeneralKeyView extends View {

    public Paint textPaint = new Paint();
    public String text = "";
    public int keyWidth;
    public int keyHeight;

    public GeneralKeyView(Context context) {
        super(context);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // Integer math truncates, so a height of 100 gives 70 and 55 gives 38.
        int baseLineY = keyHeight * 7/10;
        // keyWidth stays 0 until setSize runs, so until then the label is centred at x 0.
        canvas.drawText(text, keyWidth / 2, baseLineY, textPaint);
    }

    public void setSize(int width, int height) {
        keyWidth = width;
        keyHeight = height;
        invalidate();
    }

    public void setTextStr(String str) {
        text = str;
        setTag(str);
        invalidate();
    }
}
