/*
 * Draws a centered icon with a short label under it, sized as a cell whose height is the width
 * divided by 0.75. The label comes from an XML attribute when given, otherwise from getFreeTxt,
 * which picks by style flags or a server-provided title. init measures that label once and loads
 * the style-dependent icon and color. onDraw places icon and text from sizes fixed in init, and
 * draws nothing when the free area is hidden.
 */
package com.tormedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Interface9000BeanInfo;

import helper.AvatarLoader;
import util.FeatureSwitch;
import helper.StyleConfig;

public class ShelfGridFreeBottomView extends View {


    public Bitmap icon;
    public TextPaint textPaint;
    public Paint paint;

    public String text;
    public int iconSize;
    public int bottomAreaHeight;
    public int textOffsetY;
    public int textWidth;
    public float aspectRatio;
    public RectF iconRect;

    public ShelfGridFreeBottomView(Context context) {
        super(context);
        init();
    }

    public ShelfGridFreeBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
        init();
    }

    public ShelfGridFreeBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
        init();
    }

    /**
     * When StyleConfig reports style10 or the selected style is on, the alternate label wins
     * outright. Otherwise a non-null shelfMoreActionInfo supplies its title, and a null or empty
     * title falls back to the default label.
     */
    private String getFreeTxt() {
        String freeTxt = "免费专区";
        if (TextUtils.equals(StyleConfig.getStyle(), "style10") || FeatureSwitch.isSelectedStyle()) {
            return "精选专区";
        } else if (Interface9000BeanInfo.shelfMoreActionInfo != null) {
            freeTxt = Interface9000BeanInfo.shelfMoreActionInfo.title;
        }
        if (!TextUtils.isEmpty(freeTxt)) {
            return freeTxt;
        }
        return "免费专区";
    }

    /**
     * Must run before init, because init only computes a label when none was read here. The label
     * is read from index 0 of the styleable array, and the array is recycled immediately
     * afterwards.
     */
    public final void loadAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.ishugui.R.styleable.ShelfGridFreeBottomView, 0, 0);
        text = typedArray.getString(0);
        typedArray.recycle();
    }

    public final void init() {
        if (TextUtils.isEmpty(text)) {
            text = getFreeTxt();
        }

        // The float cast keeps the ratio at 0.75; integer 3 / 4 would be 0.
        aspectRatio = (float) 3 / 4;
        bottomAreaHeight = DimenUtils.dip2px(getContext(), 52);
        textOffsetY = DimenUtils.dip2px(getContext(), 47);
        iconSize = DimenUtils.dip2px(getContext(), 28);
        iconRect = new RectF();
        paint = new Paint();
        paint.setAntiAlias(true);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor(FeatureSwitch.isStyle1() ? "#FFD7D7D7" : "#AABBCC"));
        textPaint.setTextSize(DimenUtils.dip2px(getContext(), 13));
        // The width is measured only once here, so text assigned after init would be centered
        // using a stale width.
        textWidth = (int) textPaint.measureText(text);
        int iconRes = FeatureSwitch.isStyle1() ? R.drawable.ic_shelf_cross_style1 : R.drawable.icon_feedback_add;
        icon = AvatarLoader.getBitmap(iconRes, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (FeatureSwitch.isFreeAreaHidden()) {
            return;
        }

        // Centers a 52dp icon-plus-text block vertically. For example, a 400px-tall view at
        // density 3 gives top = (400 - 156) / 2 = 122, an icon bottom of 206 and a text baseline
        // of 122 + 141 = 263.
        iconRect.left = (getMeasuredWidth() - iconSize) / 2;
        iconRect.top = (getMeasuredHeight() - bottomAreaHeight) / 2;
        iconRect.right = iconRect.left + iconSize;
        iconRect.bottom = iconRect.top + iconSize;
        canvas.drawBitmap(icon, null, iconRect, paint);
        canvas.drawText(text, (getMeasuredWidth() - textWidth) / 2, iconRect.top + textOffsetY, textPaint);
    }

    /**
     * Ignores the height spec; a width of 300px yields a height of 300 / 0.75 = 400px.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (width / aspectRatio));
    }
}
