/*
 * Shows categories as swipeable tabs: each category becomes one MainTypeContentFragmentStyle4 page
 * in a ViewPager, with a SmartTabLayout strip above it. initData creates a
 * MainTypeStyle11Presenter and calls loadData, which requests online data or parses the cached
 * response for key "264". The presenter replies through showMainType, or through the show methods
 * that switch between the content, loading and error layouts. showMainType sets a custom tab view,
 * builds one page per named category, attaches the adapter and tab strip, then moves to the page
 * whose name matches the saved gender. The retry and search buttons share one 500 ms click guard.
 */
package com.tormedex.fragment;

import presenter.MainTypeStyle11Presenter;

import ui.MainTypeStyle11View;

import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.AppContextHolder;
import com.dz.business.base.search.SearchMR;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.database.bean.HttpCacheInfo;
import com.tormedex.fragment.main.AbsFragment;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.utils.HttpCacheUtils;
import com.tormedex.utils.NetworkUtils;
import com.tormedex.utils.SettingManager;
import com.tormedex.view.LanvivioDefaultView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

public class MainTypeStyle11Fragment extends AbsFragment implements MainTypeStyle11View {


    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout loadingLayout;
    private LanvivioDefaultView defaultView;

    private MainTypeStyle11Presenter presenter;
    /**
     * Captured once in initView. The tab view factory uses it to inflate tabs and to convert the
     * dp margins.
     */
    private Context context;
    private ImageView searchButton;
    private LinearLayout contentLayout;
    /**
     * Shared by the retry and search listeners, so an accepted click on either blocks both for 500
     * ms. Example: after a retry at t=1000, a search tap at t=1300 is ignored but one at t=1600 is
     * accepted.
     */
    private long lastClickTime = 0;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_type_style11, container, false);
    }

    @Override
    protected void initView(View view) {
        context = getContext();
        searchButton = (ImageView) view.findViewById(R.id.img_type);
        tabLayout = (SmartTabLayout) view.findViewById(R.id.viewpagertab);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        contentLayout = (LinearLayout) view.findViewById(R.id.relative_content);
        loadingLayout = (LinearLayout) view.findViewById(R.id.linearlayout_loading);
        defaultView = (LanvivioDefaultView) view.findViewById(R.id.defaultview_nonet);
    }



    @Override
    protected void initData(View view) {
        presenter = new MainTypeStyle11Presenter(this);
        loadData();
    }

    @Override
    protected void setListener(View view) {
        defaultView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 500) {
                    defaultView.setVisibility(View.GONE);
                    loadData();
                    lastClickTime = currentTime;
                }
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 500) {
                    // Opens search through its router. lastClickTime is updated only when a click
                    // is accepted.
                    SearchMR.Companion.getRouter().search().start();
                    lastClickTime = currentTime;
                }
            }
        });
    }

    @Override
    public String getTagName() {
        return "MainTypeStyle11Fragment";
    }


    @Override
    public void showNoNet() {
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        defaultView.setImageviewMark(R.drawable.ic_default_nonet);
        defaultView.settextViewTitle(getString(R.string.string_nonetconnect));
        defaultView.setTextviewOper(getString(R.string.string_reference));
        defaultView.setOprateTypeState(0);
        defaultView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        defaultView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        contentLayout.setVisibility(View.GONE);
        defaultView.setImageviewMark(R.drawable.ic_default_empty);
        defaultView.settextViewTitle(getString(R.string.str_no_consumption_record));
        defaultView.setOprateTypeState(8);
        defaultView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMainType(MainTypeBean mainTypeBean) {
        ArrayList<MainTypeBean.CategoryName> categoryNameList = mainTypeBean.getCategoryNameList();
        // Each tab shows the adapter's page title, which is the category name passed to
        // FragmentPagerItem.of in buildPagerItems.
        tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.leftMargin = DimenUtils.dp2px(context, 15);
                layoutParams.rightMargin = DimenUtils.dp2px(context, 10);
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.view_type_text, null);
                tv.setText(adapter.getPageTitle(position));
                tv.setLayoutParams(layoutParams);
                return tv;
            }
        });
        //1、构建适配器
        FragmentPagerItems items = buildPagerItems(categoryNameList, mainTypeBean);
        // buildPagerItems returns null for a null or empty name list. In that case the pager, the
        // tabs and the gender scroll are all left unchanged.
        if (items != null) {
            // Uses the child fragment manager because the pages are fragments nested inside this
            // one.
            FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), items);
            viewPager.setAdapter(adapter);
            tabLayout.setViewPager(viewPager);
            tabLayout.mfqbzssq();

            scrollToGender(categoryNameList);
        }
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        defaultView.setVisibility(View.GONE);
    }

    /**
     * load data
     */
    private void loadData() {
        // Online, this sends a fresh request. Offline, a non-empty cached response for key "264"
        // is parsed; otherwise the no-network view is shown.
        if (NetworkUtils.isNetworkConnected(AppContextHolder.getContext())) {
            presenter.requestData(null);
        } else {
            HttpCacheInfo httpCacheInfo = HttpCacheUtils.getHttpCacheInfo(AppContextHolder.getContext(), "264");
            if (httpCacheInfo != null && !TextUtils.isEmpty(httpCacheInfo.response)) {
                presenter.parseCache(httpCacheInfo.response);
            } else {
                showNoNet();
            }
        }
    }


    /**
     * Builds one page per category with a non-empty name, each a MainTypeContentFragmentStyle4.
     * Its Bundle carries that category's detail list under "categoryName" and its id under
     * "categoryId". Null entries and empty names are skipped, so a page index can be smaller than
     * its list index. Example: names [A, null, B] give pages A and B at indexes 0 and 1. For a
     * null or empty list it returns null rather than an empty set.
     */
    private FragmentPagerItems buildPagerItems(List<MainTypeBean.CategoryName> categoryNames, MainTypeBean mainTypeBean) {
        FragmentPagerItems pages = null;
        if (categoryNames != null && categoryNames.size() > 0) {
            pages = FragmentPagerItems.with(getContext()).create();
            for (int i = 0; i < categoryNames.size(); i++) {
                MainTypeBean.CategoryName categoryName = categoryNames.get(i);
                if (categoryName == null || TextUtils.isEmpty(categoryName.name)) {
                    continue;
                }
                //页面传参
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(categoryName.name)) {
                    // Overwritten for every added page, so it ends as the list index of the last
                    // named category. With [A, null, B] that is 2.
                    pages.selectPosition = i;
                    bundle.putSerializable("categoryName", mainTypeBean.getCategoryDetailByCategoryName(categoryName));
                    bundle.putString("categoryId", categoryName.id);
                }
                //构建页面信息
                FragmentPagerItem item = FragmentPagerItem.of(categoryName.name, MainTypeContentFragmentStyle4.class, bundle);
                pages.add(item); //添加页面
            }
        }
        return pages;
    }

    /**
     * Chooses the page to open from the saved gender. A gender of 1 or 2 picks a search string;
     * any other value leaves the pager where it is. pageIndex counts only categories with a
     * non-empty name, matching the skipping in buildPagerItems, so it is a page index and not a
     * list index. The first name containing the string wins. Example: names [A, "", B], where only
     * B matches, give page 1.
     */
    private void scrollToGender(List<MainTypeBean.CategoryName> categoryNameList) {
        if (categoryNameList != null && categoryNameList.size() > 0) {
            SettingManager sp = SettingManager.getInstance(getContext());
            int gender = sp.getGender();
            int scrollPosition = -1;
            if (gender == 1 || gender == 2) {
                String genderStr = gender == 1 ? "男" : "女";
                int pageIndex = 0;
                for (int i = 0; i < categoryNameList.size(); i++) {
                    MainTypeBean.CategoryName categoryName = categoryNameList.get(i);
                    if (categoryName != null && !TextUtils.isEmpty(categoryName.name)) {
                        if (categoryName.name.contains(genderStr)) {
                            scrollPosition = pageIndex;
                            break;
                        }
                        pageIndex++;
                    }
                }
            }
            if (scrollPosition != -1) {
                int position = scrollPosition;
                // Posted to the tab strip so the page change runs on a later UI pass, after the
                // new adapter is in place. smoothScroll is off, so the pager jumps straight to the
                // page.
                tabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(position, false);
                    }
                });
            }
        }
    }
}
