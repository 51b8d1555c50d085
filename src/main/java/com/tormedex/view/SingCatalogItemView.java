/*
 * Shows one catalog row. bindCatalog displays the entry's name and marks the selected entry with a
 * visible marker and a selected title state. A tap on the row forwards the bound entry to the
 * CatalogPresenter. Taps are debounced to one per 500 ms and do nothing until both an entry and a
 * presenter are set.
 */
package com.tormedex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import presenter.CatalogPresenter;

import com.aikan.R;
import com.tormedex.database.bean.CatelogInfo;

/**
 * 单个目录条目
 */
public class SingCatalogItemView extends FrameLayout {
    public TextView titleView;
    public View markView;

    public Context context;
    public CatelogInfo catalogInfo;
    public CatalogPresenter presenter;

    public long lastClickTime = 0;


    public SingCatalogItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        initExtra();
        initClickListener();
    }

    public final void initExtra() {
    }

    /**
     * The tap time is recorded even when no entry or presenter is set, so a tap within 500 ms of
     * an ignored tap is also dropped.
     */
    public final void initClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 500) {
                    lastClickTime = currentTime;
                    if (catalogInfo != null) {
                        if (presenter != null) {
                            presenter.onCatalogClick(catalogInfo);
                        }
                    }
                }
            }
        });
    }

    public final void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_singcatalogitem, this);
        markView = rootView.findViewById(R.id.view_mark);
        titleView = (TextView) rootView.findViewById(R.id.textview_title);
    }

    /**
     * catalogInfo must be non-null. The marker is set in both branches, so rebinding a row clears
     * a previous selection.
     */
    public void bindCatalog(CatelogInfo catalogInfo) {
        this.catalogInfo = catalogInfo;
        titleView.setText(catalogInfo.catelogname);
        titleView.setSelected(catalogInfo.isSelected);
        if (catalogInfo.isSelected) {
            markView.setVisibility(VISIBLE);
        } else {
            markView.setVisibility(GONE);
        }
    }

    public void setPresenter(CatalogPresenter presenter) {
        this.presenter = presenter;
    }
}
