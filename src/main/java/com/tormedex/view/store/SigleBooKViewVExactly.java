/*
 * Renders one store book as a wrap-content vertical tile with cover, title and author, using an
 * 18dp left padding and a selectable background. bindData stores the item, its indices and the
 * page index, and sets bound. The click listener and the exposure report in onAttachedToWindow
 * then read those fields. A click opens either the enclosing template or the book's detail page by
 * id, and each click logs a template click with the page index. Exposure is reported only when the
 * app's current page type matches the presenter's page type.
 */
package com.tormedex.view.store;

import com.tormedex.AppContextHolder;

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
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

/**
 * 单本vertical V
 */
public class SigleBooKViewVExactly extends LinearLayoutBook {

    public long lastClickTime = 0L;
    public TempletInfo templet;
    public SubTempletInfo subTemplet;
    public int position;
    public int tabPosition;
    public boolean topFlag;
    /**
     * False until bindData runs. The click path uses it to choose which logTempletClick variant to
     * call.
     */
    public boolean bound;
    /**
     * The page index passed through to every logTempletClick call.
     */
    public int pageIndex;

    public TextView titleView;
    public TextView authorView;
    public AdapterImageView imageView;


    public StoreActionListener presenter;

    /**
     * 初始化
     *
     * @param context context
     */
    public SigleBooKViewVExactly(Context context) {
        this(context, null);
    }

    /**
     * 初始化
     *
     * @param context context
     * @param attrs   attrs
     */
    public SigleBooKViewVExactly(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every instance starts unbound, and only bindData switches it on.
        bound = false;
        initViews();
        initExtra();
        bindClick();
    }

    public final void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        // Only the left side is padded: 18dp, converted to pixels for this device's density.
        setPadding(DimenUtils.dip2px(getContext(), 18), 0, 0, 0);
        setBackgroundResource(R.drawable.com_common_item_selector);

        // Both dimensions wrap content, so the tile's size comes entirely from the inflated layout
        // and the padding.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(getContext()).inflate(R.layout.view_siglebookviewv_exactly, this);

        imageView = findViewById(R.id.imageview);
        titleView = findViewById(R.id.textview);
        authorView = findViewById(R.id.textview_author);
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
                        // Template clicks open the template and log it. Book clicks are tracked
                        // with code "2" and then open the detail page by subTemplet.id.
                        if (topFlag) {
                            presenter.openTemplet(templet.title, templet.action.data_id, templet.tab_id);
                            presenter.logTempletClick(pageIndex, 1006, templet);
                        } else {
                            trackBookEvent(presenter, templet, subTemplet, "2", position, tabPosition);
                            // When bound, the template click log omits the book id; otherwise the
                            // id is passed as an extra argument. Both branches open the same
                            // detail page.
                            if (bound) {
                                presenter.logTempletClick(pageIndex, 1006, templet);
                                presenter.openBookDetail(subTemplet.id);
                            } else {
                                presenter.logTempletClick(pageIndex, 1006, templet, subTemplet.id);
                                presenter.openBookDetail(subTemplet.id);
                            }
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 绑定方法
     *
     * @param subTempletInfo SubTempletInfo
     * @param templetInfo    TempletInfo
     * @param isTop          isTop
     */
    public void bindData(SubTempletInfo subTempletInfo, TempletInfo templetInfo, boolean isTop, int pageIndex, int tabPosition, int position) {
        // From here on, clicks take the bound branch and log without the book id.
        this.bound = true;
        this.pageIndex = pageIndex;
        this.templet = templetInfo;
        this.topFlag = isTop;
        this.position = position;
        this.tabPosition = tabPosition;
        this.subTemplet = subTempletInfo;
        titleView.setText(subTempletInfo.title);
        authorView.setText(subTempletInfo.author);

        // Only the first matching badge applies, in the order VIP, free, then limited-free.
        // Otherwise an empty mark clears any badge left by a previous item.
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

        // The first img_url entry is the cover. A null or empty list, or an empty first entry,
        // starts no load and leaves the current image in place.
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
        // This runs on every attach, so re-attaching reports exposure again. The presenter and the
        // item must already be set, or nothing is reported.
        reportExposure();
    }

    public final void reportExposure() {
        if (presenter == null) {
            return;
        }
        if (subTemplet == null) {
            return;
        }
        // String.valueOf turns the current page type into text before comparing it with the
        // presenter's value. For example, a stored 2 matches only a presenter page type of "2",
        // and any mismatch suppresses the exposure.
        if (!TextUtils.equals(String.valueOf(AppContextHolder.currentPageType), presenter.getPageType())) {
            return;
        }
        // The exposure is logged to the presenter and tracked with code "1". No common type is set
        // on the item here.
        presenter.logItemExposure(templet, position, subTemplet, tabPosition);
        trackBookEvent(presenter, templet, subTemplet, "1", position, tabPosition);
    }

    public StoreActionListener getTempletPresenter() {
        return presenter;
    }

    /**
     * This must be called before the view is attached if the first exposure is to be reported.
     */
    public void setTempletPresenter(StoreActionListener presenter) {
        this.presenter = presenter;
    }

}
