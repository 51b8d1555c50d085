/*
 * Renders one recommendation block with a title, a "more" link and up to six book tiles, and
 * routes clicks on the link to the presenter. The constructor inflates the layout, collects the
 * tiles into an array and hides the first three. It then attaches the link listener. setPresenter
 * must be called before bindData, because bindData hands the current presenter to each tile it
 * binds. bindData fills the tiles in list order and uses each index as the tile's position.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import mvp.ChasePresenter;

import com.aikan.R;
import com.tormedex.bean.ChaseRecommendBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChaseRecommendItemView extends LinearLayout {
    public ChasePresenter presenter;
    public ChaseRecommendBookItemView bookView1;
    public ChaseRecommendBookItemView bookView2;
    public ChaseRecommendBookItemView bookView3;
    public ChaseRecommendBookItemView bookView4;
    public ChaseRecommendBookItemView bookView5;
    public ChaseRecommendBookItemView bookView6;
    /**
     * Slot i shows simpleBeans.get(i); the six entries bound how many books can appear.
     */
    public ChaseRecommendBookItemView[] bookViews;

    public TextView moreText;
    public TextView titleText;
    public ChaseRecommendBeanInfo.ChaseRecommendBean chaseBean;

    public ChaseRecommendItemView(Context context) {
        this(context, null);
    }

    public ChaseRecommendItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
        hideBookViews();
        initListeners();
    }

    public ChaseRecommendItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public final void initView(AttributeSet attrs) {
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(mLayoutParams);
        setOrientation(LinearLayout.VERTICAL);
        this.setBackgroundColor(getContext().getResources().getColor(R.color.color_100_ffffff));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_chase_recommend, this);
        bookView1 = view.findViewById(R.id.recommend_siglebook1);
        bookView2 = view.findViewById(R.id.recommend_siglebook2);
        bookView3 = view.findViewById(R.id.recommend_siglebook3);
        bookView4 = view.findViewById(R.id.recommend_siglebook4);
        bookView5 = view.findViewById(R.id.recommend_siglebook5);
        bookView6 = view.findViewById(R.id.recommend_siglebook6);
        moreText = view.findViewById(R.id.textview_more);
        titleText = view.findViewById(R.id.textview_title);
        bookViews = new ChaseRecommendBookItemView[]{bookView1, bookView2, bookView3, bookView4, bookView5, bookView6};
    }


    public void bindData(ChaseRecommendBeanInfo.ChaseRecommendBean chaseBean) {
        if (chaseBean == null) {
            return;
        }
        // An empty or missing list hides the whole block; bindData never sets it back to VISIBLE.
        if (chaseBean.simpleBeans == null || chaseBean.simpleBeans.size() <= 0) {
            setVisibility(GONE);
            return;
        }
        this.chaseBean = chaseBean;
        titleText.setText(chaseBean.name);
        moreText.setText(chaseBean.moreName);
        // Depends on bookSize, not on the list length: bookSize 3 hides the link and 4 shows it.
        if (chaseBean.bookSize >= 4) {
            moreText.setVisibility(VISIBLE);
        } else {
            moreText.setVisibility(GONE);
        }
        if (chaseBean.simpleBeans != null) {
            for (int i = 0; i < chaseBean.simpleBeans.size(); i++) {
                // Caps the binding at six: with eight beans, indices 0–5 are bound and 6 and 7 are
                // skipped, which keeps i inside bookViews.
                if (i > 5) {
                    continue;
                }
                ChaseRecommendBookItemView chaseRecommendBookItemView = bookViews[i];
                chaseRecommendBookItemView.setVisibility(VISIBLE);
                // Tiles past the list length are not touched, so they keep whatever visibility and
                // content they already had.
                chaseRecommendBookItemView.bind(presenter, chaseBean.simpleBeans.get(i), this.chaseBean, i);

            }
        }

    }


    /**
     * 隐藏3 本书
     */
    public final void hideBookViews() {
        // Only the first three tiles are hidden here; the other three keep the visibility the
        // layout gives them.
        bookView1.setVisibility(GONE);
        bookView2.setVisibility(GONE);
        bookView3.setVisibility(GONE);
    }


    public void setPresenter(ChasePresenter presenter) {
        this.presenter = presenter;
    }

    public final void initListeners() {
        moreText.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // chaseBean is set only after a non-empty list was bound, so before that a click
                // does nothing but auto-tracking.
                if (chaseBean != null) {
                    presenter.openMoreRecommend(chaseBean);
                    presenter.onRecommendClicked(true, "", chaseBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
