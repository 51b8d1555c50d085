/*
 * Renders one purchasable option in a recycler list. onBindRecyclerViewItem goes through bindData
 * to setViewData, which fills deadline, price text, the price with "元" stripped, an optional
 * struck-through original cost and a discount tag. It then sets padding and shape backgrounds.
 * Colors come from per-type lookups for "svip", "vip", "sqk" and "mgk", with a default for any
 * other type. The last item gets a larger bottom padding and rounded background corners. A click
 * on an unchecked item is passed to a GoodsItemListener, and the item repaints only when it is
 * bound again.
 */
package com.tormedex.functions.rights.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.lanvivio.adcommon.utils.DimensionPixelUtil;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.component.UiFrameComponent;
import com.dz.foundation.ui.utils.GradientDrawableFactory;
import com.dz.foundation.ui.widget.ShapeBackgroundKt;
import com.dz.module.ui.view.custom.ViewListener;
import com.dz.module.ui.view.custom.ViewListenerOwner;
import com.dz.module.ui.view.recycler.DzRecyclerViewItem;
import com.tormedex.functions.rights.model.GoodsItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import databinding.BookDao;

/**
 * 商品选择项目
 *
 */
public class GoodsItemComp extends UiFrameComponent<BookDao, GoodsItem> implements DzRecyclerViewItem<GoodsItem>,
        ViewListenerOwner {

    /**
     * Three constructors cover creation from code and inflation from XML with or without a style.
     */
    public GoodsItemComp(@NonNull Context context) {
        super(context);
    }

    public GoodsItemComp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsItemComp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Only clicks on itemLayout are handled in onClick.
        registerOnClickView(mContentViewBinding.itemLayout);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.rights_center_goods_item_comp);
    }

    @Override
    public void bindData(GoodsItem data) {
        // updateDiscountView and setChecked read the item through getData() rather than the
        // argument, so the inherited bindData runs first.
        super.bindData(data);
        setViewData(data);
    }

    private void setViewData(GoodsItem goodsItem) {
        mContentViewBinding.tvDeadline.setText(goodsItem.getDeadline());
        mContentViewBinding.tvPriceDes.setText(goodsItem.getPrice_des());

        String price = goodsItem.getPrice();
        // Removes the currency character, so "12.9元" shows as "12.9"; tvPriceUnit shows the unit
        // separately, and a null price goes to setText unchanged.
        if (!TextUtils.isEmpty(price) && price.contains("元")) {
            price = price.replace("元", "");
        }
        // One color is shared by the price, its unit and the original cost.
        int priceColor = getPriceColor(goodsItem.getRightsType());
        mContentViewBinding.tvPrice.setText(price);
        mContentViewBinding.tvPrice.setTextColor(priceColor);
        mContentViewBinding.tvPriceUnit.setTextColor(priceColor);

        String originPrice = goodsItem.getOriginalCost();
        if (TextUtils.isEmpty(originPrice)) {
            mContentViewBinding.tvOriginalCost.setVisibility(GONE);
        } else {
            mContentViewBinding.tvOriginalCost.setVisibility(VISIBLE);
            mContentViewBinding.tvOriginalCost.setText(originPrice);
            mContentViewBinding.tvOriginalCost.setTextColor(priceColor);
            // The strike-through flag is OR'd in, so the view's existing paint flags are kept.
            mContentViewBinding.tvOriginalCost.setPaintFlags(mContentViewBinding.tvOriginalCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        updateDiscountView();
        // The same flag drives both padding and background, so both change together when the
        // list's last item changes.
        boolean lastItem = goodsItem.isLastGoodsItem();
        setBottomPadding(lastItem);
        setBg(lastItem);
        setChecked(goodsItem.isChecked());
    }

    /**
     * Both fill and stroke are white. The last item gets a 12dp radius on two corners, and all
     * other items get zero radii.
     */
    private void setBg(boolean lastItem) {
        int radius = DimensionPixelUtil.dip2px(getContext(), 12);
        int bgColor = getResources().getColor(R.color.white);
        if (lastItem) {
            ShapeBackgroundKt.setShapeBackgroundEx(this, bgColor, bgColor, 0, 0, radius, radius, 0);
        } else {
            ShapeBackgroundKt.setShapeBackgroundEx(this, bgColor, bgColor, 0, 0, 0, 0, 0);
        }
    }

    /**
     * Keeps the left, top and right padding and sets only the bottom: 10dp for the last item, 4dp
     * for the others.
     */
    private void setBottomPadding(boolean lastItem) {
        int left = mContentViewBinding.contentLayout.getPaddingLeft();
        int right = mContentViewBinding.contentLayout.getPaddingRight();
        int top = mContentViewBinding.contentLayout.getPaddingTop();
        int bottom = DimensionPixelUtil.dip2px(getContext(), lastItem ? 10 : 4);
        mContentViewBinding.contentLayout.setPadding(left, top, right, bottom);
    }

    /**
     * Unlike the sibling lookups, this one returns a parsed color int. "svip", "vip" and unknown
     * types all give "#FFDF9E2D".
     */
    public final int getPriceColor(String type) {
        String color = "#FFDF9E2D";
        if (TextUtils.equals(type, "svip")) {
            color = "#FFDF9E2D";
        } else if (TextUtils.equals(type, "vip")) {
            color = "#FFDF9E2D";
        } else if (TextUtils.equals(type, "sqk")) {
            color = "#FFE47043";
        } else if (TextUtils.equals(type, "mgk")) {
            color = "#FFFB761F";
        }

        return Color.parseColor(color);
    }

    /**
     * Start of the discount tag's gradient; for example "sqk" runs from "#FFD35F30" to the end
     * color "#FFE58D58".
     */
    public final String getTipsStartColor(String type) {
        String color = "#FFD8931C";
        if (TextUtils.equals(type, "svip")) {
            color = "#FFD8931C";
        } else if (TextUtils.equals(type, "vip")) {
            color = "#FFD8931C";
        } else if (TextUtils.equals(type, "sqk")) {
            color = "#FFD35F30";
        } else if (TextUtils.equals(type, "mgk")) {
            color = "#FFFB761F";
        }
        return color;
    }

    public final String getTipsEndColor(String type) {
        String color = "#FFF6D499";
        if (TextUtils.equals(type, "svip")) {
            color = "#FFF1B03E";
        } else if (TextUtils.equals(type, "vip")) {
            color = "#FFF6D499";
        } else if (TextUtils.equals(type, "sqk")) {
            color = "#FFE58D58";
        } else if (TextUtils.equals(type, "mgk")) {
            color = "#FFFF5639";
        }
        return color;
    }

    /**
     * "vip" and unknown types both get "#FF333333".
     */
    public final String getDiscountTextColor(String type) {
        String color = "#FF333333";
        if (TextUtils.equals(type, "svip")) {
            color = "#FFFFFAEF";
        } else if (TextUtils.equals(type, "vip")) {
            color = "#FF333333";
        } else if (TextUtils.equals(type, "sqk")) {
            color = "#FFFFF2EA";
        } else if (TextUtils.equals(type, "mgk")) {
            color = "#FFFFFFFF";
        }
        return color;
    }


    /**
     * Unselected items get "#FFE9E9E9" for every type; only the selected border varies.
     */
    public final String getBorderColor(String type, boolean isSelected) {
        String color = "#FFE9E9E9";
        if (TextUtils.equals(type, "svip")) {
            color = isSelected ? "#FFDF9E2D" : "#FFE9E9E9";
        } else if (TextUtils.equals(type, "vip")) {
            color = isSelected ? "#FFDF9E2D" : "#FFE9E9E9";
        } else if (TextUtils.equals(type, "sqk")) {
            color = isSelected ? "#FFF18A60" : "#FFE9E9E9";
        } else if (TextUtils.equals(type, "mgk")) {
            color = isSelected ? "#FFFB761F" : "#FFE9E9E9";
        }
        return color;
    }

    @Override
    public void onBindRecyclerViewItem(GoodsItem data, int position) {
        bindData(data);
    }

    /**
     * An empty or null discount hides the tag and builds no gradient.
     */
    public final void updateDiscountView() {
        String discount = getData().getDiscount();
        String type = getData().getRightsType();
        if (!TextUtils.isEmpty(discount)) {
            mContentViewBinding.tvDiscount.setVisibility(VISIBLE);
            mContentViewBinding.tvDiscount.setText(discount);
            String colorStr = getDiscountTextColor(type);
            mContentViewBinding.tvDiscount.setTextColor(Color.parseColor(colorStr));
            setTipsBg(type);
        } else {
            mContentViewBinding.tvDiscount.setVisibility(GONE);
        }
    }

    /**
     * Selected items get a light tint for their type; unselected items are always white.
     */
    public final String getBackgroundColor(String type, boolean isSelected) {
        String color = "#FFFFFFFF";
        if (TextUtils.equals(type, "svip")) {
            color = isSelected ? "#FFFFFAEF" : "#FFFFFFFF";
        } else if (TextUtils.equals(type, "vip")) {
            color = isSelected ? "#FFFFFAEF" : "#FFFFFFFF";
        } else if (TextUtils.equals(type, "sqk")) {
            color = isSelected ? "#FFFFF2EA" : "#FFFFFFFF";
        } else if (TextUtils.equals(type, "mgk")) {
            color = isSelected ? "#FFFFF9EF" : "#FFFFFFFF";
        }
        return color;
    }

    /**
     * Builds a new left-to-right gradient on each bind. The radii array holds x and y pairs for
     * top-left, top-right, bottom-right and bottom-left, giving 8dp, 2dp, 8dp and 2dp corners.
     */
    private void setTipsBg(String type) {
        GradientDrawable gradientDrawable = GradientDrawableFactory.getInstance().create();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        String startColor = getTipsStartColor(type);
        String endColor = getTipsEndColor(type);

        int radiusSmall = DimensionPixelUtil.dip2px(getContext(), 2);
        int radiusBig = DimensionPixelUtil.dip2px(getContext(), 8);

        gradientDrawable.setCornerRadii(new float[]{radiusBig, radiusBig, radiusSmall, radiusSmall, radiusBig, radiusBig, radiusSmall, radiusSmall});

        gradientDrawable.setColors(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        mContentViewBinding.tvDiscount.setBackgroundDrawable(gradientDrawable);
    }

    /**
     * Checked items get a 1.5dp border instead of 1dp, a tinted fill and a type-colored stroke;
     * the 8dp radius is the same in both states.
     */
    private void setChecked(boolean isChecked) {
        String type = getData().getRightsType();

        String bgColor = getBackgroundColor(type, isChecked);
        String borderColor = getBorderColor(type, isChecked);

        int bg = Color.parseColor(bgColor);
        int border = Color.parseColor(borderColor);

        int borderWidth = (int) DimensionPixelUtil.dip2px(getContext(), isChecked ? 1.5f : 1f);
        int radius = DimensionPixelUtil.dip2px(getContext(), 8);
        ShapeBackgroundKt.setShapeBgColor(mContentViewBinding.itemLayout, bg, radius, borderWidth, border);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v == mContentViewBinding.itemLayout) {
            GoodsItem goods = getData();
            // Clicking an already checked item does nothing but track. The cast requires the
            // registered listener to implement GoodsItemListener, and checking the item is left to
            // that listener.
            if (!goods.isChecked()) {
                ((GoodsItemListener) getViewListenerProxy()).onGoodsItemClick(goods);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public void receiveMessage(AppMessage message) {

    }

    /**
     * Implemented by the list's owner to learn which unchecked item was tapped.
     */
    public interface GoodsItemListener extends ViewListener {
        void onGoodsItemClick(GoodsItem goodsItem);
    }
}
