/*
 * Shows one top-level ranking: a vertical menu of its second-level entries next to a paged book
 * list that a RankTopPresenter fills through the RankTopView callbacks. initData reads the ranking
 * and the starting second-level id from the arguments, draws the menu and asks for the first page.
 * Picking a menu entry, tapping retry, or pulling for more calls loadRankBooks. That method checks
 * the network and sets the loading, list and no-network views before delegating to the presenter.
 * After a first page arrives, a one-time "update time" banner slides in and out.
 */
package com.tormedex.fragment;

import tracker.StatisticsTracker;

import presenter.RankTopPresenterImpl;
import presenter.RankTopPresenter;

import contract.RankTopView;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.RankTopActivity;
import com.tormedex.activity.detail.BookDetailActivity;
import com.tormedex.bean.BookSimpleBean;
import com.tormedex.bean.RankTopResBeanInfo;
import com.tormedex.bean.RankTopResBeanInfo.RandSecondBean;
import com.tormedex.bean.RankTopResBeanInfo.RandTopBean;
import com.tormedex.fragment.main.AbsFragment;
import com.tormedex.AppContextHolder;
import com.tormedex.utils.PageUtils;
import com.tormedex.utils.StyleConfigUtils;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.utils.NetworkUtils;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;

import java.util.HashMap;
import java.util.List;

import adapter.BookListAdapter;
import adapter.RankSecondAdapter;

public class RankTopDetailFragmentStyle6 extends AbsFragment implements RankTopView {

    private RecyclerView recyclerView;//二级菜单
    private PullLoadMoreRecyclerViewLinearLayout loadMoreView;//书籍列表

    private LanvivioDefaultView noNetView;
    private LinearLayout loadingLayout;
    private TextView tipsView;//显示提示时间


    private RankSecondAdapter rankAdapter;
    private BookListAdapter bookAdapter;
    private RankTopPresenter presenter;

    /**
     * Both ids start empty, so getPI falls back to the base page key until initData copies them
     * from the arguments; secondId is replaced again each time a menu entry is picked.
     */
    private String topId = "";
    private String secondId = "";
    /**
     * Read from the "utime" argument and possibly null; TextUtils.isEmpty in appendBooks covers
     * both null and empty before the banner is shown.
     */
    private String updateTime = "";

    @Override
    public String getTagName() {
        return "RankTopDetailFragmentStyle6";
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank_top_style6, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter exists only if initData found arguments, hence the null check before
        // releasing it.
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    protected void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewList);
        loadMoreView = (PullLoadMoreRecyclerViewLinearLayout)
                view.findViewById(R.id.recyclerViewDetail);
        // The second-level menu scrolls vertically; the book list sets up its own layout in
        // initLayout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        loadMoreView.initLayout();

        noNetView = (LanvivioDefaultView) view.findViewById(R.id.defaultview_nonet);
        loadingLayout = (LinearLayout) view.findViewById(R.id.linearlayout_loading);
        tipsView = (TextView) view.findViewById(R.id.rank_tips);
    }

    @Override
    protected void initData(View view) {
        Bundle arguments = getArguments();

        // Without arguments no presenter is created and nothing is loaded.
        if (arguments != null) {
            presenter = new RankTopPresenterImpl(this);
            RandTopBean rankTopBean = (RandTopBean) arguments.getSerializable("top");

            if (rankTopBean != null) {
                //默认第一个
                String arg1 = arguments.getString("second");
                updateTime = arguments.getString("utime");

                List<RandSecondBean> rankSecondResBeans = rankTopBean.rankSecondResBeans;

                topId = rankTopBean.id;
                // A missing or empty "second" argument selects the first menu entry, so the list
                // must then hold at least one item or get(0) throws.
                if (TextUtils.isEmpty(arg1)) {
                    secondId = rankSecondResBeans.get(0).id;
                } else {
                    secondId = arg1;
                }

                // Runs after secondId is set so findSelectedIndex can highlight the chosen entry.
                showSecondList(rankSecondResBeans);

                loadRankBooks(topId, secondId, false);

                bookAdapter = new BookListAdapter(getActivity(), true);
                // setListener attaches item clicks only if this adapter already exists when it
                // runs.
                loadMoreView.setAdapter(bookAdapter);
            }


        }
    }


    /**
     * 渲染二级菜单
     *
     * @param rankSecondResBeans RandSecondBean
     */
    public void showSecondList(final List<RandSecondBean> rankSecondResBeans) {
        // The menu adapter is created once and reused when the menu is redrawn.
        if (rankAdapter == null) {
            rankAdapter = new RankSecondAdapter(getContext());
        }
        // A null list leaves the menu as it was and attaches no selection listener.
        if (rankSecondResBeans != null) {
            int selectedIndex = findSelectedIndex(rankSecondResBeans);
            rankAdapter.setData(rankSecondResBeans, selectedIndex);
            recyclerView.setAdapter(rankAdapter);
            rankAdapter.setOnSecondSelectListener(new RankSecondAdapter
                    .OnSecondSelectListener() {
                @Override
                public void onSecondSelected(RandSecondBean target) {
                    RankTopDetailFragmentStyle6.this.onSecondSelected(target);
                }
            });
        }
    }

    /**
     * 填充书籍列表数据
     *
     * @param rankBookBeans 当前页书籍
     * @param more          是否为加载更多
     */
    @Override
    public void appendBooks(List<BookSimpleBean> rankBookBeans, boolean more) {
        bookAdapter.setData(rankBookBeans, !more); //第一页清除原始数据重新渲染
        // The banner belongs to the first page only; loading more pages never shows it again.
        if (!more) {
            if (!TextUtils.isEmpty(updateTime)) {
                showUpdateTime(updateTime);
            }
        }
    }

    /**
     * Switching entries reloads from the first page, hiding the list behind the loading view until
     * the presenter answers.
     */
    public void onSecondSelected(RandSecondBean bean) {
        if (bean != null) {
            this.secondId = bean.id;
            loadRankBooks(topId, secondId, false);
        }
    }

    @Override
    public void showLoading() {
        // Only a GONE layout is made visible; an INVISIBLE one is left untouched.
        if (loadingLayout.getVisibility() == View.GONE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Only a VISIBLE layout is hidden, mirroring the check in showLoading.
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateLoadMore(RankTopResBeanInfo rankTopResBeanInfo) {
        //更新加载更多的状态
        loadMoreView.setHasMore(rankTopResBeanInfo.isMoreData());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void setListener(View view) {
        // The retry button hides the placeholder and requests the first page of the current
        // selection again.
        noNetView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noNetView.setVisibility(View.GONE);
                loadRankBooks(topId, secondId, false);
            }
        });

        //更新书籍列表
        loadMoreView.setAllReference(false);
        loadMoreView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout
                .OnPullLoadMoreListener() {
            // Pull-to-refresh is left empty, so only load-more triggers a request from this
            // listener.
            @Override
            public void onRefresh() {


            }

            @Override
            public void onLoadMore() {
                // Asks for the next page of the same ranking and entry; appendBooks then adds it
                // to the list instead of replacing it.
                loadRankBooks(topId, secondId, true);
            }
        });

        // Without an adapter there is nothing to attach item clicks to.
        if (bookAdapter == null) {
            return;
        }
        bookAdapter.setOnItemClickListener(new BookListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, BookSimpleBean bean, int pos) {
                if (bean != null) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    // The tapped position is sent as a string, e.g. pos 4 becomes "4".
                    map.put("index", pos + "");
                    // Records the click under the page key from getPI, so clicks are grouped per
                    // ranking and entry.
                    StatisticsTracker.getInstance().trackClick("phbb", getPI(), bean
                            .bookId, map, "");
                    PageUtils.markBookClick(getActivity());
                    BookDetailActivity.launch(getActivity(), bean.bookId);
                }
            }
        });
    }

    @Override
    public void showNoNet() {
        // getString needs the fragment to be attached, so a late callback after detach changes
        // nothing.
        if (isAdded()) {
            loadingLayout.setVisibility(View.GONE);
            loadMoreView.setVisibility(View.GONE);

            // Turns the shared placeholder into the no-network screen with a retry action.
            noNetView.setImageviewMark(R.drawable.ic_default_nonet);
            noNetView.settextViewTitle(getString(R.string.string_nonetconnect));
            noNetView.setTextviewOper(getString(R.string.string_reference));
            noNetView.setOprateTypeState(0);

            noNetView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showContent() {
        // Shows the list and clears both the loading view and the placeholder.
        loadMoreView.setVisibility(View.VISIBLE);

        loadingLayout.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // Reuses the same placeholder view with the empty image and title and a different
        // operation state.
        if (isAdded()) {
            loadMoreView.setVisibility(View.GONE);

            noNetView.setImageviewMark(R.drawable.ic_default_empty);
            noNetView.settextViewTitle(getString(R.string.str_no_consumption_record));
            noNetView.setOprateTypeState(8);
            noNetView.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public String getPI() {
        String pi;
        // The key is built if either id is set, e.g. topId "12" and secondId "" give "12_"; only
        // both empty falls back to the base class.
        if (!TextUtils.isEmpty(topId) || !TextUtils.isEmpty(secondId)) {
            pi = buildPageKey();
        } else {
            pi = super.getPI();
        }
        return pi;
    }

    public String buildPageKey() {
        // Example: topId "12" and secondId "3" give "12_3".
        return topId + "_" + secondId;
    }

    @Override
    public void finishLoadMore() {
        loadMoreView.stopLoadMore();
    }


    private void loadRankBooks(String rankTopId, String rankSecondId, boolean loadmore) {

        // Load-more keeps the current list on screen; without a network it only shows a short
        // message and stops the spinner, so the list can try again later.
        if (loadmore) {
            if (NetworkUtils.isNetworkConnected(AppContextHolder.getAppContext())) {
                presenter.loadBooks(rankTopId, rankSecondId, loadmore);
            } else {
                showMessage(R.string.net_work_notuse);
                finishLoadMore();
            }
        } else {
            // A first-page load hides the list and placeholder behind the loading view, or shows
            // the no-network screen if offline.
            if (NetworkUtils.isNetworkConnected(AppContextHolder.getAppContext())) {
                //隐藏内容，显示加载中
                loadingLayout.setVisibility(View.VISIBLE);
                loadMoreView.setVisibility(View.GONE);
                noNetView.setVisibility(View.GONE);

                presenter.loadBooks(rankTopId, rankSecondId, loadmore);
            } else {
                showNoNet();
            }
        }
    }

    /**
     * Returns the index of the first entry whose id equals secondId, e.g. ids ["a","b","c"] with
     * "b" give 1; with no match, or an empty list, it gives 0.
     */
    private int findSelectedIndex(List<RandSecondBean> rankSecondResBeans) {
        int selectedIndex = 0;
        for (int i = 0; i < rankSecondResBeans.size(); i++) {
            if (TextUtils.equals(rankSecondResBeans.get(i).id, secondId)) {
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }

    /**
     * Skipped under the "style5" style, when the host is not a RankTopActivity or the fragment is
     * not visible to the user. The activity's tips flag is set before animating, so any later call
     * that checks it is skipped.
     */
    private void showUpdateTime(String utime) {
        // style5 下不在此显示更新时间，且每个页面只提示一次
        if (!TextUtils.equals("style5", StyleConfigUtils.getStyle())
                && getActivity() != null
                && getActivity() instanceof RankTopActivity
                && ((RankTopActivity) getActivity()).getTipsStatus() == false
                && getUserVisibleHint()) {
            ((RankTopActivity) getActivity()).setTipsStatus();
            // The prefix reads "update time:" followed by the raw utime value.
            String str = "更新时间：" + utime;
            tipsView.setText(str);
            animateTipsIn();
        }
    }

    private void animateTipsIn() {
        if (getActivity() != null) {
            // The banner starts 27dp above its resting place and slides down to 0 over 300 ms.
            final int dpHeight = DimenUtils.dp2px(getActivity(), 27);
            ObjectAnimator animator = ObjectAnimator.ofFloat(tipsView,
                    "translationY", -dpHeight, 0)
                    .setDuration(300);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    tipsView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Chains straight into the slide-out when the slide-in ends.
                    animateTipsOut();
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
    }

    private void animateTipsOut() {
        // With no activity to size the offset, the banner is simply hidden.
        if (getActivity() == null) {
            tipsView.setVisibility(View.GONE);
        } else {
            final int dpHeight = DimenUtils.dp2px(getActivity(), 27);
            // Slides the banner back up by 27dp over 400 ms and hides it at the end.
            ObjectAnimator animator = ObjectAnimator.ofFloat(tipsView,
                    "translationY", 0, -dpHeight)
                    .setDuration(400);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    tipsView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            // The banner stays in place for 1000 ms before leaving, about 1.7 s on screen in all.
            animator.setStartDelay(1000);
            animator.start();
        }
    }


}
