/*
 * Resizes the four compound drawables of a text view to sizes given in XML attributes. initAttrs
 * reads a width and height for each side. applyDrawableBounds then passes each drawable with its
 * pair to scaleDrawable, which sets its bounds, and sets the drawables back with those bounds.
 */
package com.tormedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dz.lib.utils.ALog;


/**
 * 设置控件的DrawableTop DrawableLeft DrawableRight DrawableBottom 大小
 */
public class DrawableTextView extends AppCompatTextView {

    /**
     * Target sizes in pixels for each side. A 0 is derived from the other size of the pair; when
     * both are 0, the intrinsic size is used.
     */
    public int leftWidth;

    public int leftHeight;

    public int topWidth;
    public int topHeight;

    public int rightWidth;
    public int rightHeight;

    public int bottomWidth;
    public int bottomHeight;

    public DrawableTextView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    /**
     * 调整Drawable大小
     */
    public final void scaleDrawable(Drawable drawable, int dstWith, int dstHeight) {
        if (drawable != null) {
            // The intrinsic height-to-width ratio, used below to fill in whichever target size is
            // 0.
            double ratio = drawable.getIntrinsicHeight() / (double) drawable.getIntrinsicWidth();// h/w
            ALog.log("width/height" + drawable.getIntrinsicWidth() + "," + drawable.getIntrinsicHeight());
            if (dstWith == 0 && dstHeight == 0) {
                dstWith = drawable.getIntrinsicWidth();
                dstHeight = drawable.getIntrinsicHeight();
            }
            drawable.setBounds(0, 0, dstWith, dstHeight);
            Rect rd = drawable.getBounds();

            // When both target sizes are 0, the intrinsic size is used.
            if (rd.right != 0 || rd.bottom != 0) {
                ALog.log("before" + rd.right + "," + rd.bottom);

                // Width is derived from height: intrinsic 40x20 (ratio 0.5) with target height 30
                // gives width 60. Height from width works the same way, so target width 80 gives
                // height 40.
                if (rd.right == 0) {
                    rd.right = (int) (rd.bottom / ratio);
                    drawable.setBounds(rd);
                }
                if (rd.bottom == 0) {
                    rd.bottom = (int) (rd.right * ratio);
                    drawable.setBounds(rd);
                }
                ALog.log("after" + rd.right + "," + rd.bottom);
            }
        }
    }

    public final void applyDrawableBounds() {
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables yields left, top, right and bottom in that order, matching the
        // index cases. A side without a drawable is passed as null, and scaleDrawable skips it.
        for (int i = 0; i < drawables.length; i++) {
            switch (i) {
                case 0:
                    scaleDrawable(drawables[0], leftWidth, leftHeight);
                    break;
                case 1:
                    scaleDrawable(drawables[1], topWidth, topHeight);
                    break;
                case 2:
                    scaleDrawable(drawables[2], rightWidth, rightHeight);
                    break;
                case 3:
                    scaleDrawable(drawables[3], bottomWidth, bottomHeight);
                    break;
                default:
                    break;
            }
        }
        // setCompoundDrawables keeps the bounds just set instead of resetting them to the
        // intrinsic size.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public void initAttrs(Context ctx, AttributeSet attrs) {
        TypedArray array = ctx.obtainStyledAttributes(attrs, com.ishugui.R.styleable.DrawableTextView);

        // Attributes are read by styleable index. A size that is not given defaults to 0, so it is
        // derived from the other size, or the intrinsic size is used if both are missing.
        leftWidth = array.getDimensionPixelOffset(com.ishugui.R.styleable.DrawableTextView_dtv_leftWidth, 0);

        leftHeight = array.getDimensionPixelOffset(com.ishugui.R.styleable.DrawableTextView_dtv_leftHeight, 0);

        topWidth = array.getDimensionPixelOffset(com.ishugui.R.styleable.DrawableTextView_dtv_topWidth, 0);

        topHeight = array.getDimensionPixelOffset(com.ishugui.R.styleable.DrawableTextView_dtv_topHeight, 0);

        rightWidth = array.getDimensionPixelOffset(com.ishugui.R.styleable.DrawableTextView_dtv_rightWidth, 0);

        rightHeight = array.getDimensionPixelOffset(com.ishugui.R.styleable.DrawableTextView_dtv_rightHeight, 0);

        bottomWidth = array.getDimensionPixelOffset(com.ishugui.R.styleable.DrawableTextView_dtv_bottomWidth, 0);

        bottomHeight = array.getDimensionPixelOffset(com.ishugui.R.styleable.DrawableTextView_dtv_bottomHeight, 0);

        array.recycle();

        // Runs from the constructors after super, so drawables set through the TextView attributes
        // are already present. Drawables set later are resized only if applyDrawableBounds is
        // called again.
        applyDrawableBounds();
    }
}
