/*
 * Binds a shelf banner entry into a list-style row with name, description, cover and up to three
 * tag chips, and reports exposure and clicks to BannerTracker under the list label. Construction
 * inflates the layout and resolves the children before the root click listener is installed.
 * bindData sets the bean and position that the listener and onAttachedToWindow read. Unlike the
 * scroll variants, this row has no separate more button.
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
import com.tormedex.view.tips.TipFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.BannerTracker;
import util.ImageLoader2;
import com.tormedex.utils.ListUtils;
import util.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ShelfTopListItemView1 extends RelativeLayout {

    public BookShelfBannerBean bannerBean;
    public ImageView coverImage;
    public TextView descView;
    public TextView nameView;
    public TipFlowLayout tagLayout;
    public int position;

    public interface OnItemAllClickListener {
    }

    public ShelfTopListItemView1(Context context) {
        this(context, null);
    }

    public ShelfTopListItemView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfTopListItemView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        findViews();
        initExtras();
        initClickListener();
    }

    public final void initExtras() {

    }

    /**
     * Clicks are tracked only while a bean is bound; the auto-track call runs for every click.
     */
    public final void initClickListener() {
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
     * Tags are cleared first, so even a null bean empties the chip row while the other views keep
     * their previous content. Category, hotTag and recommendTag are added in that order when
     * non-empty, so a bean with only a hotTag shows one chip. The cover comes from coverWap and is
     * skipped when that is empty.
     */
    public void bindData(int position, final BookShelfBannerBean bannerbean) {
        tagLayout.removeAllViews();
        if (bannerbean != null) {
            this.position = position;
            ArrayList<String> tag = new ArrayList<>();
            if (!TextUtils.isEmpty(bannerbean.category)) {
                tag.add(bannerbean.category);
            }
            if (!TextUtils.isEmpty(bannerbean.hotTag)) {
                tag.add(bannerbean.hotTag);
            }
            if (!TextUtils.isEmpty(bannerbean.recommendTag)) {
                tag.add(bannerbean.recommendTag);
            }
            setTagView(tag);
            bannerBean = bannerbean;
            TextViewUtils.setText(descView, bannerbean.desc);
            TextViewUtils.setText(nameView, bannerbean.name);
            if (!TextUtils.isEmpty(bannerbean.coverWap)) {
                ImageLoader2.getInstance().loadImage(getContext(), coverImage,
                        bannerbean.coverWap);
            }
        } else {
            bannerBean = null;
        }
    }

    /**
     * Exposure fires only for a bean bound before attachment; a later bind is not reported until
     * the view is reattached.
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
        LayoutInflater.from(getContext()).inflate(R.layout.item_mainshelf_topview_scroll_list_view1, this);
    }

    public void setOnItemAllClickListener(OnItemAllClickListener listener) {
    }

    public final void findViews() {
        RelativeLayout ll_all = (RelativeLayout) findViewById(R.id.rl_root);
        descView = (TextView) findViewById(R.id.textView_otherDesc);
        coverImage = (ImageView) findViewById(R.id.imageView_otherCover);
        nameView = (TextView) findViewById(R.id.textView_otherName);
        tagLayout = (TipFlowLayout) findViewById(R.id.flowlayout_tips);
    }

    /**
     * Hides the flow layout for an empty list; otherwise inflates one chip per tag, capped at six,
     * though bindData supplies at most three. Chips are inflated with a null parent, so the chip
     * layout's root layout attributes are dropped and addView supplies default params.
     */
    private void setTagView(List<String> tags) {
        tagLayout.removeAllViews();
        if (!ListUtils.isEmpty(tags)) {
            tagLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < tags.size() && i < 6; i++) {
                TextView text = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_baner_tag, null);
                text.setText(tags.get(i));
                tagLayout.addView(text);
            }
        } else {
            tagLayout.setVisibility(View.GONE);
        }
    }

}
