/*
 * Hosts the category screen. It loads the category tree through a ClassifyPresenter, then builds
 * one ClassifyChannelFragment page per named top-level category in a ViewPager with a
 * SmartTabLayout strip. Each load first checks the network; offline it shows a retry view that
 * loads again. showClassify builds custom tab views and per-tab argument bundles, picks a default
 * tab from the stored gender, and shows an optional bottom cell. While started and visible it
 * applies its own status bar style, and it reapplies the host's style on stop or hide.
 */
package com.tormedex.fragment;

import immersion.ActivityNavigator;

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
import com.tormedex.activity.Main2Activity;
import com.tormedex.activity.MainTypeActivity;
import com.dz.business.base.search.SearchMR;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.bean.classify.ClassifyBean;
import com.tormedex.bean.classify.ClassifyLevelOne;
import com.tormedex.bean.classify.ClassifyLevelTwo;
import com.tormedex.bean.classify.ClassifyRank;
import com.tormedex.bean.classify.ClassifyStatus;
import com.tormedex.event.EventMessage;
import com.tormedex.fragment.main.AbsFragment;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.store.StoreBottomCellView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import util.AppConfigHelper;
import util.DimenUtil;
import util.NetworkUtil;
import util.ScreenUtil;
import util.StatusBarHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.AppContext;

import pager.PagerItemCreator;
import pager.TabPagerAdapter;

import ui.ClassifyView;

import presenter.ClassifyPresenter;

/**
 * 分类
 */
public class ClassifyFragment extends AbsFragment implements ClassifyView {

    public ClassifyPresenter presenter;
    public LanvivioDefaultView defaultNoNetView;
    public View loadingView;
    /**
     * Shared by the back and search buttons, so an accepted click on one also blocks the other for
     * a second.
     */
    public long lastClickTime;
    public ViewPager viewPager;
    public SmartTabLayout tabLayout;
    public ImageView backButton;
    public ImageView searchButton;
    /**
     * Set in initData and used by the tab provider to inflate tab views.
     */
    public Context context;
    /**
     * Set only when the host activity implements ActivityNavigator; while null,
     * applyStatusBarStyle does nothing.
     */
    public ActivityNavigator immersionHost;

    /**
     * 底部样式
     */
    public StoreBottomCellView bottomCellView;
    /**
     * 底部样式bean
     */
    public CellRechargeBean bottomCellBean;

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() instanceof ActivityNavigator) {
            immersionHost = (ActivityNavigator) getActivity();
        }
        return inflater.inflate(R.layout.fragment_classify, container, false);
    }

    @Override
    public void initData(View view) {
        context = getContext();
        // Created before loadClassify, which calls into it.
        presenter = new ClassifyPresenter(this);
        loadClassify();
    }

    @Override
    public void initView(View view) {
        defaultNoNetView = view.findViewById(R.id.defaultview_nonet);
        loadingView = view.findViewById(R.id.view_loading);
        tabLayout = view.findViewById(R.id.viewpagertab);
        viewPager = view.findViewById(R.id.viewpager);
        backButton = view.findViewById(R.id.img_back);
        searchButton = view.findViewById(R.id.img_search);
        if (getActivity() instanceof Main2Activity && !((Main2Activity) getActivity()).isFitsSystemWindows()) {
            // 主Activity未设置fitsSystemWindows时，给布局添加状态栏高度的Padding
            view.setPadding(0, ScreenUtil.getStatusBarHeight(getContext()), 0, 0);
        }
        bottomCellView = view.findViewById(R.id.bottom_cell);
    }

    @Override
    public void setListener(View view) {
        defaultNoNetView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultNoNetView.setVisibility(View.GONE);
                loadClassify();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce. lastClickTime changes only on an accepted click. With accepted clicks
                // at 1000 and then 1800, the second is ignored (800 ≤ 1000); a click at 2100 is
                // accepted (1100 > 1000).
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000L) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().finish();
                    }
                    lastClickTime = currentTime;
                }
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 1000L) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        SearchMR.Companion.getRouter().search().start();
                    }
                    lastClickTime = currentTime;
                }
            }
        });
    }

    @Override
    public void onError() {
        // Turns the default view into the no-network state with a retry action and hides the tabs
        // and pager.
        loadingView.setVisibility(View.GONE);
        setContentVisible(false);
        defaultNoNetView.setImageviewMark(R.drawable.ic_default_nonet);
        defaultNoNetView.settextViewTitle(getString(R.string.string_nonetconnect));
        defaultNoNetView.setTextviewOper(getString(R.string.string_reference));
        defaultNoNetView.setOprateTypeState(0);
        defaultNoNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        // Reuses the same default view with the empty image and title and a different operate
        // state.
        setContentVisible(false);
        defaultNoNetView.setImageviewMark(R.drawable.ic_default_empty);
        defaultNoNetView.settextViewTitle(getString(R.string.str_no_consumption_record));
        defaultNoNetView.setOprateTypeState(8);
        defaultNoNetView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showView() {
        setContentVisible(true);
        loadingView.setVisibility(View.GONE);
        defaultNoNetView.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Applies this page's status bar style when shown and the host's own style when hidden.
        applyStatusBarStyle(!hidden);
    }

    /**
     * When shouldApply is true, the host's values are replaced by a fixed colour and dark font.
     * Otherwise the host's current values are reapplied. Both paths go through the host's
     * immersion bar.
     */
    public final void applyStatusBarStyle(boolean shouldApply) {
        if (immersionHost != null) {
            int statusBarColor = immersionHost.getStatusBarColor();
            boolean darkFont = immersionHost.isStatusBarDarkFont();
            if (shouldApply) {
                statusBarColor = R.color.color_100_fff7ef;
                darkFont = true;
            }
            StatusBarHelper.setStatusBarColor(immersionHost.getImmersionBar(), statusBarColor);
            StatusBarHelper.setStatusBarDarkFont(immersionHost.getImmersionBar(), darkFont);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        applyStatusBarStyle(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        applyStatusBarStyle(false);
    }

    @Override
    public void onEventMainThread(EventMessage msg) {
        super.onEventMainThread(msg);
        // Hides the bottom cell only for this request code, and only when a cell was shown and its
        // bean has type 35; any other case changes nothing.
        if (msg.getRequestCode() == 410020) {
            if (bottomCellView != null) {
                if (bottomCellBean != null) {
                    if (bottomCellBean != null) {
                        if (bottomCellBean.getType() == 35) {
                            bottomCellView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    public final void loadClassify() {
        if (!NetworkUtil.isNetworkConnected(AppContext.getContext())) {
            onError();
            return;
        }
        presenter.loadData((String) null);
    }

    @Override
    public String getTagName() {
        return "ClassifyFragment";
    }

    @Override
    public void showClassify(ClassifyBean bean) {
        // Hides the back button unless the host is MainTypeActivity, and reveals search once data
        // has arrived.
        updateBackButton();
        searchButton.setVisibility(View.VISIBLE);
        final ArrayList<ClassifyLevelOne> classifyList = bean.getCategory_list();
        // The first tab has no left margin and each later one has 30 dp; the label comes from the
        // adapter's page title for that position.
        tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                LayoutInflater li = LayoutInflater.from(context);
                TextView textView = (TextView) li.inflate(R.layout.view_classify_tab_text, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                int leftMargin;
                if (position == 0) {
                    leftMargin = 0;
                } else {
                    leftMargin = DimenUtil.dp2px(context, 30);
                }
                params.leftMargin = leftMargin;
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(params);
                textView.setText(adapter.getPageTitle(position));
                return textView;
            }
        });
        FragmentPagerItems pagerItems = buildPagerItems(classifyList, bean);
        // With no usable categories, this returns before an adapter is set, so no pages, default
        // tab or bottom cell are shown.
        if (pagerItems == null) {
            return;
        }
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), pagerItems);
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.b();
        // 根据性别选择一个默认的tab
        selectDefaultTab(classifyList);
        showBottomCell(bean.getBottomCellRechargeBean());
    }

    /**
     * Skips when the view or bean is missing, or for type 35 when the app config hides the bottom
     * cell. Only a cell that is actually shown is stored in bottomCellBean for the event handler.
     */
    public void showBottomCell(CellRechargeBean rechargeBean) {
        if (bottomCellView == null) {
            return;
        }
        if (rechargeBean == null) {
            return;
        }
        if (rechargeBean.getType() == 35) {
            if (AppConfigHelper.getInstance().isBottomCellHidden()) {
                return;
            }
        }
        bottomCellBean = rechargeBean;
        bottomCellView.setVisibility(View.VISIBLE);
        bottomCellView.bindData(rechargeBean, "fl", "fl", "分类", "cell_sort_bottom", "gif_cell_bottom");
        bottomCellView.setShowTime(rechargeBean.showTime);
    }

    /**
     * Gender 1 and gender 2 each select a match string. pagePosition counts only entries with a
     * non-empty name, matching buildPagerItems, which makes pages only for those. For example,
     * with [null, "A", name containing the match], the match is at page 1 although it is list
     * index 2. Any other gender, or no match, selects page 0.
     */
    public final void selectDefaultTab(List<ClassifyLevelOne> classifyList) {
        if (classifyList != null && classifyList.size() > 0) {
            int gender = AppConfigHelper.getInstance(getContext()).getGender();
            int selectPosition = 0;
            if (gender == 1 || gender == 2) {
                String matchString;
                if (gender == 1) {
                    matchString = "男";
                } else {
                    matchString = "女";
                }
                ClassifyLevelOne one;
                int pagePosition = 0;
                for (int index = 0; index < classifyList.size(); index++) {
                    one = classifyList.get(index);
                    if (one != null && !TextUtils.isEmpty(one.getCategory_name())) {
                        if (one.getCategory_name().contains(matchString)) {
                            selectPosition = pagePosition;
                            break;
                        }
                        pagePosition++;
                    }
                }
            }
            viewPager.setCurrentItem(selectPosition, false);
        }
    }

    /**
     * 更新返回键显示
     */
    public final void updateBackButton() {
        // The back button appears only when the host is MainTypeActivity.
        if (getActivity() != null && (getActivity() instanceof MainTypeActivity)) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        setContentVisible(false);
        defaultNoNetView.setVisibility(View.GONE);
    }

    /**
     * 是否显示viewpager和tab栏
     */
    public final void setContentVisible(boolean visible) {
        // Shows or hides the pager and tab strip together.
        int visibility = visible ? View.VISIBLE : View.GONE;
        viewPager.setVisibility(visibility);
        tabLayout.setVisibility(visibility);
    }

    /**
     * Makes one page per entry with a non-empty name, passing the keys that
     * ClassifyChannelFragment.initData reads. categoryPos is the list index, not the page index.
     * selectPosition ends at the last kept index.
     */
    public final FragmentPagerItems buildPagerItems(List<ClassifyLevelOne> classifyList, ClassifyBean bean) {
        if (classifyList == null || classifyList.size() <= 0) {
            return null;
        }
        FragmentPagerItems pagerItems = FragmentPagerItems.with(getContext()).a();
        Bundle bundle;
        ClassifyLevelOne one;
        int size = classifyList.size();
        for (int index = 0; index < size; index++) {
            one = classifyList.get(index);
            if (one != null && !TextUtils.isEmpty(one.getCategory_name())) {
                bundle = new Bundle();
                pagerItems.selectPosition = index;
                ArrayList<ClassifyLevelTwo> categoryList = one.getCategory_detail();
                // addDefaultTag changes the category list in place before it is put into the
                // bundle.
                addDefaultTag(categoryList);
                bundle.putSerializable("categoryList", categoryList);
                ArrayList<ClassifyRank> rankList = one.getRank_list();
                checkFirstRank(rankList);
                bundle.putSerializable("rankList", rankList);
                // The status list and the book list come from the bean rather than the category,
                // so every tab gets them from the same source.
                ArrayList<ClassifyStatus> statusList = bean.getStatus_mark();
                checkFirstStatus(statusList);
                bundle.putSerializable("statusList", statusList);
                bundle.putSerializable("bookList", bean.getBook_list());
                bundle.putString("categoryId", one.getCategory_id());
                bundle.putString("categoryName", one.getCategory_name());
                bundle.putString("categoryPos", String.valueOf(index));
                pagerItems.add(PagerItemCreator.create(one.getCategory_name(), ClassifyChannelFragment.class, bundle));
            }
        }
        return pagerItems;
    }

    /**
     * 在列表头部添加默认标签
     */
    public final Serializable addDefaultTag(ArrayList<ClassifyLevelTwo> categoryList) {
        if (categoryList != null && categoryList.size() > 0) {
            categoryList.add(0, ClassifyLevelTwo.generateDefaultTag());
        }
        return categoryList;
    }

    /**
     * 默认选中第一个排行
     */
    public final Serializable checkFirstRank(ArrayList<ClassifyRank> rankList) {
        if (rankList != null && rankList.size() > 0) {
            rankList.get(0).setChecked(true);
        }
        return rankList;
    }

    /**
     * 默认选中第一个状态
     */
    public final Serializable checkFirstStatus(ArrayList<ClassifyStatus> statusList) {
        if (statusList != null && statusList.size() > 0) {
            statusList.get(0).setChecked(true);
        }
        return statusList;
    }
}
