/*
 * Forces its measured height to exactly 48 dp, whatever height the parent requests, and passes the
 * width spec through unchanged to the RelativeLayout measurement.
 */
package com.tormedex.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.dz.lib.utils.DimenUtils;

public class SjMoreBottomViewStyle7 extends RelativeLayout {

    public Context context;

    protected SjMoreBottomViewStyle7(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 高度固定为48dp
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dp2px(context, 48), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
