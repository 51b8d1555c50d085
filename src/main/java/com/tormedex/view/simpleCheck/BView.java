/*
 * Base view that keeps the screen density in one static field shared by every instance and
 * converts dp values to pixels with it.
 */
package com.tormedex.view.simpleCheck;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class BView extends View {

    public static float density = 0;

    public BView(Context context) {
        super(context);
        initDensity();
    }

    public BView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDensity();
    }

    /**
     * dp转化为px
     *
     * @param input dp值
     * @return px值
     */
    public int dpToPx(int input) {
        // Adding 0.5 before the int cast rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5
        // = 28.
        return (int) (input * density + 0.5f);
    }

    public final void initDensity() {
        // Only an instance that still sees 0 reads the display metrics, so later instances reuse
        // the value the first one stored.
        if (density == 0) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            density = dm.density;
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
        }
    }

}
