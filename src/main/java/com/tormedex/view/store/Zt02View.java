/*
 * Shows one topic slot as a horizontal row with a title, a subtitle, an optional corner mark and
 * an image, and forwards clicks to the StoreActionListener. bind stores the data and fills the
 * views from the item. When the item is null or has an empty title, it shows built-in text and a
 * bundled drawable instead. The click handler reads the fields set by bind, so clicks before bind
 * only reach the tracking helper.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import util.FontHelper;

import java.util.ArrayList;

/**
 * 专题运营位2
 *
 */
public class Zt02View extends LinearLayout {

    public TextView titleView;
    public TextView markView;
    public TextView subtitleView;
    public ImageView imageView;
    public Context context;
    public SubTempletInfo subInfo;
    public TempletInfo templet;
    public StoreActionListener listener;
    public int mode;
    public int position;

    public Zt02View(Context context, StoreActionListener mAction) {
        super(context);
        // Set before initLayout, which inflates through this context; listener is set last, which
        // is enough because only the click callback reads it.
        this.context = context;
        initLayout();
        initData();
        initClick();
        listener = mAction;
    }

    public final void initData() {
    }

    /**
     * Every field is overwritten, even with null, so a later click always reads the latest call's
     * values.
     */
    public void bind(TempletInfo data, SubTempletInfo subInfo, int mode, int position) {
        this.subInfo = subInfo;
        this.templet = data;
        this.mode = mode;
        this.position = position;
        boolean hasTitle = hasTitle(subInfo);
        if (hasTitle) {
            titleView.setText(subInfo.title);
            subtitleView.setText(subInfo.subtitle);

            // A non-empty subscript shows the mark; otherwise the mark is hidden so one from an
            // earlier bind does not stay visible.
            if (!TextUtils.isEmpty(subInfo.subscript)) {
                markView.setText(subInfo.subscript);
                markView.setVisibility(VISIBLE);
            } else {
                markView.setVisibility(GONE);
            }

            // Only the first URL is used; when the list is empty or that entry is empty, no load
            // starts and the image view keeps what it showed before.
            ArrayList<String> img_url = subInfo.img_url;
            if (img_url != null && img_url.size() > 0) {

                String tempImgUrl = subInfo.img_url.get(0);
                if (!TextUtils.isEmpty(tempImgUrl)) {
                    ImageLoader2.getInstance().loadImage(context, imageView, tempImgUrl,
                            -10);
                }
            }

        } else {
            // Fallback content for when hasTitle is false; the mark is forced visible here with
            // fixed text.
            titleView.setText("热血都市");
            subtitleView.setText("爽文神作畅读到底");
            markView.setText("等你来看");
            markView.setVisibility(VISIBLE);
            imageView.setImageResource(R.drawable.icon_default_zt2);

        }
    }

    /**
     * True only for a non-null item with a non-empty title; null and "" both select the fallback.
     */
    public boolean hasTitle(SubTempletInfo subInfo) {
        return subInfo != null && !TextUtils.isEmpty(subInfo.title);
    }

    public final void initLayout() {
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.com_common_item_selector);
        View view = LayoutInflater.from(context).inflate(R.layout.view_zt02, this);

        titleView = view.findViewById(R.id.textview__topic2_title);
        FontHelper.applyFont(titleView);
        markView = view.findViewById(R.id.textview__topic2_mark);
        subtitleView = view.findViewById(R.id.textview__topic2_subtitle);
        imageView = view.findViewById(R.id.imageview__topic2_res);
    }

    public long lastClickTime = 0;

    public final void initClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // Clicks within 1000 ms of the last handled one are ignored; lastClickTime
                // advances even when subInfo is null.
                if (clickTime - lastClickTime > 1000) {
                    if (subInfo != null) {
                        // The click is logged only when a template is bound, but the action below
                        // still runs without one.
                        if (templet != null) {
                            listener.logItemClick(templet, position, subInfo, mode, "专题运营位",
                                    templet.type);
                        }

                        listener.handleAction(subInfo.action, subInfo.type, subInfo.title
                                , "专题运营位");
                    }
                    lastClickTime = clickTime;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

}
