/*
 * Shows one book in a store list as a vertical card with a selectable background, bold title,
 * author and cover, and reports exposures and clicks to analytics. bindData stores the book, its
 * parent templet, the isSpecial flag and the two indices in fields, fills the texts, chooses a
 * cover badge and loads the first cover image; refreshCover can reload that image later from the
 * same stored book. On attach, reportExposure logs whatever is bound, so the presenter and data
 * must be set before the view is attached. A debounced click handler opens either the parent
 * templet, when isSpecial is set, or the book, and logs the click in both cases.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

public class SigleBooKViewVSj9 extends LinearLayoutBook {
    public AdapterImageView coverView;
    public TextView titleView;

    public TextView authorView;
    public SubTempletInfo subTempletInfo;
    public TempletInfo templetInfo;
    public int position;
    public int itemIndex;
    public StoreActionListener templetPresenter;
    /**
     * Epoch milliseconds of the last accepted click; the initial 0 lets the first click through.
     */
    public long lastClickTime = 0;
    /**
     * When true, a click opens the parent templet instead of the book; only bindData sets it.
     */
    public boolean isSpecial;

    public SigleBooKViewVSj9(Context context) {
        this(context, null);
    }




    public SigleBooKViewVSj9(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must come first because it assigns the views that bindData and refreshCover
        // use.
        initView();
        initExtras();
        initClickListener();
    }

    public final void initExtras() {

    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // ignore repeated clicks within 500 ms
                if (clickTime - lastClickTime > 500 && subTempletInfo != null) {
                    // Dropped clicks leave the time unchanged: after an accepted click at 2000,
                    // one at 2300 gives 300 and is ignored, and one at 2501 gives 501 and is
                    // accepted.
                    lastClickTime = clickTime;

                    // Special cards skip trackBookEvent and open the templet from its title,
                    // action data_id and tab_id; logItemClick below runs for both branches.
                    if (isSpecial) {
                        templetPresenter.openTemplet(
                                templetInfo.title, templetInfo.action.data_id, templetInfo.tab_id
                        );
                    } else {
                        // Clicks pass "2" to the inherited trackBookEvent, whereas reportExposure
                        // passes "1".
                        trackBookEvent(
                                templetPresenter,
                                templetInfo,
                                subTempletInfo,
                                "2",
                                position,
                                itemIndex);
                        templetPresenter.openBook(subTempletInfo);
                    }

                    templetPresenter.logItemClick(templetInfo, position, subTempletInfo, itemIndex, "");
                }
                // Called for every click, whether or not the debounce accepted it.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * refreshCover
     */
    public void refreshCover() {
        // Does nothing before bindData has stored a book; otherwise it repeats bindData's image
        // step, loading only a non-empty first URL.
        if (coverView != null && subTempletInfo != null) {
            String url = "";
            if (subTempletInfo.img_url != null && subTempletInfo.img_url.size() > 0) {
                url = subTempletInfo.img_url.get(0);
            }
            if (!TextUtils.isEmpty(url)) {
                ImageLoader2.getInstance()
                        .loadImage(getContext()
                                , coverView
                                , url, -10);
            }
        }
    }

    public void setTempletPresenter(StoreActionListener templetPresenter) {
        this.templetPresenter = templetPresenter;
    }

    public StoreActionListener getTempletPresenter() {
        return templetPresenter;
    }

    /**
     * 打点
     */
    public final void reportExposure() {
        // Nothing is logged until both a presenter and a book are set, and shouldSkipExposure lets
        // the presenter suppress the report.
        if (templetPresenter == null) {
            return;
        }

        if (subTempletInfo == null) {
            return;
        }
        if (templetPresenter.shouldSkipExposure()) {
            return;
        }
        // Sets the common type on the shared book object before both logging calls receive it.
        subTempletInfo.setCommonType("3");
        templetPresenter.logItemExposure(templetInfo, position, subTempletInfo, itemIndex);
        trackBookEvent(
                templetPresenter,
                templetInfo,
                subTempletInfo,
                "1",
                position,
                itemIndex);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so re-attaching the same card reports it again.
        reportExposure();
    }

    /**
     * 初始化view
     */
    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.com_common_item_selector);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // With this as root the inflated children join this LinearLayout, so findViewById below
        // searches them directly.
        LayoutInflater.from(getContext()).inflate(R.layout.view_siglebookviewv_style7, this);
        coverView = (AdapterImageView) findViewById(R.id.imageview);
        titleView = (TextView) findViewById(R.id.textview);
        authorView = (TextView) findViewById(R.id.textview_author);
        // Only the title is made bold; the author keeps the typeface from the layout.
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * onbindData
     *
     * @param subTempletInfo subTempletInfo
     * @param templetInfo    templetInfo
     * @param isSpecial      isSpecial
     * @param ratio          not used
     * @param itemIndex      item下标
     * @param position       position
     */
    public void bindData(SubTempletInfo subTempletInfo, TempletInfo templetInfo, boolean isSpecial, int ratio, int itemIndex, int position) {
        // subTempletInfo must not be null because its fields are read right away; itemIndex comes
        // before position here, the reverse of the order the logging calls use.
        this.templetInfo = templetInfo;
        this.isSpecial = isSpecial;
        this.position = position;
        this.itemIndex = itemIndex;
        this.subTempletInfo = subTempletInfo;
        titleView.setText(subTempletInfo.title);
        authorView.setText(subTempletInfo.author);

        // Order decides the badge: a VIP book gets "VIP" even if it is also free or limited-free,
        // and an empty mark is set when none applies.
        if (subTempletInfo.isVipBook()) {
            coverView.setMark("VIP");
        } else if (subTempletInfo.isFreeBookOrUser()) {
            coverView.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
        } else if (subTempletInfo.isLimitFree()) {
            coverView.setBookMark("\u9650\u514d", "#FF5C10");
        } else {
            coverView.setMark("");
        }
        coverView.setSingBook(this.subTempletInfo.isSingBook());
        String url = "";
        // Takes only the first URL; a null or empty list, or an empty first URL, skips the load
        // entirely.
        if (subTempletInfo.img_url != null && subTempletInfo.img_url.size() > 0) {
            url = subTempletInfo.img_url.get(0);
        }
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.getInstance()
                    .loadImage(getContext()
                            , coverView
                            , url, -10);
        }
    }
}
