/*
 * Shows a category screen as tabs over a ViewPager, with one NativeTypeNewContentFragment per
 * named category. loadData asks the presenter to fetch when online; offline it parses the cached
 * response stored under key "264", and if there is none it shows the error view. The MainTypeView
 * callbacks switch between loading, content, empty and error states. showCategories builds the
 * tabs and then picks one from the user's sex setting. Inside MainTypeActivity the back button is
 * shown and the sign cell hidden.
 */
package com.tormedex.fragment.main;

import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.MainTypeActivity;
import com.dz.business.base.search.SearchMR;
import com.tormedex.bean.MainTypeBean;
import com.tormedex.database.bean.HttpCacheInfo;
import com.tormedex.fragment.NativeTypeNewContentFragment;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.TypeSignAndCellView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import utils.AppConfigHelper;
import utils.BookDbUtils;
import utils.DimenUtil;
import utils.NetworkUtil;

import java.util.List;

import app.AppContext;

import pager.PagerItemCreator;
import pager.TabPagerAdapter;

import v4.MainTypeView;

import presenter.MainTypePresenter;

public class MainTypeNewFragment extends AbsFragment implements MainTypeView {
    public MainTypePresenter presenter;
    public LinearLayout contentLayout;
    public LanvivioDefaultView defaultView;
    public LinearLayout loadingLayout;
    public SmartTabLayout tabLayout;
    public ViewPager viewPager;
    //返回按钮
    public ImageView backButton;
    // 搜索按钮
    public ImageView searchButton;
    public TypeSignAndCellView signCell;
    public long lastClickTime;
    /**
     * Captured in initData; the tab provider inflates its tab views with it, so showCategories
     * depends on initData having run first.
     */
    public Context context = null;

    @Override
    public String getTagName() {
        return MainTypeNewFragment.class.getSimpleName();
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_type_new, container, false);
    }

    @Override
    public void initData(View inflateView) {
        context = getContext();
        // Must be assigned before loadData, which calls through it on both the online and the
        // cached path.
        presenter = new MainTypePresenter(this);
        loadData();

        // Only in MainTypeActivity is the back button shown and the sign cell hidden; other hosts
        // keep the layout's defaults.
        if (getActivity() != null && getActivity() instanceof MainTypeActivity) {
            backButton.setVisibility(View.VISIBLE);
            signCell.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView(View inflateView) {
        contentLayout = inflateView.findViewById(R.id.relative_content);
        defaultView = inflateView.findViewById(R.id.defaultview_nonet);
        loadingLayout = (LinearLayout) inflateView.findViewById(R.id.linearlayout_loading);
        tabLayout = inflateView.findViewById(R.id.viewpagertab);
        viewPager = inflateView.findViewById(R.id.viewpager);

        backButton = (ImageView) inflateView.findViewById(R.id.img_back);
        searchButton = inflateView.findViewById(R.id.img_type_search);
        signCell = inflateView.findViewById(R.id.sign_cell);
    }

    @Override
    public void onError() {
        // Error state: hides the loading and content views and labels the default view's button
        // with the refresh text so it can retry.
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);

        defaultView.setImageviewMark(R.drawable.ic_default_nonet);
        defaultView.settextViewTitle(getString(R.string.string_nonetconnect));
        defaultView.setTextviewOper(getString(R.string.string_reference));
        defaultView.setOprateTypeState(0);
        defaultView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while the cell is shown, which is never the case inside MainTypeActivity.
        if (signCell.getVisibility() == View.VISIBLE) {
            signCell.refreshSignState();
            signCell.refreshCellState();
        }
    }

    @Override
    public void setListener(View inflateView) {
        //刷新重试
        defaultView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry hides the error view and reruns loadData, so while still offline it tries
                // the cache again before showing the error.
                defaultView.setVisibility(View.GONE);
                loadData();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back and search share lastClickTime, so within 1000 ms of an accepted tap on
                // either one, a tap on the other is also ignored.
                long current = System.currentTimeMillis();
                if (current - lastClickTime > 1000) {
                    lastClickTime = current;
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().finish();
                    }
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                long current = System.currentTimeMillis();
                if (current - lastClickTime > 1000) {
                    lastClickTime = current;
                    SearchMR.Companion.getRouter().search().start();
                }
            }
        });

    }

    @Override
    public void showEmpty() {
        contentLayout.setVisibility(View.GONE);
        // Empty state: uses the empty image and a different operate-type state from onError, and
        // sets no retry text.
        defaultView.setImageviewMark(R.drawable.ic_default_empty);
        defaultView.settextViewTitle(getString(R.string.str_no_consumption_record));
        defaultView.setOprateTypeState(8);
        defaultView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showView() {
        contentLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        defaultView.setVisibility(View.GONE);

    }

    public final void loadData() {
        if (NetworkUtil.isNetworkConnected(AppContext.get())) {
            presenter.fetchCategories(null);
        } else {
            // The cache is used only when its response is non-empty; a missing or empty entry
            // falls through to the error view.
            HttpCacheInfo httpCacheInfo = BookDbUtils.getHttpCacheInfo(AppContext.get(), "264");
            if (httpCacheInfo != null && !TextUtils.isEmpty(httpCacheInfo.response)) {
                presenter.parseCategories(httpCacheInfo.response);
            } else {
                onError();
            }
        }
    }

    /**
     * 根据性别默认选择tab
     *
     * @param categoryIndexBeans list
     */
    public final void selectCurrentCategory(List<MainTypeBean.CategoryIndexBean> categoryIndexBeans) {
        // A null or empty list leaves the pager unchanged.
        if (null == categoryIndexBeans || categoryIndexBeans.size() <= 0) {
            return;
        }

        int index = 0;
        int sex = AppConfigHelper.getInstance(getContext()).getSex();
        // Sex 1 picks the first category whose name contains "男", sex 2 the first with "女". Any
        // other value, or no match, selects index 0. The index counts only the entries that
        // buildPagerItems makes a tab for (non-null, with a name).
        if (sex == 1 || sex == 2) {
            String targetKeyWord = sex == 1 ? "男" : "女";
            int pageIndex = 0;
            for (int i = 0; i < categoryIndexBeans.size(); i++) {
                MainTypeBean.CategoryIndexBean categoryIndexBean = categoryIndexBeans.get(i);
                if (categoryIndexBean != null && !TextUtils.isEmpty(categoryIndexBean.categoryName)) {
                    if (categoryIndexBean.categoryName.contains(targetKeyWord)) {
                        index = pageIndex;
                        break;
                    }
                    pageIndex++;
                }
            }
        }
        // Runs directly after setAdapter in showCategories, with no posting, and does not animate
        // the page change.
        viewPager.setCurrentItem(index, false);
    }

    @Override
    public void showCategories(final MainTypeBean data) {
        List<MainTypeBean.CategoryIndexBean> pageIndicatorList = data.getCategoryNameList();
        // tab布局
        tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                // Inflated without a parent, so the params are built here: each tab is 24 dp tall
                // and wraps its width, the first has no left margin, and each later tab is spaced
                // 30 dp from the one before.
                TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.view_new_text, null);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DimenUtil.dp2px(context, 24));
                params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                if (position == 0) {
                    params.leftMargin = 0;
                } else {
                    params.leftMargin = DimenUtil.dp2px(context, 30);
                }

                text.setGravity(Gravity.CENTER);
                text.setLayoutParams(params);
                text.setText(adapter.getPageTitle(position));
                return text;
            }
        });

        // The custom tab provider is set before setViewPager is called below.
        final FragmentPagerItems pages = buildPagerItems(pageIndicatorList, data);
        // Null when the category list is null or empty; the loading, content and error views keep
        // their current state.
        if (null == pages) {
            return;
        }

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pages);

        viewPager.setAdapter(pagerAdapter);

        tabLayout.setViewPager(viewPager);
        tabLayout.b();
        selectCurrentCategory(pageIndicatorList);
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        defaultView.setVisibility(View.GONE);
    }

    public final FragmentPagerItems buildPagerItems(List<MainTypeBean.CategoryIndexBean> pageIndicatorList, MainTypeBean data) {
        if (null != pageIndicatorList && pageIndicatorList.size() > 0) {
            FragmentPagerItems.Creator itemCreator = FragmentPagerItems.with(getContext());
            FragmentPagerItems pages = itemCreator.create();

            for (int i = 0; i < pageIndicatorList.size(); i++) {
                MainTypeBean.CategoryIndexBean itemData = pageIndicatorList.get(i);
                if (itemData == null || TextUtils.isEmpty(itemData.categoryName)) {
                    continue;
                }

                String title = itemData.categoryName;
                Bundle args = new Bundle();

                if (!TextUtils.isEmpty(itemData.categoryName)) {
                    // The preceding skip makes this check always true, so selectPosition ends as
                    // the list index of the last named entry. For [null, A, B] it ends at 2.
                    pages.selectPosition = i;
                    // Each page receives the topic, category and rank data looked up for its own
                    // category, plus its id, name and list index.
                    args.putSerializable("topicList", data.getCategoryTopicList(itemData));
                    args.putSerializable("categoryList", data.getCategoryDetailByCategoryName(itemData));
                    args.putSerializable("rankList", data.getRankListByCategoryName(itemData));

                    args.putString("categoryId", itemData.categoryId);
                    args.putString("categoryName", itemData.categoryName);
                    // categoryPos is the raw list index, not the tab position: for [null, A, B]
                    // tab 0 gets "1" and tab 1 gets "2".
                    args.putString("categoryPos", String.valueOf(i));
                }
                pages.add(PagerItemCreator.create(title, NativeTypeNewContentFragment.class, args));
            }
            return pages;
        } else {
            //错误页面
            return null;
        }
    }

}
