/*
 * Hosts one main tab: a title bar with a search box and a category button above a child fragment
 * chosen from the "tab" argument. A tab with channel_type "2" gets a web page fragment for its
 * action_url. Any other tab gets a ChannelPageFragment, and the presenter loads its channel data.
 * The presenter's results come back through setTempletDatas, showEmptyView and showNoNetView,
 * which switch between the content container, the loading view and the default view.
 */
package com.tormedex.fragment.main;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.MainTypeActivity;
import com.dz.business.base.search.SearchMR;
import com.tormedex.bean.MainTabBean;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.templet.ChannelPageFragment;
import com.tormedex.templet.ChannelWebPageFragment;
import com.tormedex.view.LanvivioDefaultView;

import utils.AppConfigHelper;
import utils.ThemeUtils;

import java.util.List;

import contract.ChannelView;

import presenter.ChannelPresenter;

public class MainCommenFragment extends AbsFragment implements ChannelView, View.OnClickListener {

    //搜索框
    public LinearLayout searchLayout;
    //分类按钮
    public TextView categoryTextView;
    //加载框
    public LinearLayout loadingView;
    /**
     * Shared by the search and category buttons, so a tap on either blocks both for one second.
     */
    public long lastClickTime = 0;

    // 网络异常显示页面
    public LanvivioDefaultView defaultView;
    // 标题栏
    public RelativeLayout titleView;

    public ChannelPresenter presenter;
    public String channelId;
    public String title;

    //fragment 主容器
    public FrameLayout contentContainer;
    public ChannelPageFragment channelPageFragment;

    /**
     * Stays null when there is no "tab" argument; initData then stops before any child fragment is
     * added.
     */
    public MainTabBean tabBean = null;


    @Override
    public View getTitleView() {
        return titleView;
    }

    @Override
    public void hideLoadding() {
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }


    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_commen, container, false);
    }


    @Override
    public void initData(View view) {
        //初始化presenter
        presenter = new ChannelPresenter(this);
        //获取传递的参数
        Bundle bundle = getArguments();
        // The presenter is created before this check, so it exists even when no tab is passed.
        if (bundle != null) {
            tabBean = (MainTabBean) bundle.getSerializable("tab");
        }
        if (tabBean == null) {
            return;
        }

        channelId = tabBean.channel_id;
        title = tabBean.title;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // TextUtils.equals treats a null channel_type as not equal, so such tabs get the channel
        // page.
        if (TextUtils.equals(tabBean.channel_type, "2")) {
            ChannelWebPageFragment webFragment = new ChannelWebPageFragment();
            Bundle bd = new Bundle();
            bd.putString("web_commen_url", tabBean.action_url);

            webFragment.setArguments(bd);

            // Web tabs never ask the presenter for data and leave channelPageFragment null, so
            // setTempletDatas ignores any results for them.
            ft.add(R.id.fragment_container, webFragment).commit();

        } else {
            channelPageFragment = new ChannelPageFragment();
            ft.add(R.id.fragment_container, channelPageFragment).commit();

            // The channel id, this value and the channel type are all passed to the presenter to
            // choose what the channel shows.
            String channelTannelId = AppConfigHelper.getInstance(getContext()).getChannelTannelId();

            //加载栏目id对应的展示内容
            presenter.loadChannelData(channelId, channelTannelId, tabBean.channel_type);
        }
    }

    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.root_title_view);
        searchLayout = (LinearLayout) view.findViewById(R.id.linearlayout_search);
        categoryTextView = view.findViewById(R.id.textview_fl);
        //加载、网络异常对应的View
        loadingView = view.findViewById(R.id.linearlayout_loading);
        defaultView = view.findViewById(R.id.defaultview_nonet);
        contentContainer = view.findViewById(R.id.fragment_content);
        //标题栏样式
        View layout = view.findViewById(R.id.relative_title);
        ThemeUtils.applyTitleStyle(getContext(), layout);

        // Dark or dark-title themes get the lighter category text color; other themes get the
        // store color.
        boolean needWhite = ThemeUtils.isDarkStyle() || ThemeUtils.isDarkTitleStyle();
        if (needWhite) {
            categoryTextView.setTextColor(getResources().getColor(R.color.color_70_ffffff));
        } else {
            categoryTextView.setTextColor(getResources().getColor(R.color.color_newstyle_text_storefl));
        }
    }

    @Override
    public void setListener(View view) {
        {
            searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long nowTime = System.currentTimeMillis();
                    // The gap must exceed 1000 ms, e.g. last 2000 and now 3000 is ignored, while
                    // now 3001 opens search and updates lastClickTime.
                    if (nowTime - lastClickTime > 1000) {
                        lastClickTime = nowTime;
                        SearchMR.Companion.getRouter().search().start();
                    }
                }
            });
        }
        {
            categoryTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    long nowTime = System.currentTimeMillis();
                    if (nowTime - lastClickTime > 1000) {
                        lastClickTime = nowTime;
                        MainTypeActivity.launch(getActivity());
                    }
                }
            });
        }
    }

    @Override
    public String getTagName() {
        return "MainCommenFragment";
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setTempletDatas(List<TempletInfo> templetDatas) {
        // Nothing to fill for web tabs or before the channel page exists.
        if (channelPageFragment == null) {
            return;
        }
        //是否翻页
        boolean isLoadMore = true;

        // VIP tabs use type "10" and sing tabs use "11", both with "nscvip"; other tabs go through
        // the general setter with "nsc". isVip is checked first, so a tab that is both VIP and
        // sing takes "10".
        if (tabBean != null && tabBean.isVip()) {
            channelPageFragment.setTypedTempletDatas(channelId, title, "10", templetDatas, isLoadMore, "nscvip");
        } else if (tabBean != null && tabBean.isSing()) {
            channelPageFragment.setTypedTempletDatas(channelId, title, "11", templetDatas, isLoadMore, "nscvip");
        } else {
            channelPageFragment.setTempletDatas(templetDatas, isLoadMore, "", channelId, "nsc");
        }

        // Once data arrives, the loading and default views are hidden and the content container is
        // made visible.
        hideLoadding();
        if (defaultView != null && defaultView.getVisibility() == View.VISIBLE) {
            defaultView.setVisibility(View.GONE);
        }
        if (contentContainer != null && contentContainer.getVisibility() != View.VISIBLE) {
            contentContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        // The empty page is drawn only while the content container is not visible, so already
        // displayed content is never replaced by it.
        if (contentContainer != null && contentContainer.getVisibility() != View.VISIBLE) {
            defaultView.setImageviewMark(R.drawable.ic_default_empty);
            defaultView.settextViewTitle(getActivity().getString(R.string.string_store_empty));
            defaultView.setTextviewOper(getActivity().getString(R.string.string_store_oper));
            if (defaultView != null && defaultView.getVisibility() != View.VISIBLE) {
                defaultView.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void showNoNetView() {
        // The no-network page follows the same rule: it appears only while no content is visible.
        if (contentContainer != null && contentContainer.getVisibility() != View.VISIBLE) {
            defaultView.setImageviewMark(R.drawable.ic_default_nonet);
            defaultView.settextViewTitle(getActivity().getString(R.string.string_nonetconnect));
            defaultView.setTextviewOper(getActivity().getString(R.string.string_reference));
            if (defaultView != null && defaultView.getVisibility() != View.VISIBLE) {
                defaultView.setVisibility(View.VISIBLE);
            }

        }
    }
}
