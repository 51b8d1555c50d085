/*
 * Hosts one main-screen channel tab. It reads a MainTabBean from the "tab" argument and puts
 * either a web page fragment or a ChannelPageFragment into fragment_container. For the native page
 * it asks ChannelPresenter to load the channel's template data. The ChannelView callbacks then
 * switch between the loading layout, the default empty or no-network view and the content
 * container. A title bar with a search box and a classify text opens search or MainTypeActivity,
 * and read-mode event-bus messages recolour that bar using the views looked up in initView.
 */
package com.tormedex.fragment.main;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.MainTypeActivity;
import com.dz.business.base.search.SearchMR;
import com.tormedex.bean.MainTabBean;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.event.EventMessage;
import com.tormedex.templet.ChannelPageFragment;
import com.tormedex.templet.ChannelWebPageFragment;
import com.tormedex.view.LanvivioDefaultView;

import utils.AppConfigHelper;
import utils.ThemeUtils;
import utils.ReadModeHelper;

import java.util.List;

import contract.ChannelView;

import presenter.ChannelPresenter;

public class MainVipFragment extends AbsFragment implements ChannelView, View.OnClickListener {
    public LanvivioDefaultView defaultView;
    /**
     * Content container found at fragment_content. Its visibility records whether data has been
     * shown, and the empty and no-network views check it.
     */
    public FrameLayout channelId;
    public LinearLayout loadingLayout;
    public ChannelPresenter presenter;
    public ChannelPageFragment channelFragment;
    /**
     * Channel id string from the tab bean, passed to the presenter request and to the template
     * binding.
     */
    public String channelId2;
    public RelativeLayout titleView;
    /**
     * Shared by both title-bar listeners, so one debounce window covers search and classify taps
     * together. Starting at 0 lets the first tap through.
     */
    public long lastClickTime = 0;
    public MainTabBean tabBean = null;
    public LinearLayout searchLayout;
    public TextView classifyText;
    public TextView searchText;
    public ImageView searchIcon;
    public LinearLayout searchBarLayout;
    public RelativeLayout titleBar;
    /**
     * Last read-mode state applied to the search bar. -10 matches none of the handled states 1, 2
     * or 3, so the first event is always applied.
     */
    public int lastState = -10;

    @Override
    public View getTitleView() {
        return titleView;
    }

    @Override
    public void hideLoadding() {
        if (loadingLayout != null && loadingLayout.getVisibility() == View.VISIBLE) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTagName() {
        return "MainCommenFragment";
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_vip, viewGroup, false);
    }

    @Override
    public void initData(View view) {
        // The presenter is created before the tab check, so it exists even without a tab argument.
        // Without a tab bean nothing is added to the container.
        presenter = new ChannelPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabBean = (MainTabBean) bundle.getSerializable("tab");
        }

        if (tabBean == null) {
            return;
        }

        channelId2 = tabBean.channel_id;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        // Channel type "2" is shown as a web page from the tab's action_url. channelFragment stays
        // null here, so setTempletDatas ignores data and onResume/onPause forward nothing.
        if (TextUtils.equals(tabBean.channel_type, "2")) {
            Fragment fragment = new ChannelWebPageFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("web_commen_url", tabBean.action_url);
            fragment.setArguments(bundle2);
            fragmentTransaction.add(R.id.fragment_container, fragment).commit();
        } else {
            channelFragment = new ChannelPageFragment();
            fragmentTransaction.add(R.id.fragment_container, channelFragment).commit();
            // Data is requested only for native channels, together with the channel parameter held
            // by AppConfigHelper.
            presenter.loadChannelData(channelId2, AppConfigHelper.getInstance(getContext()).getChannelParam(), tabBean.channel_type);
        }

    }

    @Override
    public void initView(View view) {
        EventBusUtils.register(this);
        titleView = view.findViewById(R.id.root_title_view);
        searchLayout = view.findViewById(R.id.linearlayout_search);
        classifyText = view.findViewById(R.id.textview_fl);
        loadingLayout = view.findViewById(R.id.linearlayout_loading);
        defaultView = view.findViewById(R.id.defaultview_nonet);
        channelId = view.findViewById(R.id.fragment_content);
        titleBar = view.findViewById(R.id.relatelayoutbar);
        searchText = view.findViewById(R.id.textview_search);
        searchIcon = view.findViewById(R.id.imageview_search);
        // Looked up from the same id as searchLayout, so both fields refer to one view.
        searchBarLayout = view.findViewById(R.id.linearlayout_search);
        ThemeUtils.adaptTitleBar(getContext(), titleBar);
        // Dark or coloured title styles get a light classify text colour; other styles use the
        // store text colour.
        if (ThemeUtils.isDarkTitleStyle() || ThemeUtils.isColorTitleStyle()) {
            classifyText.setTextColor(getResources().getColor(R.color.color_70_ffffff));
        } else {
            classifyText.setTextColor(getResources().getColor(R.color.color_newstyle_text_storefl));
        }
    }

    @Override
    public void setListener(View view) {
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                long nowClickTime = System.currentTimeMillis();
                // A tap within 1000 ms of the last accepted tap is dropped. For example, a search
                // tap at 5000 ms followed by a classify tap at 5600 ms opens only search.
                if (nowClickTime - lastClickTime > 1000) {
                    lastClickTime = nowClickTime;
                    SearchMR.Companion.getRouter().search().start();
                }
            }
        });
        classifyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long nowClickTime = System.currentTimeMillis();
                if (nowClickTime - lastClickTime > 1000) {
                    lastClickTime = nowClickTime;
                    MainTypeActivity.launch(getActivity());
                }

            }
        });
    }

    @Override
    public void setTempletDatas(List<TempletInfo> templetInfo) {

        // channelFragment is null for web tabs or when no tab was given, so template data is
        // ignored there.
        if (channelFragment == null) {
            return;
        }

        // VIP tabs bind with the tab title, "10" and the "nscvip" label; other tabs use the
        // shorter overload with "nsc".
        if (tabBean != null && tabBean.isVip()) {
            channelFragment.bindTempletData(channelId2, tabBean.title, "10", templetInfo, true, "nscvip");
        } else {
            channelFragment.bindTempletData(templetInfo, true, "", channelId2, "nsc");
        }

        // Once data is bound, loading and default views are hidden and the content container is
        // shown. This also stops later empty or no-network calls from covering it.
        hideLoadding();

        if (defaultView != null && defaultView.getVisibility() == View.VISIBLE) {
            defaultView.setVisibility(View.GONE);
        }
        if (channelId != null && channelId.getVisibility() != View.VISIBLE) {
            channelId.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        // The default view is filled and shown only while content has not yet been shown, so a
        // failed refresh keeps earlier data visible.
        if (channelId != null && channelId.getVisibility() != View.VISIBLE) {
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
        // Same guard as showEmptyView, but with the no-network image and texts.
        if (channelId != null && channelId.getVisibility() != View.VISIBLE) {
            defaultView.setImageviewMark(R.drawable.ic_default_nonet);
            defaultView.settextViewTitle(getActivity().getString(R.string.string_nonetconnect));
            defaultView.setTextviewOper(getActivity().getString(R.string.string_reference));
            if (defaultView != null && defaultView.getVisibility() != View.VISIBLE) {
                defaultView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onEventMainThread(EventMessage msg) {
        // Only request code 460001 is handled, and only while the theme follows the reader mode
        // colour.
        if (460001 == msg.getRequestCode()) {
            if (ThemeUtils.isFollowModeColor()) {
                int color = ReadModeHelper.getInstance(getContext()).getColor();
                int state = ReadModeHelper.getInstance(getContext()).getState();
                // A repeated state 3 is skipped because the reset style is already in place.
                // States 1 and 2 are reapplied on every event with the colour read just above.
                if (lastState == 3 && lastState == state) {
                    return;
                }
                // State 3 restores the white default bar, state 1 applies the colour with light
                // search styling, and state 2 applies only the bar colour. Any other state changes
                // nothing but is still stored in lastState.
                if (state == 3) {
                    resetSearchBarStyle();
                } else if (state == 1) {
                    applySearchBarStyle(color, true);
                } else if (state == 2) {
                    applySearchBarStyle(color, false);
                }
                lastState = state;
            }
        }
    }

    /**
     * Restores the default light title bar: white background, standard search box, unvip icon and
     * dark text colours.
     */
    public final void resetSearchBarStyle() {
        if (titleBar != null) {
            titleBar.setBackgroundColor(0xffffffff);
        }
        if (searchBarLayout != null) {
            searchBarLayout.setBackgroundResource(R.drawable.shape_newstyle_search_bk);
        }
        if (searchIcon != null) {
            searchIcon.setImageResource(R.drawable.ic_storesearch_unvip);
        }
        if (searchText != null) {
            searchText.setHintTextColor(getResources().getColor(R.color.color_50_3a4a5a));
            searchText.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        }
        if (classifyText != null) {
            classifyText.setTextColor(getResources().getColor(R.color.color_newstyle_text_storefl));
        }
    }

    /**
     * The bar background is always set. The search box, icon and text colours change only when
     * isVip is true, so with false they keep the last applied style.
     */
    public final void applySearchBarStyle(int color, boolean isVip) {
        if (titleBar != null) {
            titleBar.setBackgroundColor(color);
        }
        if (isVip) {
            if (searchBarLayout != null) {
                searchBarLayout.setBackgroundResource(R.drawable.shape_newstyle_search_bk_change);
            }
            if(searchIcon!=null){
                searchIcon.setImageResource(R.drawable.ic_storesearch_vip);
            }
            if (searchText != null) {
                searchText.setHintTextColor(getResources().getColor(R.color.color_50_ffffff));
                searchText.setTextColor(getResources().getColor(R.color.color_50_ffffff));
            }
            if(classifyText!=null){
                classifyText.setTextColor(getResources().getColor(R.color.color_70_ffffff));
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The channel page is only marked resumed through its pageResumed flag here, while onPause
     * calls its onPagePause method.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (channelFragment != null) {
            channelFragment.pageResumed = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (channelFragment != null) {
            channelFragment.onPagePause();
        }

    }
}
