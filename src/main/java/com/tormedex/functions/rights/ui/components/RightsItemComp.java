/*
 * Renders one rights item cell in the grid built by RightsComp. The cell loads an icon from the
 * item's URL, shows the title, and shows the subtitle only when it is non-empty. The whole
 * component is its own click target. A tap on an item with a non-empty action URL opens that URL
 * in the app's web page through a WebViewIntent.
 */
package com.tormedex.functions.rights.ui.components;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.module.base.utils.imageloader.ImageLoader;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.component.UiFrameComponent;
import com.dz.module.ui.view.custom.ViewListenerOwner;
import com.dz.module.ui.view.recycler.DzRecyclerViewItem;
import com.dz.business.base.web.WebMR;
import com.dz.business.base.web.intent.WebViewIntent;
import com.tormedex.functions.rights.model.RightsItem;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import databinding.RightsCenterRightsItemCompBinding;

/**
 * 权益条目组件
 *
 */
public class RightsItemComp extends UiFrameComponent<RightsCenterRightsItemCompBinding, RightsItem> implements DzRecyclerViewItem<RightsItem>, ViewListenerOwner {

    public RightsItemComp(@NonNull Context context) {
        super(context);
    }

    public RightsItemComp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RightsItemComp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The subtitle view is hidden when the subtitle is null or empty, so a reused cell doesn't
     * keep the previous item's subtitle.
     */
    private void setViewData(RightsItem data) {
        ImageLoader.loadImage(getContext(), data.getUrl(), mContentViewBinding.ivIcon);
        mContentViewBinding.tvTitle.setText(data.getTitle());

        String subTitle = data.getSubtitle();
        if (!TextUtils.isEmpty(subTitle)) {
            mContentViewBinding.tvSubtitle.setText(subTitle);
            mContentViewBinding.tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            mContentViewBinding.tvSubtitle.setVisibility(View.GONE);
        }
    }

    private String getSolidColorByType() {
        String title_solid = "#FFFFFFFF";
        return title_solid;
    }

    @Override
    public void bindData(RightsItem data) {
        // The data is stored first so that onClick can read it back through getData().
        super.bindData(data);
        setViewData(data);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.rights_center_rights_item_comp);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Registering the component itself makes a tap anywhere on the cell reach onClick.
        registerOnClickView(this);

    }

    @Override
    public void receiveMessage(AppMessage message) {

    }

    @Override
    public void onBindRecyclerViewItem(RightsItem data, int position) {
        bindData(data);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v == this) {
            RightsItem rightsItem = getData();
            // A missing item or an empty action URL makes the tap do nothing except record the
            // click.
            if (null != rightsItem && !TextUtils.isEmpty(rightsItem.getAction_url())) {

                openDetail(getContext(), rightsItem.getAction_url());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the right's detail in the app's web page. The page title is always the fixed "VIP特权" text, even for
     * non-vip rights types.
     */
    public void openDetail(Context context, String action_url) {
        WebViewIntent intent = WebMR.Companion.get().webViewPage();
        intent.setUrl(action_url);
        intent.setTitle("VIP特权");
        intent.start();
        IssActivity.showActivity(context);
    }
}
