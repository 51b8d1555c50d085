/*
 * Shows one limited-free book card: cover, title, description, a struck-through line, a warning
 * and, when a limit is set, a claim progress bar. bindData takes the first item of a templet and
 * fills the views. Clicks on the action button either claim the book through presenter.loadBook or
 * open the reader, and clicks elsewhere open the book detail; each is logged through the
 * presenter. Exposure is reported when the view is attached. Static getters give the anonymous
 * LoadBookListener access to the current item, progress bar, action button and presenter.
 */
package com.tormedex.view.store;

import com.tormedex.lib.utils.UrlUtils;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.tormedex.bean.PackBook;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletActionInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.pay.LoadBookListener;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FontHelper;
import util.ImageLoader2;

import java.util.ArrayList;

import com.dz.platform.common.toast.ToastUtil;

/**
 * Db1view
 */
public class Db1View extends LinearLayout implements View.OnClickListener {

    /**
     * Updated on every click, including dropped ones, so a run of taps less than 500 ms apart
     * keeps being ignored.
     */
    public long lastClickTime = 0;

    public StoreActionListener presenter;
    public TempletInfo templet;
    public int templetIndex, itemIndex;
    public SubTempletInfo subTemplet;

    public AdapterImageView imageView;
    public TextView titleView, introView, actionView, maxNumView, wareView, delLineView;
    public StoreProgressBar progressBar;
    public RelativeLayout maxLayout;

    /**
     * this(context) runs initView and bindListeners first, so presenter is still null during those
     * steps and is set only afterwards.
     */
    public Db1View(Context context, StoreActionListener presenter) {
        this(context);
        this.presenter = presenter;
    }

    public Db1View(Context context) {
        super(context);
        initView();
        initData();
        bindListeners();
    }

    public final void initView() {
        setBackgroundResource(R.drawable.com_common_item_selector);
        setOrientation(LinearLayout.HORIZONTAL);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_db1, this);
        delLineView = contentView.findViewById(R.id.textview_delline);
        progressBar = contentView.findViewById(R.id.progress_sale);
        delLineView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //字体中间添加横线
        imageView = contentView.findViewById(R.id.imageview);
        titleView = contentView.findViewById(R.id.textview_title);
        introView = contentView.findViewById(R.id.textview_intro);
        actionView = contentView.findViewById(R.id.textview_action);
        FontHelper.applyFont(actionView);
        maxNumView = contentView.findViewById(R.id.textview_maxnum);
        wareView = contentView.findViewById(R.id.textview_ware);
        maxLayout = contentView.findViewById(R.id.relative_max);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportExposure();
    }

    public final void initData() {
    }

    /**
     * A null templet is ignored. templet.items must hold at least one element, since get(0) is
     * read before the item's null check. A null item leaves the previous subTemplet in place.
     */
    public void bindData(final TempletInfo templet, int templetIndex, int itemIndex) {
        if (templet == null) {
            return;
        }

        this.templet = templet;
        this.templetIndex = templetIndex;
        this.itemIndex = itemIndex;
        SubTempletInfo subTemplet = templet.items.get(0);

        if (subTemplet == null) {
            return;
        }

        this.subTemplet = subTemplet;

        titleView.setText(subTemplet.title);
        introView.setText(UrlUtils.formatText(subTemplet.desc));

        // The mark is set in both branches, so a rebind replaces any earlier mark.
        if (subTemplet.isVipBook()) {
            imageView.setMark("VIP");
        } else {
            imageView.setMark("");
        }
        imageView.setSingBook(subTemplet.isSingBook());

        ArrayList<String> urls = subTemplet.img_url;
        String url = "";
        if (urls != null && urls.size() > 0) {
            url = subTemplet.img_url.get(0);
        }

        // With no URL the previous image is kept, as no load starts.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.getInstance().loadImage(getContext(), imageView, url, R.drawable.aa_default_icon);
        }
        wareView.setText(subTemplet.warn);
        delLineView.setText(subTemplet.del_line);

        // A limit of zero or less hides the progress area and gives the description two lines. The
        // else branch divides by limit, which there is at least one. Example: has_got 3 and limit
        // 10 give 30%.
        if (subTemplet.limit <= 0) {
            maxLayout.setVisibility(GONE);
            introView.setMaxLines(2);
        } else {
            maxNumView.setText(String.format(getContext().getString(R.string.str_limitfree_num), subTemplet.limit));
            int progress = subTemplet.has_got * 100 / subTemplet.limit;
            progressBar.setProgress(progress);
            progressBar.setProgressStr(getContext().getString(R.string.str_store_xm_progress, progress + "%"));
            introView.setMaxLines(1);
            maxLayout.setVisibility(VISIBLE);
        }

        TempletActionInfo action = subTemplet.action;
        if (action != null) {
            // Action type "0" disables the button, and any other type enables it.
            if ("0".equals(action.type)) {
                actionView.setEnabled(false);
            } else {
                actionView.setEnabled(true);
            }
            actionView.setText(subTemplet.action.title);
        }
    }

    /**
     * Repeats only the image step of bindData for the current item, and does nothing before an
     * item is bound.
     */
    public void reloadImage() {
        if (imageView != null && subTemplet != null) {
            String url = "";
            ArrayList<String> urls = subTemplet.img_url;
            if (urls != null && urls.size() > 0) {
                url = subTemplet.img_url.get(0);
            }
            if (!TextUtils.isEmpty(url)) {
                ImageLoader2.getInstance().loadImage(getContext(), imageView, url, R.drawable.aa_default_icon);
            }
        }
    }

    /**
     * Both the button and the card use this view as listener, and onClick tells them apart by view
     * id.
     */
    public final void bindListeners() {
        actionView.setOnClickListener(this);
        setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long nowClickTime = System.currentTimeMillis();
        if (nowClickTime - lastClickTime > 500) {
            int id = v.getId();
            // The action button branches on action.type: "5" claims the book and logs, "4" opens
            // the reader and logs, and any other type does nothing.
            if (id == R.id.textview_action) {
                if (subTemplet.action != null) {
                    switch (subTemplet.action.type) {
                        case "5":
                            presenter.loadBook(subTemplet.action, subTemplet.id, new LoadBookListener() {
                                @Override
                                public void success(String bookId, String message, PackBook packBook) {
                                    // Progress is recomputed with one more claim: has_got 3 and
                                    // limit 10 give 40%. has_got itself is not changed. The type
                                    // becomes "4", so the next button click reads the book.
                                    if (getSubTemplet(Db1View.this).limit > 0) {
                                        int progress = (getSubTemplet(Db1View.this).has_got + 1) * 100 / getSubTemplet(Db1View.this).limit;
                                        getProgressBar(Db1View.this).setProgress(progress);
                                        getProgressBar(Db1View.this).setProgressStr(getContext().getString(R.string.str_store_xm_progress, progress + "%"));
                                    }
                                    getSubTemplet(Db1View.this).action.type = "4";
                                    getActionView(Db1View.this).setText("去阅读");
                                    getPresenter(Db1View.this).onBookLoaded(getSubTemplet(Db1View.this));
                                }

                                @Override
                                public void fail(String bookId, String message) {

                                    // A bookId of "4" shows no toast, and every other value shows
                                    // the message.
                                    switch (bookId) {
                                        case "4":
                                            break;
                                        default:
                                            ToastUtil.show(message);
                                            break;
                                    }
                                }
                            });
                            presenter.logItemClick(templet, templetIndex, subTemplet, itemIndex, subTemplet.action.getCommenActionType());

                            break;
                        case "4":
                            presenter.readBook(subTemplet);
                            presenter.logItemClick(templet, templetIndex, subTemplet, itemIndex, subTemplet.action.getCommenActionType());
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Card clicks need a non-empty id, and the click is logged only when an action
                // exists.
                if (!TextUtils.isEmpty(subTemplet.id)) {
                    presenter.openBookDetail(subTemplet.id);
                    if (subTemplet.action != null) {
                        presenter.logItemClick(templet, templetIndex, subTemplet, itemIndex, subTemplet.action.getCommenActionType());
                    }
                }
            }
        }
        lastClickTime = nowClickTime;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs from onAttachedToWindow. If the view attaches before bindData, subTemplet is null and
     * nothing is logged for that attach.
     */
    public final void reportExposure() {
        if (presenter == null) {
            return;
        }
        if (subTemplet == null) {
            return;
        }
        if (presenter.isHidden()) {
            return;
        }
        subTemplet.setCommonType("3");
        presenter.logItemExposure(templet, templetIndex, subTemplet, itemIndex);
    }

    /**
     * Cancels any Glide request on the image, then calls loadImage with a null URL and 0.
     */
    public void clearImage() {
        if (imageView != null) {
            Glide.with(getContext()).clear(imageView);
            ImageLoader2.getInstance().loadImage(getContext(), imageView, null, 0);
        }
    }

    public static SubTempletInfo getSubTemplet(Db1View db1View) {
        return db1View.subTemplet;
    }

    public static StoreProgressBar getProgressBar(Db1View db1View) {
        return db1View.progressBar;
    }

    public static TextView getActionView(Db1View db1View) {
        return db1View.actionView;
    }

    public static StoreActionListener getPresenter(Db1View db1View) {
        return db1View.presenter;
    }
}
