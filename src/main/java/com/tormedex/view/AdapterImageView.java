package com.tormedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ishugui.R;

import com.tormedex.utils.ScreenUtils;

/**
 * A book cover sized by ratio, as {@link AdapterLinearLayout} sizes its layout: mode 1 scales the width from the screen
 * width on a 360 base and the height by the ratio, mode 2 makes the height follow the given width, mode 3 makes it
 * one of four covers in a row (the screen less the margin and three gaps, {@link #setMarginSize}); a fixed width or
 * height in dp wins; with no size from its layout either it is a 60x80dp cover. A mark (VIP, free, …) shows in the
 * top right corner on its colour.
 */
public class AdapterImageView extends AppCompatImageView {

    public Context context;

    public int mode = 0;
    public int widthRatio;
    public int heightRatio;
    public int imageWidthDp;
    public int imageHeightDp;
    public int marginDp;
    public int spaceDp;
    public int radius;
    public boolean singBook;
    public String mark = "";
    public int markColor = 0xFFE5A93C;
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdapterImageView(Context context) {
        this(context, null);
    }

    public AdapterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdapterImageView, 0, 0);
            mode = typedArray.getInt(R.styleable.AdapterImageView_aiv_mode, 0);
            widthRatio = typedArray.getInt(R.styleable.AdapterImageView_aiv_widthRatio, 0);
            heightRatio = typedArray.getInt(R.styleable.AdapterImageView_aiv_heightRatio, 0);
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        if (imageWidthDp > 0 || imageHeightDp > 0) {
            if (imageWidthDp > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (imageWidthDp * density), MeasureSpec.EXACTLY);
            }
            if (imageHeightDp > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (imageHeightDp * density), MeasureSpec.EXACTLY);
            }
        } else if (mode == 3) {
            int width = (int) ((ScreenUtils.getScreenWidth(context) - (marginDp + 3 * spaceDp) * density) / 4);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 4 / 3, MeasureSpec.EXACTLY);
        } else if (mode == 1 && widthRatio != 0) {
            int width = ScreenUtils.getScreenWidth(context) * widthRatio / 360;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * heightRatio / widthRatio, MeasureSpec.EXACTLY);
        } else if (mode == 2 && widthRatio != 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * heightRatio / widthRatio, MeasureSpec.EXACTLY);
        } else if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Given no size at all, it is a list's cover: 60x80dp (a loaded cover would otherwise take the screen).
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (60 * density), MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (80 * density), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(mark)) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        markPaint.setTextSize(10 * density);
        float w = markPaint.measureText(mark) + 8 * density;
        float h = 14 * density;
        markPaint.setColor(markColor);
        canvas.drawRoundRect(new RectF(getWidth() - w, 0, getWidth(), h), 2 * density, 2 * density, markPaint);
        markPaint.setColor(Color.WHITE);
        canvas.drawText(mark, getWidth() - w + 4 * density, h - 3 * density, markPaint);
    }

    /** A mark on the default (VIP) colour; empty clears it. */
    public void setMark(String mark) {
        setBookMark(mark, "#FFE5A93C");
    }

    /** A mark on the given colour ("#RRGGBB"). */
    public void setBookMark(String mark, String color) {
        this.mark = mark == null ? "" : mark;
        this.markColor = Color.parseColor(color);
        invalidate();
    }

    public void setSingBook(boolean singBook) {
        this.singBook = singBook;
        invalidate();
    }

    public void setImageWidth(int dp) {
        imageWidthDp = dp;
        requestLayout();
    }

    public void setImageHeight(int dp) {
        imageHeightDp = dp;
        requestLayout();
    }

    public void setMode(int mode) {
        this.mode = mode;
        requestLayout();
    }

    /** The width ratio and height ratio (mode 2: the height follows the width). */
    public void setAdapterScale(int widthRatio, int heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        mode = 2;
        requestLayout();
    }

    /** The page's side margins and the gap between covers, in dp (mode 3). */
    public void setMarginSize(int marginDp, int spaceDp) {
        this.marginDp = marginDp;
        this.spaceDp = spaceDp;
        requestLayout();
    }

    public void setAdapterRadius(int radius) {
        this.radius = radius;
        setClipToOutline(radius > 0);
        invalidate();
    }

    public void setImgAlpha(int alpha) {
        setImageAlpha(alpha);
    }
}
