/*
 * Hosts the rights center: the pager shows one page per rights tab, and a tab strip above it is
 * recolored to match the selected tab's type. initData observes the view model's rightsData and
 * errorMessage and starts a load. Each non-null result re-renders the user info, rebuilds the
 * pager adapter and strip, and picks a default tab. The order is the remembered selectedTabType,
 * then the "tab" intent extra, then the first tab. An event with request code 81111135 saves the
 * current tab before reloading, so the same tab is reselected after the refresh.
 */
package com.tormedex.functions.rights.ui;

import tracker.RightsTabTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.event.EventMessage;
import com.tormedex.functions.rights.model.RightsCenterBean;
import com.tormedex.functions.rights.model.RightsTabItem;
import com.tormedex.pay.mapping.UtilDalreren;
import com.iss.app.BindingActivity;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import adapter.RightsPagerAdapter;
import databinding.RightsCenterBinding;
import viewmodel.RightsViewModel;

public class RightsCenterActivity extends BindingActivity {

    /**
     * Returned by getTagName and used as the prefix of this class's log lines.
     */
    public String logTag = "RightsCenterActivity";
    /**
     * Set in loadView and cleared in onDestroy only while it still points at the instance being
     * destroyed, so an older instance cannot clear a newer one. rechargeWechatWapPay passes it on.
     */
    public static RightsCenterActivity activityInstance;

    public RightsCenterBinding binding;
    public RightsViewModel viewModel;
    public RightsPagerAdapter pagerAdapter;

    /**
     * Assigned only in updateSelectedTabType and never cleared, so once set it outranks the intent
     * extra on every later render.
     */
    public String selectedTabType;

    /**
     * Passes a null tab, so no extra is added and the default tab is chosen from the data.
     */
    public static void launch(Context context) {
        launch(context, null);
    }

    @Override
    public String getTagName() {
        return logTag;
    }

    /**
     * 启动Activity
     *
     * @param context context
     * @param tab     tab
     */
    public static void launch(Context context, String tab) {
        // A null context does nothing.
        if (context != null) {
            Intent intent = new Intent(context, RightsCenterActivity.class);
            // A context that is not an Activity, such as an application context, needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // A null or empty tab adds no extra, so getTabFromIntent later returns null.
            if (!TextUtils.isEmpty(tab)) {
                intent.putExtra("tab", tab);
            }
            context.startActivity(intent);
            IssActivity.showActivity(context);
        }
    }

    @Override
    public int getStatusBarColor() {
        return R.color.common_color_FFF6F7F9;
    }

    @Override
    public void loadView() {
        setSwipeBackEnable(false);
        // Later callbacks depend on the binding created here.
        activityInstance = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rights_center);
    }

    @Override
    public void initView() {
        // Recolors on each page change: the selected tab's text and the indicator take its type
        // color, and every other tab turns gray. Selecting position 1 with type "sqk" paints that
        // tab "#FFE47043".
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ALog.debug("mContentViewBinding.viewpager", "onPageSelected:position=" + position);
                // Before the first load this value is null and nothing is recolored or tracked.
                RightsCenterBean book = viewModel.rightsData.getValue();
                if (book != null) {
                    ArrayList<RightsTabItem> tabItems = book.getRightsItems();
                    String tabType = tabItems.get(position).getType();
                    RightsTabTracker.onTabSelected(tabType);
                    for (int i = 0; i < tabItems.size(); i++) {
                        View view = binding.tabStrip.getTabAt(i);
                        // Only tabs that are TextViews are recolored.
                        if (view instanceof TextView) {
                            if (i == position) {
                                ((TextView) view).setTextColor(Color.parseColor(resolveTabColor(tabType)));
                                binding.tabStrip.setSelectedIndicatorColors(Color.parseColor(resolveTabColor(tabType)));
                            } else {
                                ((TextView) view).setTextColor(getResources().getColor(R.color.color_ff555555));
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        ALog.debug(logTag, "initData");
        getTabFromIntent();
        // The page listener, the event handler and the click handlers all use viewModel, so it is
        // created before any data can arrive.
        viewModel = createViewModel(RightsViewModel.class);
        viewModel.rightsData.observe(this, new Observer<RightsCenterBean>() {
            @Override
            public void onChanged(RightsCenterBean rightsCenterBean) {
                // The loader is hidden on every emission, but a null value keeps the content
                // already shown.
                dismissLoadProgress();
                if (rightsCenterBean != null) {
                    bindData(rightsCenterBean);
                }
            }
        });
        viewModel.errorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                RightsCenterActivity.this.showDataError(s);
            }
        });
        // Shows the loader, then starts the load; the observers above handle both success and
        // error.
        requestData();
    }


    @Override
    public void initListener() {
        registerOnClickView(binding.back);
        // This retry reloads without showing the loader; showDataError later replaces the listener
        // with one that does.
        binding.statusView.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                viewModel.loadRights();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Any view other than back is only tracked.
        if (view == binding.back) {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityInstance == this) {
            activityInstance = null;
        }
    }

    /**
     * Records the type of the tab at the pager's current index. If data is missing or the list is
     * shorter than that index, the previous value is kept.
     */
    public final void updateSelectedTabType() {
        int currentTab = binding.viewpager.getCurrentItem();

        RightsCenterBean bean = viewModel.rightsData.getValue();
        if (bean != null) {
            ArrayList<RightsTabItem> tabItems = bean.getRightsItems();
            if (tabItems != null && tabItems.size() > currentTab) {
                selectedTabType = tabItems.get(currentTab).getType();
            }
        }
    }

    @Override
    public void onEventMainThread(EventMessage msg) {
        super.onEventMainThread(msg);
        int requestCode = msg.getRequestCode();
        // The tab is saved before loadRights, so the render after the reload restores it rather
        // than falling back to the intent or first tab.
        if (81111135 == requestCode) {
            updateSelectedTabType();
            viewModel.loadRights();
        }
    }

    public final void bindData(RightsCenterBean rightsCenterBean) {
        binding.userInfo.bindData(rightsCenterBean.getUserInfo());
        renderRights(rightsCenterBean);
    }

    /**
     * A null bean or null list leaves the current pages in place. Otherwise a new adapter replaces
     * the old one, and the strip is rebound so its tabs match the new pages.
     */
    public final void renderRights(RightsCenterBean bean) {
        if (bean != null && bean.getRightsItems() != null) {
            pagerAdapter = new RightsPagerAdapter();
            pagerAdapter.setData(bean);
            binding.viewpager.setAdapter(pagerAdapter);
            // setViewPager fills the strip with the adapter's page titles.
            binding.tabStrip.setViewPager(binding.viewpager);
            selectDefaultTab();
        }
    }

    /**
     * Example: a saved "mgk" wins over an intent "vip". With neither set, the first item's type is
     * used, and an empty list selects nothing.
     */
    public final void selectDefaultTab() {
        String defaultTab = selectedTabType;
        if (TextUtils.isEmpty(defaultTab)) {
            defaultTab = getTabFromIntent();
        }
        if (TextUtils.isEmpty(defaultTab)) {
            RightsCenterBean data = viewModel.rightsData.getValue();
            ArrayList<RightsTabItem> tabItems = data.getRightsItems();
            if (tabItems != null && tabItems.size() > 0) {
                defaultTab = tabItems.get(0).getType();
            }
        }
        if (!TextUtils.isEmpty(defaultTab)) {
            selectTab(defaultTab);
        }
    }

    public final String getTabFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getStringExtra("tab");
        }
        return null;
    }

    /**
     * "svip", "vip" and any unknown type share "#FFD5921D"; only "sqk" and "mgk" differ.
     */
    public final String resolveTabColor(String type) {
        if (TextUtils.equals(type, "svip")) {
            return "#FFD5921D";
        } else if (TextUtils.equals(type, "vip")) {
            return "#FFD5921D";
        } else if (TextUtils.equals(type, "sqk")) {
            return "#FFE47043";
        } else if (TextUtils.equals(type, "mgk")) {
            return "#FFFB761F";
        }
        return "#FFD5921D";
    }

    /**
     * The tracker is notified even when the type has no matching tab. The pager index comes from
     * the item's own tabPosition, not its place in the list.
     */
    public void selectTab(String tabType) {
        ALog.debug("selectTab", "tabType=" + tabType);
        RightsTabTracker.onTabSelected(tabType);
        RightsCenterBean bean = viewModel.rightsData.getValue();
        if (bean != null) {
            // An unknown type yields null and the selection stays unchanged.
            RightsTabItem tabItem = bean.getRightsTabItem(tabType);
            if (tabItem != null) {
                int tabPosition = tabItem.getTabPosition();
                binding.viewpager.setCurrentItem(tabPosition);
                ALog.debug("selectTab", "tabPosition=" + tabPosition);
                View view = binding.tabStrip.getTabAt(tabPosition);
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(Color.parseColor(resolveTabColor(tabItem.getType())));
                    binding.tabStrip.setSelectedIndicatorColors(Color.parseColor(resolveTabColor(tabItem.getType())));
                }
            }
        }
    }


    /**
     * Hands the static activityInstance, not this, to the payment helper.
     */
    public void rechargeWechatWapPay(String str) {
        UtilDalreren.getDefault().rechargeWechatWapPay(activityInstance, str);
        ALog.print(logTag + ",UtilDalreren_rechargeWechatWapPay");
    }

    /**
     * The loader stays up until the rightsData observer or showDataError hides it.
     */
    public final void requestData() {
        showLoadProgress();
        viewModel.loadRights();
    }


    /**
     * Can be called from any thread, since the view changes are posted with runOnUiThread. It
     * shows the no-network image, title and retry text with operation type 0.
     */
    public void showDataError(String error) {
        dismissLoadProgress();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.statusView.setImageviewMark(R.drawable.ic_default_nonet);
                binding.statusView.settextViewTitle(getActivity().getString(R.string.string_nonetconnect));
                binding.statusView.setTextviewOper(getActivity().getString(R.string.string_reference));
                binding.statusView.setOprateTypeState(0);
                binding.statusView.setVisibility(View.VISIBLE);

                // Replaces the listener set in initListener. Retry hides the status view and calls
                // requestData, so the loader shows during the reload.
                binding.statusView.setOperClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        binding.statusView.setVisibility(View.GONE);
                        requestData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        });
    }

    public void showLoadProgress() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    public void dismissLoadProgress() {
        binding.loadingView.setVisibility(View.GONE);
    }
}
