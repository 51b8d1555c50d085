/*
 * A title bar container whose height is the status bar height plus a title height. The status bar
 * part is applied as top padding so that children sit below it. init runs from both constructors.
 * It reads the status bar height by reflection on API 19 and up. It takes the title height from
 * the dz_skin attribute whose index is 1, when that value is present and non-negative, and
 * otherwise uses the common_top_title_height dimension. onMeasure then sets the measured height to
 * that sum.
 */
package com.tormedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dz.lib.utils.ALog;
import com.ishugui.R;

import java.lang.reflect.Field;

public class DetailComTitleView extends RelativeLayout {
    private Context context;
    private int statusBarHeight = 0;
    private int titleHeight = 0;

    public DetailComTitleView(Context context) {
        super(context);
        init(context, null);

    }

    public DetailComTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = getStatusBarHeight(this.context);
        }
        // -1 means the attribute was not set. getDimensionPixelSize also defaults to -1, so a
        // missing value falls through to the resource dimension below.
        int mTitleHeight = -1;
        if (attrs != null) {
            //通过attrs得到TypedArray
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.dz_skin);
            int n = array.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = array.getIndex(i);
                switch (attr) {
                    case 1:
                        mTitleHeight = array.getDimensionPixelSize(attr, -1);
                        break;
                    default:
                        break;
                }
            }
            array.recycle();
        }

        if (mTitleHeight >= 0) {
            titleHeight = mTitleHeight;
        } else {
            titleHeight = (int) getResources().getDimension(com.aikan.R.dimen.common_top_title_height);
        }
        // Padding rather than margin reserves the status bar strip inside this view. On older APIs
        // statusBarHeight stays 0, so no padding is added.
        setPadding(0, statusBarHeight, 0, 0);
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, statusBarHeight + titleHeight);
        measureChildren(widthMeasureSpec, statusBarHeight + titleHeight);
    }

    /**
     * Looks up the platform's internal status_bar_height resource id by reflection and converts it
     * to pixels. Any failure, such as a missing class or field or a parse error, is logged and
     * gives a height of 0.
     */
    private int getStatusBarHeight(Context context) {
        int height = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            height = context.getResources().getDimensionPixelSize(x);
            ALog.debug("getStatusBarHeight:" + height);
        } catch (Exception e1) {
            ALog.printStackTrace(e1);
            height = 0;
        }
        return height;
    }

}
