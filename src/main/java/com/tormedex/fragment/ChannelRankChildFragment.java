/*
 * Shows the second-level entries of one channel rank tab. initData reads the tab's bean, an
 * optional preselected second id and the update time from the arguments. showRankSeconds then
 * hands the entries to RankSecondAdapter with the selected row marked. Tapping a row opens
 * RankTopActivity for that rank and second id. When showBooks receives non-cached data, an
 * update-time tip slides down and back up. It appears only while the host activity's tips status
 * reads false, and this fragment sets that status when it shows the tip.
 */
package com.tormedex.fragment;

import presenter.ChannelRankChildPresenter;
import presenter.IChannelRankChildPresenter;

import contract.IChannelRankChildView;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.RankTopActivity;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.RankTopResBeanInfo;
import com.tormedex.fragment.main.AbsFragment;
import com.tormedex.utils.StyleConfigUtils;
import com.dz.lib.utils.DimenUtils;

import java.util.List;

import adapter.RankSecondAdapter;

/**
 * 频道排行榜fragment
 */
public class ChannelRankChildFragment extends AbsFragment implements IChannelRankChildView {

    private RecyclerView recyclerView;
    private RankSecondAdapter adapter;
    /**
     * Created in initData only when arguments exist, so it can stay null. onDestroy releases it
     * only if it was created.
     */
    private IChannelRankChildPresenter presenter;

    private TextView tipsView;
    /**
     * These ids start empty rather than null, so getPI and getRankKey can join them before any
     * data arrives.
     */
    private String rankId = "";
    private String secondId = "";
    private String utime = "";

    @Override
    public String getTagName() {
        return "RankTopDetailFragment";
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channel_rank_child, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is released when the fragment is destroyed, not when its view is, so
            // it outlives view recreation.
            presenter.release();
        }
    }

    @Override
    protected void initView(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerViewList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        tipsView = (TextView) rootView.findViewById(R.id.rank_tips);
    }

    @Override
    protected void setListener(View rootView) {
    }

    @Override
    protected void initData(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            presenter = new ChannelRankChildPresenter(this);
            // The keys "top", "second" and "utime" match those put by
            // ChannelRankFragment.buildPagerItems. "second" is present only for the tab whose id
            // matched the parent's rankId.
            RankTopResBeanInfo.RandTopBean topBean = (RankTopResBeanInfo.RandTopBean) bundle.getSerializable("top");
            if (topBean != null) {
                String selectId = bundle.getString("second");
                utime = bundle.getString("utime");
                List<RankTopResBeanInfo.RandSecondBean> seconds = topBean.rankSecondResBeans;
                rankId = topBean.id;
                // With no preselected id, the first entry is chosen. For example, entries [a, b]
                // with no "second" give secondId "a".
                if (TextUtils.isEmpty(selectId)) {
                    secondId = seconds.get(0).id;
                } else {
                    secondId = selectId;
                }
                showRankSeconds(seconds);
            }
        }
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showLoading() {
        if (isAdded()) {
        }
    }

    @Override
    public void hideLoading() {
        if (isAdded()) {
        }
    }

    @Override
    public void showError() {
    }

    @Override
    public void finishLoading() {
    }

    @Override
    public void showNoData() {

    }

    /**
     * The adapter is created once and reused. Each call resets its data and selected index and
     * attaches a new click listener; a null list changes nothing.
     */
    public void showRankSeconds(List<RankTopResBeanInfo.RandSecondBean> randSeconds) {
        if (adapter == null) {
            adapter = new RankSecondAdapter(getContext());
        }
        if (randSeconds != null) {
            int index = findSelectedIndex(randSeconds);
            adapter.setData(randSeconds, index);
            recyclerView.setAdapter(adapter);
            adapter.setOnSecondClickListener(new RankSecondAdapter.OnSecondClickListener() {
                @Override
                public void onSecondClick(RankTopResBeanInfo.RandSecondBean second) {
                    openSecond(second);
                }
            });
        }
    }

    @Override
    public void showRankTops(RankTopResBeanInfo rankTopResBeanInfo) {

    }

    @Override
    public void showBooks(List<BookSimpleBean> books, boolean isCache) {
        if (!isCache) {
            if (!TextUtils.isEmpty(utime)) showUpdateTips(utime);
        }
    }

    /**
     * secondId is updated before launching, so getPI and getRankKey reflect the last tapped entry.
     */
    public void openSecond(RankTopResBeanInfo.RandSecondBean secondBean) {
        if (secondBean != null) {
            secondId = secondBean.id;
            RankTopActivity.lauch(getActivity(), rankId, secondId);
        }
    }

    @Override
    public String getPI() {
        // Either id being non-empty is enough. For example, rankId "7" with an empty secondId
        // gives "7_".
        if (!TextUtils.isEmpty(rankId) || !TextUtils.isEmpty(secondId)) {
            return getRankKey();
        }
        return super.getPI();
    }

    public String getRankKey() {
        return rankId + "_" + secondId;
    }

    /**
     * Falls back to 0 when secondId matches no entry, so the first row is highlighted.
     */
    private int findSelectedIndex(List<RankTopResBeanInfo.RandSecondBean> randSeconds) {
        for (int i = 0; i < randSeconds.size(); i++) {
            if (TextUtils.equals(randSeconds.get(i).id, secondId)) {
                return i;
            }
        }
        return 0;
    }

    private void showUpdateTips(String utime) {
        // The tip is never shown under "style5".
        if (TextUtils.equals("style5", StyleConfigUtils.getStyle())) {
            return;
        }
        if (getActivity() != null && getActivity() instanceof RankTopActivity) {
            boolean tipsStatus = ((RankTopActivity) getActivity()).getTipsStatus();
            // Only the visible page shows the tip. setTipsStatus is called before animating, so
            // other pages in the same activity then see the status as set and skip it.
            if (!tipsStatus && getUserVisibleHint()) {
                ((RankTopActivity) getActivity()).setTipsStatus();
                tipsView.setText("更新时间：" + utime);
                showTipsAnimation();
            }
        }
    }

    private void showTipsAnimation() {
        // Both animations use the same 27dp offset. The tip starts that far above its resting
        // place and slides down into view over 300ms.
        int tabHeight = DimenUtils.dpToPx(getActivity(), 27);
        ObjectAnimator animator = ObjectAnimator.ofFloat(tipsView, "translationY", -tabHeight, 0).setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The tip is made visible only once the slide begins.
                tipsView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The hide is chained from the end of the show. With its 1s start delay, the tip
                // rests in view for a second and then slides back up.
                hideTipsAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    private void hideTipsAnimation() {
        int tabHeight = DimenUtils.dpToPx(getActivity(), 27);
        ObjectAnimator animator = ObjectAnimator.ofFloat(tipsView, "translationY", 0, -tabHeight).setDuration(400);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Set to GONE after sliding up, so the tip takes no layout space.
                tipsView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.setStartDelay(1000);
        animator.start();
    }
}
