/*
 * Shows one topic tile with a title, a subtitle and a rounded image, and turns clicks on it into
 * actions. bindData stores the template, the sub-template, the type and the position. It fills the
 * views from the sub-template when that has a title, and otherwise uses fixed texts and drawables
 * chosen by type 0 or 1. The click listener uses the stored fields to run the sub-template's
 * action and log the click through the StoreActionListener.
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

public class Zt8View extends LinearLayout {


    public ImageView imageView;

    public TextView titleView;

    public TextView subtitleView;

    public Context context;

    public TempletInfo templetInfo;

    public SubTempletInfo subTempletInfo;


    public long lastClickTime = 0;

    public StoreActionListener trackListener;

    public int type;

    public int position;

    /**
     * trackListener is assigned after initClickListener. That is enough because the listener is
     * only read when a click happens.
     */
    public Zt8View(Context context, StoreActionListener trackListener) {
        super(context);
        this.context = context;
        initView();
        initData();
        initClickListener();
        this.trackListener = trackListener;
    }


    public final void initView() {
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.com_common_item_selector);
        View view = LayoutInflater.from(context).inflate(R.layout.view_zt8, this);
        titleView = view.findViewById(R.id.textview__topic3_title);
        FontHelper.applyFont(titleView);
        subtitleView = view.findViewById(R.id.textview__topic3_subtitle);
        imageView = view.findViewById(R.id.imageview__topic3_res);
    }

    public final void initData() {
    }

    /**
     * All four fields are stored before the title check, so clicks still report this sub-template
     * even when the default texts are shown. The argument order here is type, then position.
     */
    public void bindData(TempletInfo templetInfo, SubTempletInfo subTempletInfo, int type, int position) {
        this.subTempletInfo = subTempletInfo;
        this.templetInfo = templetInfo;
        this.type = type;
        this.position = position;
        if (hasTitle(subTempletInfo)) {
            titleView.setText(subTempletInfo.title);
            subtitleView.setText(subTempletInfo.subtitle);
            ArrayList<String> url_list = subTempletInfo.img_url;
            if (url_list != null && url_list.size() > 0) {
                String url = subTempletInfo.img_url.get(0);
                // An empty first URL leaves the image view as it was, which may still show a
                // previous binding's image.
                if (!TextUtils.isEmpty(url)) {
                    ImageLoader2.getInstance().loadRoundedImage(context, imageView, url, -10);
                }
            }
        } else if (type == 0) {
            titleView.setText("古今言情");
            subtitleView.setText("浓情蜜意久久回味");
            imageView.setImageResource(R.drawable.icon_default_zt3);
        } else if (type == 1) {
            titleView.setText("开启主编精品推荐");
            subtitleView.setText("全站精品书籍全搜罗");
            imageView.setImageResource(R.drawable.icon_default_zt4);
        }


    }

    /**
     * True only for a non-null sub-template with a non-empty title.
     */
    public boolean hasTitle(SubTempletInfo child) {
        return !(child == null || TextUtils.isEmpty(child.title));
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // ignore clicks within 1s of the previous one
                if (currentTime - lastClickTime > 1000) {
                    if (subTempletInfo != null) {
                        // handleAction runs whenever a sub-template is bound. The click is logged
                        // only when templetInfo is also present, with the template's own type
                        // passed as the extra argument.
                        trackListener.handleAction(subTempletInfo.action, subTempletInfo.type, subTempletInfo.title, "专题运营位");
                        if (templetInfo != null) {
                            trackListener.logItemClick(templetInfo, position, subTempletInfo, type, "专题运营位"
                                    , templetInfo.type);
                        }
                    }
                    lastClickTime = currentTime;
                }
                // The analytics helper runs for every click, including ones rejected by the time
                // check.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
