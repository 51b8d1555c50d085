/*
 * Binds a shelf banner entry into a simpler list row showing only name, description and an ad
 * image, and reports exposure and clicks to BannerTracker under the list label. The constructor
 * inflates and resolves the children before installing the root click listener. bindData stores
 * the bean and position that the listener and onAttachedToWindow use.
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

public class ShelfTopListItemView2 extends RelativeLayout {

    public BookShelfBannerBean bannerBean;
    public ImageView coverImage;
    public TextView descView;
    public TextView nameView;
    public int position;

    public interface OnItemAllClickListener {
    }

    public ShelfTopListItemView2(Context context) {
        this(context, null);
    }

    public ShelfTopListItemView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfTopListItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        findViews();
        initExtras();
        initClickListener();
    }

    public final void initExtras() {

    }

    public final void initClickListener() {
        // Tracks a click only while a bean is bound and takes no other action; the auto-track call
        // runs for every click.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != bannerBean) {
                    BannerTracker.trackClick(getContext(), "sj",
                            "sj", "cell_shelf_banner", "书架Banner列表", bannerBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Loads the cover from ad_img1_url rather than coverWap, and skips loading when it is empty,
     * leaving any image from an earlier bind. A null bean only clears the stored bean, stopping
     * tracking while the old text stays visible; position is updated only for non-null beans.
     */
    public void bindData(int position, final BookShelfBannerBean bannerbean) {
        if (bannerbean != null) {
            this.position = position;
            bannerBean = bannerbean;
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
     * Exposure depends on bindData having run before attachment; a later bind reports nothing
     * until the view is attached again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // banner控件展现
        if (null != bannerBean) {
            BannerTracker.trackExposure(getContext(), "sj",
                    "sj", "cell_shelf_banner", "书架Banner列表", bannerBean, position);
        }
    }

    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_mainshelf_topview_scroll_list_view2, this);
    }

    public void setOnItemAllClickListener(OnItemAllClickListener listener) {
    }

    public final void findViews() {
        descView = (TextView) findViewById(R.id.textView_otherDesc);
        coverImage = (ImageView) findViewById(R.id.imageView_otherCover);
        nameView = (TextView) findViewById(R.id.textView_otherName);
    }


}
