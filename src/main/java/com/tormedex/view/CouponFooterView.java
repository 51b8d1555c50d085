/*
 * Builds a footer for the coupon list as a vertical, centred, full-width LinearLayout that
 * inflates view_footer into itself.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;

public class CouponFooterView extends LinearLayout {
    public CouponFooterView(Context context) {
        this(context, null);
    }

    public CouponFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        onInitEmpty();
        bindEmpty();
    }


    public final void onInitEmpty() {

    }

    public final void bindEmpty() {
    }

    public final void initView() {
        setOrientation(VERTICAL);
        // The WRAP_CONTENT height makes the footer only as tall as the content of view_footer.
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Centre gravity places the inflated footer content in the middle of the full-width row.
        setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext()).inflate(R.layout.view_footer, this);
        TextView textView = (TextView) findViewById(R.id.textview);
    }
}
