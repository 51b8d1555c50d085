/*
 * Sizes each underline input cell so that six cells span the screen width.
 */
package com.selroza.generalKeyboard;

import com.selroza.dns.R;

public class SixUnderlineInputItemView extends SixInputItemView {
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is (screen width − 2 side margins − 5 gaps) / 6 using integer division, e.g. (1080
        // − 60 − 60) / 6 = 160; height is a fixed dimension.
        setMeasuredDimension((getContext().getResources().getDisplayMetrics().widthPixels - (int) context.getResources().getDimension(R.dimen.six_underline_input_item_margin_horizontal) * 2 - (int) context.getResources().getDimension(R.dimen.six_underline_input_item_margin_between) * 5) / 6, (int) context.getResources().getDimension(R.dimen.six_underline_input_item_height));
    }
}
