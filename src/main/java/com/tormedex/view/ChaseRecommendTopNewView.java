/*
 * Shows a header above chase recommendations: an end-of-book image for finished books, or the
 * urge-update view for serial books. bind chooses between them and picks a night or day drawable
 * from ReaderSettings at bind time. Taps on the image are debounced and open the bound book, or
 * show a toast when there is no book id. bind only ever sets views to VISIBLE, so a view shown by
 * an earlier bind stays shown, and a null bean changes nothing.
 */
package com.tormedex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import presenter.BookOpenHelper;

import com.aikan.R;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.ReaderSettings;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 追更书顶部视图
 *
 */
public class ChaseRecommendTopNewView extends LinearLayout {
    public Context hostContext;
    public ImageView zjImage;          //终章
    public ChaseTopUrgeUpdateNewView urgeUpdateView;  //催更
    /**
     * Starts at 0, so the first tap always passes the debounce check.
     */
    public long lastClickTime = 0L;
    public ChaseRecommendBeanInfo beanInfo; //包含图书对象

    public ChaseRecommendTopNewView(Context context) {
        this(context, null);
    }

    public ChaseRecommendTopNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChaseRecommendTopNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // hostContext is stored before initView, which inflates the layout with it.
        hostContext = context;
        initView();
        initClickListener();
    }

    public void bind(ChaseRecommendBeanInfo beanInfo) {
        if (beanInfo != null) {
            this.beanInfo = beanInfo;
            if (beanInfo.isEndBook()) {
                // The drawable is chosen once per bind, so a later change of night mode shows up
                // only after the next bind.
                if (ReaderSettings.getInstance(getContext()).isNightMode()) {
                    zjImage.setImageResource(R.drawable.icon_readerrec_zj_night);
                } else {
                    zjImage.setImageResource(R.drawable.icon_readerrec_zj_light);
                }
                zjImage.setVisibility(VISIBLE);
            } else if (beanInfo.isSerialBook()) {
                urgeUpdateView.setVisibility(VISIBLE);
                urgeUpdateView.setData(beanInfo);
            }
        }
    }

    public final void initClickListener() {
        zjImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                long nowTime = System.currentTimeMillis();
                // Taps within 500 ms of the last accepted tap are ignored. The time is updated for
                // every accepted tap, including those that only show the toast. Example: a tap
                // accepted at 1000 ms, then 1400 is ignored, then 1600 is accepted.
                if (nowTime - lastClickTime > 500) {
                    if (beanInfo == null || TextUtils.isEmpty(beanInfo.bookId)) {
                        ToastUtil.showResource(R.string.comment_send_comment_error);
                    } else {
                        BookOpenHelper.openBook(hostContext, beanInfo.bookId, beanInfo.bookName, 1);
                    }
                    lastClickTime = nowTime;
                }
                // The tracking call runs for every tap, including ignored ones.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public final void initView() {
        // The view fills its parent's width and wraps its height. The layout params are set before
        // the child layout is inflated into it.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(hostContext).inflate(R.layout.view_chase_recommend_top_new, this);
        zjImage = view.findViewById(R.id.imageview_zj);
        urgeUpdateView = view.findViewById(R.id.view_urge_update);
    }
}
