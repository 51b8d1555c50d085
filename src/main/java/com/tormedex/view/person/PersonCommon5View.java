/*
 * Builds a fixed-size grid cell for a personal page with an icon, a title, a red-dot or count
 * badge, and a coupon tip. Which layout is inflated depends on global style settings read once at
 * construction. The cell's width is a share of the screen width set by showCount. Callers then
 * update the cell through the setters, and setCouponTipVisible can also move the top spacing from
 * the cell's padding onto the icon.
 */
package com.tormedex.view.person;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.ishugui.R$styleable;

import common.FeatureSwitch;
import util.ImageLoader2;
import com.tormedex.utils.ScreenUtils;
import helper.StyleConfig;

/**
 * 我的公用的view
 */

public class PersonCommon5View extends RelativeLayout {
    public ImageView iconView;
    public TextView titleView;
    public Context context;
    public TextView dotTipView;
    public TextView couponTipView;
    /**
     * Number of cells sharing the screen width in onMeasure; defaults to 3 and may be replaced by
     * the XML attribute or by setShowCount.
     */
    public int showCount = 3;


    public PersonCommon5View(Context context) {
        this(context, null);
    }

    public PersonCommon5View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        initListener();
        initData();
    }

    public final void initAttrs(AttributeSet attrs) {
        int top = DimenUtils.dp2px(context, 16);
        // Top padding is always 16dp; bottom padding is 0 with the style20 layout and 16dp
        // otherwise.
        setPadding(0, top, 0, FeatureSwitch.isStyle20() ? 0 : top);
        setBackgroundResource(R.drawable.com_common_item_no_df);
        View inflate = null;
        // The style5 check wins over style20, and the red-dot layout is used when neither applies.
        if (TextUtils.equals("style5", StyleConfig.getPersonStyle())) {
            inflate = LayoutInflater.from(context).inflate(R.layout.view_person_style5, this);
        } else if (FeatureSwitch.isStyle20()) {
            inflate = LayoutInflater.from(context).inflate(R.layout.view_person_style20, this);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.view_person_red_dot, this);
        }

        iconView = (ImageView) inflate.findViewById(R.id.imageView_icon);
        titleView = (TextView) inflate.findViewById(R.id.textview_title);
        dotTipView = (TextView) inflate.findViewById(R.id.tv_red_dit_tips);
        couponTipView = (TextView) inflate.findViewById(R.id.tv_coupon_tip);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R$styleable.PersonCommon5View, 0, 0);
            if (typedArray != null) {
                Drawable icon = typedArray.getDrawable(1);
                // Attribute index 0 replaces the column count, falling back to 3 when it is
                // absent.
                showCount = typedArray.getInt(0, 3);
                if (icon != null) {
                    iconView.setImageDrawable(icon);
                }
                String title = typedArray.getString(2);
                setTitle(title);
                typedArray.recycle();
            }
        }
    }

    /**
     * Moves the 16dp top spacing off the view's padding and onto the icon's top margin, keeping
     * 16dp of bottom padding. The change is one-way: nothing in this class puts the top padding
     * back.
     */
    public final void adjustIconMargin() {
        int top = DimenUtils.dp2px(context, 16);
        setPadding(0, 0, 0, top);
        RelativeLayout.LayoutParams iconParams = (LayoutParams) iconView.getLayoutParams();
        iconParams.topMargin = top;
        iconView.setLayoutParams(iconParams);
    }

    public final void initListener() {
    }

    public final void initData() {
    }

    /**
     * 设置小红点
     *
     * @param isVisible
     */
    public void setDotVisiable(int isVisible) {
        // Any positive count shows the badge. Only in the style5 layout is the number also
        // written, capped at 99, so 120 shows "99"; other layouts show the dot without changing
        // its text.
        if (isVisible > 0) {
            dotTipView.setVisibility(View.VISIBLE);
            if (TextUtils.equals("style5", StyleConfig.getPersonStyle())) {
                if (isVisible > 99) {
                    isVisible = 99;
                }
                dotTipView.setText(isVisible + "");
            }
        } else {
            dotTipView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the screen width minus 30dp, split by showCount: on a 1080px screen at density
        // 3 that gives (1080 - 90) / 3 = 330px. Height is forced to 89dp, and both specs are
        // EXACTLY, so the parent's constraints are ignored.
        int newWidth = (ScreenUtils.getScreenWidth(context) - DimenUtils.dp2px(context, 30)) / showCount;
        int newHeightSpec = DimenUtils.dp2px(context, 89);
        super.onMeasure(MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(newHeightSpec, MeasureSpec.EXACTLY));
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        if (iconView.getVisibility() == View.GONE) {
            LayoutParams lp = (LayoutParams) titleView.getLayoutParams();
            lp.setMargins(DimenUtils.dp2px(context, 15), 0, 0, 0);
            titleView.setLayoutParams(lp);
        }
    }

    public void setImage(Drawable drawable) {
        if (iconView != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    /**
     * 加载网络图标
     *
     * @param url
     */
    public void setImageUrl(String url) {
        ImageLoader2.getInstance().loadImage(getContext(), iconView, url);
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    /**
     * 优惠券抵用提示设置
     *
     * @param isShow
     */
    public void setCouponTipVisible(boolean isShow) {

        // The icon margin is adjusted only when the tip is being shown and the bonus or coupon
        // style is on. Hiding the tip later leaves any earlier adjustment in place.
        boolean bonusOn = FeatureSwitch.isBonusStyle() || FeatureSwitch.isCouponStyle();
        if (couponTipView != null) {
            couponTipView.setVisibility(isShow ? VISIBLE : INVISIBLE);
        }
        if (isShow && bonusOn) {
            adjustIconMargin();
        }
    }
}
