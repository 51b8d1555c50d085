/*
 * Draws a progress string over a standard progress bar, using a 10 dp anti-aliased text paint.
 * Callers set the string with setProgressStr, and onDraw paints it after the bar itself whenever
 * the string is non-empty.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

public class StoreProgressBar extends ProgressBar {

    public Paint paint;

    public Context context;

    public String progressStr = "";

    public StoreProgressBar(Context context) {
        this(context, null);
    }

    public final void initPaint() {
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.color_100_3a4a5a));
        paint.setTextSize(DimenUtils.dip2px(getContext(), 10));
    }

    public StoreProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // context is stored before initPaint because initPaint reads this field to get the color.
        this.context = context;
        initPaint();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw the progress text over the bar, near its left edge
        if (!TextUtils.isEmpty(progressStr)) {
            int h = getMeasuredHeight();
            float left = DimenUtils.dip2px(context, 4);
            // The baseline sits at three quarters of the height, by integer division: a 40 px bar
            // draws text with its baseline at y 30, 4 dp from the left edge.
            float bottom = h * 3 / 4;
            canvas.drawText(progressStr, left, bottom, paint);
        }
    }

    public void setProgressStr(String progressStr) {
        // The new text appears on the next draw; this setter does not request one.
        this.progressStr = progressStr;
    }
}
