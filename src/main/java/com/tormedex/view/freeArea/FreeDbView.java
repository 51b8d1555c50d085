/*
 * Shows one book entry in the free area. It inflates a layout holding a single-book view and
 * displays the first sub-item of a bound TempletInfo. It reports an exposure to the
 * FreeAreaPresenter each time the view is attached to a window. Clicks, debounced, go to the
 * presenter, which marks the item clicked and opens the book. bind must find a first item before
 * exposure or clicks do anything, since both check subTemplet.
 */
package com.tormedex.view.freeArea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.FreeAreaPresenter;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.CommenSingleBookView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 功能描述： 免费专区 书籍View
 */
public class FreeDbView extends ConstraintLayout {

    public CommenSingleBookView singleBookView;

    /**
     * subTemplet is set only when bind finds a first item; templet is stored even when the item
     * list is empty.
     */
    public SubTempletInfo subTemplet;
    public TempletInfo templet;

    public int position;
    public int index;


    public FreeAreaPresenter callback;

    public long lastClickTime = 0;

    public FreeDbView(Context context) {
        super(context);
        initView();
        initData();
        setListener();
    }

    /**
     * The callback is only set here; the one-argument constructor leaves it null, so loadData
     * returns early.
     */
    public FreeDbView(Context context, FreeAreaPresenter callback) {
        this(context);
        this.callback = callback;
    }

    /**
     * Runs from onAttachedToWindow, so an exposure is logged on every attach unless the presenter
     * asks to skip. The sub-item's common type is set to "3" before logging.
     */
    public final void loadData() {
        if (callback == null) {
            return;
        }
        if (subTemplet == null) {
            return;
        }
        if (callback.shouldSkipExposure()) {
            return;
        }
        subTemplet.setCommonType("3");
        callback.logItemExposure(templet, index, subTemplet, position);
    }

    public void bind(TempletInfo templet, int index, int position) {
        if (templet == null) {
            return;
        }

        // An empty item list leaves subTemplet, index and position as they were after the previous
        // bind.
        SubTempletInfo stemplet = templet.items.isEmpty() ? null : templet.items.get(0);
        this.templet = templet;
        if (stemplet == null) {
            return;
        }

        this.index = index;
        this.position = position;
        this.subTemplet = stemplet;
        singleBookView.bindTemplet(templet, stemplet,0, 0);
    }

    public final void initView() {
        ViewGroup.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        LayoutInflater.from(getContext()).inflate(R.layout.view_free_db0, this);
        singleBookView = findViewById(R.id.siglebookview);
    }

    public final void initData() {}

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadData();
    }

    public final void setListener() {
        singleBookView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                // Clicks within 500ms of the previous click are ignored. lastClickTime updates on
                // every click, even ignored ones, so taps at 0, 400 and 800ms open the book only
                // once.
                if (time - lastClickTime > 500) {
                    if (subTemplet != null) {
                        callback.markClicked(subTemplet.id);
                        callback.openBook(subTemplet);
                    }
                }
                lastClickTime = time;

                // The analytics helper records the click whether or not it was acted on.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
