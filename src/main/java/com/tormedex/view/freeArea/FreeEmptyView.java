/*
 * Fills the whole parent with an empty-state layout holding one button. A tap on that button sends
 * the stored templet's action, type and title to FreeAreaPresenter.handleAction. Taps are
 * debounced to one per 500ms, and setTemplet must be called before the button is tapped.
 */
package com.tormedex.view.freeArea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.FreeAreaPresenter;

import com.aikan.R;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FreeEmptyView extends LinearLayout {

    public Context context;
    public FreeAreaPresenter callback;
    public TextView goButton;
    public TempletInfo templet;
    public long lastClickTime = 0;

    public FreeEmptyView(Context context, FreeAreaPresenter callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        initView();
        initData();
        setClickListener();
    }

    public void setTemplet(TempletInfo templet) {
        // No null check is done here; the stored templet is read when the button is clicked.
        this.templet = templet;
    }


    public final void setClickListener() {
        goButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                // lastClickTime updates only when a click is accepted. For example, taps at 0, 400
                // and 600ms after an accepted tap run only at 0 and 600.
                if(time - lastClickTime > 500){
                    callback.handleAction(templet.action, templet.type, templet.title, "");
                    lastClickTime  = time;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        ViewGroup.LayoutParams layoutParams =
                new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout and returns this view, so the button
        // lookup searches the whole inflated content.
        View goView = inflater.inflate(R.layout.view_free_empety, this);
        goButton = goView.findViewById(R.id.tv_go_store);
    }

    public final void initData() {}

    /**
     * This constructor leaves callback unset, so clicks reach handleAction only through the
     * two-argument constructor.
     */
    public FreeEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        setClickListener();
    }
}
