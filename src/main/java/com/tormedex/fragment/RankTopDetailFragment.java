/*
 * Shows one ranking: a list of sub-rankings, shown as a vertical column or, in style8, a
 * horizontal tab strip, next to a paged list of books from RankTopDetailPresenter. initData reads
 * the ranking from the fragment arguments, selects a sub-ranking and requests the first page. The
 * presenter then calls the view methods here (showLoadProgresss, setBookList, updateHasMore,
 * showEmpty, onError, stopLoadMore) to switch between the loading, list and default views. topId
 * and secondId hold the current query; they build the page id and cache key, and every request
 * takes them. Picking another sub-ranking or scrolling to the bottom issues a new request with the
 * same pair.
 */
package com.tormedex.fragment;

import adapter.RankTopRightAdapter;

import com.tormedex.AppContextHolder;

import contract.RankTopDetailView;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.RankTopDetailPresenter;
import presenter.RankTopDetailPresenterImpl;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.RankTopActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.adapter.RankTopLeftAdapter;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.RankTopResBeanInfo;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.BookSourceTracker;
import util.NetworkUtils2;
import helper.StyleConfig;

import java.util.List;

import base.BaseFragment;

/**
 * 排行明细Fragment
 *
 */
@SensorsDataFragmentTitle(title = "RankTopDetailFragment")
public class RankTopDetailFragment extends BaseFragment implements RankTopDetailView {
    /**
     * Created only in initData once a ranking bean is found; setListener and setBookList use it
     * directly, so they rely on that having happened.
     */
    public RankTopRightAdapter rightAdapter;
    public RankTopLeftAdapter leftAdapter;
    public RankTopDetailPresenter presenter;

    /**
     * Both ids start empty, so getPI uses the base page id until initData sets them.
     */
    public String topId = "";
    public String secondId = "";
    /**
     * Sent with every bind to the right adapter, alongside secondId and the selected tab index.
     */
    public String secondName;
    public String storeRankMark;
    /**
     * Taken from the "utime" argument and shown as a tip by showUpdateTime when a non-refresh page
     * arrives.
     */
    public String updateTime = "";
    /**
     * Reset to 0 in initData and later copied from the left adapter in setBookList before each
     * bind.
     */
    public int selectedPosition;

    public RecyclerView leftRecyclerView;
    public PullLoadMoreRecyclerViewLinearLayout pullLoadLayout;
    public LanvivioDefaultView defaultView;
    public LinearLayout loadingLayout;
    /**
     * Holds the last visibility hint, so the right adapter gets the current value when it is
     * created after setUserVisibleHint has already run.
     */
    public boolean userVisible;

    public TextView tipsText;

    @Override
    public void dismissProgress() {
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The ranking's "topId_secondId" key serves as the page identifier once either id is set.
     */
    @Override
    public String getPI() {
        // For example, topId "12" with an empty secondId still gives "12_" as the page id.
        if (!TextUtils.isEmpty(topId) || !TextUtils.isEmpty(secondId)) {
            return getCacheKey();
        }
        return super.getPI();
    }

    @Override
    public void updateHasMore(final RankTopResBeanInfo rankTopResBeanInfo) {
        // Tells the pull-to-load layout whether another page exists, so it can stop offering
        // load-more at the end.
        pullLoadLayout.setHasMore(rankTopResBeanInfo.isMoreData());
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView;
        String f = StyleConfig.getStyle();
        // Only "style8" gets its own layout; every other style uses the default one. initView
        // checks the same style to pick the layout manager.
        switch (f) {
            case "style8":
                layoutView = inflater.inflate(R.layout.fragment_rank_top_style8, container, false);
                break;
            default:
                layoutView = inflater.inflate(R.layout.fragment_rank_top, container, false);
                break;
        }
        return layoutView;
    }

    @Override
    public void initData(View view) {
        Bundle bundle = getArguments();
        // Without arguments nothing is set up, and the presenter stays null.
        if (bundle != null) {
            presenter = new RankTopDetailPresenterImpl(this);
            RankTopResBeanInfo.RandTopBean randTopBean = (RankTopResBeanInfo.RandTopBean) bundle.getSerializable("top");
            // A missing ranking bean stops setup before any ids, lists or adapters are set.
            if (randTopBean == null) {
                return;
            }

            final String second = bundle.getString("second");
            final String second_name = bundle.getString("second_name");
            final List<RankTopResBeanInfo.RandSecondBean> secondResBeans = randTopBean.rankSecondResBeans;
            storeRankMark = bundle.getString("storeRankMark");
            updateTime = bundle.getString("utime");

            topId = randTopBean.id;

            // When no sub-ranking is passed in, the first one is used, so rankSecondResBeans must
            // not be empty. Otherwise the passed id and name are used as given.
            if (TextUtils.isEmpty(second)) {
                secondId = secondResBeans.get(0).id;
                secondName = secondResBeans.get(0).name;
            } else {
                secondId = second;
                secondName = second_name;
            }
            selectedPosition = 0;
            setLeftList(secondResBeans);

            // The first page is requested before the right adapter is created, so the adapter must
            // exist by the time the presenter calls setBookList.
            requestData(topId, secondId, false);

            rightAdapter = new RankTopRightAdapter(getActivity(), true, randTopBean, userVisible);
            pullLoadLayout.setAdapter(rightAdapter);
        }
    }

    @Override
    public void initView(View view) {
        leftRecyclerView = view.findViewById(R.id.recyclerViewList);
        pullLoadLayout = view.findViewById(R.id.recyclerViewDetail);
        String f = StyleConfig.getStyle();
        switch (f) {
            case "style8":
                // Style8 shows the sub-rankings as a horizontal strip. The first item is inset 15
                // dp, and the others are spaced 12 dp apart.
                LinearLayoutManager layoutManager = new CustomManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                leftRecyclerView.setLayoutManager(layoutManager);
                int leftSpace = DimenUtils.dip2px(AppContextHolder.getAppContext(), 15);
                int rightSpace = DimenUtils.dip2px(AppContextHolder.getAppContext(), 12);
                SpacingItemDecoration decoration = new SpacingItemDecoration(leftSpace, rightSpace);
                leftRecyclerView.addItemDecoration(decoration);
                break;
            default:
                // Other styles show the sub-rankings as a plain vertical column with no
                // decoration.
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
                layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                leftRecyclerView.setLayoutManager(layoutManager2);
                break;
        }
        pullLoadLayout.setLinearLayout();

        defaultView = view.findViewById(R.id.defaultview_nonet);
        loadingLayout = view.findViewById(R.id.linearlayout_loading);
        tipsText = view.findViewById(R.id.rank_tips);
    }

    /**
     * Sets horizontal gaps: the first item gets firstOffset on its left, the last gets spacing on
     * both sides, and the rest get spacing on their left only. With three items and values 15/12
     * this gives (15,0), (12,0) and (12,12).
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        public int firstOffset, spacing;

        public SpacingItemDecoration(int firstOffset, int spacing) {
            this.firstOffset = firstOffset;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(
                Rect outRect,
                View view,
                RecyclerView parent,
                RecyclerView.State state
        ) {

            // Uses the adapter's item count from state, not the child count, so the last-item test
            // holds even when only part of the list is laid out.
            int count = state.getItemCount();
            int itemPosition = parent.getChildLayoutPosition(view);
            // Views that are not laid out yet or are being removed have no position and keep the
            // default zero offsets.
            if (itemPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The first-item test comes first, so a list with one item gets only firstOffset and
            // no right spacing.
            if (itemPosition == 0) {
                outRect.set(firstOffset, 0, 0, 0);
            } else if (itemPosition == count - 1) {
                outRect.set(spacing, 0, spacing, 0);
            } else {
                outRect.set(spacing, 0, 0, 0);
            }
        }
    }

    /**
     * 禁用线性布局的竖直滑动
     */
    public class CustomManager extends LinearLayoutManager {
        /**
         * Used only for the horizontal strip; turning off vertical scrolling keeps the strip from
         * taking vertical drags.
         */
        public CustomManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * The left adapter is created once and reused on later calls. A null list leaves the
     * RecyclerView without an adapter and without a click listener.
     */
    public void setLeftList(List<RankTopResBeanInfo.RandSecondBean> randSecondBeans) {
        if (leftAdapter == null) {
            leftAdapter = new RankTopLeftAdapter(getContext());
        }
        if (randSecondBeans != null) {
            // This local index hides the selectedPosition field and comes from matching secondId,
            // not from the field's value.
            int selectedPosition = findSelectedIndex(randSecondBeans);
            leftAdapter.setData(randSecondBeans, selectedPosition);
            leftRecyclerView.setAdapter(leftAdapter);
            String f = StyleConfig.getStyle();
            if (TextUtils.equals(f, "style8")) {
                // Only the horizontal strip is scrolled so that the selected tab is on screen.
                leftRecyclerView.scrollToPosition(selectedPosition);
            }
            leftAdapter.setClickListener(new RankTopLeftAdapter.TopLeftItemClickListener() {
                @Override
                public void onItemClick(RankTopResBeanInfo.RandSecondBean randSecondBean) {
                    onSecondSelected(randSecondBean);
                }
            });
        }
    }

    @Override
    public String getStoreRankMark() {
        return storeRankMark;
    }

    /**
     * For example, topId "12" and secondId "3" give "12_3".
     */
    public String getCacheKey() {
        return topId + "_" + secondId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null when the fragment had no arguments.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onError() {
        // getString needs the fragment to be attached, so an error that arrives after detaching is
        // ignored.
        if (isAdded()) {
            loadingLayout.setVisibility(View.GONE);
            pullLoadLayout.setVisibility(View.GONE);
            defaultView.setImageviewMark(R.drawable.ic_default_nonet);
            defaultView.settextViewTitle(getString(R.string.string_nonetconnect));
            defaultView.setTextviewOper(getString(R.string.string_reference));
            // The retry action on this screen is handled in setListener, which hides the default
            // view and requests the first page again.
            defaultView.setOprateTypeState(0);
            defaultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the index whose id equals secondId, or 0 when none matches or the list is empty.
     */
    public final int findSelectedIndex(List<RankTopResBeanInfo.RandSecondBean> randSecondBeans) {
        for (int i = 0; i < randSecondBeans.size(); i++) {
            if (TextUtils.equals(randSecondBeans.get(i).id, secondId)) {
                return i;
            }
        }
        return 0;
    }

    public final void showUpdateTime(String time) {
        // Style5 never shows the update-time tip.
        if (TextUtils.equals("style5", StyleConfig.getStyle())) {
            return;
        }
        // The tip is shown at most once per RankTopActivity, through its tips flag, and only while
        // this fragment is visible to the user. Any other host activity never shows it.
        if (getActivity() != null && getActivity() instanceof RankTopActivity && !((RankTopActivity) getActivity()).getTipsStatus() && getUserVisibleHint()) {
            ((RankTopActivity) getActivity()).setTipsStatus();
            tipsText.setText("更新时间：" + time);
            fadeInTips();
        }
    }

    @Override
    public void setBookList(List<BookSimpleBean> bookSimpleBeans, final boolean refresh) {
        if (leftAdapter != null) {
            // Takes the tab index from the left adapter because a click on a sub-ranking changes
            // its selection without updating this field.
            selectedPosition = leftAdapter.getSelectedPosition();
        }
        // The right adapter receives the negation of refresh.
        rightAdapter.bindData(bookSimpleBeans, !refresh, secondId, secondName, selectedPosition);

        // The tip is considered only when refresh is false and an update time was passed in.
        if (!refresh && !TextUtils.isEmpty(updateTime)) {
            showUpdateTime(updateTime);
        }
    }

    /**
     * Slides the tip down from 27 dp above its place over 300 ms, makes it visible when the
     * animation starts, and starts fadeOutTips when it ends.
     */
    public final void fadeInTips() {
        if (getActivity() == null) {
            return;
        }
        int offset = DimenUtils.dip2px(getActivity(), 27);
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(tipsText, "translationY", -offset, 0)
                .setDuration(300);
        translationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                tipsText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fadeOutTips();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationAnimator.start();
    }

    public final void fadeOutTips() {
        // If the fragment is no longer in an activity, the tip is hidden at once without
        // animating.
        if (getActivity() == null) {
            tipsText.setVisibility(View.GONE);
            return;
        }
        int offset = DimenUtils.dip2px(getActivity(), 27);
        // After a 1000 ms delay the tip slides back up 27 dp over 400 ms and is then hidden.
        // Together with the slide-in, it stays on screen for about 1.7 s.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(tipsText, "translationY", 0, -offset)
                .setDuration(400);
        translationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tipsText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        translationAnimator.setStartDelay(1000);
        translationAnimator.start();
    }


    @Override
    public void setListener(View view) {
        // Retry hides the default view and requests the first page of the current sub-ranking
        // again.
        defaultView.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                defaultView.setVisibility(View.GONE);
                requestData(topId, secondId, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        pullLoadLayout.setAllReference(false);
        pullLoadLayout.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                //无下拉刷新
            }

            // Requests the next page; requestData handles the offline case by ending the load-more
            // state.
            @Override
            public void onLoadMore() {
                //加载更多
                requestData(topId, secondId, true);
            }
        });

        rightAdapter.setOnItemClickListener(new RankTopRightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final BookSimpleBean bookSimpleBean, int position) {
                //点击，跳转到书籍详情页
                if (bookSimpleBean != null) {
                    // The source is recorded before the detail page opens.
                    BookSourceTracker.recordSource(getActivity());
                    BookDetailActivity.launch(getActivity(), bookSimpleBean.bookId);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // The adapter may not exist yet, because visibility hints can arrive before initData; the
        // field keeps the value for when it is created.
        if (rightAdapter != null) {
            rightAdapter.setUserVisible(isVisibleToUser);
        }
    }

    @Override
    public void showEmpty() {
        // Ignored once the fragment is detached, for the same reason as onError.
        if (isAdded()) {
            pullLoadLayout.setVisibility(View.GONE);
            defaultView.setImageviewMark(R.drawable.ic_default_empty);
            defaultView.settextViewTitle(getString(R.string.string_vip_empty));
            defaultView.setOprateTypeState(8);
            defaultView.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadProgresss() {
        // The view is changed only when the loading layout is GONE, which leaves an INVISIBLE one
        // unchanged.
        if (loadingLayout.getVisibility() == View.GONE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showView() {
        pullLoadLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        defaultView.setVisibility(View.GONE);
    }

    @Override
    public void stopLoadMore() {
        pullLoadLayout.setPullLoadMoreCompleted();
    }

    @Override
    public String getTagName() {
        return "RankTopDetailFragment";
    }

    /**
     * Updates the ids before requesting, so the new request, cache key and page id all refer to
     * the new sub-ranking. A null bean is ignored.
     */
    public void onSecondSelected(RankTopResBeanInfo.RandSecondBean randSecondBean) {
        if (randSecondBean != null) {
            secondId = randSecondBean.id;
            secondName = randSecondBean.name;
            requestData(topId, secondId, false);
            // The scroll is posted so it runs after the current layout work instead of during it.
            pullLoadLayout.post(new Runnable() {
                @Override
                public void run() {
                    pullLoadLayout.scrollToTop();
                }
            });
        }
    }

    /**
     * A load-more request leaves the current list on screen. Offline, it shows a message and ends
     * the load-more state so the footer does not stay busy.
     */
    public final void requestData(String topIdRequest, String secondIdRequest, boolean isLoadMore) {
        if (isLoadMore) {
            if (NetworkUtils2.isNetworkAvailable(AppContextHolder.getAppContext())) {
                presenter.loadBooks(topIdRequest, secondIdRequest, true);
            } else {
                showMessage(R.string.net_work_notuse);
                stopLoadMore();
            }
        } else {
            // A first-page request shows the loading layout and hides the list and default view
            // before calling the presenter. Offline, it goes straight to the error screen.
            if (NetworkUtils2.isNetworkAvailable(AppContextHolder.getAppContext())) {
                loadingLayout.setVisibility(View.VISIBLE);
                pullLoadLayout.setVisibility(View.GONE);
                defaultView.setVisibility(View.GONE);
                presenter.loadBooks(topIdRequest, secondIdRequest, false);
            } else {
                onError();
            }
        }
    }
}
