/*
 * Renders one store book in a relative layout showing its cover, title, author and intro, and
 * reports clicks on it and exposures of it. bindData stores the item with its position and tab
 * position, and setTempletPresenter supplies the presenter. The click listener and the exposure
 * report in onAttachedToWindow read those fields. Each accepted click opens the book itself, then
 * tracks and logs the click.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

/**
 * 单本单区展示
 */
public class SigleBooKViewVH extends RelativeLayoutBook {

    public long lastClickTime;
    public StoreActionListener presenter;
    public SubTempletInfo subTemplet;
    public TempletInfo templet;
    public int position;
    public int tabPosition;

    public TextView titleView;
    public TextView authorView;
    public TextView introView;
    public AdapterImageView imageView;

    /**
     * 初始化
     *
     * @param context context
     */
    public SigleBooKViewVH(Context context) {
        this(context, null);
    }

    /**
     * 初始化
     *
     * @param context context
     * @param attrs   attrs
     */
    public SigleBooKViewVH(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reset to 0 so the first click passes the 500 ms check.
        lastClickTime = 0L;
        initViews();
        initExtra();
        bindClick();
    }

    public final void initViews() {
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The layout is inflated into this view, and the four views below are looked up from it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_twobookviewh_small, this);
        imageView = findViewById(R.id.imageview);
        titleView = findViewById(R.id.textview_title);
        authorView = findViewById(R.id.textview_author);
        introView = findViewById(R.id.textview_intro);
    }

    public final void initExtra() {

    }

    public final void bindClick() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // ignore repeated clicks within 500 ms
                if (currentTime - lastClickTime > 500L) {
                    if (subTemplet != null) {
                        lastClickTime = currentTime;
                        // The book opens first and the click is then tracked with code "2" and
                        // logged. Both calls pass tabPosition before position, the same order
                        // reportExposure uses.
                        presenter.openBook(subTemplet);
                        trackExposure(presenter, templet, subTemplet, "2", tabPosition, position);
                        presenter.logItemClick(templet, tabPosition, subTemplet, position,"");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * 绑定方法
     *
     * @param subTempletInfo subTempletInfo
     * @param templetInfo    templetInfo
     * @param tabPosition tabPosition
     */
    public void bindData(SubTempletInfo subTempletInfo, TempletInfo templetInfo, int index, int position, int tabPosition) {
        // All fields are stored before the views change, so the isSingBook call below reads the
        // newly bound item.
        this.templet = templetInfo;
        this.tabPosition = tabPosition;
        this.position = position;
        this.subTemplet = subTempletInfo;

        titleView.setText(subTempletInfo.title);
        // The intro text comes from desc. The author and title come from their own fields.
        introView.setText(subTempletInfo.desc);
        authorView.setText(subTempletInfo.author);

        // Only one badge is applied, in the order VIP, free, then limited-free. Otherwise an empty
        // mark clears the previous item's badge on a reused view.
        if (subTempletInfo.isVipBook()) {
            imageView.setMark("VIP");
        } else if (subTempletInfo.isFreeBookOrUser()) {
            imageView.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
        } else if (subTempletInfo.isLimitFree()) {
            imageView.setBookMark("限免", "#FF5C10");
        } else {
            imageView.setMark("");
        }
        imageView.setSingBook((subTemplet.isSingBook()));

        // Only the first img_url entry is used. A null or empty list, or an empty entry, skips
        // loading and leaves the image view as it is.
        String url = "";
        if (subTempletInfo.img_url != null && subTempletInfo.img_url.size() > 0) {
            url = subTempletInfo.img_url.get(0);
        }
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.getInstance().loadImage(getContext(), imageView, url, -10);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This fires on every attach, so exposure is reported each time the view is attached
        // again. Without a presenter or a bound item, it does nothing.
        reportExposure();
    }

    public void setTempletPresenter(StoreActionListener presenter) {
        this.presenter = presenter;
    }

    public final void reportExposure() {
        if (presenter == null) {
            return;
        }
        if (subTemplet == null) {
            return;
        }
        // When the presenter vetoes, the item is neither tagged nor logged.
        if (presenter.shouldSkipExposure()) {
            return;
        }
        // The item is tagged with common type "3" before being logged, so both the log and the
        // tracking see that type.
        subTemplet.setCommonType("3");
        presenter.logItemExposure(templet, tabPosition, subTemplet,position);
        // Exposure tracking uses code "1", while the click path uses "2".
        trackExposure(presenter, templet, subTemplet, "1", tabPosition, position);
    }

    public StoreActionListener getTempletPresenter() {
        return presenter;
    }
}
