/*
 * Shows one classify tag as a header item, either free-sized or fixed to a column grid. The fixed
 * variant gets a column count at construction. It then either sizes its content to an equal share
 * of the screen width or pads its text. bindItem styles the text by the tag's checked state, and
 * always makes fixed items bold.
 */
package com.tormedex.view;

import resource.ResourceColor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

import com.tormedex.utils.ScreenUtils;
import util.FontHelper;

import classify.ClassifyTag;

public class ClassifyHeaderItem extends FrameLayout {

    public TextView textView;
    public FrameLayout contentLayout;

    public int paddingHorizontal;
    public int paddingVertical;

    /**
     * Set only by the column constructor; it decides whether applyLayout does anything and which
     * unchecked colour bindItem uses.
     */
    public boolean isFixed = false;
    public int columnCount;

    public ClassifyHeaderItem(@NonNull Context context) {
        super(context);
        initView();
    }

    public ClassifyHeaderItem(@NonNull Context context, int columnCount) {
        super(context);
        // columnCount and isFixed are set before initView, because initView calls applyLayout only
        // when isFixed is already true.
        this.columnCount = columnCount;
        this.isFixed = true;
        initView();
    }

    public final void initView() {
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.item_classify_header, this);
        textView = findViewById(R.id.tv_item_classify_header);
        contentLayout = findViewById(R.id.fl_item_classify_header);

        // The 8 dp base is turned into pixels, becomes the vertical padding and is doubled for the
        // horizontal one. At density 2 that gives 16 px vertical and 32 px horizontal.
        paddingHorizontal = 8;
        paddingHorizontal = DimenUtils.dip2px(getContext(), paddingHorizontal);
        paddingVertical = paddingHorizontal;
        paddingHorizontal = paddingHorizontal * 2;

        if (isFixed) {
            applyLayout();
        }
    }

    /**
     * Up to four columns, each item takes an equal share of the screen width minus two horizontal
     * paddings. At density 3 on a 1080 px screen with 4 columns, that is (1080 − 96) / 4 = 246 px.
     * With more columns the width is left alone and the text is padded instead.
     */
    public final void applyLayout() {
        if (isFixed) {
            if (columnCount <= 4) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                params.width = (ScreenUtils.getScreenWidth(getContext()) - paddingHorizontal * 2) / columnCount;
                contentLayout.setLayoutParams(params);
            } else {
                textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            }
        }
    }

    /**
     * A checked tag gets a dot drawable on the left with a 4 dp gap, the accent colour and bold
     * text. An unchecked tag clears the drawable and gap and uses normal weight, in a colour that
     * depends on isFixed.
     */
    public void bindItem(ClassifyTag tag) {
        textView.setText(tag.getTagName());
        if (tag.isChecked()) {
            textView.setCompoundDrawablePadding(DimenUtils.dip2px(getContext(), 4));
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.shape_classify_dot);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            textView.setTextColor(ResourceColor.getColor(getContext(), R.color.color_100_fb761f));
            FontHelper.setBold(textView);
        } else {
            textView.setCompoundDrawablePadding(0);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            int textColorRes = isFixed ? R.color.color_75_775736 : R.color.color_100_222222;
            textView.setTextColor(ResourceColor.getColor(getContext(), textColorRes));
            FontHelper.setNormal(textView);
        }
        // Runs after both branches, so a fixed item is bold even when unchecked.
        if (isFixed) {
            FontHelper.setBold(textView);
        }
    }
}
