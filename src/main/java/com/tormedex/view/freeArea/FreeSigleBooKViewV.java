/*
 * Renders one free-area book as a vertical tile with a cover and a title, and reports its exposure
 * and clicks to a FreeAreaPresenter. The constructor inflates the layout and sets the click
 * listener. bind stores the template, item, position and view type and fills the views. Each
 * attach to a window logs an exposure through the presenter, so setTempletPresenter and bind are
 * expected before the view is attached.
 */
package com.tormedex.view.freeArea;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.FreeAreaPresenter;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import java.util.ArrayList;

public class FreeSigleBooKViewV extends LinearLayout {
    /**
     * Set only when a click is accepted, so taps ignored by the 500 ms window do not push the
     * window forward.
     */
    private long lastClickTime = 0;
    private SubTempletInfo subTempletInfo;
    private ImageView imageView;

    private FreeAreaPresenter templetPresenter;
    private TextView titleView;
    private TempletInfo templetInfo;
    private int position;
    private int viewType;

    public FreeSigleBooKViewV(Context context) {
        this(context, null);
    }

    public FreeSigleBooKViewV(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initExtra();
        initClickListener();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.com_common_item_selector);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // Inflated into this view, so the image and title found below are its own children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_siglebookviewv_free, this);
        imageView = this.findViewById(R.id.imageview);
        titleView = this.findViewById(R.id.textview);
    }

    private void initExtra() {

    }

    /**
     * The cover loads only when img_url has a non-empty first entry. With a null or empty list the
     * image view is not reset and keeps its previous image.
     */
    public void bind(SubTempletInfo sub_info, TempletInfo templetInfo, boolean groupShow, int effectType, int position, int viewType) {
        this.templetInfo = templetInfo;
        this.position = position;
        this.viewType = viewType;
        this.subTempletInfo = sub_info;

        titleView.setText(sub_info.title);
        ArrayList<String> img_url = sub_info.img_url;
        String imageUrl = "";
        if (img_url != null && img_url.size() > 0) {
            imageUrl = sub_info.img_url.get(0);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.getInstance().loadImage(getContext(), imageView, imageUrl, -10);
        }
    }

    /**
     * Returns early without a presenter or a bound item, or when the presenter asks to skip.
     * Otherwise it tags the item with common type "3" so the logged item carries it.
     */
    private void reportExposure() {
        if (templetPresenter == null) {
            return;
        }
        if (subTempletInfo == null) {
            return;
        }
        if (templetPresenter.shouldSkipExposure()) {
            return;
        }
        subTempletInfo.setCommonType("3");
        templetPresenter.logItemExposure(templetInfo, position, subTempletInfo, viewType);
    }

    /**
     * Returns the presenter given to setTempletPresenter, or null until that call.
     */
    public FreeAreaPresenter getTempletPresenter() {
        return templetPresenter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportExposure();
    }

    public void setTempletPresenter(FreeAreaPresenter templetPresenter) {
        this.templetPresenter = templetPresenter;
    }

    private void initClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Example: taps at 1000, 1300 and 1600 ms. The first is accepted. The second is
                // 300 ms later and ignored without moving lastClickTime. The third is 600 ms after
                // the first and accepted.
                long currentTime = System.currentTimeMillis();

                // ignore repeated clicks within 500 ms
                if (currentTime - lastClickTime > 500) {
                    // A click before bind has no item, opens nothing and leaves lastClickTime
                    // unchanged.
                    if (subTempletInfo != null) {
                        lastClickTime = currentTime;
                        templetPresenter.openBookDetail(subTempletInfo.id);
                        templetPresenter.logItemClick(templetInfo, position, subTempletInfo, viewType, "");
                    }
                }

                // Every click, accepted or not, is reported to the Sensors Data tracker.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
