/*
 * Draws a rounded, offset shadow behind a ConstraintLayout by rendering it into a bitmap that
 * becomes the view's background. Padding set at construction equals the shadow radius plus the
 * absolute offset on each axis, so children sit inside the shadow area. The bitmap is rebuilt in
 * onSizeChanged, and in onLayout after invalidateShadow() requests it.
 */
package com.tormedex.activity.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;

/**
 * 带圆角阴影背景的 ConstraintLayout
 */

public class AudioShadowLayout extends ConstraintLayout {

    private float mCornerRadius;
    private float mShadowRadius;
    private float mDx, mDy;
    private int mShadowColor;
    /**
     * When true, every size change redraws the shadow; when false, only a missing background or a
     * forced request does.
     */
    private boolean mInvalidateShadowOnSizeChanged = true;
    /**
     * Set by invalidateShadow and cleared by whichever of onLayout or onSizeChanged redraws first.
     */
    private boolean mForceInvalidateShadow = false;


    public AudioShadowLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public AudioShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AudioShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Draws only the shadow: the fill is transparent.
     */
    private Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius, float shadowRadius,
                                      float dx, float dy, int shadowColor, int fillColor) {

        // The bitmap covers the whole view; the rectangle is inset by the shadow radius on every
        // side so the blur fits inside.
        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        RectF shadowRect = new RectF(
                shadowRadius,
                shadowRadius,
                shadowWidth - shadowRadius,
                shadowHeight - shadowRadius);

        // Each offset shrinks both opposite sides by its absolute value, whatever its sign. For
        // example, height 100 with radius 4 and dy 3 gives top 7 and bottom 93.
        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }

        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(fillColor);
        shadowPaint.setStyle(Paint.Style.FILL);

        // Shadow layers are skipped in the layout editor preview, so only the transparent fill is
        // drawn there.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);

        return output;
    }

    private TypedArray getTypedArray(Context context, AttributeSet attributeSet, int[] attr) {
        return context.obtainStyledAttributes(attributeSet, attr, 0, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attr = getTypedArray(context, attrs, R.styleable.AudioShadowLayout);
        if (attr == null) {
            return;
        }

        try {
            // Missing attributes fall back to 4 pixels for both radii, no offset, and the fixed
            // ARGB color given.
            mCornerRadius = attr.getDimension(R.styleable.AudioShadowLayout_csl_cornerRadius, 4);
            mShadowRadius = attr.getDimension(R.styleable.AudioShadowLayout_csl_shadowRadius, 4);
            mDx = attr.getDimension(R.styleable.AudioShadowLayout_csl_dx, 0);
            mDy = attr.getDimension(R.styleable.AudioShadowLayout_csl_dy, 0);
            mShadowColor = attr.getColor(R.styleable.AudioShadowLayout_csl_shadowColor, 0x88757575);
        } finally {
            // Recycled in finally so that the TypedArray is returned even if a lookup throws.
            attr.recycle();
        }
    }

    private void initView(Context context, AttributeSet attrs) {

        initAttributes(context, attrs);

        // For example, radius 4 and dx -2 give 6 pixels left and right; the cast drops fractions.
        int xPadding = (int) (mShadowRadius + Math.abs(mDx));
        int yPadding = (int) (mShadowRadius + Math.abs(mDy));

        this.setPadding(xPadding, yPadding, xPadding, yPadding);
    }

    @SuppressWarnings("deprecation")
    private void setBackgroundCompat(int width, int height) {
        Bitmap parent = createShadowBitmap(width, height, mCornerRadius, mShadowRadius, mDx, mDy, mShadowColor,
                Color.TRANSPARENT);
        Drawable drawable = new BitmapDrawable(getResources(), parent);

        // Uses the deprecated setter up to JELLY_BEAN and setBackground on later versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            setBackgroundDrawable(drawable);
        } else {
            setBackground(drawable);
        }
    }

    /**
     * Should be called if a shadow effect has to be added or removed from Canvas
     */
    public void invalidateShadow() {
        // Only sets the flag and requests layout; the bitmap is rebuilt in onLayout.
        mForceInvalidateShadow = true;
        requestLayout();
        invalidate();
    }

    @Override
    public int getSuggestedMinimumHeight() {
        // Returning 0 stops the last shadow bitmap's size from acting as a minimum, so the view
        // can shrink below it.
        return 0;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 0;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (mForceInvalidateShadow) {
            mForceInvalidateShadow = false;
            // Uses the laid-out bounds, e.g. l 0 and r 300 give a bitmap 300 pixels wide.
            setBackgroundCompat(r - l, b - t);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are skipped because Bitmap.createBitmap throws for them.
        boolean sizeChanged = w > 0 && h > 0
                && (getBackground() == null || mInvalidateShadowOnSizeChanged || mForceInvalidateShadow);
        if (sizeChanged) {
            mForceInvalidateShadow = false;
            setBackgroundCompat(w, h);
        }
    }

    /**
     * Whether the shadow is redrawn on size changes.
     */
    public void setInvalidateShadowOnSizeChanged(boolean invalidateShadowOnSizeChanged) {
        mInvalidateShadowOnSizeChanged = invalidateShadowOnSizeChanged;
    }

}
