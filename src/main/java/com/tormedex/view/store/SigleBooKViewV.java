/*
 * Renders one store book as a vertical tile with its cover above its title, and reports clicks on
 * it and exposures of it. A caller supplies the presenter through setTempletPresenter and the item
 * through bindBook. The click listener and the exposure check in onAttachedToWindow both read
 * those fields, and both skip their work while no item is bound. Depending on topFlag, a click
 * opens either the enclosing template or the book. recycleImage and reloadImage let a holder
 * release the cover and later restore it from the bound item.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

/**
 * 单本vertical V
 */
public class SigleBooKViewV extends LinearLayoutBook {

    /**
     * Epoch milliseconds of the last accepted click. Starting at 0 lets the first click through,
     * because the current time is far above 500.
     */
    public long lastClickTime = 0L;
    public TempletInfo templet;
    public SubTempletInfo subTemplet;
    public int position;
    public int tabPosition;
    /**
     * When true, a click opens the whole template instead of the single book.
     */
    public boolean topFlag;

    public TextView titleView;
    public AdapterImageView imageView;


    public StoreActionListener presenter;

    /**
     * 初始化
     *
     * @param context context
     */
    public SigleBooKViewV(Context context) {
        this(context, null);
    }

    /**
     * 初始化
     *
     * @param context context
     * @param attrs   attrs
     */
    public SigleBooKViewV(Context context, AttributeSet attrs) {
        // Views are inflated before the click listener is attached, and bindClick only registers a
        // listener, so construction itself never opens or reports anything.
        super(context, attrs);
        initViews();
        initExtra();
        bindClick();
    }

    public final void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Inflating with this as root attaches the layout's children directly to this vertical
        // layout, which is why findViewById below can find the image and the title.
        LayoutInflater.from(getContext()).inflate(R.layout.view_siglebookviewv, this);

        imageView = findViewById(R.id.imageview);
        titleView = findViewById(R.id.textview);
    }

    public final void initExtra() {
    }

    public final void bindClick() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // ignore repeated clicks within 500 ms
                if (currentTime - lastClickTime > 500L) {
                    if (subTemplet != null) {
                        lastClickTime = currentTime;
                        if (topFlag) {
                            presenter.openTemplet(templet.title, templet.action.data_id, templet.tab_id);
                        } else {
                            // Book clicks are tracked with code "2" before the book opens.
                            // Template clicks skip this tracking but still reach logItemClick
                            // below.
                            trackBookEvent(presenter, templet, subTemplet, "2", position, tabPosition);
                            presenter.openBook(subTemplet);
                        }
                        presenter.logItemClick(templet, position, subTemplet,tabPosition,"");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 绑定方法
     *
     * @param subTempletInfo subTempletInfo
     * @param templetInfo    templetInfo
     * @param isTop          isTop
     * @param index          index
     * @param tabPosition tabPosition
     * @param position position
     */
    public void bindBook(SubTempletInfo subTempletInfo, TempletInfo templetInfo, boolean isTop, int index, int tabPosition, int position) {
        // Every field is stored before the views are updated, so the isSingBook call below already
        // reads the new item through subTemplet.
        this.templet = templetInfo;
        this.topFlag = isTop;
        this.position = position;
        this.tabPosition = tabPosition;
        this.subTemplet = subTempletInfo;
        titleView.setText(subTempletInfo.title);

        // Only the first matching badge applies, checked in the order VIP, free, then
        // limited-free. Otherwise an empty mark is set, so a reused view drops the previous book's
        // badge.
        if (subTempletInfo.isVipBook()) {
            imageView.setMark("VIP");
        } else if (subTempletInfo.isFreeBookOrUser()) {
            imageView.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
        } else if (subTempletInfo.isLimitFree()) {
            imageView.setBookMark("限免", "#FF5C10");
        } else {
            imageView.setMark("");
        }
        imageView.setSingBook((subTemplet.isSingBook()));

        // The cover is the first entry of img_url. With a null or empty list, or an empty first
        // entry, no load starts and the image view keeps whatever it already shows.
        String url = "";
        if (subTempletInfo.img_url != null && subTempletInfo.img_url.size() > 0) {
            url = subTempletInfo.img_url.get(0);
        }
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.getInstance().loadImage(getContext(), imageView, url, -10);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Exposure is reported on every attach, so a view that is detached and attached again
        // reports again. A view attached before bindBook or setTempletPresenter reports nothing.
        reportExposure();
    }

    public final void reportExposure() {
        if (presenter == null) {
            return;
        }
        if (subTemplet == null) {
            return;
        }
        // The presenter can veto the exposure. When it does, setCommonType is skipped as well, so
        // the item is left untouched.
        if (presenter.shouldSkipExposure()) {
            return;
        }
        subTemplet.setCommonType("3");
        presenter.logItemExposure(templet, position, subTemplet,tabPosition);
        // Exposure is tracked with code "1", alongside the "2" used for clicks.
        trackBookEvent(presenter, templet, subTemplet, "1", position, tabPosition);
    }

    public void recycleImage() {
        if (imageView != null) {
            // The pending Glide request on the view is cleared first, and then the loader is
            // called with a null url and 0.
            Glide.with(getContext()).clear(imageView);
            ImageLoader2.getInstance().loadImage(getContext(), imageView, null, 0);
        }
    }

    public void reloadImage() {
        // This needs both a view and a bound item. It repeats bindBook's url choice, so a cover
        // released by recycleImage comes back.
        if (imageView != null && subTemplet != null) {
            String url = "";
            if (subTemplet.img_url != null && subTemplet.img_url.size() > 0) {
                url = subTemplet.img_url.get(0);
            }
            if (!TextUtils.isEmpty(url)) {
                ImageLoader2.getInstance().loadImage(getContext(), imageView, url, -10);
            }
        }
    }

    public StoreActionListener getTempletPresenter() {
        return presenter;
    }

    public void setTempletPresenter(StoreActionListener presenter) {
        this.presenter = presenter;
    }

}
