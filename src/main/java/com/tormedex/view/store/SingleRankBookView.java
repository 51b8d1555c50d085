/*
 * Shows one store book as a cover and title with an optional rank label, and reports its exposure
 * and clicks. The rank label text comes from the srbv_rankText XML attribute at construction. bind
 * later supplies the book, its section and the positions used in events. Attaching to a window
 * reports exposure through both logItemExposure and trackExposure. A debounced click either opens
 * the section's channel in rank mode or records a book click. Exposure and clicks need
 * setTempletPresenter and bind to have run first.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import java.util.ArrayList;

/**
 * <p>
 * 用于显示图书介绍的视图带排行
 */
public class SingleRankBookView extends RelativeLayoutBook {
    public TextView rankNumView;
    public TextView titleView;
    public AdapterImageView coverView;
    /**
     * When true, a click opens the whole section instead of reporting a book click.
     */
    public boolean rankMode;
    public TempletInfo templet;
    public int position;
    /**
     * Updated only when a tap is accepted; ignored taps and taps before bind leave it unchanged.
     */
    public long lastClickTime;
    /**
     * Source tag sent with the exposure and click logs; empty until bind sets it.
     */
    public String sourceTag = "";
    /**
     * Rank label read from XML. It is null when the view is built in code, and the label then
     * stays as the layout defines it.
     */
    public String rankText;
    public int rankIndex;

    public SingleRankBookView(Context context) {
        this(context, null);
    }

    public SingleRankBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lastClickTime = 0;
        // Attributes are read before showRankText because it needs rankText. initView also runs
        // before it so that rankNumView has been looked up.
        readAttributes(attrs);
        initView();
        showRankText();
        bindClickListener();
    }

    public final void bindClickListener() {
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long timeMillis = System.currentTimeMillis();
                // Taps within 500 ms of the last accepted tap, or before bind, do nothing. With
                // taps at 1000, 1400 and 1800 ms, the first and third are accepted, 800 ms apart.
                if (timeMillis - lastClickTime > 500) {
                    if (subTemplet != null) {
                        lastClickTime = timeMillis;
                        if (rankMode) {
                            //带排行的item点击进入频道页面
                            presenter.openTemplet(templet.title, templet.action.data_id, templet.tab_id);
                        } else {
                            trackExposure(presenter, templet, subTemplet, "2", position, rankIndex);
                            presenter.markClicked(subTemplet.id);
                        }
                        // The click log runs in both modes, but only when a section is bound.
                        if (templet != null) {
                            presenter.logItemClick(templet, position, subTemplet, rankIndex, sourceTag, "");
                        }
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        setBackgroundResource(R.drawable.com_common_item_selector);
        this.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(getContext()).inflate(R.layout.view_siglebookview_rank, this);

        coverView = (AdapterImageView) findViewById(R.id.imageview);
        titleView = (TextView) findViewById(R.id.textview);
        rankNumView = (TextView) findViewById(R.id.tv_rank_num);

    }


    /**
     * bind
     *
     * @param subTemplet SubTempletInfo
     * @param templet    TempletInfo
     */
    public void bind(SubTempletInfo subTemplet, TempletInfo templet, boolean rankMode, int index, int rankIndex, int position, String sourceTag) {
        this.templet = templet;
        this.rankMode = rankMode;
        this.position = position;
        this.sourceTag = sourceTag;
        this.rankIndex = rankIndex;
        this.subTemplet = subTemplet;
        titleView.setText(subTemplet.title);

        // Same badge order as the other store rows: VIP, then free, then limited free, and
        // otherwise an empty mark.
        if (subTemplet.isVipBook()) {
            coverView.setMark("VIP");
        } else if (subTemplet.isFreeBookOrUser()) {
            coverView.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
        } else if (subTemplet.isLimitFree()) {
            coverView.setBookMark("限免", "#FF5C10");
        } else {
            coverView.setMark("");
        }
        coverView.setSingBook(this.subTemplet.isSingBook());
        String imgUrl = "";
        ArrayList<String> img_url = subTemplet.img_url;
        if (img_url != null && img_url.size() > 0) {
            imgUrl = subTemplet.img_url.get(0);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // Loads only the first URL, and only when it is non-empty.
            ImageLoader2.getInstance().loadImage(getContext(), coverView, imgUrl, -10);
        }


    }

    public StoreActionListener getTempletPresenter() {
        return presenter;
    }

    public final void showRankText() {

        if (!TextUtils.isEmpty(rankText)) {
            rankNumView.setVisibility(View.VISIBLE);
            rankNumView.setText(rankText);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        exposeItem();
    }

    public final void exposeItem() {
        if (presenter == null) {
            return;
        }
        if (subTemplet == null) {
            return;
        }
        if (presenter.shouldSkipExposure()) {
            return;
        }
        // Exposure is logged to the listener before trackExposure sends it with type "1"; clicks
        // use "2".
        subTemplet.setCommonType("3");
        presenter.logItemExposure(templet, position, subTemplet, rankIndex, sourceTag, "");
        trackExposure(presenter, templet, subTemplet, "1", position, rankIndex);
    }

    public StoreActionListener presenter;
    public SubTempletInfo subTemplet;


    public void setTempletPresenter(StoreActionListener presenter) {
        this.presenter = presenter;
    }

    /**
     * With null attrs, as from the one-argument constructor, rankText stays null.
     */
    public final void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray obtainStyledAttributes =
                    getContext().obtainStyledAttributes(attrs, com.ishugui.R.styleable.SingleRankBookView);
            rankText = obtainStyledAttributes.getString(com.ishugui.R.styleable.SingleRankBookView_srbv_rankText);
            // The TypedArray is recycled once its value is read, as Android requires.
            obtainStyledAttributes.recycle();
        }
    }
}
