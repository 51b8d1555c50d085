/*
 * Shows a ranking screen as a tab strip over a ViewPager, with one detail page per named ranking
 * entry. initView binds the views and, in night mode, resizes several of them. initData creates
 * the presenter and then either requests the rankings or shows the no-network view. The
 * RankTopView methods switch the overlays: setFirstLoadRankTopInfo hides the failure view and
 * builds the tabs, while setLoadFail and the progress methods toggle the spinner and failure view.
 * The avatar opens login for logged-out users, and onResume loads the avatar once when logged in.
 */
package com.tormedex.fragment.main;

import navigation.ActivityNavigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.tormedex.activity.LoginActivity;
import com.dz.business.base.search.SearchMR;
import com.tormedex.bean.RankTopResBeanInfo;
import com.tormedex.fragment.RankTopDetailFragmentStyle6;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.SelectableRoundedImageView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import utils.AppConfigHelper;
import helper.AvatarLoader;
import utils.DimenUtil;
import helper.EventTracker;
import utils.NetworkUtil;
import utils.ThemeUtils;

import java.util.List;

import app.AppContext;

import theme.ColorUtil;

import pager.PagerItemCreator;
import pager.TabPagerAdapter;

import v4.RankTopView;

import presenter.RankTopPresenter;
import presenter.RankTopPresenterImpl;

/**
 * 风格6的榜单页面排
 *
 */
public class MainCommonRankFragment extends AbsFragment implements RankTopView {

    /**
     * Created in initData; both the first load and the retry click call through it, so initData
     * must run before the retry view can be tapped.
     */
    public RankTopPresenter presenter;

    //标题栏
    public RelativeLayout titleLayout, editLayout;
    public SmartTabLayout tabLayout;
    public ViewPager viewPager;
    public RelativeLayout progressLayout;
    public LanvivioDefaultView defaultView;
    public SelectableRoundedImageView avatarView;
    /**
     * Set after the first avatar load so later onResume calls skip it; nothing in this class
     * resets it, so a later account change does not reload the image.
     */
    public boolean iconLoaded;

    //防止重复跳转
    public long lastClickTime = 0;

    @Override
    public String getTagName() {
        return MainCommonRankFragment.class.getSimpleName();
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_rank_top_style6, container, false);
    }

    @Override
    public void initData(View inflateView) {
        presenter = new RankTopPresenterImpl(this);

        // When offline no request is sent; the default view shows the no-network message and its
        // retry button triggers the load instead.
        if (NetworkUtil.isNetworkConnected(mActivity)) {
            // The first load passes false where the retry passes true; both pass empty strings for
            // the other two arguments.
            presenter.loadRankTop(false, "", "");
        } else {
            setLoadFail(true);
        }
    }

    @Override
    public View getTitleView() {
        return titleLayout;
    }

    @Override
    public void initView(View inflateView) {
        titleLayout = ((RelativeLayout) inflateView.findViewById(R.id.relative_title));
        editLayout = ((RelativeLayout) inflateView.findViewById(R.id.relative_edit));

        defaultView = inflateView.findViewById(R.id.defaultview_nonet);
        progressLayout = inflateView.findViewById(R.id.relative_progressBar);
        tabLayout = inflateView.findViewById(R.id.viewpagertab);
        viewPager = inflateView.findViewById(R.id.viewpager);
        // The pager has no adapter yet; setupTabs sets it later, once the ranking data arrives.
        tabLayout.setViewPager(viewPager);
        avatarView = inflateView.findViewById(R.id.imageview_icon);

        // Night mode only: the tab strip becomes 240x44 dp with no left or bottom margin, the
        // avatar 32x32 dp, and the search bar full width, 28 dp tall, at 60% opacity. Each cast
        // assumes the view sits in a RelativeLayout.
        if (ThemeUtils.isNightMode()) {
            tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.white));
            tabLayout.setDefaultTabTextColor(ColorUtil.getColor(AppContext.get(), R.color.color_rank_tab_text_style18));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.width = DimenUtil.dp2px(AppContext.get(), 240);
            layoutParams.height = DimenUtil.dp2px(AppContext.get(), 44);
            tabLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams avatarLayoutParam = (RelativeLayout.LayoutParams) avatarView.getLayoutParams();
            avatarLayoutParam.width = DimenUtil.dp2px(AppContext.get(), 32);
            avatarLayoutParam.height = DimenUtil.dp2px(AppContext.get(), 32);
            avatarView.setLayoutParams(avatarLayoutParam);

            RelativeLayout.LayoutParams editLayoutParams = (RelativeLayout.LayoutParams) editLayout.getLayoutParams();
            editLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            editLayoutParams.height = DimenUtil.dp2px(AppContext.get(), 28);
            editLayout.setLayoutParams(editLayoutParams);
            editLayout.setAlpha(0.6f);
        }
    }

    @Override
    public void setListener(View inflateView) {
        //搜索跳转
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchMR.Companion.getRouter().search().start();
            }
        });

        defaultView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the failure overlay before reloading, so a second failure shows it again
                // through setLoadFail.
                defaultView.setVisibility(View.GONE);
                presenter.loadRankTop(true, "", "");
            }
        });

        if (avatarView != null) {
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only logged-out users react; a click by a logged-in user does nothing.
                    // Clicks within 1000 ms of the last accepted one are dropped: with an accepted
                    // click at 5000 ms, a click at 5600 is ignored and one at 6100 is accepted.
                    if (!AppConfigHelper.getInstance(getContext()).isLogin()) {
                        long current = System.currentTimeMillis();
                        if (current - lastClickTime > 1000) {
                            lastClickTime = current;
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            getContext().startActivity(intent);
                            /**activity进入动画*/
                            ActivityNavigator.showActivity(getContext());
                            EventTracker.getInstance().trackEvent(14);
                        }
                    }
                }
            });
        }

    }

    @Override
    public void setLoadFail(Boolean isConnect) {
        // Hides the spinner first so it does not stay under the failure view; the flag is kept as
        // the view's tag.
        dismissProgress();
        defaultView.setTag(isConnect);
        defaultView.setVisibility(View.VISIBLE);
        defaultView.setOprateTypeState(0);
        defaultView.setImageviewMark(R.drawable.ic_default_nonet);
        defaultView.settextViewTitle(getString(R.string.string_nonetconnect));
    }

    @Override
    public void showLoadProgresss() {
        // Changes visibility only from the opposite state, so repeated calls have no effect.
        if (progressLayout.getVisibility() == View.GONE) {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissProgress() {
        if (progressLayout.getVisibility() == View.VISIBLE) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAvatar();
    }

    public void loadAvatar() {
        // Runs at most once per fragment instance and only while logged in; the cast requires the
        // fragment's context to be an Activity.
        if (avatarView != null && !iconLoaded && AppConfigHelper.getInstance(getContext()).isLogin()) {
            AvatarLoader.load((Activity) getContext(), avatarView);
            iconLoaded = true;
        }
    }

    @Override
    public void setFirstLoadRankTopInfo(RankTopResBeanInfo rankTopResBeanInfo) {
        defaultView.setVisibility(View.GONE);

        setupTabs(rankTopResBeanInfo);
    }

    public void setupTabs(RankTopResBeanInfo rankTopResBeanInfo) {
        final FragmentPagerItems pages = buildPagerItems(rankTopResBeanInfo);
        // Null when the data holds no rankings; the pager then keeps whatever adapter it had,
        // while the failure view stays hidden.
        if (null == pages) {
            return;
        }

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pages);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.b();

        // Posted so the selection runs after the pager has taken the new adapter; a selectPosition
        // of -10 leaves the pager on its default page.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                int selectIndex = pages.selectPosition;
                if (selectIndex != -10) {
                    viewPager.setCurrentItem(selectIndex, false);
                }
            }
        });
    }

    public final FragmentPagerItems buildPagerItems(RankTopResBeanInfo data) {
        // Each non-null entry with a name becomes a RankTopDetailFragmentStyle6 page, and every
        // page receives the same utime. Skipped entries shift tab positions: the list [A, null, C]
        // yields tabs A at 0 and C at 1.
        if (data.isContainsTops()) {
            List<RankTopResBeanInfo.RandTopBean> rankTopResBean = data.rankTopResBean;
            String utime = data.utime;

            FragmentPagerItems.Creator itemCreator = FragmentPagerItems.with(getContext());
            FragmentPagerItems pages = itemCreator.create();

            for (int i = 0; i < rankTopResBean.size(); i++) {
                RankTopResBeanInfo.RandTopBean itemData = rankTopResBean.get(i);
                if (itemData == null || TextUtils.isEmpty(itemData.name)) {
                    continue;
                }
                String title = itemData.name;
                Bundle args = new Bundle();
                args.putSerializable("top", itemData);
                args.putSerializable("utime", utime);

                pages.add(PagerItemCreator.create(title, RankTopDetailFragmentStyle6.class, args));
            }
            return pages;
        } else {
            //错误页面
            return null;
        }
    }

    @Override
    public String getStoreRankMark() {
        // Always returns the fixed mark "0".
        return "0";
    }
}
