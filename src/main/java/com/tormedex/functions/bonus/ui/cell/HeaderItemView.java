/*
 * Shows the share-bonus page header: a background image, a scrolling text list of awards and a
 * tappable rule link. setData passes the bean to bindHeader, which keeps the rule URL and award
 * list in fields; showCarousel and openRule read those fields later, so a tap on the rule view
 * before any bean is bound opens nothing.
 */
package com.tormedex.functions.bonus.ui.cell;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.tormedex.functions.bonus.bean.ShareBonusBean;
import com.tormedex.functions.bonus.ui.ShareBonusActivity;
import com.tormedex.view.common.MarqueeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import router.Navigator;

import base.ViewBase;
import base.ViewInjector;

import binding.BindableView;

public class HeaderItemView extends FrameLayout implements ViewBase, BindableView<ShareBonusBean> {

    public ImageView bgImage;
    public TextView ruleView;
    public MarqueeView marqueeView;
    /**
     * URL opened by openRule; null until a bean with a rule is bound.
     */
    public String rule;
    public ArrayList<String> carouselAwards;


    public HeaderItemView(@NonNull Context context) {
        super(context);
        ViewInjector.inject(this);
    }

    public HeaderItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewInjector.inject(this);
    }

    public HeaderItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewInjector.inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_bonus_header_cell;
    }

    @Override
    public void setData(ShareBonusBean shareBonusBean, int position) {
        bindHeader(shareBonusBean);
    }

    public void bindHeader(ShareBonusBean shareBonusBean) {
        // A null bean returns before any field changes. A null carousel_award still sets
        // carouselAwards to null but leaves the marquee's current text, and an empty bg_img keeps
        // the old image.
        if (shareBonusBean == null) {
            return;
        }
        String imgUrl = shareBonusBean.bg_img;
        this.rule = shareBonusBean.rule;

        carouselAwards = shareBonusBean.carousel_award;

        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(getContext()).load(imgUrl).into(bgImage);
        }

        if (shareBonusBean.carousel_award != null) {
            showCarousel();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        bgImage = findViewById(R.id.iv_top);
        ruleView = findViewById(R.id.tv_rule);
        marqueeView = findViewById(R.id.marqueeView);
        // setClickListener sets the same listener again; the second call just replaces it with
        // itself.
        ruleView.setOnClickListener(this);
    }

    public final void showCarousel() {
        marqueeView.setTextList(carouselAwards);
    }

    @Override
    public void setClickListener() {
        ruleView.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        if (v == ruleView) {
            openRule();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void openRule() {
        if (!TextUtils.isEmpty(rule)) {
            // Opens the rule URL with a fixed page title and ShareBonusActivity's simple class
            // name as the last argument; a null or empty rule does nothing.
            Navigator.getInstance().openUrl(getContext(), rule, "活动规则", ShareBonusActivity.class.getSimpleName());
        }
    }

}
