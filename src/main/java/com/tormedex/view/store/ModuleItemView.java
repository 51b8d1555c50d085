/*
 * Shows one store module entry as an icon, a title and an optional corner badge, and turns taps
 * into actions on a StoreActionListener. bindData fills the inflated views and keeps the listener,
 * the entry and its module context in fields. The click listener registered at construction reads
 * those fields, so a tap does nothing until bindData has supplied both an entry and a listener.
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
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;

import util.ImageLoader2;

/**
 * 书城模块item：图标、标题、角标
 */
public class ModuleItemView extends RelativeLayout {

    private ImageView icon;
    private TextView titleView;
    private TextView markView;
    private StoreActionListener clickHandler;
    private SubTempletInfo subTemplet;
    /**
     * Time of the most recent tap, whether it was accepted or not; it starts at 0, so the first
     * tap passes the 500 ms gap check.
     */
    private long lastClickTime = 0;
    private int position;
    private TempletInfo templetInfo;
    private int moduleIndex;

    public ModuleItemView(Context context) {
        this(context, null);
    }

    public ModuleItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_module_item, this);
        icon = (ImageView) rootView.findViewById(R.id.imageview_icon);
        titleView = (TextView) rootView.findViewById(R.id.textview_title);
        markView = (TextView) rootView.findViewById(R.id.textview_mark);
    }

    private void initData() {
    }

    public void bindData(StoreActionListener handler, final SubTempletInfo t, TempletInfo templetInfo, int moduleIndex, int position) {
        this.templetInfo = templetInfo;
        this.position = position;
        this.moduleIndex = moduleIndex;
        clickHandler = handler;
        subTemplet = t;
        titleView.setText(t.title);
        // The badge is shown only for a non-empty subscript; null or "" hides it with GONE, so it
        // takes no space in the layout.
        if (!TextUtils.isEmpty(t.subscript)) {
            markView.setText(t.subscript);
            markView.setVisibility(View.VISIBLE);
        } else {
            markView.setVisibility(View.GONE);
        }
        String imageUrl = "";
        // Only the first URL of img_url is used, and no load is started when the list is null or
        // empty or its first entry is empty.
        if (t.img_url != null && t.img_url.size() > 0) {
            imageUrl = t.img_url.get(0);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.getInstance().loadImage(getContext(), icon, imageUrl, -10);
        }
    }

    private void setListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // lastClickTime is updated on every tap, even ignored ones, so steady tapping
                // stays suppressed: of taps at t, t+300 and t+700 ms only the first passes,
                // because 700−300=400 is not over 500.
                if (currentTime - lastClickTime > 500) {
                    if (subTemplet != null && clickHandler != null) {
                        // The action runs first, and the click is logged afterwards only when the
                        // module's TempletInfo was bound.
                        clickHandler.handleAction(subTemplet.action, subTemplet.type, subTemplet.title, "分类");
                        if (templetInfo != null) {
                            clickHandler.logItemClick(templetInfo, position, subTemplet, moduleIndex, "分类", templetInfo.type);
                        }
                    }
                }
                lastClickTime = currentTime;
            }
        });
    }
}
