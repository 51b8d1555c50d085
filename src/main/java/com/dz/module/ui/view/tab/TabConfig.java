/*
 * Holds the settings the tab layout and its tab views read: background, text colors, sizes and
 * styles, icon and indicator switches, image and indicator sizes, and a tab mode string. Instances
 * come only from newInstance and are filled through setters that change this object and return it
 * for chaining. Getters just return the stored values.
 */
package com.dz.module.ui.view.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup.LayoutParams;

/**
 * Tab 配置信息
 */
public class TabConfig {
    /**
     * Tab mode values; setTabMode stores any string without checking it against these, and the
     * default is MODE_FIXED.
     */
    public static final String MODE_FIXED = "fixed";
    public static final String MODE_SCROLLABLE = "scrollable";
    public static final String MODE_WRAP = "wrap";
    //背景颜色
    public int backgroundColor = Color.TRANSPARENT;
    /**
     * Text colors default to Color.TRANSPARENT, which is 0, so an unset color is fully
     * transparent.
     */
    private int tabTextSelectedColor = Color.TRANSPARENT;
    private int tabTextUnSelectedColor = Color.TRANSPARENT;
    /**
     * Text sizes default to 13 and are stored exactly as passed; no unit conversion happens here.
     */
    private float tabSelectedTextSize = 13;
    /**
     * Styles default to 0, the normal style in the numbering listed on the style setters.
     */
    private int tabSelectedTextStyle;
    private float tabUnSelectedTextSize = 13;
    private int tabUnSelectedTextStyle;
    //显示tab是icon
    private boolean isShowTabIcon = false;
    //显示底部Indicator
    private boolean isShowIndicator = false;
    //指示器图片
    private Drawable indicatorDrawable;
    // tab 模式
    private String tabMode = MODE_FIXED;
    //标题最大占屏幕份数
    private float maxSpanSize = 5.5f;
    //宽度比例
    private float indicatorWidthScaleValue = -1;
    //ImageWidth
    private int tabImageWidth = LayoutParams.WRAP_CONTENT;
    //ImageHeight
    private int tabImageHeight = LayoutParams.WRAP_CONTENT;
    //indicatorWidth
    private int indicatorWidth = LayoutParams.MATCH_PARENT;
    //indicatorHeight
    private int indicatorHeight = LayoutParams.WRAP_CONTENT;
    /**
     * Private, so each config comes from newInstance as a new, independent object.
     */
    private TabConfig() {
    }
    public static TabConfig newInstance() {
        return new TabConfig();
    }
    public int getBackgroundColor() {
        return backgroundColor;
    }
    public Drawable getIndicatorDrawable() {
        return indicatorDrawable;
    }
    /**
     * Indicator size defaults to MATCH_PARENT wide and WRAP_CONTENT tall, the
     * ViewGroup.LayoutParams constants -1 and -2, so values can go straight into layout params.
     */
    public int getIndicatorHeight() {
        return indicatorHeight;
    }
    public int getIndicatorWidth() {
        return indicatorWidth;
    }
    public float getIndicatorWidthScaleValue() {
        return indicatorWidthScaleValue;
    }
    /**
     * Defaults are 5.5 for maxSpanSize and -1 for indicatorWidthScaleValue; this class only stores
     * and returns them.
     */
    public float getMaxSpanSize() {
        return maxSpanSize;
    }
    /**
     * Tab image width and height both default to WRAP_CONTENT.
     */
    public int getTabImageHeight() {
        return tabImageHeight;
    }
    public int getTabImageWidth() {
        return tabImageWidth;
    }

    public String getTabMode() {
        return tabMode;
    }

    public float getTabSelectedTextSize() {
        return tabSelectedTextSize;
    }

    public int getTabSelectedTextStyle() {
        return tabSelectedTextStyle;
    }

    public int getTabTextSelectedColor() {
        return tabTextSelectedColor;
    }

    public int getTabUnSelectedTextColor() {
        return tabTextUnSelectedColor;
    }

    public float getTabUnSelectedTextSize() {
        return tabUnSelectedTextSize;
    }

    public int getTabUnSelectedTextStyle() {
        return tabUnSelectedTextStyle;
    }

    public boolean isShowIndicator() {
        return isShowIndicator;
    }

    public boolean isShowTabIcon() {
        return isShowTabIcon;
    }
    /**
     * The layout keeps the very object passed to setTabConfig, so setters called afterwards change
     * that shared config.
     */
    public TabConfig setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }
    /**
     * Resolves the color once through Resources.getColor, storing the color value rather than the
     * resource id.
     */
    public TabConfig setBackgroundColorRes(Context context, int colorRes) {
        this.setBackgroundColor(context.getResources().getColor(colorRes));
        return this;
    }
    public TabConfig setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
        return this;
    }
    /**
     * Loads the drawable immediately and stores the Drawable object, not the id.
     */
    public TabConfig setIndicatorDrawableRes(Context context, int drawableRes) {
        this.setIndicatorDrawable(context.getResources().getDrawable(drawableRes));
        return this;
    }

    public TabConfig setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        return this;
    }

    public TabConfig setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        return this;
    }

    public TabConfig setIndicatorWidthScaleValue(float indicatorWidthScaleValue) {
        this.indicatorWidthScaleValue = indicatorWidthScaleValue;
        return this;
    }
    public TabConfig setMaxSpanSize(float maxSpanSize) {
        this.maxSpanSize = maxSpanSize;
        return this;
    }
    /**
     * When off, doScroll leaves the indicator image untouched after a slide.
     */
    public TabConfig setShowIndicator(boolean showIndicator) {
        isShowIndicator = showIndicator;
        return this;
    }

    public TabConfig setShowTabIcon(boolean showTabIcon) {
        isShowTabIcon = showTabIcon;
        return this;
    }
    public TabConfig setTabImageHeight(int tabImageHeight) {
        this.tabImageHeight = tabImageHeight;
        return this;
    }

    public TabConfig setTabImageWidth(int tabImageWidth) {
        this.tabImageWidth = tabImageWidth;
        return this;
    }

    public TabConfig setTabMode(String tabMode) {
        this.tabMode = tabMode;
        return this;
    }

    public TabConfig setTabSelectedTextColor(int textColor) {
        this.tabTextSelectedColor = textColor;
        return this;
    }

    public TabConfig setTabSelectedTextColorRes(Context context, int resId) {
        this.setTabSelectedTextColor(context.getResources().getColor(resId));
        return this;
    }

    public TabConfig setTabSelectedTextSpSize(float size) {
        this.tabSelectedTextSize = size;
        return this;
    }

    /**
     * NORMAL = 0;
     * BOLD = 1;
     * ITALIC = 2;
     * BOLD_ITALIC = 3;
     */
    public TabConfig setTabSelectedTextStyle(int style) {
        this.tabSelectedTextStyle = style;
        return this;
    }

    public TabConfig setTabUnSelectedTextColor(int textColor) {
        this.tabTextUnSelectedColor = textColor;
        return this;
    }
    public TabConfig setTabUnSelectedTextColorRes(Context context, int resId) {
        this.setTabUnSelectedTextColor(context.getResources().getColor(resId));
        return this;
    }

    public TabConfig setTabUnSelectedTextSpSize(float size) {
        this.tabUnSelectedTextSize = size;
        return this;
    }

    /**
     * NORMAL = 0;
     * BOLD = 1;
     * ITALIC = 2;
     * BOLD_ITALIC = 3;
     */
    public TabConfig setTabUnSelectedTextStyle(int style) {
        this.tabUnSelectedTextStyle = style;
        return this;
    }
}
