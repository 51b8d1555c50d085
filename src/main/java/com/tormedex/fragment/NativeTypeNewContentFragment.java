/*
 * Shows a category page with a vertical list of rank types in recyclerView and a two-column
 * content grid inside contentAdapter, filled from the rank, topic and category lists passed in the
 * arguments. Picking a rank type goes through loadRankType: type 3 asks the presenter for paged
 * remote data, while type 4 shows the topic and category list built locally in dataList, deferred
 * until the fragment is visible. The presenter reports back through the TypeContentView methods
 * (setContentData, setRankTopInfo, showEmpty, onError, stopLoadMore, dismissProgress). These
 * switch between the content grid, the loading view and the default no-network or empty view.
 */
package com.tormedex.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aikan.R;
import com.tormedex.bean.MainTypeBean.RankTypeBean;
import com.tormedex.bean.MainTypeBean.TypeTitleBean;
import com.tormedex.bean.RankTopResBeanInfo;
import com.tormedex.fragment.main.AbsFragment;
import com.dz.lib.utils.ALog;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;

import adapter.TypeRankAdapter;
import adapter.ContentAdapter;

import model.ContentItem;

import contract.TypeContentView;

import presenter.TypeContentPresenter;
import presenter.TypeContentPresenterImpl;

import utils.NetworkUtil;

public class NativeTypeNewContentFragment extends AbsFragment implements TypeContentView {

    /**
     * Pull-to-load-more container that hosts the content grid; contentAdapter2 is set as its
     * adapter in initData.
     */
    public PullLoadMoreRecyclerViewLinearLayout contentAdapter;
    public RecyclerView recyclerView;
    public LanvivioDefaultView defaultView;
    public LinearLayout loadingView;

    public TypeRankAdapter rankTypeAdapter;
    public ContentAdapter contentAdapter2;
    public String parentId = "";
    public String secondId = "";
    public String categoryId = "";
    public String categoryName = "";
    public String categoryPos = "";
    public TypeContentPresenter presenter;
    /**
     * Topic and category items from the arguments, each group preceded by a title bean; shown only
     * for type 4 rank types.
     */
    public List<ContentItem> dataList;
    public long lastClickTime;
    /**
     * A type 4 rank type that was selected while the fragment was hidden, kept so
     * setUserVisibleHint can show it later.
     */
    public RankTypeBean rankType;
    /**
     * Set only after type 4 content has been shown, which stops setUserVisibleHint from replaying
     * rankType again.
     */
    public boolean loaded;
    public boolean visibleToUser;

    @Override
    public void dismissProgress() {
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getPI() {
        // When either id is set the page id is the rank key, e.g. parentId "12" and secondId ""
        // give "12_"; otherwise the base class value is used.
        if (!TextUtils.isEmpty(parentId) || !TextUtils.isEmpty(secondId)) {
            return getRankKey();
        }
        return super.getPI();
    }

    @Override
    public String getTagName() {
        return "NewMainTypeContentFragment";
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_typecontent_new, container, false);
    }

    @Override
    public void initData(View view) {
        // Relies on initView having assigned the views and contentAdapter2. The presenter must
        // exist and dataList must be built before setRankList, because setRankList selects the
        // first rank type, which calls presenter.setRankType and may read dataList.
        Bundle arguments = getArguments();
        if (arguments != null) {
            presenter = new TypeContentPresenterImpl(this);
            ArrayList<RankTypeBean> rankTypeBeans = (ArrayList<RankTypeBean>) arguments.getSerializable("rankList");
            loadTopicAndCategoryList(arguments);
            categoryId = (String) arguments.get("categoryId");
            categoryName = (String) arguments.get("categoryName");
            categoryPos = (String) arguments.get("categoryPos");
            contentAdapter.setAdapter(contentAdapter2);
            setRankList(rankTypeBeans);
            // The lists have been copied into adapters and dataList, so they are dropped from the
            // arguments. The category id, name and position stay in the arguments.
            getArguments().remove("rankList");
            getArguments().remove("topicList");
            getArguments().remove("categoryList");
        }
    }

    @Override
    public void initView(View fragmentRootView) {

        recyclerView = fragmentRootView.findViewById(R.id.recyclerViewList);
        contentAdapter = fragmentRootView.findViewById(R.id.recyclerViewDetail);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Two spans per row, with each position's span size taken from contentAdapter2. The lookup
        // is only called during layout, by which time contentAdapter2 has been assigned below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return contentAdapter2.getSpanSize(position);
            }
        });
        contentAdapter2 = new ContentAdapter(getActivity());
        contentAdapter.setLayoutManager(gridLayoutManager);
        defaultView = fragmentRootView.findViewById(R.id.defaultview_nonet);
        loadingView = fragmentRootView.findViewById(R.id.linearlayout_loading);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
        // Presenter callbacks can arrive after the fragment is detached, and getString needs an
        // attached fragment, so nothing is changed then.
        if (isAdded()) {
            loadingView.setVisibility(View.GONE);
            contentAdapter.setVisibility(View.GONE);
            defaultView.setImageviewMark(R.drawable.ic_default_nonet);
            defaultView.settextViewTitle(getString(R.string.string_nonetconnect));
            defaultView.setTextviewOper(getString(R.string.string_reference));
            defaultView.setOprateTypeState(0);
            defaultView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener(View view) {
        defaultView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the first page for the currently selected rank ids.
                defaultView.setVisibility(View.GONE);
                fetchData(parentId, secondId, false);
            }
        });
        contentAdapter.setAllReference(false);
        contentAdapter.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            // Pull-to-refresh does nothing here; only loading more pages is handled.
            @Override
            public void onLoadMore() {
                fetchData(parentId, secondId, true);
            }
        });
        contentAdapter2.setOnItemClickListener(new ContentAdapter.ContentItemClickListener() {
            @Override
            public void onItemClick(View v, ContentItem item, int position) {
                // Clicks within 1000 ms of the last accepted click are dropped, e.g. last 5000 and
                // now 5800 is ignored, while now 6000 is accepted and becomes the new
                // lastClickTime.
                long nowTime = System.currentTimeMillis();
                if (nowTime - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = nowTime;
                // The presenter is asked to open the item only while the hosting activity is still
                // alive.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    presenter.onItemClick(item, position, categoryId, categoryName, categoryPos);
                }
            }
        });
    }

    /**
     * 判断tabbar是否可见
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ALog.log("setUserVisibleHint::" + isVisibleToUser + "   " + categoryName);
        // Stored before the check so that loadRankType sees the new visibility when it replays a
        // deferred type 4.
        visibleToUser = isVisibleToUser;
        if (isVisibleToUser && !loaded) {
            if (rankType != null) {
                loadRankType(rankType);
            }
        }
    }

    @Override
    public void showEmpty() {
        if (isAdded()) {
            contentAdapter.setVisibility(View.GONE);
            defaultView.setImageviewMark(R.drawable.ic_default_empty);
            defaultView.settextViewTitle(getString(R.string.string_vip_empty));
            defaultView.setOprateTypeState(8);
            defaultView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadProgresss() {
        if (loadingView.getVisibility() == View.GONE) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showView() {
        contentAdapter.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        defaultView.setVisibility(View.GONE);
    }

    @Override
    public void stopLoadMore() {
        contentAdapter.finishLoadMore();
    }

    public String getRankKey() {
        return parentId + "_" + secondId;
    }

    public final void disableLoadMore() {
        contentAdapter.setHasMore(false);
    }

    /**
     * 切换栏目
     */
    public final void selectRankType(RankTypeBean rankTypeBean) {
        loadRankType(rankTypeBean);
    }

    /**
     * The rank adapter is created lazily and reused. With a null or empty list nothing is bound
     * and no rank type is selected; otherwise the first entry is selected and the content view is
     * shown.
     */
    public void setRankList(List<RankTypeBean> rankTypeList) {
        if (rankTypeAdapter == null) {
            rankTypeAdapter = new TypeRankAdapter(getContext());
        }
        if (rankTypeList != null && rankTypeList.size() > 0) {
            rankTypeAdapter.setData(rankTypeList);
            rankTypeAdapter.setOnRankTypeClickListener(new TypeRankAdapter.RankTypeClickListener() {
                @Override
                public void onRankTypeClick(RankTypeBean rankTypeBean) {
                    loadRankType(rankTypeBean);
                }
            });
            recyclerView.setAdapter(rankTypeAdapter);
            selectRankType(rankTypeList.get(0));
            showView();
        }
    }

    /**
     * Title bean 1 heads the topics and title bean 2 heads the categories. A missing list adds
     * neither a title nor items, but an empty list still adds its title.
     */
    public final void loadTopicAndCategoryList(Bundle arguments) {
        dataList = new ArrayList<>();

        ArrayList topicList = (ArrayList) arguments.getSerializable("topicList");
        ArrayList categoryList = (ArrayList) arguments.getSerializable("categoryList");

        if (topicList != null) {
            TypeTitleBean topicTitle = new TypeTitleBean(1);
            dataList.add(topicTitle);
            dataList.addAll(topicList);
        }
        if (categoryList != null) {
            TypeTitleBean topicTitle = new TypeTitleBean(2);
            dataList.add(topicTitle);
            dataList.addAll(categoryList);
        }

    }

    @Override
    public void setContentData(RankTypeBean rankTypeBean, List<ContentItem> dataList, boolean isAllLoaded) {
        // The rank list height is passed to the content adapter, or 0 when no rank adapter exists
        // yet.
        int heightForLinearLayout = 0;
        if (rankTypeAdapter != null) {
            heightForLinearLayout = rankTypeAdapter.getListHeight();
        }
        // !isAllLoaded tells the adapter whether more pages may follow.
        contentAdapter2.setData(dataList, rankTypeBean, categoryId, categoryName, categoryPos, !isAllLoaded, heightForLinearLayout);
    }

    public void loadRankType(RankTypeBean rankTypeBean) {
        if (rankTypeBean != null) {
            presenter.setRankType(rankTypeBean);
            // Every switch resets the grid to the top before new content arrives.
            contentAdapter.scrollToPosition(0);
            // Only types 3 and 4 load content; any other type just updates the presenter and
            // scrolls.
            switch (rankTypeBean.type) {
                case 3:
                    parentId = rankTypeBean.parentId;
                    secondId = rankTypeBean.secondId;
                    fetchData(parentId, secondId, false);
                    break;
                case 4:
                    // While hidden, the type 4 selection is parked in rankType and loaded stays
                    // false, so it is shown on the next visible hint.
                    if (!visibleToUser) {
                        rankType = rankTypeBean;
                        return;
                    }
                    // The local list is passed as fully loaded and load-more is turned off, since
                    // there is nothing further to page.
                    setContentData(rankTypeBean, dataList, true);
                    disableLoadMore();
                    showView();
                    loaded = true;
                    break;
                default:
            }
        }
    }

    @Override
    public void setRankTopInfo(RankTopResBeanInfo rankTopResBeanInfo) {
        contentAdapter.setHasMore(rankTopResBeanInfo.isMoreData());
    }

    public final void fetchData(String parentId, String secondId, boolean isLoadMore) {
        // Load-more keeps the current content: when offline it shows a message and ends the
        // load-more state. A first-page load shows only the loading view, or the no-network page
        // via onError when offline.
        if (isLoadMore) {
            if (NetworkUtil.isNetworkAvailable(AppContext.getAppContext())) {
                presenter.requestRankData(parentId, secondId, true);
            } else {
                showMessage(R.string.net_work_notuse);
                stopLoadMore();
            }
        } else {
            if (NetworkUtil.isNetworkAvailable(AppContext.getAppContext())) {
                loadingView.setVisibility(View.VISIBLE);
                contentAdapter.setVisibility(View.GONE);
                defaultView.setVisibility(View.GONE);
                presenter.requestRankData(parentId, secondId, false);
            } else {
                onError();
            }
        }
    }

}
