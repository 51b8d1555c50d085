/*
 * Shows a clickable book row in a store module: cover with a status mark, title, author, intro and
 * up to two label chips. bindData fills the views and stores the item and its positions. A click
 * opens the book and logs it through the presenter set with setTempletPresenter, and each attach
 * reports an exposure. clearCover and loadCover drop and restore the cover image from the stored
 * item.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.bumptech.glide.Glide;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FeatureSwitch;
import util.ImageLoader2;

import java.util.List;

/**
 * 书城 sj3 模板视图
 */
public class Sj3View extends RelativeLayout {

    private Context context;
    private StoreActionListener presenter;
    private AdapterImageView coverView;
    private TextView titleView;
    private TextView authorView;
    private TextView introView;
    private TextView firstMarkView;
    private TextView secondMarkView;
    private SubTempletInfo info;
    private TempletInfo templetInfo;
    private int position;
    private int index;

    public Sj3View(Context context) {
        this(context, null);
    }

    public Sj3View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(attrs);
        initExtras();
        setupClickListener();
    }

    private void initExtras() {

    }

    /**
     * Time of the last tap, ignored or not, in epoch milliseconds.
     */
    private long lastClickTime;
    private void setupClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap is handled only if more than 500 ms have passed since the previous tap.
                // With taps at 0, 400 and 800 ms after a handled one, each gap is 400 ms, so all
                // three are ignored.
                long currentTimeMillis = System.currentTimeMillis();
                // 500ms 内的重复点击忽略
                if (currentTimeMillis - lastClickTime > 500) {
                    // Needs a module and a presenter; the book opens before the click is logged,
                    // with an empty last argument.
                    if (templetInfo != null && presenter != null) {
                        presenter.openBook(info);
                        presenter.logItemClick(templetInfo, position, info, index,"");
                    }

                }
                // Updated even for ignored taps, so rapid taps keep extending the quiet period.
                lastClickTime = currentTimeMillis;
                // Runs for every tap, including the ones the debounce ignored.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }



    /**
     * Side padding is 16dp when FeatureSwitch is enabled and 20dp otherwise. Top padding is 12dp
     * and bottom padding is 14dp.
     */
    private void initViews(AttributeSet attrs) {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.com_common_item_selector);
        int vpad = DimenUtils.dip2px(context, 12);
        int vpad1 = DimenUtils.dip2px(context, 14);
        int hpad;
        if (FeatureSwitch.isEnabled()) {
            hpad = DimenUtils.dip2px(context, 16);
        } else {
            hpad = DimenUtils.dip2px(context, 20);
        }
        setPadding(hpad, vpad, hpad, vpad1);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_sj3_bak, this);

        coverView = (AdapterImageView) view.findViewById(R.id.imageview);
        titleView = (TextView) view.findViewById(R.id.textview_title);
        authorView = (TextView) view.findViewById(R.id.textview_author);
        introView = (TextView) view.findViewById(R.id.textview_intro);
        firstMarkView = (TextView) view.findViewById(R.id.tv_mark_1);
        secondMarkView = (TextView) view.findViewById(R.id.tv_mark_2);
    }

    /**
     * info1 must not be null; its fields are read at once. Index comes from extRight, and position
     * from position1.
     */
    public void bindData(TempletInfo templetInfo, SubTempletInfo info1, int extLeft, int extRight, int position1) {
        this.templetInfo = templetInfo;
        this.position = position1;
        this.info = info1;
        this.index = extRight;
        titleView.setText(info1.title);
        introView.setText(info1.desc);
        authorView.setText(info1.author);
        if (info1.isVipBook()) {
            coverView.setMark("VIP");
        } else {
            if (info1.isFreeBookOrUser()) {
                coverView.setBookMark(getContext().getString(R.string.free), getContext().getString(R.string.color_book_free_tag));
            } else {
                if (info1.isLimitFree()) {
                    coverView.setBookMark("限免", "#FF5C10");
                } else {
                    coverView.setMark("");
                }
            }
        }
        coverView.setSingBook(info.isSingBook());
        String imageUrl = "";
        if (info1.img_url != null && info1.img_url.size() > 0) {
            imageUrl = info1.img_url.get(0);
        }
        // Without a URL the cover is not reloaded, so a reused view keeps whatever image it
        // already shows.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.getInstance().loadImage(getContext(), coverView, imageUrl, -10);
        }

        List<String> book_marks = info1.book_marks;
        // Two or more labels fill both chips. One label shows the first chip and hides the second.
        // None hides both.
        if (book_marks != null && book_marks.size() > 0) {
            if (book_marks.size() > 1) {
                firstMarkView.setText(book_marks.get(0));
                firstMarkView.setVisibility(View.VISIBLE);
                secondMarkView.setText(book_marks.get(1));
                secondMarkView.setVisibility(View.VISIBLE);
            } else {
                firstMarkView.setText(book_marks.get(0));
                firstMarkView.setVisibility(View.VISIBLE);
                secondMarkView.setVisibility(View.GONE);
            }

        } else {
            firstMarkView.setVisibility(View.GONE);
            secondMarkView.setVisibility(View.GONE);
        }

    }

    /**
     * Cancels any Glide request on the cover, then loads a null URL into it. loadCover restores
     * the image from the stored item.
     */
    public void clearCover() {
        if (coverView != null) {
            Glide.with(getContext()).clear(coverView);
            ImageLoader2.getInstance().loadImage(getContext(), coverView, null, -10);
        }
    }

    /**
     * Reloads the cover from the item stored by bindData. It does nothing before binding or when
     * the item has no image URL.
     */
    public void loadCover() {
        if (coverView != null && info != null) {
            String imageUrl = "";
            if (info.img_url != null && info.img_url.size() > 0) {
                imageUrl = info.img_url.get(0);
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader2.getInstance().loadImage(getContext(), coverView, imageUrl, -10);
            }
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportExposure();
    }

    public void setTempletPresenter(StoreActionListener presenter) {
        this.presenter = presenter;
    }

    /**
     * Runs on each attach and needs setTempletPresenter and bindData first. Before sending
     * position and index, it tags the item with common type "3".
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

}
