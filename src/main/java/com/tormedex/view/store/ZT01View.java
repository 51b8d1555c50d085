/*
 * Shows a topic slot made of an image, a title, a subtitle and an optional corner mark, and turns
 * taps into a store action plus an item-click log through the StoreActionListener. The constructor
 * inflates the layout and attaches the click handler. bind then stores the template, sub-template,
 * position and index, which the handler reads later. When the sub-template is null or has no
 * title, fixed placeholder texts and a bundled image are shown instead.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import util.FontHelper;

import java.util.ArrayList;

/**
 * 专题运营位 ZT01
 *
 */
public class ZT01View extends LinearLayout {
    /**
     * 图片
     */
    public ImageView imageView;
    /**
     * 标题
     */
    public TextView titleView;
    /**
     * 角标
     */
    public TextView markView;
    /**
     * 摘要标题
     */
    public TextView subtitleView;
    /**
     * Time in milliseconds of the last tap that was acted on. Because it starts at 0, the first
     * tap always passes the one-second check.
     */
    public long lastClickTime = 0;
    public Context context;
    /**
     * Written by bind and read by the click handler. It stays null until bind runs, or becomes
     * null when bind gets a null sub-template, and then taps trigger no action or log.
     */
    public SubTempletInfo subTempletInfo;
    public TempletInfo templetInfo;
    public StoreActionListener tracker;
    public int position;
    public int index;

    /**
     * 初始化
     *
     * @param context 上下文
     * @param tracker 自定义事件接口
     */
    public ZT01View(Context context, StoreActionListener tracker) {
        super(context);
        // The context field must be set before initView, because initView inflates the layout
        // through it.
        this.context = context;
        initView();
        initData();
        initClickListener();
        // This is assigned after the listener is attached. That works because the listener reads
        // the field only when a tap arrives, and by then the constructor has finished.
        this.tracker = tracker;
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.com_common_item_selector);
        LayoutInflater.from(context).inflate(R.layout.view_zt01, this);

        View view = this;

        titleView = view.findViewById(R.id.textview__topic1_title);
        FontHelper.applyFont(titleView);
        markView = view.findViewById(R.id.textview__topic1_mark);
        subtitleView = view.findViewById(R.id.textview__topic1_subtitle);
        imageView = view.findViewById(R.id.imageview__topic1_res);

    }

    public final void initData() {
    }

    /**
     * 绑定模板信息
     *
     * @param templet  模板信息
     * @param subTemp  子模板信息
     * @param position 位置
     * @param index    序号
     */
    public void bind(TempletInfo templet, SubTempletInfo subTemp, int position, int index) {
        subTempletInfo = subTemp;
        this.templetInfo = templet;
        this.position = position;
        this.index = index;
        // A sub-template counts as usable only when it is non-null and has a non-empty title.
        // Every other case takes the placeholder branch.
        if (hasTitle(subTemp)) {
            titleView.setText(subTemp.title);
            subtitleView.setText(subTemp.subtitle);
            // The mark is shown only for a non-empty subscript and hidden otherwise, so a later
            // bind does not keep an earlier mark.
            if (!TextUtils.isEmpty(subTemp.subscript)) {
                markView.setText(subTemp.subscript);
                markView.setVisibility(View.VISIBLE);
            } else {
                markView.setVisibility(View.GONE);
            }
            ArrayList<String> arrayPic = subTemp.img_url;
            // Only the first image URL is used. With a null or empty list, or an empty first URL,
            // the image view keeps whatever it showed before.
            if (arrayPic != null && arrayPic.size() > 0) {
                String imgUrl = subTemp.img_url.get(0);

                if (!TextUtils.isEmpty(imgUrl)) {
                    ImageLoader2.getInstance().loadImage(context, imageView, imgUrl, -10);
                }
            }
        } else {
            titleView.setText("专属尊享");
            subtitleView.setText("精彩活动福利多多");
            markView.setText("等你来看");
            markView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.icon_default_zt1);
        }

    }

    /**
     * 判断是否有标题
     */
    public boolean hasTitle(SubTempletInfo subTemp) {
        boolean bool = false;
        if (subTemp != null && !TextUtils.isEmpty(subTemp.title)) {
            bool = true;
        }
        return bool;
    }

    public final void initClickListener() {
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // 1 秒内的重复点击不处理
                if (currentTimeMillis - lastClickTime > 1000) {
                    if (subTempletInfo != null) {
                        tracker.handleAction(subTempletInfo.action, subTempletInfo.type, subTempletInfo.title, "专题运营位");

                        if (templetInfo != null) {
                            tracker.logItemClick(templetInfo, index, subTempletInfo, position, "专题运营位", templetInfo.type);
                        }
                    }
                    // This is updated even when no sub-template is bound, so any accepted tap
                    // restarts the one-second window.
                    lastClickTime = currentTimeMillis;
                }
                // This runs for every tap, including taps dropped by the one-second check.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
