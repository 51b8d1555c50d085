/*
 * Binds a shelf banner entry into a scrolling card with name, description, cover and up to three
 * tag chips, plus an rl_all more button forwarded to an optional OnItemAllClickListener. The
 * three-argument constructor inflates the layout, resolves the children, then installs listeners,
 * so the lookups must precede initListeners. bindData stores the bean and position that both click
 * handlers and onAttachedToWindow read when reporting to BannerTracker.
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

public class ShelfTopScrollItemView extends RelativeLayout {

    public BookShelfBannerBean bannerBean;
    public ImageView coverImage;
    public TextView descView;
    public TextView nameView;
    public TipFlowLayout tagLayout;
    public RelativeLayout allLayout;
    public OnItemAllClickListener onItemAllClickListener;
    public int position;

    public interface OnItemAllClickListener {
        void onItemAllClick(View v);
    }

    public ShelfTopScrollItemView(Context context) {
        this(context, null);
    }

    public ShelfTopScrollItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfTopScrollItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        findViews();
        initExtras();
        initListeners();
    }

    public final void initExtras() {

    }

    public final void initListeners() {
        // Tracks with the more-button label and forwards only when a listener is set. rl_all
        // handles its own clicks, so they do not reach the root listener; the auto-track call runs
        // in every case.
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

        // Root clicks are tracked with the plain banner label whenever a bean is bound, with no
        // further action.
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
     * Clearing tags first means a null bean leaves an empty chip row but keeps the old text and
     * cover. Tags are gathered as category, hotTag, recommendTag, skipping empty ones. rl_all gets
     * the position as a string tag; for example, position 2 becomes "2", which a more-button
     * listener can read from the clicked view.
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
            // An ArrayList argument matches List<String> more specifically than Object, so this
            // calls the private overload below, not View.setTag. allLayout.setTag further down
            // passes a String and so calls View's method.
            setTag(tag);
            this.bannerBean = bannerbean;
            allLayout.setVisibility(VISIBLE);
            allLayout.setTag("" +
                    position);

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
     * Reports exposure only for a bean bound before attachment; binding an attached view is not
     * reported until reattachment.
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
        LayoutInflater.from(getContext()).inflate(R.layout.item_mainshelf_topview_scroll_view, this);
    }

    public void setOnItemAllClickListener(OnItemAllClickListener listener) {
        this.onItemAllClickListener = listener;
    }

    public final void findViews() {
        descView = (TextView) findViewById(R.id.textView_otherDesc);
        coverImage = (ImageView) findViewById(R.id.imageView_otherCover);
        nameView = (TextView) findViewById(R.id.textView_otherName);
        tagLayout = (TipFlowLayout) findViewById(R.id.flowlayout_tips);
        findViewById(R.id.top_title);
        allLayout = (RelativeLayout) findViewById(R.id.rl_all);
    }

    /**
     * Shows the flow layout only for a non-empty list, inflating one chip per tag up to six. An
     * empty list hides the layout as GONE, so it takes no space.
     */
    private void setTag(List<String> tags) {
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
