/*
 * Renders one free-area book as a horizontal card with a cover, title, author and intro, and
 * reports its exposure and clicks to a FreeAreaPresenter. The constructor builds the layout and
 * the click listener. bind then fills the views and keeps the template, item, position and view
 * type that later reports pass back to the presenter. Exposure is reported each time the view
 * attaches to a window, so setTempletPresenter and bind must run before attachment or that report
 * is skipped.
 */
package com.tormedex.view.freeArea;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.FreeAreaPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import java.util.ArrayList;

public class FreeSigleBooKViewH extends RelativeLayout {
    /**
     * Updated on every click, including ignored ones, so after the first tap a run of taps each
     * under 500 ms apart opens nothing.
     */
    private long lastClickTime;
    private TempletInfo templetInfo;

    private SubTempletInfo subTempletInfo;
    private ImageView coverView;

    private TextView titleView;

    private TextView authorView;

    private TextView introView;

    private FreeAreaPresenter templetPresenter;
    private int position;
    private int viewType;

    public FreeSigleBooKViewH(Context context) {
        this(context, null);
    }

    public FreeSigleBooKViewH(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initExtra();
        initClickListener();
    }

    private void initView() {

        // 20 dp horizontal and 12 dp vertical padding, converted to pixels; at a density of 2
        // these become 40 px and 24 px.
        int p20 = DimenUtils.dip2px(getContext(), 20);
        int p12 = DimenUtils.dip2px(getContext(), 12);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setPadding(p20, p12, p20, p12);

        // Inflated with this view as the parent, so the layout's children are added directly to it
        // and the lookups below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.item_free_siglbookviewh, this);
        this.setBackgroundResource(R.drawable.com_common_item_selector);
        coverView = findViewById(R.id.imageview);

        titleView = findViewById(R.id.textview_title);

        authorView = findViewById(R.id.textview_author);

        introView = findViewById(R.id.textview_intro);
    }

    private void initExtra() {

    }

    /**
     * Stores what the exposure and click reports need, then fills the texts. The cover loads only
     * when img_url has a non-empty first entry; with a null or empty list the image view is not
     * reset and keeps its previous image.
     */
    public void bind(TempletInfo templetInfo, SubTempletInfo bookInfo, int rankMatrix, int position, int viewType) {
        this.subTempletInfo = bookInfo;
        this.templetInfo = templetInfo;
        this.position = position;
        this.viewType = viewType;

        titleView.setText(bookInfo.title);
        introView.setText(bookInfo.desc);
        authorView.setText(bookInfo.author);
        ArrayList<String> img_url = bookInfo.img_url;
        String imageUrl = "";
        if (img_url != null && img_url.size() > 0) {
            imageUrl = bookInfo.img_url.get(0);
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.getInstance().loadImage(getContext(), coverView, imageUrl, -10);
        }
    }

    private void reportExposure() {
        // No report is made without a presenter or a bound item, or when the presenter says
        // exposures should be skipped.
        if (templetPresenter == null) {
            return;
        }
        if (subTempletInfo == null) {
            return;
        }
        if (templetPresenter.shouldSkipExposure()) {
            return;
        }
        // The item is tagged before logging, so the object the presenter logs carries this common
        // type.
        subTempletInfo.setCommonType("3");
        templetPresenter.logItemExposure(templetInfo, position, subTempletInfo, viewType);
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

                // Example: taps at 1000, 1300 and 1900 ms. The second comes 300 ms after the first
                // and is ignored. The third comes 600 ms after the second and is accepted, because
                // the gap is measured from the last tap, not the last accepted one.
                long currentTime = System.currentTimeMillis();

                // ignore repeated clicks within 500 ms
                if (currentTime - lastClickTime > 500) {
                    // An accepted click opens the book detail by item id and logs the click only
                    // when both a template and a presenter are set.
                    if (templetInfo != null && templetPresenter != null) {
                        templetPresenter.openBookDetail(subTempletInfo.id);
                        templetPresenter.logItemClick(templetInfo, position, subTempletInfo, viewType, "");
                    }
                }

                lastClickTime = currentTime;
                // Every click is reported to the Sensors Data tracker, whether or not it was
                // accepted.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

}
