/*
 * Builds one section of the store list: a heading taken from the first item's title, a pair of dot
 * images, and a vertical list of book rows built from that first item's sub-items. The position
 * given to the constructor is fixed for the view's life. It picks the layout variant and the dot
 * colours. Each book row gets its own click handler, but all rows share one debounce timestamp. An
 * accepted tap opens the book detail and then reports the click through the listener.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FontHelper;

import java.util.List;

public class JJSJEJ0ItemView extends RelativeLayout {
    public TextView timeView;
    public ImageView firstDotView;
    public ImageView secondDotView;
    public LinearLayout itemsLayout;
    public Context context;
    public StoreActionListener listener;
    /**
     * Must be set before initViews runs, because initViews reads it to choose the layout; the
     * constructor assigns it first for that reason.
     */
    public int position;
    /**
     * Shared by every book row in this section, so a tap on one row blocks taps on any other row
     * for 500 ms.
     */
    public long lastClickTime = 0;

    public JJSJEJ0ItemView(Context context, StoreActionListener listener, int position) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.position = position;
        initViews();
        initListeners();
        initData();
    }

    /**
     * Only items.get(0) is used. A null template, an empty item list or a null first item all
     * return before any view is touched.
     */
    public void bindData(TempletInfo data) {
        if (data == null) {
            return;
        }
        List<SubTempletInfo> items = data.items;
        if (items == null || items.size() <= 0) {
            return;
        }
        SubTempletInfo item = items.get(0);
        if (item == null) {
            return;
        }

        timeView.setText(item.title);
        // Even positions get the dian1 pair and odd positions the dian2 pair, so position 3 shows
        // the dian2 images.
        if (position % 2 == 0) {
            firstDotView.setImageResource(R.drawable.ic_dian1);
            secondDotView.setImageResource(R.drawable.ic_dian1_1);
        } else {
            firstDotView.setImageResource(R.drawable.ic_dian2);
            secondDotView.setImageResource(R.drawable.ic_dian2_1);
        }

        List<SubTempletInfo> subItems = item.items;
        // Returning here happens before removeAllViews, so rows from a previous bind stay visible
        // when the new first item has no sub-items.
        if (subItems == null || subItems.size() <= 0) {
            return;
        }
        // Clearing first keeps a rebind from appending a second copy of the rows.
        itemsLayout.removeAllViews();
        for (int i = 0; i < subItems.size(); i++) {
            SubTempletInfo subItem = subItems.get(i);
            if (subItem == null) {
                continue;
            }
            // A new row view is created for each non-null sub-item on every bind; null entries are
            // skipped without leaving a gap.
            JJSJEJ0ItemBookView bookView = new JJSJEJ0ItemBookView(context, listener);
            bookView.bindData(subItem);
            bookView.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    long nowTime = System.currentTimeMillis();
                    // The timestamp moves only when a tap is accepted, so the 500 ms window counts
                    // from the last accepted tap rather than the last tap.
                    if (nowTime - lastClickTime > 500) {
                        lastClickTime = nowTime;
                        listener.openBookDetail(subItem.id);
                        listener.reportBookClick(30, 1006, subItem.id);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            itemsLayout.addView(bookView);
        }

    }

    /**
     * Position 0 inflates its own first-item layout. Both layouts must provide the four ids looked
     * up below.
     */
    public final void initViews() {
        View view;
        if (position == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.view_viptwolevelitemfirst, this);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.view_viptwolevelitem, this);
        }
        timeView = view.findViewById(R.id.textviewtime);
        FontHelper.applyFont(timeView);
        firstDotView = view.findViewById(R.id.imageview_1);
        secondDotView = view.findViewById(R.id.imageview_2);
        itemsLayout = view.findViewById(R.id.linearlayout_items);
    }

    public final void initListeners() {
    }

    public final void initData() {
    }
}
