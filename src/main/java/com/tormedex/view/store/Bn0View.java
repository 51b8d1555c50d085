/*
 * Banner panel wrapping a FocusView carousel and an ad label. bindData hands the template's items
 * to the carousel and sets the label for the first item. After that the carousel's callbacks drive
 * the panel: clicks, limited to one per 500 ms, go to the presenter as an action plus a click log,
 * and each item reported through onReferenceOutSide updates the ad label and is logged as an
 * exposure. onMeasure fixes the height from the screen width, and stopScroll and resumeScroll
 * pause and restart auto-scrolling.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;

import com.tormedex.utils.ScreenUtils;
import helper.StyleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * banner类型面板
 *
 */

public class Bn0View extends RelativeLayout {


    public View greenBg;
    public FocusView focusView;
    public TextView adText;

    /**
     * Time of the last accepted click, used for the 500 ms click limit.
     */
    public long lastClickTime = 0;
    public StoreActionListener presenter;
    public TempletInfo templet;
    public List<SubTempletInfo> items;
    /**
     * The panel's own position, used in logs; item indexes are passed separately.
     */
    public int position;

    /**
     * 构造
     *
     * @param context context
     */
    public Bn0View(Context context) {
        super(context);
        initViews();
        initPlaceholder();
        initListeners();
    }

    public final void initListeners() {
        focusView.setItemClickListener(new FocusView.OnItemClickListener() {
            @Override
            public void onItemClick(SubTempletInfo info, int index) {
                long currentTime = System.currentTimeMillis();
                // With clicks at 1000 and 1300 ms, the second is dropped; a click more than 500 ms
                // after the last accepted one is accepted and resets the time, even if info is
                // null.
                if (currentTime - lastClickTime > 500) {
                    if (info != null) {
                        // 跳转
                        presenter.handleAction(info.action, info.type, info.title, "轮播图");
                        // 统计
                        if (templet != null) {
                            // The logged item index is one less than the index FocusView reports.
                            presenter.logItemClick(templet, position, info, index - 1, "轮播图", templet.type);
                        }
                    }
                    lastClickTime = currentTime;
                }
            }
        });

        focusView.setReferenceOutSideListener(new FocusView.OnReferenceOutSideListener() {
            @Override
            public void onReferenceOutSide(SubTempletInfo subTempletInfo, int position) {
                // Shows the ad label whenever the reported item is an ad, then logs its exposure.
                if (subTempletInfo.isAd()) {
                    adText.setVisibility(View.VISIBLE);
                } else {
                    adText.setVisibility(View.GONE);
                }

                handleItemClick(subTempletInfo, position);
            }

        });
    }

    public final void initPlaceholder() {
    }

    public final void initViews() {
        setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        //加载资源文件
        LayoutInflater.from(getContext()).inflate(R.layout.view_banner0, this);
        greenBg = findViewById(R.id.v_green_bg);
        // The green background appears only in style7, which also gives the carousel 3dp of top
        // padding below.
        if ("style7".equals(StyleConfig.getStyle())) {
            greenBg.setVisibility(View.VISIBLE);
        } else {
            greenBg.setVisibility(View.GONE);
        }

        focusView = (FocusView) findViewById(R.id.focusview);
        if ("style7".equals(StyleConfig.getStyle())) {    //调整文字位置
            int densityDpi = DimenUtils.dip2px(getContext(), 1);
            focusView.setPadding(0, densityDpi * 3, 0, 0);
        }
        adText = (TextView) findViewById(R.id.textview_ad);

        // The carousel gets the presenter as it is at this moment; only the listener constructor
        // assigns it before this call, and the other constructors pass null.
        focusView.setPresenter(presenter);
    }

    public void stopScroll() {
        if (focusView != null) {
            focusView.stopAutoScroll();
        }
    }

    public void resumeScroll() {
        if (focusView != null) {
            focusView.startAutoScroll();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is replaced by an exact height while the width spec passes
        // through: if 40dp is 120 px, a 1080 px screen gives 346 px.
        int screenWidth = ScreenUtils.getScreenWidth(getContext()) - DimenUtils.dip2px(getContext(), 40);
        int height = screenWidth * 13 / 36;

        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    public final void handleItemClick(SubTempletInfo info, int position) {
        // An exposure is logged only when there is a presenter and an item, and only if the
        // presenter does not ask to skip exposures.
        if (this.presenter == null) {
            return;
        }
        if (info == null) {
            return;
        }
        if (presenter.shouldSkipExposure()) {
            return;
        }
        // this.position is the panel's place, while position is the item's index within the
        // carousel.
        presenter.logItemExposure(templet, this.position, info, position, "轮播图", "");
    }


    public void bindData(TempletInfo templet, int position) {
        if (templet != null) {
            this.templet = templet;
            this.items = templet.items;
            this.position = position;
            // bindData needs a non-null presenter for getSource, and templet.items must be an
            // ArrayList for the cast; a null templet leaves everything unchanged.
            focusView.setData(templet, (ArrayList<SubTempletInfo>) items, presenter.getSource());
            // The label reflects the first item; later items update it through onReferenceOutSide.
            if (items != null && items.size() > 0) {
                SubTempletInfo subTempletInfo = items.get(0);
                if (subTempletInfo != null && subTempletInfo.isAd()) {
                    adText.setVisibility(View.VISIBLE);
                } else {
                    adText.setVisibility(View.GONE);
                }
            }
        }
    }

    public Bn0View(Context context, StoreActionListener listener) {
        super(context);
        // presenter is set before initViews so the carousel receives it.
        this.presenter = listener;
        initViews();
        initPlaceholder();
        initListeners();
    }

    public Bn0View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initPlaceholder();
        initListeners();
    }
}
