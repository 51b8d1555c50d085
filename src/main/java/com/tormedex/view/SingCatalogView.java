/*
 * Shows a catalog panel for one book: a header with state, episode-count and sort labels, a
 * vertical list, and a close button. The constructor inflates the views, then creates the adapter,
 * then attaches the click listeners. Call setPresenter before setCatalogList or any close tap,
 * because both use the presenter without a null check. setCatalogList fills the count label and
 * the adapter, then scrolls to the presenter's current position. A sort tap flips isReversed,
 * relabels the button and asks the adapter to reverse its items.
 */
package com.tormedex.view;

import adapter.CatalogAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.CatalogPresenter;

import com.aikan.R;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 目录列表
 */
public class SingCatalogView extends LinearLayout implements View.OnClickListener {
    /**
     * Current sort direction. Each sort tap flips it and relabels sortView, so it has to stay in
     * step with the adapter's order.
     */
    public boolean isReversed = true;
    public TextView stateView;
    public TextView numView;
    public TextView sortView;
    public RecyclerView recyclerView;
    public ImageView closeView;
    /**
     * Time in milliseconds of the last accepted tap. Taps within 500 ms after it are ignored.
     */
    public long lastClickTime;
    public CatalogAdapter adapter;
    public Context context;
    public CatalogPresenter presenter;

    public SingCatalogView(Context context) {
        this(context, null);
    }

    public SingCatalogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // The order matters: initData sets the adapter on the recyclerView that initView creates,
        // and bindListeners needs closeView and sortView to exist.
        initView();
        initData();
        bindListeners();
    }

    /**
     * 设置一些数据
     * @param catelogInfos 设置一些数据
     */
    public void setCatalogList(final ArrayList<CatelogInfo> catelogInfos) {
        // For example, a list of 25 entries shows "共25集".
        numView.setText("共" + catelogInfos.size() + "集");
        // The adapter gets the presenter before its items are added.
        adapter.setPresenter(presenter);
        adapter.addItems(catelogInfos);
        // Posting the scroll defers it to the view's message queue, so it runs after the items
        // just added have been handed to the list.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(presenter.getCurrentPosition());
            }
        });
    }

    public final void initData() {
        adapter = new CatalogAdapter();
        recyclerView.setAdapter(adapter);
    }

    public final void initView() {
        LayoutInflater inflate = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout.
        View rootView = inflate.inflate(R.layout.view_singcatalog, this);
        stateView = (TextView) rootView.findViewById(R.id.textview_state);
        numView = (TextView) rootView.findViewById(R.id.textview_num);
        sortView = (TextView) rootView.findViewById(R.id.textview_sx);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        closeView = (ImageView) rootView.findViewById(R.id.textview_closed);
    }

    public final void bindListeners() {
        closeView.setOnClickListener(this);
        sortView.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long mCurrent = System.currentTimeMillis();
        // Debounce: a tap counts only if more than 500 ms have passed since the last accepted tap.
        // With taps at 1000 and 1400 ms, the second is ignored and lastClickTime stays 1000, so a
        // tap at 1600 is accepted.
        if (mCurrent - lastClickTime > 500) {
            lastClickTime = mCurrent;
            int id = v.getId();

            if (id == R.id.textview_closed) {
                presenter.onCloseClicked();
            } else if (id == R.id.textview_sx) {

                isReversed = !isReversed;
                if (isReversed) {
                    sortView.setText("倒序");
                } else {
                    sortView.setText("正序");
                }
                if (adapter != null) {
                    adapter.reverse();
                }
            }
        }
        // Runs for every tap, including taps the debounce ignored.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setBookInfo(BookInfo info) {
        stateView.setVisibility(VISIBLE);
        // Only an isEnd of 2 shows the finished label; any other value shows the ongoing label.
        stateView.setText(info.isEnd == 2 ? "已完结" : "连载中");
    }

    /**
     * 设置presenter
     * @param presenter CatalogPresenter
     */
    public void setPresenter(CatalogPresenter presenter) {
        this.presenter = presenter;
    }
}
