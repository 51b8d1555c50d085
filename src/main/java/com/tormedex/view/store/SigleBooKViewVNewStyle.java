/*
 * Shows one book in a store list as a vertical card of cover, title and author, and reports it to
 * analytics. bindData stores the book, its parent templet and the two indices in fields, fills the
 * texts, picks a cover badge and loads the first cover image. When the view is attached,
 * refreshPresenter logs an exposure for whatever is bound at that moment, so setTempletPresenter
 * and bindData must run before attachment for the report to happen. A debounced click handler
 * opens the book through the presenter and logs the click using the same stored fields.
 */
package com.tormedex.view.store;

import android.content.Context;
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

public class SigleBooKViewVNewStyle extends LinearLayoutBook {
    public AdapterImageView coverView;
    public TextView titleView;

    public TextView authorView;
    public SubTempletInfo subTempletInfo;
    public TempletInfo templetInfo;
    public int position;
    public int itemIndex;
    public StoreActionListener templetPresenter;
    /**
     * Time of the last accepted click in epoch milliseconds; starting at 0 lets the first click
     * pass the debounce check.
     */
    public long lastClickTime = 0;


    public SigleBooKViewVNewStyle(Context context) {
        this(context, null);
    }


    public SigleBooKViewVNewStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView must run first because it inflates the layout and assigns coverView, titleView
        // and authorView, which bindData writes to.
        initView();
        initExtras();
        initClickListener();
    }

    public final void initExtras() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Exposure is reported on each attach, so a card detached and attached again while
        // scrolling logs again, and data bound after attachment is not reported until the next
        // attach.
        refreshPresenter();
    }

    public final void initClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // ignore repeated clicks within 500 ms
                if (clickTime - lastClickTime > 500 && subTempletInfo != null) {
                    // Only accepted clicks move the window forward: with lastClickTime at 1000, a
                    // click at 1400 gives 400 and is dropped without updating it, while a click at
                    // 1501 gives 501 and is accepted.
                    lastClickTime = clickTime;

                    // The click path passes "2" to the inherited trackBookEvent, where the
                    // exposure path passes "1"; the book is then opened and the click logged with
                    // position before itemIndex.
                    trackBookEvent(
                            templetPresenter,
                            templetInfo,
                            subTempletInfo,
                            "2",
                            position,
                            itemIndex);
                    templetPresenter.openBook(subTempletInfo);
                    templetPresenter.logItemClick(templetInfo, position, subTempletInfo, itemIndex, "");
                }
                // Runs for every click, including those dropped by the debounce or made before any
                // book is bound.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 打点刷新
     */
    public final void refreshPresenter() {
        // Together these guards log nothing until both a presenter and a book are set, and let the
        // presenter veto exposure through shouldSkipExposure.
        if (templetPresenter == null) {
            return;
        }

        if (subTempletInfo == null) {
            return;
        }

        if (templetPresenter.shouldSkipExposure()) {
            return;
        }
        // The common type is set on the bound object before it is handed to logItemExposure and
        // trackBookEvent, so both calls see "3".
        subTempletInfo.setCommonType("3");
        templetPresenter.logItemExposure(templetInfo, position, subTempletInfo, itemIndex);
        //真实打点操作
        trackBookEvent(
                templetPresenter,
                templetInfo,
                subTempletInfo,
                "1",
                position,
                itemIndex);

    }

    public void setTempletPresenter(StoreActionListener templetPresenter) {
        this.templetPresenter = templetPresenter;
    }

    public StoreActionListener getTempletPresenter() {
        return templetPresenter;
    }

    /**
     * 初始化view
     */
    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Inflating with this as root attaches the layout's children to this LinearLayout and
        // returns this view, so the lookups below search its own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_siglebookviewv_newstyle, this);
        coverView = (AdapterImageView) view.findViewById(R.id.imageview);
        titleView = (TextView) view.findViewById(R.id.textview_title);
        authorView = (TextView) view.findViewById(R.id.textview_author);
    }

    /**
     * onbindData
     *
     * @param subTempletInfo info
     * @param templetInfo    templetInfo
     * @param itemIndex      列的位置
     * @param position       position
     */
    public void bindData(SubTempletInfo subTempletInfo, TempletInfo templetInfo, int itemIndex, int position) {
        // subTempletInfo must not be null, since its fields are read right after it is stored; the
        // parameters put itemIndex before position, the reverse of the logging calls.
        this.templetInfo = templetInfo;
        this.position = position;
        this.itemIndex = itemIndex;
        this.subTempletInfo = subTempletInfo;
        titleView.setText(subTempletInfo.title);
        authorView.setText(subTempletInfo.author);

        // The checks run in order, so a book that is both VIP and free shows only the VIP mark;
        // the last branch sets an empty mark when no case applies.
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
        // Only the first cover URL is used; a null or empty list, or an empty first entry, issues
        // no load, leaving the cover view untouched by this call.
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
