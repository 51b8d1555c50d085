/*
 * Shows one store entry as an icon, a title and an optional corner mark, and turns taps on it into
 * an action plus a click log. The constructor inflates the layout and installs the click handler
 * once. bindData then fills the views and stores the listener, entry, parent template and indexes
 * in public fields. The click handler reads those fields later, so a tap before the first bind
 * does nothing beyond the tracking call. Taps are debounced with a 500 ms window.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

public class Fl1View extends RelativeLayout {
    public ImageView iconView;
    public TextView titleView;
    public TextView markView;
    /**
     * Milliseconds of the previous tap. It is overwritten on every tap, even one that was ignored,
     * so a steady burst of taps less than 500 ms apart keeps being rejected until the user pauses.
     */
    public long lastClickTime = 0;
    public StoreActionListener listener;
    public SubTempletInfo subTemplet;
    public int itemIndex;
    public int position;
    public TempletInfo templetInfo;

    public Fl1View(Context context) {
        this(context, null);
    }

    public Fl1View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initData();
        bindClickListener();
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_fl1, this);
        iconView = view.findViewById(R.id.imageview_icon);
        titleView = view.findViewById(R.id.textview_title);
        markView = view.findViewById(R.id.textview_mark);
    }

    public final void initData() {
    }

    /**
     * size is the number of entries in the group and itemIndex is this entry's index in it. Both
     * only affect padding here, while itemIndex and position are also kept for the click log.
     */
    public void bindData(StoreActionListener listener, SubTempletInfo data, TempletInfo mTempletInfo, int itemIndex, int position, int size) {
        this.templetInfo = mTempletInfo;
        this.position = position;
        this.itemIndex = itemIndex;
        // with more than five items, the first five get top padding and the rest bottom padding
        int temSize = DimenUtils.dip2px(getContext(), 16);
        // With size 8, itemIndex 2 gets 16dp above and nothing below, and itemIndex 6 gets 16dp
        // below only. With size 4, every entry gets 16dp both above and below.
        if (size > 5) {
            if (itemIndex < 5) {
                setPadding(0, temSize, 0, 0);
            } else {
                setPadding(0, 0, 0, temSize);
            }
        } else {
            setPadding(0, temSize, 0, temSize);
        }
        this.listener = listener;
        this.subTemplet = data;
        titleView.setText(data.title);
        // Visibility is set on every bind, so an entry without a subscript never keeps a mark left
        // from earlier data.
        if (!TextUtils.isEmpty(data.subscript)) {
            markView.setText(data.subscript);
            markView.setVisibility(VISIBLE);
        } else {
            markView.setVisibility(GONE);
        }
        String url = "";
        // Only the first image URL is used. With a null or empty list no load starts, and the icon
        // keeps whatever it showed before.
        if (data.img_url != null && data.img_url.size() > 0) {
            url = data.img_url.get(0);
        }
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.getInstance().loadImage(getContext(), iconView, url, -10);
        }
    }

    public final void bindClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long nowTime = System.currentTimeMillis();
                // A tap is accepted only when more than 500 ms have passed and bindData has
                // already supplied both the entry and the listener.
                if (nowTime - lastClickTime > 500 && subTemplet != null && listener != null) {
                    listener.handleAction(subTemplet.action, subTemplet.type, subTemplet.title, "分类");
                    // The action is handled even without a parent template; only the item click
                    // log needs it.
                    if (templetInfo != null) {
                        listener.logItemClick(templetInfo, position, subTemplet, itemIndex, "分类", templetInfo.type);
                    }
                }
                // This runs outside the guard, which is why ignored taps still push the 500 ms
                // window forward.
                lastClickTime = nowTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


}
