/*
 * Header row of the category page's right column, 36dp high, holding an icon and a title inflated
 * into itself. setTypeStyle switches the row between two fixed text, icon and colour sets chosen
 * by level.
 */
package com.tormedex.view.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

public class MainTypeRightItemTitle extends RelativeLayout {

    public TextView titleView;
    public ImageView icon;
    public Context context;

    public MainTypeRightItemTitle(Context context) {
        this(context, null);
    }

    public MainTypeRightItemTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTypeRightItemTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // 36dp is converted to pixels so the row height scales with screen density.
        int height = DimenUtils.dip2px(context, 36);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        View root = LayoutInflater.from(context).inflate(R.layout.item_native_type__right_title, this);
        icon = root.findViewById(R.id.iv_icon);
        titleView = root.findViewById(R.id.tv_title);

    }

    /**
     * Only level 1 gets the "精选书籍" style with the orange colour; every other level, including 0 or
     * negative values, gets "全部分类". index is not read.
     */
    public void setTypeStyle(int index, int level) {
        if (1 == level) {
            titleView.setText("精选书籍");
            icon.setImageResource(R.drawable.main_type_right_title2);
            titleView.setTextColor(context.getResources().getColor(R.color.color_100_ff8811));
        } else {
            titleView.setText("全部分类");
            icon.setImageResource(R.drawable.main_type_right_title1);
            titleView.setTextColor(context.getResources().getColor(R.color.color_100_3a4a5a));
        }

    }
}
