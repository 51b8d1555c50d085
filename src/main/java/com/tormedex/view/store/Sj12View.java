/*
 * Shows one store book as a cover with title and author, and reports exposure and clicks through
 * the listener given at construction. bind fills the view from a section and a book. Attaching to
 * a window logs exposure through logItemExposure only, with no separate tracking event. A click
 * more than 500 ms after the last accepted one opens the book and logs the click. Until bind
 * succeeds, attaching and clicking do nothing.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import java.util.ArrayList;

public class Sj12View extends LinearLayout {
    public long lastClickTime = 0;
    public TextView authorView;
    public TextView titleView;
    public AdapterImageView coverView;
    /**
     * Context kept from the constructor and used for inflating and image loading.
     */
    public Context context;
    public int subIndex;
    public TempletInfo templet;
    public SubTempletInfo subTemplet;
    public int index;
    public StoreActionListener presenter;

    /**
     * Takes the listener up front, so no setter call is needed before exposure can be reported. A
     * null listener makes reportExposure return early.
     */
    public Sj12View(Context context, StoreActionListener presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        initView();
        initData();
        bindClickListener();
    }

    public final void initView() {
        // Inflating with this view as root attaches the layout, so the returned view is this
        // LinearLayout and the lookups search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_store_sj12, this);
        coverView = (AdapterImageView) view.findViewById(R.id.imageview);
        titleView = (TextView) view.findViewById(R.id.textview_title);
        authorView = (TextView) view.findViewById(R.id.textview_author);
    }

    public final void initData() {
    }

    public void bind(TempletInfo templet, final SubTempletInfo subTemplet, int subIndex, int index) {
        // If either argument is null the call is ignored, and any earlier binding stays.
        if (templet == null || subTemplet == null) {
            return;
        }
        this.templet = templet;
        this.subTemplet = subTemplet;
        this.subIndex = subIndex;
        this.index = index;
        titleView.setText(subTemplet.title);
        authorView.setText(subTemplet.author);

        if (subTemplet.isVipBook()) {
            coverView.setMark("VIP");
        } else if (subTemplet.isFreeBookOrUser()) {
            coverView.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
        } else if (subTemplet.isLimitFree()) {
            coverView.setBookMark("限免", "#FF5C10");
        } else {
            coverView.setMark("");
        }

        coverView.setSingBook(subTemplet.isSingBook());
        String imgUrl = "";
        ArrayList<String> img_url = subTemplet.img_url;
        if (img_url != null && img_url.size() > 0) {
            imgUrl = subTemplet.img_url.get(0);
        }
        // There is no emptiness check here, so an empty string reaches the loader when the list is
        // null or empty.
        ImageLoader2.getInstance().loadImage(context, coverView, imgUrl);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportExposure();
    }

    public final void reportExposure() {
        if (presenter == null) {
            return;
        }
        if (subTemplet == null) {
            return;
        }
        if (presenter.shouldSkipExposure()) {
            return;
        }
        // Common type "3" is set on the bean before the exposure is logged.
        subTemplet.setCommonType("3");
        presenter.logItemExposure(templet, index, subTemplet, subIndex);
    }


    public final void bindClickListener() {
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long timeMillis = System.currentTimeMillis();
                // Taps within 500 ms of the last accepted tap are dropped. lastClickTime only
                // moves when a bound view accepts a tap.
                if (timeMillis - lastClickTime > 500) {
                    if (subTemplet != null) {
                        lastClickTime = timeMillis;
                        if (templet != null && subTemplet != null) {
                            presenter.openBook(subTemplet);
                            presenter.logItemClick(templet, index, subTemplet, subIndex, "");
                        }
                    }
                }
                // Called for every tap so the analytics library sees each click, including dropped
                // ones.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
