/*
 * Forces the size of a LinearLayout from three values: a mode plus a width ratio and a height
 * ratio. They come from the AdapterImageView styleable attributes at inflation, or from the
 * setters later. onMeasure rewrites the incoming measure specs for modes 1 and 2, then passes them
 * to the normal LinearLayout measuring, so children are laid out inside the forced size; mode 0 or
 * any other value leaves the specs as given.
 */
package com.tormedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ishugui.R;

import com.tormedex.utils.ScreenUtils;

public class AdapterLinearLayout extends LinearLayout {


    /**
     * Kept because onMeasure reads the screen width through it on every measure pass.
     */
    public Context context;

    public int mode = 0;
    public int widthRatio;
    public int heightRatio;

    public AdapterLinearLayout(Context context) {
        this(context, null);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Reuses the AdapterImageView attribute set; each attribute left out of the XML reads
            // as 0, so the default mode 0 stays. The array is recycled right after reading.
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
                // Example: screen width 1080, widthRatio 180, heightRatio 90 gives width 540 and
                // height 270. Integer division truncates, and widthRatio must be nonzero here
                // because it is a divisor.
                int width = screenWidth * widthRatio / 360;
                int height = width * heightRatio / widthRatio;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            break;
            case 2: {
                // The parent's width spec is kept as is and only the height becomes exact; e.g.
                // width 300 with ratios 4 and 3 gives height 225.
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
     * The setters only store the value; it is used at the next measure pass.
     */
    public void setLinearWidth(int widthRatio) {
        this.widthRatio = widthRatio;
    }

    public void setLinearHeight(int heightRatio) {
        this.heightRatio = heightRatio;
    }

    public void setLinearMode(int mode) {
        this.mode = mode;
    }
}
