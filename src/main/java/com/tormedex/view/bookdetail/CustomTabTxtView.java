/*
 * A tab label that, when checked, draws a bar in the color_64e1ad colour across its top edge above
 * its normal text.
 */
package com.tormedex.view.bookdetail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

public class CustomTabTxtView extends AppCompatTextView {

    public Paint paint;

    public boolean checked;

    public CustomTabTxtView(Context context) {
        super(context);
        initPaint();
    }

    public CustomTabTxtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.color_64e1ad));
        DimenUtils.dpToPx(getContext(), 2);
        DimenUtils.dpToPx(getContext(), 8);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (checked) {
            // The bar spans the measured width and is 5 pixels high, with no dp scaling.
            canvas.drawRect(0.0F, 0.0F, getMeasuredWidth(), 5.0F, paint);
        }
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // invalidate makes onDraw run again, so the bar appears or disappears at once.
        invalidate();
    }
}
