/*
 * Builds the top-level channel rank page as a ViewPager of ChannelRankChildFragment tabs under a
 * SmartTabLayout. initData creates the presenter and, when the network is up, asks it for the rank
 * tops; otherwise it shows the error view. The presenter reports back through
 * setFirstLoadRankTopInfo, setLoadFail and the progress methods. showRankTops builds one pager
 * item per named top bean, passing each its bean, the shared update time and, for the matching
 * tab, the selected second id. It then moves to that tab.
 */
package com.tormedex.fragment;

import presenter.ChannelRankPresenter;
import presenter.ChannelRankPresenterImpl;

import contract.IChannelRankView;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.tormedex.bean.RankTopResBeanInfo;
import com.tormedex.fragment.main.AbsFragment;
import com.tormedex.utils.StyleConfigUtils;
import com.tormedex.utils.NetworkUtils;
import com.tormedex.view.LanvivioDefaultView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

/**
 * 频道排行页
 */
public class ChannelRankFragment extends AbsFragment implements IChannelRankView {

    private ViewPager viewPager;
    private SmartTabLayout tabLayout;
    private LanvivioDefaultView netErrorView;
    private RelativeLayout progressView;

    private ChannelRankPresenter presenter;
    /**
     * buildPagerItems preselects only the tab whose id equals rankId, and gives that tab secondId.
     * initData sets both to empty before loading.
     */
    private String rankId = "";
    private String secondId = "";

    private boolean loaded = false;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_channelrankpage, container, false);
    }

    @Override
    public String getTagName() {
        return "ChannelRankFragment";
    }

    @Override
    protected void setListener(View rootView) {
        // Retry hides the error view and reloads with empty ids. It passes true as the first
        // argument, where initData passes false.
        netErrorView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netErrorView.setVisibility(View.GONE);
                presenter.loadRankTops(true, "", "");
            }
        });
    }

    @Override
    protected void initView(View rootView) {
        netErrorView = (LanvivioDefaultView) rootView.findViewById(R.id.defaultview_nonet);
        progressView = (RelativeLayout) rootView.findViewById(R.id.relative_progressBar);
        tabLayout = (SmartTabLayout) rootView.findViewById(R.id.viewpagertab);
        // Only "style7" keeps the tab layout's own colors; every other style gets the 3a4a5a tab
        // text and indicator colors.
        if (!"style7".equals(StyleConfigUtils.getStyle())) {
            tabLayout.setDefaultTabTextColor(getResources().getColor(R.color.color_3a4a5a));
            tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.color_3a4a5a));
        }
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        // The tab layout is bound to the pager before any adapter exists; showRankTops sets the
        // adapter later.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected void initData(View rootView) {
        presenter = new ChannelRankPresenterImpl(this);
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            rankId = "";
            secondId = "";
            presenter.loadRankTops(false, rankId, secondId);
        } else {
            setLoadFail(true);
        }
    }

    @Override
    public void setLoadFail(Boolean isFail) {
        dismissProgress();
        // The fail flag is stored as the view's tag. The error view is shown with the no-network
        // image and text whatever the flag's value.
        netErrorView.setTag(isFail);
        netErrorView.setVisibility(View.VISIBLE);
        netErrorView.setOprateTypeState(0);
        netErrorView.setImageviewMark(R.drawable.ic_default_nonet);
        netErrorView.settextViewTitle(getString(R.string.string_nonetconnect));
    }

    @Override
    public void showLoadProgresss() {
        // These visibility checks make repeated show or dismiss calls harmless.
        if (progressView.getVisibility() == View.GONE) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissProgress() {
        if (progressView.getVisibility() == View.VISIBLE) {
            progressView.setVisibility(View.GONE);
        }
    }

    public void showRankTops(RankTopResBeanInfo rankTopResBeanInfo) {
        final FragmentPagerItems pagerItems = buildPagerItems(rankTopResBeanInfo);
        // buildPagerItems returns null when the info holds no tops, and then the pager is left
        // untouched.
        if (pagerItems != null) {
            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pagerItems);
            viewPager.setAdapter(adapter);
            tabLayout.mfqbzssq();
            // The item change is posted so it runs after the pager has taken the new adapter. The
            // jump is skipped when selectPosition is -10, and it runs without a scroll animation.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (pagerItems.selectPosition != -10) {
                        viewPager.setCurrentItem(pagerItems.selectPosition, false);
                    }
                }
            });
        }
    }

    private FragmentPagerItems buildPagerItems(RankTopResBeanInfo rankTopResBeanInfo) {
        FragmentPagerItems pagerItems = null;
        if (rankTopResBeanInfo.isContainsTops()) {
            List<RankTopResBeanInfo.RandTopBean> rankTopResBeans = rankTopResBeanInfo.rankTopResBean;
            String utime = rankTopResBeanInfo.utime;
            pagerItems = FragmentPagerItems.with(getContext()).create();
            // Top beans that are null or have an empty name get no page.
            for (int i = 0; i < rankTopResBeans.size(); i++) {
                RankTopResBeanInfo.RandTopBean topBean = rankTopResBeans.get(i);
                if (topBean != null && !TextUtils.isEmpty(topBean.name)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("top", topBean);
                    // Every tab receives the same update time from the response.
                    bundle.putSerializable("utime", utime);
                    if (TextUtils.equals(rankId, topBean.id)) {
                        pagerItems.selectPosition = i;
                        // Only the matching tab gets "second". The other tabs fall back to their
                        // first entry in the child fragment.
                        bundle.putSerializable("second", secondId);
                    }
                    pagerItems.add(FragmentPagerItem.of(topBean.name, ChannelRankChildFragment.class, bundle));
                }
            }

        }
        return pagerItems;
    }

    @Override
    public void setFirstLoadRankTopInfo(RankTopResBeanInfo rankTopResBeanInfo) {
        // Any earlier error view is cleared before the tabs are shown.
        netErrorView.setVisibility(View.GONE);
        showRankTops(rankTopResBeanInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }
}
