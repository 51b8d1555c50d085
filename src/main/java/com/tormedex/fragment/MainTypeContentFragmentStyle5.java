/*
 * Shows every category in one four-column grid, filled by a MainTypeStyle5PresenterImpl. initData
 * creates the presenter and a MainTypeStyle5Adapter, attaches the adapter and calls loadData.
 * loadData requests data when online, or parses the cached response under key "264" when offline.
 * The presenter answers through showMainType, which flattens the bean into one mixed list of
 * names, topics and details for the adapter. It also answers through the show methods, which
 * switch between the content, loading and error layouts. Retry clicks and one event-bus message
 * rerun loadData.
 */
package com.tormedex.fragment;

import presenter.MainTypeStyle5Presenter;
import presenter.MainTypeStyle5PresenterImpl;

import ui.MainTypeStyle5View;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dz.lib.utils.DimenUtils;
import com.tormedex.utils.HttpCacheUtils;
import com.tormedex.utils.NetworkUtils;
import com.tormedex.utils.SettingManager;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.tormedex.adapter.MainTypeStyle5Adapter;

public class MainTypeContentFragmentStyle5 extends AbsFragment implements MainTypeStyle5View {


    private RelativeLayout contentLayout;
    private LinearLayout loadingLayout;

    private LanvivioDefaultView defaultView;
    /**
     * The only list on this screen. initView gives it its grid layout manager and spacing, and
     * initData gives it its adapter.
     */
    private RecyclerView recyclerDetail;

    /**
     * Null until initData runs. loadData, the retry click and onEventMainThread all use it.
     */
    private MainTypeStyle5Presenter presenter;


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
        return "MainTypeContentFragmentStyle5";
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_typecontent_style5, container, false);
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);


        recyclerDetail = (RecyclerView) view.findViewById(R.id.recyclerViewDetail);

        contentLayout = (RelativeLayout) view.findViewById(R.id.rl_content);

        defaultView = (LanvivioDefaultView) view.findViewById(R.id.defaultview_nonet);
        loadingLayout = (LinearLayout) view.findViewById(R.id.linearlayout_loading);

        // Gives 6dp gaps between grid cells in both directions.
        int horizontalSpace = DimenUtils.dp2px(mActivity, 6);
        int verticalSpace = DimenUtils.dp2px(mActivity, 6);

        recyclerDetail.addItemDecoration(new SpaceItemDecoration(horizontalSpace, verticalSpace));
        // Four spans, vertical orientation, not reversed.
        recyclerDetail.setLayoutManager(new GridLayoutManager(getContext(), 4, LinearLayoutManager.VERTICAL, false));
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
        presenter = new MainTypeStyle5PresenterImpl(this);
        // Attached before loadData, so an adapter is already in place when results arrive.
        adapter = new MainTypeStyle5Adapter(getContext());
        recyclerDetail.setAdapter(adapter);
        loadData();
    }

    /**
     * Set in initData before the first loadData call.
     */
    private MainTypeStyle5Adapter adapter;

    @Override
    public void showMainType(MainTypeBean mainTypeBean) {

        // Items go in this order for each category: name, then its topics, then its details.
        // Example: with names A and B and showTopics true, the list is A, A's topics, A's
        // details, B, B's topics, B's details. The name list itself is not null-checked.
        List<Object> data = new ArrayList<>();

        ArrayList<MainTypeBean.CategoryName> categoryNameList = mainTypeBean.getCategoryNameList();
        for (MainTypeBean.CategoryName name : categoryNameList) {
            data.add(name);
            // Read again for every category. Topics are added only when isShowTopics() returns
            // true.
            boolean showTopics = SettingManager.getInstance(getContext()).isShowTopics();

            if (showTopics) {
                ArrayList<MainTypeBean.CategoryTopic> categoryTopicList = mainTypeBean.getCategoryTopicList(name);
                if (categoryTopicList != null) {
                    data.addAll(categoryTopicList);
                }
            }

            // If a name's detail list is null, that name gets no items after it, apart from its
            // topics.
            ArrayList<MainTypeBean.CategoryDetail> categoryDetailByCategoryName = mainTypeBean.getCategoryDetailByCategoryName(name);
            if (categoryDetailByCategoryName != null) {
                data.addAll(categoryDetailByCategoryName);
            }
        }

        adapter.setData(data);
    }

    @Override
    protected void setListener(View view) {
        // The error view is hidden before reloading, so whichever show method the reload ends in
        // decides what appears next.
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
        // The same reload trigger as the two-list fragment: the type string and request code 30125
        // must both match.
        if ("type_turndzrecharge".equals(type) && requestCode == 30125) {
            loadData();
        }
    }


    @Override
    public void showNoNet() {
        // getString needs an attached fragment, so nothing changes while the fragment is detached.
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

    /**
     * Shows the grid and hides the spinner and the error view. It reads no resources, so unlike
     * showNoNet and showEmpty it has no isAdded check.
     */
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

    /**
     * The empty state uses the same error view with the empty image and title and operation state
     * 8 instead of 0. It sets no retry text.
     */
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
     * Online, this sends a fresh request with a null argument. Offline, a non-empty cached
     * response for "264" is parsed, and anything else shows the no-network view.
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
