/*
 * Shows the add tile of the youth-mode shelf. Inflating the layout wires its add button straight
 * to the presenter's onAddClick, so setTeeShelfPresenter must be called before the button can be
 * tapped. bind does nothing, and onLayout throws as soon as the view holds more than one direct
 * child.
 */
package com.tormedex.view.teenager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import presenter.TeeShelfPresenter;

import com.aikan.R;
import com.tormedex.adapter.TeeShelfAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * @description 青少年模式书架更多控件
 */
public class TeeShelfItemMoreView extends RelativeLayout {

    public View                addImageView;
    public TeeShelfPresenter presenter;

    public TeeShelfItemMoreView(Context context) {
        this(context, null);
    }

    public TeeShelfItemMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(R.layout.tee_shelf_more_item, this);
        addImageView = contentView.findViewById(R.id.imagevie_add);
        addImageView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                presenter.onAddClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The inflated layout must supply a single root child; adding any further child makes the
        // next layout pass throw.
        if (getChildCount() > 1) {
            throw new RuntimeException("只能有一个孩子view");
        } else {
            super.onLayout(changed, l, t, r, b);
        }
    }

    /**
     * 绑定数据
     * @param shelfItem shelfItem
     */
    public void bind(TeeShelfAdapter.ShelfItem shelfItem) {

    }
    public void setTeeShelfPresenter(TeeShelfPresenter presenter) {
        this.presenter = presenter;
    }
}
