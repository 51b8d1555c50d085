/*
 * Shows a two-list category screen: a list of category names and a detail list, both filled by a
 * MainTypeContentPresenter that initView creates. initData binds both RecyclerViews to the
 * presenter and then calls loadData. When the network is up, loadData requests fresh data;
 * otherwise it parses the cached response stored under key "264". The presenter answers through
 * the MainTypeView methods: showCategories, showDetails and showCategory pass the data back to the
 * presenter's bind methods, while showLoading, showContent, showEmpty and showNoNet switch which
 * layout is visible. The retry button and one event-bus message both rerun loadData.
 */
package com.tormedex.fragment;

import presenter.MainTypeContentPresenter;
import presenter.MainTypePresenter;

import ui.MainTypeView;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.tormedex.AppContextHolder;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.database.bean.HttpCacheInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.fragment.main.AbsFragment;
import com.tormedex.utils.DeviceUtils;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.utils.HttpCacheUtils;
import com.tormedex.utils.NetworkUtils;
import com.tormedex.utils.StyleConfigUtils;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.type.TypeItemDecoration;

import java.util.ArrayList;

public class MainTypeContentFragment extends AbsFragment implements MainTypeView {


    /**
     * Each show method leaves exactly one of contentLayout, loadingLayout and defaultView visible
     * and hides the other two.
     */
    private RelativeLayout contentLayout;
    private LinearLayout loadingLayout;

    private LanvivioDefaultView defaultView;

    private RecyclerView recyclerList;
    private RecyclerView recyclerDetail;


    /**
     * Set in initView and used by initData, loadData and every view callback, so none of these may
     * run before initView.
     */
    private MainTypePresenter presenter;

    @Override
    protected boolean isCustomPv() {
        return true;
    }

    @Override
    public boolean needUmengPv() {
        return false;
    }

    @Override
    public String getTagName() {
        return "MainTypeContentFragment";
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_typecontent, container, false);
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroy, not in onDestroyView.
        EventBusUtils.register(this);


        recyclerList = (RecyclerView) view.findViewById(R.id.recyclerViewList);
        recyclerDetail = (RecyclerView) view.findViewById(R.id.recyclerViewDetail);

        // On pads the detail list gets a two-column decoration and 20dp left and 15dp right
        // padding. The style9 branch below runs later, so when both apply its 8dp padding replaces
        // this one.
        if (DeviceUtils.isPad()) {
            recyclerDetail.addItemDecoration(new TypeItemDecoration(getContext(), 2));

            int leftSpace = DimenUtils.dp2px(mActivity, 20);
            int rightSpace = DimenUtils.dp2px(mActivity, 15);
            recyclerDetail.setPadding(leftSpace, 0, rightSpace, 0);
        }

        contentLayout = (RelativeLayout) view.findViewById(R.id.rl_content);

        defaultView = (LanvivioDefaultView) view.findViewById(R.id.defaultview_nonet);
        loadingLayout = (LinearLayout) view.findViewById(R.id.linearlayout_loading);

        presenter = new MainTypeContentPresenter(this);

        if (TextUtils.equals(StyleConfigUtils.getAppStyle(),"style9")) {
            int padding = DimenUtils.dp2px(AppContextHolder.getContext(), 8);
            recyclerDetail.setPadding(padding, 0, padding, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData(View view) {
        // Binds the lists before loadData starts the first request or cache parse, so the lists
        // are attached to the presenter before any data comes back.
        presenter.bindRecyclerViews(recyclerList, recyclerDetail);
        loadData();
    }

    @Override
    public void showCategories(ArrayList<MainTypeBean.CategoryName> categoryNames) {
        presenter.bindCategories(recyclerList, categoryNames);
    }

    @Override
    public void showDetails(ArrayList<MainTypeBean.CategoryDetail> details, ArrayList<MainTypeBean.CategoryTopic> topics, String categoryId) {
        presenter.bindDetails(recyclerDetail, details, topics, categoryId);
    }

    @Override
    public void showCategory(MainTypeBean.CategoryName categoryName) {
        presenter.bindCategory(categoryName);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    @Override
    protected void setListener(View view) {
        // Hides the error view first and then reloads. If there is still no network and no cache,
        // loadData brings the error view back through showNoNet.
        defaultView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultView.setVisibility(View.GONE);
                loadData();
            }
        });
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        String type = message.getType();
        int requestCode = message.getRequestCode();
        // Reloads only when both the type string and request code 30125 match; every other message
        // is ignored.
        if ("type_turndzrecharge".equals(type) && requestCode == 30125) {
            loadData();
        }
    }


    @Override
    public void showNoNet() {
        // getString needs the fragment to be attached to its host, so the whole error state is
        // skipped when it is not.
        if (isAdded()) {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            defaultView.setImageviewMark(R.drawable.ic_default_nonet);
            defaultView.settextViewTitle(getString(R.string.string_nonetconnect));
            defaultView.setTextviewOper(getString(R.string.string_reference));
            defaultView.setOprateTypeState(0);
            defaultView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        defaultView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        defaultView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        if (isAdded()) {
            contentLayout.setVisibility(View.GONE);
            defaultView.setImageviewMark(R.drawable.ic_default_empty);
            defaultView.settextViewTitle(getString(R.string.str_no_consumption_record));
            defaultView.setOprateTypeState(8);
            defaultView.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }


    /**
     * With no network this never reaches the presenter's request. A missing cache entry and an
     * empty cached response both end in showNoNet.
     */
    private void loadData() {
        if (NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            presenter.requestData(null);
        } else {
            // without network, fall back to the cached response
            HttpCacheInfo httpCacheInfo = HttpCacheUtils.getHttpCacheInfo(AppContextHolder.getContext(), "264");
            if (httpCacheInfo != null && !TextUtils.isEmpty(httpCacheInfo.response)) {
                presenter.parseCache(httpCacheInfo.response);
            } else {
                showNoNet();
            }
        }
    }

}
