/*
 * Forces the size of a RelativeLayout from a mode and a width and height ratio, taken from the
 * AdapterImageView styleable attributes or set later. On each measure pass, mode 1 makes both
 * specs exact from the screen width. Mode 2 makes only the height exact, derived from the width
 * the parent offers. The adjusted specs then go to RelativeLayout's own measuring; mode 0 or any
 * other value leaves the specs untouched.
 */
package com.tormedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ishugui.R;

import com.tormedex.utils.ScreenUtils;

public class AdapterRelativelayout extends RelativeLayout {

    /**
     * Needed in onMeasure to look up the screen width each time the layout is measured.
     */
    public Context context;

    public int mode = 0;
    public int widthRatio;
    public int heightRatio;

    public AdapterRelativelayout(Context context) {
        this(context, null);
    }

    public AdapterRelativelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Attributes missing from the XML read as 0, which keeps mode 0; the TypedArray is
            // recycled once the three values are read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdapterImageView, 0, 0);
            mode = typedArray.getInt(R.styleable.AdapterImageView_aiv_mode, 0);
            widthRatio = typedArray.getInt(R.styleable.AdapterImageView_aiv_widthRatio, 0);
            heightRatio = typedArray.getInt(R.styleable.AdapterImageView_aiv_heightRatio, 0);
            typedArray.recycle();
        }
    }


    /**
     * mode 1: size scaled from the screen width on a 360 base; mode 2: height follows the given width.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        switch (mode) {
            case 1: {
                // Example: screen width 720, widthRatio 360, heightRatio 200 gives width 720 and
                // height 400. Both divisions truncate, and widthRatio serves as a divisor, so it
                // must not be 0.
                int width = screenWidth * widthRatio / 360;
                int height = width * heightRatio / widthRatio;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            break;
            case 2: {
                // Only the height spec is replaced; e.g. an offered width of 500 with ratios 2 and
                // 1 gives height 250.
                int width = MeasureSpec.getSize(widthMeasureSpec);
                int height = width * heightRatio / widthRatio;
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            break;
            default:
                break;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Each setter only stores its value, which takes effect on the next measure pass.
     */
    public void setRelativeWidth(int widthRatio) {
        this.widthRatio = widthRatio;
    }

    public void setRelativeHeight(int heightRatio) {
        this.heightRatio = heightRatio;
    }

    public void setRelativeMode(int mode) {
        this.mode = mode;
    }
}
