/*
 * Shows one top-level ranking in the style7 layout: a vertical menu of second-level entries and a
 * paged book list, both filled through the RankTopView callbacks of a RankTopPresenter. initData
 * reads the ranking and the starting second-level id from the arguments, renders the menu and
 * requests the first page. Menu selection, the retry button and load-more all go through
 * loadRankBooks, which checks connectivity and switches between the loading, list and no-network
 * views before calling the presenter. The first page that arrives may trigger a one-time sliding
 * "update time" banner.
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

import adapter.BookListAdapterStyle7;
import adapter.RankSecondAdapterStyle7;

public class RankTopDetailFragmentStyle7 extends AbsFragment implements RankTopView {

    private RecyclerView recyclerView;//二级菜单
    private PullLoadMoreRecyclerViewLinearLayout loadMoreView;//书籍列表

    private LanvivioDefaultView noNetView;
    private LinearLayout loadingLayout;
    private TextView tipsView;


    private RankSecondAdapterStyle7 rankAdapter;
    private BookListAdapterStyle7 bookAdapter;
    private RankTopPresenter presenter;

    /**
     * Both ids start empty, so getPI uses the base page key until initData sets them; secondId
     * also changes with each menu selection.
     */
    private String topId = "";
    private String secondId = "";
    /**
     * Taken from the "utime" argument and possibly null; appendBooks checks it with
     * TextUtils.isEmpty before showing the banner.
     */
    private String updateTime = "";

    @Override
    public String getTagName() {
        return "RankTopDetailFragmentStyle6";
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank_top_style7, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is created only when initData found arguments, so it may still be null
        // here.
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    protected void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewList);
        loadMoreView = (PullLoadMoreRecyclerViewLinearLayout)
                view.findViewById(R.id.recyclerViewDetail);
        // The second-level menu is laid out vertically; initLayout prepares the book list
        // separately.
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

        // With no arguments, no presenter is built and no request is made.
        if (arguments != null) {
            presenter = new RankTopPresenterImpl(this);
            RandTopBean rankTopBean = (RandTopBean) arguments.getSerializable("top");

            if (rankTopBean != null) {
                //默认第一个
                String arg1 = arguments.getString("second");
                updateTime = arguments.getString("utime");

                List<RandSecondBean> rankSecondResBeans = rankTopBean.rankSecondResBeans;

                topId = rankTopBean.id;
                // If "second" is null or empty the first menu entry is chosen, which needs a
                // non-empty list since get(0) is called.
                if (TextUtils.isEmpty(arg1)) {
                    secondId = rankSecondResBeans.get(0).id;
                } else {
                    secondId = arg1;
                }

                // Called after secondId is final so the matching entry is shown as selected.
                showSecondList(rankSecondResBeans);

                loadRankBooks(topId, secondId, false);

                bookAdapter = new BookListAdapterStyle7(getActivity(), true);
                // Item clicks are wired in setListener only if this adapter is already set when it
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
        // One menu adapter is built and reused on later calls.
        if (rankAdapter == null) {
            rankAdapter = new RankSecondAdapterStyle7(getContext());
        }
        // A null list keeps the current menu and adds no selection listener.
        if (rankSecondResBeans != null) {
            int selectedIndex = findSelectedIndex(rankSecondResBeans);
            rankAdapter.setData(rankSecondResBeans, selectedIndex);
            recyclerView.setAdapter(rankAdapter);
            rankAdapter.setOnSecondSelectListener(new RankSecondAdapterStyle7
                    .OnSecondSelectListener() {
                @Override
                public void onSecondSelected(RandSecondBean target) {
                    RankTopDetailFragmentStyle7.this.onSecondSelected(target);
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
        // Only a first page shows the banner; later pages skip it.
        if (!more) {
            if (!TextUtils.isEmpty(updateTime)) {
                showUpdateTime(updateTime);
            }
        }
    }

    /**
     * A new entry restarts at the first page, with the list hidden under the loading view until
     * results come back.
     */
    public void onSecondSelected(RandSecondBean bean) {
        if (bean != null) {
            this.secondId = bean.id;
            loadRankBooks(topId, secondId, false);
        }
    }

    @Override
    public void showLoading() {
        // Shows the loading view only from GONE; INVISIBLE stays as it is.
        if (loadingLayout.getVisibility() == View.GONE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Hides it only when VISIBLE, the reverse of showLoading.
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
        // Retry hides the placeholder and reloads the first page of the current ranking and entry.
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
            // Pull-to-refresh does nothing; only load-more issues a request here.
            @Override
            public void onRefresh() {


            }

            @Override
            public void onLoadMore() {
                // Fetches the following page for the same ids; appendBooks adds it to the list
                // instead of replacing it.
                loadRankBooks(topId, secondId, true);
            }
        });

        // No adapter means no item listener can be attached.
        if (bookAdapter == null) {
            return;
        }
        bookAdapter.setOnItemClickListener(new BookListAdapterStyle7.OnItemClickListener() {
            @Override
            public void onItemClick(View v, BookSimpleBean bean, int pos) {
                if (bean != null) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    // The item position goes in as a string, e.g. 0 becomes "0".
                    map.put("index", pos + "");
                    // The click is logged under getPI's key, tying it to the current ranking and
                    // entry.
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
        // getString fails on a detached fragment, so nothing happens if the callback comes late.
        if (isAdded()) {
            loadingLayout.setVisibility(View.GONE);
            loadMoreView.setVisibility(View.GONE);

            // Sets up the shared placeholder as the no-network screen with a retry action.
            noNetView.setImageviewMark(R.drawable.ic_default_nonet);
            noNetView.settextViewTitle(getString(R.string.string_nonetconnect));
            noNetView.setTextviewOper(getString(R.string.string_reference));
            noNetView.setOprateTypeState(0);

            noNetView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showContent() {
        // Reveals the book list and hides the loading view and placeholder.
        loadMoreView.setVisibility(View.VISIBLE);

        loadingLayout.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // Uses the same placeholder with the empty image and title and a different operation
        // state.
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
        // Either id being non-empty is enough, e.g. topId "" and secondId "7" give "_7"; the base
        // key is used only when both are empty.
        if (!TextUtils.isEmpty(topId) || !TextUtils.isEmpty(secondId)) {
            pi = buildPageKey();
        } else {
            pi = super.getPI();
        }
        return pi;
    }

    public String buildPageKey() {
        // Example: topId "5" and secondId "9" give "5_9".
        return topId + "_" + secondId;
    }

    @Override
    public void finishLoadMore() {
        loadMoreView.stopLoadMore();
    }


    private void loadRankBooks(String rankTopId, String rankSecondId, boolean loadmore) {

        // Load-more leaves the visible list alone; offline it shows a message and ends the
        // load-more spinner so the list can retry.
        if (loadmore) {
            if (NetworkUtils.isNetworkConnected(AppContextHolder.getAppContext())) {
                presenter.loadBooks(rankTopId, rankSecondId, loadmore);
            } else {
                showMessage(R.string.net_work_notuse);
                finishLoadMore();
            }
        } else {
            // A first-page request swaps the list and placeholder for the loading view, or shows
            // the no-network screen when offline.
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
     * Finds the first entry whose id matches secondId, e.g. ids ["x","y"] with "y" give 1; no
     * match or an empty list gives 0.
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
     * Does nothing under the "style5" style, outside a RankTopActivity or while not visible to the
     * user. The activity's tips flag is set first, so a later call that checks the flag will not
     * show the banner again.
     */
    private void showUpdateTime(String utime) {
        // style5 下不在此显示更新时间，且每个页面只提示一次
        if (!TextUtils.equals("style5", StyleConfigUtils.getStyle())
                && getActivity() != null
                && getActivity() instanceof RankTopActivity
                && ((RankTopActivity) getActivity()).getTipsStatus() == false
                && getUserVisibleHint()) {
            ((RankTopActivity) getActivity()).setTipsStatus();
            // The label reads "update time:" followed by utime as passed in.
            String str = "更新时间：" + utime;
            tipsView.setText(str);
            animateTipsIn();
        }
    }

    private void animateTipsIn() {
        if (getActivity() != null) {
            // Slides the banner from 27dp above down to its place in 300 ms.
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
                    // The slide-out starts as soon as the slide-in finishes.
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
        // Without an activity the offset cannot be computed, so the banner is just hidden.
        if (getActivity() == null) {
            tipsView.setVisibility(View.GONE);
        } else {
            final int dpHeight = DimenUtils.dp2px(getActivity(), 27);
            // Moves the banner up by 27dp over 400 ms and hides it when done.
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
            // The banner waits 1000 ms before sliding out, giving about 1.7 s on screen in total.
            animator.setStartDelay(1000);
            animator.start();
        }
    }


}
