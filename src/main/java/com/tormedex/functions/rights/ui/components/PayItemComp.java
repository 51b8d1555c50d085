/*
 * Draws one payment-method row in the rights list and reports taps upward. The list binds each row
 * through onBindRecyclerViewItem, then bindData, then setViewData. setViewData loads the icon,
 * picks the check icon from the rights type and the checked flag, hides the divider and rounds the
 * corners on the last row, and shows the tips only when they are non-empty. A tap on an unchecked
 * row calls onItemSelected on the listener proxy. The row never changes its own checked state, so
 * its look changes only when it is bound again with updated data.
 */
package com.tormedex.functions.rights.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.lanvivio.adcommon.utils.DimensionPixelUtil;
import com.dz.foundation.ui.widget.ShapeBackgroundKt;
import com.dz.module.base.utils.imageloader.ImageLoader;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.component.UiFrameComponent;
import com.dz.module.ui.view.custom.ViewListener;
import com.dz.module.ui.view.custom.ViewListenerOwner;
import com.dz.module.ui.view.recycler.DzRecyclerViewItem;
import com.tormedex.functions.rights.model.PayItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import binding.PayItemBinding;

public class PayItemComp extends UiFrameComponent<PayItemBinding, PayItem> implements DzRecyclerViewItem<PayItem>, ViewListenerOwner {

    /**
     * Implemented by the owner of the list to learn which payment item the user picked.
     */
    public interface PayItemListener extends ViewListener {
        void onItemSelected(PayItem payItem);
    }

    public PayItemComp(@NonNull Context context) {
        super(context);
    }

    public PayItemComp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PayItemComp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        // The whole row is the click target, which is why onClick compares v with this.
        registerOnClickView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindData(PayItem payItem) {
        super.bindData(payItem);

        setViewData(payItem);
    }

    @Override
    public void onBindRecyclerViewItem(PayItem payItem, int position) {
        bindData(payItem);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.rights_center_pay_item_comp);

    }

    /*设置显示内容*/
    private void setViewData(PayItem payItem) {
        /*显示icon*/
        ImageLoader.loadImage(getContext(), payItem.getIcon(), mContentViewBinding.ivIcon);

        /*设置选中状态*/
        int payIcon = getPayIcon(payItem.getRightsType(), payItem.isChecked());
        mContentViewBinding.ivCheck.setImageResource(payIcon);

        /*显示名称*/
        mContentViewBinding.tvName.setText(payItem.getName());

        /*最后一个支付方式隐藏该按钮*/
        boolean lastPayType = payItem.isLastPayType();
        // Both visibility states are set explicitly, so a recycled row does not keep the divider
        // state of the item it showed before.
        mContentViewBinding.dividerButton.setVisibility(lastPayType ? GONE : VISIBLE);

        /*显示tips*/
        String typeTips = payItem.getTypeTips();
        if (!TextUtils.isEmpty(typeTips)) {
            mContentViewBinding.tvTips.setText(typeTips);
            mContentViewBinding.tvTips.setVisibility(VISIBLE);
        } else {
            // Hiding the tips in the empty or null case clears tips left over from a previous item
            // in a recycled row.
            mContentViewBinding.tvTips.setVisibility(GONE);
        }

        /*最后一个支付方式设置圆角背景*/
        int color = Color.parseColor("#FFFFFFFF");
        // Example: the last row gets 12dp converted to pixels, and any other row gets 0.
        int radius = DimensionPixelUtil.dip2px(getContext(), lastPayType ? 12 : 0);
        if (lastPayType) {
            ShapeBackgroundKt.setShapeBackgroundEx(mContentViewBinding.widgetBg, color, color, 0, 0, radius, radius, 0);
        } else {
            // Passing zeros here resets a recycled row that was last bound as the rounded last
            // row.
            ShapeBackgroundKt.setShapeBackgroundEx(mContentViewBinding.widgetBg, color, color, 0, 0, 0, 0, 0);
        }
    }

    /*获取支付选中icon*/
    public final int getPayIcon(String rightsType, boolean isChecked) {
        if (TextUtils.equals(rightsType, "svip")) {
            return isChecked ? R.drawable.ic_rights_center_checked : R.drawable.ic_rights_center_unchecked;
        } else if (TextUtils.equals(rightsType, "sqk")) {
            return isChecked ? R.drawable.ic_rights_center_sqk_checked : R.drawable.ic_rights_center_unchecked;
        } else if (TextUtils.equals(rightsType, "mgk")) {
            return isChecked ? R.drawable.ic_rights_center_mgk_checked : R.drawable.ic_rights_center_unchecked;
        }
        return isChecked ? R.drawable.ic_rights_center_sqk_checked : R.drawable.ic_rights_center_unchecked;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v == this) {
            PayItem data = getData();
            // Tapping the row that is already checked skips the callback and only tracks the
            // click.
            if (data.isChecked()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            ((PayItemListener) getViewListenerProxy()).onItemSelected(data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void receiveMessage(AppMessage message) {

    }
}
