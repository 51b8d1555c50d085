/*
 * Shows an operations image cell inside the recharge amount list instead of a priced option.
 * onBeanSelected pulls the CellRechargeBean carried by the list bean, loads its image with rounded
 * corners and logs an exposure event for that position. A tap only reports a cell click for
 * analytics, debounced at 500 ms. Selection and presenter callbacks are accepted but ignored.
 */
package com.tormedex.view.recharge;

import helper.EventTracker;

import presenter.BuyVipPresenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.CellTrackHelper;

/**
 * 充值积分 cell
 *
 */
public class RechargeMoneyItemViewCellRecharge extends RelativeLayout implements RechargeSelectMoneyView.RechargeMoneyItemCallback {
    public ImageView imageView;

    public Context context;
    public CellRechargeBean cellBean;
    /**
     * Time of the previous tap in milliseconds, updated on every tap, including those ignored by
     * the debounce.
     */
    public long lastClickTime = 0L;

    /**
     * The context is cast to Activity when a tap is reported, so this view must be created with an
     * Activity context.
     */
    public RechargeMoneyItemViewCellRecharge(Context context) {
        super(context);
        this.context = context;
        initView();
        initListeners();
    }

    public final void initView() {

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.item_recharge_money_cell_recharge, this);
        // Target for the Glide image load during binding.
        imageView = (ImageView) rootView.findViewById(R.id.imageView);


        // Fixed 80dp height to match the priced recharge rows.
        int height = DimenUtils.dip2px(getContext(), 80);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);

    }


    public final void initListeners() {

        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented


            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // Taps less than 500 ms after the previous tap are not reported.
                if ((clickTime - lastClickTime) > 500L) {
                    // 埋点 充值 item
                    CellTrackHelper.onCellClick((Activity) context, "cz", "充值列表", "czjeyyw", "充值金额运营位", cellBean);
                }
                lastClickTime = clickTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    /**
     * A cell has no selected state, so there is nothing to refresh.
     */
    @Override
    public void refreshSelectState() {

    }

    /**
     * The presenter is not needed because taps never go through it.
     */
    @Override
    public void setListUI(BuyVipPresenter buyUI) {

    }

    @Override
    public void onBeanSelected(RechargeMoneyBean bean, int position, RechargeMoneyBean preBean, RechargeMoneyBean nextBean) {

        // A bean without cell data binds nothing: no image load and no exposure event.
        cellBean = bean.cellRechargeBean;
        if (cellBean == null) {
            return;
        }
        String url = cellBean.getImgUrl();
        // RoundedCorners takes its radius in pixels, so the image corners are 6px.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6));
        if (!TextUtils.isEmpty(url)) {
            // A URL containing ".gif" anywhere is loaded as an animated GIF, and any other URL as
            // a still image. An empty URL leaves the current image as it is.
            if (url.contains(".gif")) {
                Glide.with(getContext()).asGif().load(url).apply(options).into(imageView);
            } else {
                Glide.with(getContext()).load(url).apply(options).into(imageView);
            }
        }

        // cell item 曝光
        EventTracker.logExposure(cellBean.getSetId(), cellBean.getGroupId(), cellBean.getTopicId(), "cz", "cz", "充值列表", "0", "czjeyyw", "充值金额运营位", "0", cellBean.getActionId(), cellBean.getTitle(), position + "", CellTrackHelper.convertType(cellBean.getType()));

    }
}
