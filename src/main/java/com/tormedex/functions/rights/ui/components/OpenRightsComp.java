/*
 * Renders the purchase panel of the rights center. bindData builds a RightsPresenter from the
 * provider, puts the presenter's cells into the list, and refreshUi then styles the pay button,
 * the protocol links and the agreement checkbox for the rights type: "svip", "sqk", "mgk", or a
 * default for anything else. A tap on the pay button goes through only once the agreement icon is
 * selected; it then hands the presenter's selected item to purchase. The presenter calls back into
 * this view through RightsViewListener, for setAutoPayVisible and getRecyclerView.
 */
package com.tormedex.functions.rights.ui.components;

import com.tormedex.lib.utils.UrlUtils;

import presenter.RightsPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.lanvivio.adcommon.utils.DimensionPixelUtil;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.component.UiFrameComponent;
import com.dz.foundation.ui.utils.GradientDrawableFactory;
import com.dz.module.ui.view.recycler.DzRecyclerView;
import com.dz.module.ui.view.recycler.DzRecyclerViewCell;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.functions.rights.model.GoodsItem;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;
import utils.CompanyInfoUtils;

import java.net.URLEncoder;
import java.util.ArrayList;

import rights.RightsProvider;

import listener.RightsViewListener;

import com.dz.platform.common.toast.ToastUtil;

import binding.OpenRightsBinding;

/**
 * 权益中心开通组件
 */
public class OpenRightsComp extends UiFrameComponent<OpenRightsBinding, RightsProvider> implements RightsViewListener {
    /**
     * Replaced on every bindData call and used by onClick for the selected item and the purchase,
     * so the component must be bound before the pay button is tapped.
     */
    public RightsPresenter rightsPresenter;

    public OpenRightsComp(@NonNull Context context) {
        super(context);
    }

    public OpenRightsComp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenRightsComp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        initListener();
    }

    /**
     * All four views route to this component's onClick, which tells them apart by identity.
     */
    public void initListener() {
        mContentViewBinding.tvPay.setOnClickListener(this);
        mContentViewBinding.ivAgree.setOnClickListener(this);
        mContentViewBinding.tvProtocol.setOnClickListener(this);
        mContentViewBinding.tvAutoRenewProtocol.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * super.bindData runs before the presenter is built, and the presenter must exist before
     * bindGoodsItems, because bindGoodsItems calls rightsPresenter.buildCells.
     */
    @Override
    public void bindData(RightsProvider rightsBean) {
        super.bindData(rightsBean);
        rightsPresenter = new RightsPresenter(rightsBean, this);
        bindGoodsItems(rightsBean);
    }

    /**
     * Replaces the list's cells with the presenter's cells, then restyles the button and protocol links for
     * the current rights type.
     */
    public final void bindGoodsItems(RightsProvider rightsBean) {
        ArrayList<DzRecyclerViewCell> cells = rightsPresenter.buildCells(rightsBean);

        /*添加商品*/
        mContentViewBinding.recyclerView.removeAllCells();
        // The list was cleared just above, so a second bind shows only the new cells and does not
        // append to the old ones.
        mContentViewBinding.recyclerView.addCells(cells);

        /*刷新UI样式*/
        refreshUi();

    }

    /**
     * Example for "sqk": the gradient runs from #FFD35F30 to #FFE58D58, the label is 立即购买省钱卡 in
     * #FFFFF2EA, and both links use #FFE47043. The checkbox is always reset to unchecked, so every
     * refresh makes the user agree again.
     */
    public final void refreshUi() {
        RightsProvider data = getData();
        String rightsType = data.getRightsType();

        /*按钮*/
        setPayBg(rightsType);
        mContentViewBinding.tvPay.setText(getPayText());
        mContentViewBinding.tvPay.setTextColor(getButtonTextColor(rightsType));

        /*协议*/
        mContentViewBinding.tvProtocol.setTextColor(getAccentColor(rightsType));
        // The protocol name is wrapped in 《》, and the auto-renew link starts with "、", so the two
        // links read as one list.
        mContentViewBinding.tvProtocol.setText("《" + data.getProtocolName() + "》");
        mContentViewBinding.tvAutoRenewProtocol.setText("、《自动续费协议》");
        mContentViewBinding.tvAutoRenewProtocol.setTextColor(getAccentColor(rightsType));

        /*默认不勾选协议*/
        setAgreeCheck(false);
    }

    /**
     * Builds a left-to-right two-color gradient with every corner rounded to 12dp. The radii array
     * takes an x,y pair for each of the four corners, which is why it holds eight values.
     */
    private void setPayBg(String rightsType) {
        GradientDrawable shapeBuilder = GradientDrawableFactory.getInstance().create();
        shapeBuilder.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        String startColor = getStartColor(rightsType);
        String endColor = getEndColor(rightsType);
        int cornerRadius = DimensionPixelUtil.dip2px(getContext(), 12);
        shapeBuilder.setCornerRadii(new float[]{
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
        });

        shapeBuilder.setColors(new int[]{
                Color.parseColor(startColor),
                Color.parseColor(endColor)
        });

        mContentViewBinding.tvPay.setBackgroundDrawable(shapeBuilder);
    }

    /**
     * A null or unrecognized type matches none of the checks and gets the gold default end color.
     */
    public final String getEndColor(String rightsType) {
        if (TextUtils.equals(rightsType, "svip")) {
            return "#FFF1B03E";
        } else if (TextUtils.equals(rightsType, "sqk")) {
            return "#FFE58D58";
        } else if (TextUtils.equals(rightsType, "mgk")) {
            return "#FFFF5639";
        }
        return "#FFF6D499";
    }

    /**
     * Must stay paired with getEndColor; an unrecognized type gets #FFE8C17C, which fades into the
     * default end color #FFF6D499.
     */
    public final String getStartColor(String rightsType) {
        if (TextUtils.equals(rightsType, "svip")) {
            return "#FFD8931C";
        } else if (TextUtils.equals(rightsType, "sqk")) {
            return "#FFD35F30";
        } else if (TextUtils.equals(rightsType, "mgk")) {
            return "#FFFB761F";
        }
        return "#FFE8C17C";
    }

    /**
     * Reads the rights type from getData() itself instead of taking a parameter, so it relies on
     * the data that refreshUi is styling.
     */
    private String getPayText() {
        String rightsType = getData().getRightsType();
        String payText;
        if (TextUtils.equals(rightsType, "svip")) {
            payText = "立即开通超级VIP";
        } else if (TextUtils.equals(rightsType, "sqk")) {
            payText = "立即购买省钱卡";
        } else if (TextUtils.equals(rightsType, "mgk")) {
            payText = "立即购买免广告卡";
        } else {
            payText = "立即购买";
        }

        return payText;
    }

    /*设置按钮内容颜色*/
    public final int getButtonTextColor(String rightsType) {
        // The dark #FF3A3435 is kept for unrecognized types. The three checks are separate ifs,
        // but because the values differ, at most one of them matches.
        String color = "#FF3A3435";
        if (TextUtils.equals(rightsType, "svip")) {
            color = "#FFFFFAEF";
        }
        if (TextUtils.equals(rightsType, "sqk")) {
            color = "#FFFFF2EA";
        }
        if (TextUtils.equals(rightsType, "mgk")) {
            color = "#FFFFFFFF";
        }

        return Color.parseColor(color);
    }


    /**
     * The svip branch is empty on purpose, so svip keeps the same #FFDF9E2D gold as unrecognized
     * types.
     */
    public final int getAccentColor(String rightsType) {
        String color = "#FFDF9E2D";
        if (TextUtils.equals(rightsType, "svip")) {
            /*svip 使用默认颜色*/
        }
        if (TextUtils.equals(rightsType, "sqk")) {
            color = "#FFE47043";
        }
        if (TextUtils.equals(rightsType, "mgk")) {
            color = "#FFFB761F";
        }

        return Color.parseColor(color);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.comp_rights_center_open_rights);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Every path below reaches exactly one trackViewOnClick call, including the early return.
        if (v == mContentViewBinding.tvPay) {//立即购买

            // The selected state of ivAgree is the agreement flag. While it is off, the purchase
            // is refused with a toast, and the click is tracked here because the return skips the
            // tracking call at the end.
            if (!mContentViewBinding.ivAgree.isSelected()) {
                ToastUtil.show("请阅读并同意服务协议");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            GoodsItem item = rightsPresenter.getSelectedItem();
            rightsPresenter.purchase(getActivity(), item);

        } else if (v == mContentViewBinding.ivAgree) {//同意协议
            // Toggling goes through setAgreeCheck so that the selected state and the icon stay in
            // step.
            setAgreeCheck(!mContentViewBinding.ivAgree.isSelected());
        } else if (v == mContentViewBinding.tvProtocol) {//会员协议
            openMembershipAgreement(getActivity());
        }

        // A separate if, but since the views are distinct objects, it never fires together with
        // one of the branches above.
        if (v == mContentViewBinding.tvAutoRenewProtocol) {//自动续费
            openAutoRenewAgreement(getActivity());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Every type shares one unchecked icon, and an unrecognized type falls back to the svip
     * checked icon.
     */
    public final int getCheckIcon(String rightsType, boolean check) {
        if (TextUtils.equals(rightsType, "svip")) {
            return check ? R.drawable.ic_rights_center_svip_protocol_checked : R.drawable.ic_rights_center_protocol_unchecked;
        } else if (TextUtils.equals(rightsType, "sqk")) {
            return check ? R.drawable.ic_rights_center_sqk_protocol_checked : R.drawable.ic_rights_center_protocol_unchecked;
        } else if (TextUtils.equals(rightsType, "mgk")) {
            return check ? R.drawable.ic_rights_center_mgk_protocol_checked : R.drawable.ic_rights_center_protocol_unchecked;
        }
        return check ? R.drawable.ic_rights_center_svip_protocol_checked : R.drawable.ic_rights_center_protocol_unchecked;
    }

    private void setAgreeCheck(boolean check) {
        String rightsType = getData().getRightsType();
        mContentViewBinding.ivAgree.setSelected(check);
        mContentViewBinding.ivAgree.setImageResource(getCheckIcon(rightsType, check));
    }

    /**
     * Adds appname, company and companyl (each URL-encoded as UTF-8) and the current time in
     * milliseconds to the auto-renew address, then opens it in CenterDetailActivity with a fixed
     * title. If any step throws, the exception is logged and the page still opens with whatever
     * parameters were already added.
     */
    public final void openAutoRenewAgreement(Activity activity) {
        RightsProvider data = getData();
        Intent intent = new Intent(activity, CenterDetailActivity.class);
        String autoKfAddress = data.getAutoKfAddress();
        try {
            autoKfAddress = UrlUtils.putParam(autoKfAddress, "appname", URLEncoder.encode(ScreenUtils.getAppName(activity), "utf-8"));
            autoKfAddress = UrlUtils.putParam(autoKfAddress, "company", URLEncoder.encode(CompanyInfoUtils.getCompanyName(activity), "utf-8"));
            autoKfAddress = UrlUtils.putParam(autoKfAddress, "companyl", URLEncoder.encode(CompanyInfoUtils.getCompanyLegalName(activity), "utf-8"));
            autoKfAddress = UrlUtils.putParam(autoKfAddress, "time", System.currentTimeMillis() + "");
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        intent.putExtra("url", autoKfAddress);
        intent.putExtra("notiTitle", "自动续费协议");
        activity.startActivity(intent);
        IssActivity.showActivity(activity);
    }

    /**
     * Does the same as openAutoRenewAgreement but with the protocol address and the 会员协议 title.
     * Change both together to keep the query parameters alike.
     */
    public final void openMembershipAgreement(Activity activity) {
        RightsProvider data = getData();
        Intent intent = new Intent(activity, CenterDetailActivity.class);
        String protocolAddress = data.getProtocolAddress();
        try {
            protocolAddress = UrlUtils.putParam(protocolAddress, "appname", URLEncoder.encode(ScreenUtils.getAppName(activity), "utf-8"));
            protocolAddress = UrlUtils.putParam(protocolAddress, "company", URLEncoder.encode(CompanyInfoUtils.getCompanyName(activity), "utf-8"));
            protocolAddress = UrlUtils.putParam(protocolAddress, "companyl", URLEncoder.encode(CompanyInfoUtils.getCompanyLegalName(activity), "utf-8"));
            protocolAddress = UrlUtils.putParam(protocolAddress, "time", System.currentTimeMillis() + "");
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        intent.putExtra("url", protocolAddress);
        intent.putExtra("notiTitle", "会员协议");
        activity.startActivity(intent);
        IssActivity.showActivity(activity);
    }

    /**
     * Only an item with is_auto_pay equal to 1 shows the auto-renew link. Any other value sets it
     * to GONE, which also removes the space it took up.
     */
    @Override
    public void setAutoPayVisible(GoodsItem item) {
        if (item.getIs_auto_pay() == 1) {
            mContentViewBinding.tvAutoRenewProtocol.setVisibility(VISIBLE);
        } else {
            mContentViewBinding.tvAutoRenewProtocol.setVisibility(GONE);
        }
    }

    /**
     * Messages are ignored by this component.
     */
    @Override
    public void receiveMessage(AppMessage message) {

    }

    /**
     * Gives the presenter access to the list through the RightsViewListener interface.
     */
    @Override
    public DzRecyclerView getRecyclerView() {
        return mContentViewBinding.recyclerView;
    }
}
