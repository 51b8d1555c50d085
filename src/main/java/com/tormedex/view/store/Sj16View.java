/*
 * Shows one book entry from a store module: cover with a status mark, title, click count, intro
 * with a highlighted tag, and up to two labels. bindData fills the views and stores the item and
 * its positions. Each time the view is attached to a window, it reports an exposure through the
 * presenter, using the stored values.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.AdapterImageView;

import util.ImageLoader2;
import util.TextHighlighter;

import java.util.List;

/**
 * 书城 sj16 模板视图
 */
public class Sj16View extends RelativeLayout {

    private Context context;
    private StoreActionListener presenter;
    private AdapterImageView coverView;
    private TextView titleView;
    private TextView introView;
    private TextView markView;
    private TextView numView;
    private SubTempletInfo info;
    private TempletInfo templetInfo;
    private int position;
    private int index;

    /**
     * The chained constructor builds the views first, and the presenter is set afterwards.
     * reportExposure runs only on attach, by which time the presenter is set.
     */
    public Sj16View(StoreActionListener presenter, Context context) {
        this(context, null);
        this.presenter = presenter;
    }

    public Sj16View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        setupData();
        setupListeners();

    }

    private void setupListeners() {

    }

    private void initViews() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DimenUtils.dip2px(context, 15);
        setPadding(padding, padding, padding, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_store_sj16, this);
        coverView = (AdapterImageView) view.findViewById(R.id.imageview);
        titleView = (TextView) view.findViewById(R.id.textview_title);
        introView = (TextView) view.findViewById(R.id.textview_intro);
        markView = (TextView) view.findViewById(R.id.textview_mark);
        numView = (TextView) view.findViewById(R.id.textview_num);
    }

    private void setupData() {

    }

    /**
     * Does nothing for a null item, so the previously bound item stays. The cover mark follows a
     * fixed priority: VIP, then free, then limited-time free, then no mark.
     */
    public void bindData(TempletInfo templetInfo, SubTempletInfo info1, int index, int position) {
        if (info1 == null) {
            return;
        }
        this.position = position;
        this.templetInfo = templetInfo;
        this.info = info1;
        this.index = index;

        if (info1.isVipBook()) {
            coverView.setMark("VIP");
        } else {
            if (info1.isFreeBookOrUser()) {
                coverView.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
            } else {
                if (info.isLimitFree()) {
                    coverView.setBookMark("限免", "#FF5C10");
                } else {
                    coverView.setMark("");
                }
            }
        }
        coverView.setSingBook(info1.isSingBook());
        // Loads the first image URL, or null when the list is missing or empty.
        ImageLoader2.getInstance().loadImage(context, coverView, info1.img_url != null && !info1.img_url.isEmpty() ? info1.img_url.get(0) : null);
        titleView.setText(info1.title);
        numView.setText(info1.clickNum);
        introView.setText(info1.desc);
        // Colours every literal "[主编说]" in the intro; the brackets are escaped because the pattern
        // is a regular expression.
        TextHighlighter.highlight(introView, "\\[主编说\\]", getResources().getColor(R.color.color_100_d9a746));
        // Two or more labels show as the first two joined by " | ". One label shows alone. Null or
        // empty hides the view.
        List<String> book_marks = info1.book_marks;
        if (book_marks == null) {
            markView.setVisibility(View.GONE);
            return;
        }
        if (book_marks.size() >= 2) {
            markView.setText(book_marks.get(0) + " | " + book_marks.get(1));
            markView.setVisibility(View.VISIBLE);
        } else if (book_marks.size() == 1) {
            markView.setText(book_marks.get(0));
            markView.setVisibility(View.VISIBLE);
        } else {
            markView.setVisibility(View.GONE);
        }
    }


    /**
     * Passes position as the second argument and index as the fourth. It does nothing until
     * bindData has stored an item.
     */
    private void reportExposure() {
        if (presenter == null) {
            return;
        }
        if (info == null) {
            return;
        }
        if (presenter.shouldSkipExposure()) {
            return;
        }
        info.setCommonType("3");
        presenter.logItemExposure(templetInfo, position, info, index);
    }

    /**
     * Fires on every attach, so a view that is detached and attached again reports another
     * exposure.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportExposure();
    }
}
