/*
 * Builds a fixed-height list row for a personal page: an optional icon, a title, an optional
 * right-side text, a red-dot tip, a divider line, and a coupon count block with its own tip. The
 * constructor inflates the layout and reads the XML attributes once in initAttrs. After that,
 * callers drive the row through the public setters, which only change the text, color or
 * visibility of the child views cached there. Every setter relies on initAttrs having already
 * filled those child fields.
 */
package com.tormedex.view.person;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.PersonPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.ishugui.R$styleable;

/**
 * 我的公用的view
 */

public class PersonCommon4View extends RelativeLayout {
    public ImageView iconView;
    public TextView contentView;
    public TextView titleView;
    public View lineView;
    public Context context;
    public TextView dotTipView;
    /**
     * 书币 本位币数量，阅读券数量
     */
    public LinearLayout couponLayout;
    /**
     * 本位币，阅读券抵用
     */
    public TextView couponNumView;


    /**
     * Inflates the row layout into this view and caches each child, then applies the styleable
     * attributes by index. Attributes are read only when an AttributeSet is given, so a row made
     * in code keeps the layout's defaults. The icon's visibility is settled before setTitle runs,
     * because setTitle checks it to choose the title margin.
     */
    public final void initAttrs(AttributeSet attrs) {
        setBackgroundResource(R.drawable.com_common_item_no_df);
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_person_common4, this, true);
        iconView = (ImageView) inflate.findViewById(R.id.imageView_icon);
        contentView = (TextView) inflate.findViewById(R.id.textview_content);
        titleView = (TextView) inflate.findViewById(R.id.textview_title);
        dotTipView = (TextView) inflate.findViewById(R.id.tv_red_dit_tips);
        lineView = inflate.findViewById(R.id.imageview_line);
        couponLayout = (LinearLayout) inflate.findViewById(R.id.ll_person_coupon);
        couponNumView = (TextView) inflate.findViewById(R.id.tv_person_coupon_number);
        couponTipView = (TextView) inflate.findViewById(R.id.tv_coupon_tip);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R$styleable.PersonCommonView, 0, 0);
            if (typedArray != null) {
                Drawable icon = typedArray.getDrawable(3);
                if (icon != null) {
                    iconView.setImageDrawable(icon);
                }
                // Boolean at index 7 with default true: true shows the divider, false removes it
                // from layout.
                boolean no_line = typedArray.getBoolean(7, true);
                if (no_line) {
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    lineView.setVisibility(View.GONE);
                }
                boolean showImgIcon = typedArray.getBoolean(0, true);
                if (showImgIcon) {
                    iconView.setVisibility(View.VISIBLE);
                } else {
                    iconView.setVisibility(View.GONE);
                }
                // An empty or missing text hides the right-side view rather than showing a blank
                // one.
                String content = typedArray.getString(2);
                if (!TextUtils.isEmpty(content)) {
                    contentView.setText(content);
                    contentView.setVisibility(View.VISIBLE);
                } else {
                    contentView.setVisibility(View.GONE);
                }

                int textColor = typedArray.getColor(1, getContext().getResources().getColor(R.color.color_5e5e63));
                titleView.setTextColor(textColor);

                // Read as a plain integer and applied in dp, so the default 13 gives 13dp text
                // that does not follow the system font scale.
                int size = typedArray.getInteger(5, 13);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
                String title = typedArray.getString(6);
                // Called after the icon visibility is applied, so the margin check inside setTitle
                // sees the final state.
                setTitle(title);
                typedArray.recycle();
            }
        }

    }

    public PersonCommon4View(Context context) {
        this(context, null);
    }

    public PersonCommon4View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        initListener();
        initData();
    }


    public final void initListener() {

    }

    public final void initData() {

    }

    /**
     * 设置小红点
     *
     * @param isVisble
     */
    public void setDotVisiable(boolean isVisble) {
        if (isVisble) {
            dotTipView.setVisibility(View.VISIBLE);
        } else {
            dotTipView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height request and forces exactly 54dp, so any XML layout_height
        // has no effect; the width spec passes through unchanged.
        int newHeightSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dp2px(context, 54), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        // When the icon is gone, the title gets a 15dp left margin so it does not touch the row
        // edge, and its other margins become zero. Nothing here restores the margin if the icon is
        // shown again later.
        if (iconView.getVisibility() == View.GONE) {
            LayoutParams lp = (LayoutParams) titleView.getLayoutParams();
            lp.setMargins(DimenUtils.dp2px(context, 15), 0, 0, 0);
            titleView.setLayoutParams(lp);
        }
    }

    public void setTextViewContent(int num) {
        // Zero or negative counts hide the view, and counts above 99 are capped in the text: 5
        // shows "5" and 150 shows "99+".
        if (num <= 0) {
            contentView.setVisibility(View.GONE);
        } else {
            if (num > 99) {
                contentView.setText("99+");
            } else {
                contentView.setText(num + "");
            }
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public void setTextViewContentColor(int color) {
        if (contentView != null) {
            contentView.setTextColor(color);
        }
    }

    public void setPresenter(PersonPresenter presenter) {

    }


    /**
     * 设置书币，阅读券数量
     *
     * @param couponNum
     */
    public void setCouponNumber(int couponNum) {
        // Only exactly zero hides the block; any other value, including a negative one, is shown
        // as its decimal text.
        if (couponNum == 0) {
            couponLayout.setVisibility(GONE);
        } else {
            couponLayout.setVisibility(VISIBLE);
            couponNumView.setText(String.valueOf(couponNum));
        }
    }

    /**
     * 设置内容控件的显示状态
     *
     * @param status
     */
    public void setTextViewContentShowStatus(int status) {
        // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and applies it
        // directly.
        contentView.setVisibility(status);
    }

    //本位币抵用小tips
    public TextView couponTipView;

    /**
     * 设置抵用券提示控件隐藏和显示
     *
     * @param isShow
     */
    public void setCouponTipVisible(boolean isShow) {
        if (couponTipView != null) {

            // INVISIBLE rather than GONE keeps the tip's space, so hiding it does not shift the
            // neighbouring views.
            couponTipView.setVisibility(isShow ? VISIBLE : INVISIBLE);
        }
    }
}
