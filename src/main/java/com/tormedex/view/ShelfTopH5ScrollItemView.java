/*
 * Binds a shelf banner entry (name, description, ad image) into an inflated RelativeLayout and
 * reports exposure and clicks to BannerTracker. The constructor chain ends in the three-argument
 * form, which inflates, resolves children, then installs listeners, so findViews must precede
 * initListeners. bindData stores the bean and position that both click handlers and
 * onAttachedToWindow read. The rl_all child acts as a separate more button, forwarded to an
 * optional OnItemAllClickListener.
 */
package com.tormedex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.BookShelfBannerBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.BannerTracker;
import util.ImageLoader2;
import util.TextViewUtils;

public class ShelfTopH5ScrollItemView extends RelativeLayout {

    public BookShelfBannerBean bannerBean;
    public ImageView coverImage;
    public TextView descView;
    public TextView nameView;
    public RelativeLayout allLayout;
    public OnItemAllClickListener onItemAllClickListener;
    public int position;

    /**
     * Receives the clicked rl_all view, whose tag holds the bound position as a string.
     */
    public interface OnItemAllClickListener {
        void onItemAllClick(View v);
    }

    public ShelfTopH5ScrollItemView(Context context) {
        this(context, null);
    }

    public ShelfTopH5ScrollItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfTopH5ScrollItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        findViews();
        initExtras();
        initListeners();
    }

    public final void initExtras() {

    }

    public final void initListeners() {
        // A click here is tracked and forwarded only when a listener is registered. Because rl_all
        // handles the click itself, the root listener below does not see it, while the auto-track
        // call runs either way.
        allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemAllClickListener != null) {
                    if (null != bannerBean) {
                        BannerTracker.trackClick(getContext(), "sj",
                                "sj", "cell_shelf_banner", "书架Banner更多按钮", bannerBean, position);
                    }
                    onItemAllClickListener.onItemAllClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Root clicks are only tracked, with the plain banner label, and trigger no other action.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != bannerBean) {
                    BannerTracker.trackClick(getContext(), "sj",
                            "sj", "cell_shelf_banner", "书架Banner", bannerBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * A null bean clears the stored bean, which stops tracking, but leaves the previous text and
     * image on screen. The cover reloads only when ad_img1_url is non-empty, so an empty URL keeps
     * whatever image a recycled view showed. For example, position 3 tags rl_all with "3".
     */
    public void bindData(int position, final BookShelfBannerBean bannerbean) {
        if (bannerbean != null) {
            this.position = position;
            this.bannerBean = bannerbean;
            allLayout.setVisibility(VISIBLE);
            allLayout.setTag("" +
                    position);

            TextViewUtils.setText(descView, bannerbean.desc);
            TextViewUtils.setText(nameView, bannerbean.name);
            if (!TextUtils.isEmpty(bannerbean.ad_img1_url)) {
                ImageLoader2.getInstance().loadImage(getContext(), coverImage,
                        bannerbean.ad_img1_url);
            }
        } else {
            bannerBean = null;
        }
    }

    /**
     * Exposure is reported only if bindData ran before attachment; binding an already attached
     * view reports nothing until it is detached and attached again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // banner控件展现
        if (null != bannerBean) {
            BannerTracker.trackExposure(getContext(), "sj",
                    "sj", "cell_shelf_banner", "书架Banner", bannerBean, position);
        }
    }

    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_mainshelf_topview_h5_scroll_view, this);
    }

    public void setOnItemAllClickListener(OnItemAllClickListener listener) {
        this.onItemAllClickListener = listener;
    }

    public final void findViews() {
        descView = (TextView) findViewById(R.id.textView_otherDesc);
        coverImage = (ImageView) findViewById(R.id.imageView_otherCover);
        nameView = (TextView) findViewById(R.id.textView_otherName);
        findViewById(R.id.top_title);
        allLayout = (RelativeLayout) findViewById(R.id.rl_all);
    }


}
