/*
 * Shows the user's coupons as swipeable tabs, one CouponFragment per tab, under a title bar whose
 * right-hand text opens the coupon rules page. initView finds the views and builds the tab title
 * list, which initData then turns into pager pages, so initView has to run first. Each tab's
 * fragment receives its list index as a "couponStatus" string. From the second onResume on, every
 * CouponFragment held by the fragment manager is told to reload, and each tab switch is logged to
 * StatisticsManager.
 */
package com.tormedex.activity.person;

import com.dz.business.migrate.utils.PreferenceStore;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.view.LanviVioCommonTitle;
import com.iss.app.IssActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.fragment.CouponFragment;

import helper.ActivityExitHelper;

import stats.StatisticsManager;

import helper.StyleConfig;
import helper.UserManager;

import java.util.ArrayList;
import java.util.List;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

/**
 * 优惠卷
 *
 */
public class CouponActivity extends AbsSkinActivity {

    public static String TAG = "CouponActivity";
    private LanviVioCommonTitle title;
    /**
     * Tab titles in display order, filled by intiSmartLayoutData; a title's index becomes its
     * tab's couponStatus.
     */
    private List<String> measureStrList;
    private SmartTabLayout mSmartTabLayout;
    private ViewPager mViewPager;
    /**
     * False until the first onResume ends, so the first resume does not ask the fragments to
     * reload.
     */
    private boolean needRefresh = false;

    @Override
    public boolean isTargetPage() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // measureStrList is null if initView has not run; getPagerItems then returns null and the
        // pager is left without an adapter.
        FragmentPagerItems pages = getPagerItems(measureStrList);
        if (pages == null) {
            return;
        }
        FragmentPagerItemAdapter pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        mViewPager.setAdapter(pagerAdapter);
        // The tab strip is bound after the adapter is set, so it can read the page titles from
        // that adapter.
        mSmartTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void initView() {
        super.initView();
        mSmartTabLayout = (SmartTabLayout) findViewById(R.id.layout_tab_red);
        mViewPager = (ViewPager) findViewById(R.id.viewpager_red);
        // Must come before initData, which reads the list built here.
        intiSmartLayoutData();
        title = findViewById(R.id.include_top_title_item);
        showRightTitle("优惠券规则");
        title.setViewLineVisible(View.GONE);
    }


    /**
     * 根据style设置右上角文字颜色
     */
    private void showRightTitle(String text) {
        int color = 0;
        // Picks the right-hand text colour from the current style: one colour for style2 and
        // style3, another for style1, and a third for any other value.
        switch (StyleConfig.getStyle()) {
            case "style2":
            case "style3":
                color = Color.parseColor("#ffffff");
                break;
            case "style1":
                color = Color.parseColor("#FF8811");
                break;
            default:
                color = Color.parseColor("#706EC5");
                break;
        }
        if (color != 0) {
            title.setRightOperTitle(text, color);
        } else {
            title.setRightOperTitle(text);
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume; on later resumes, such as coming back from the rules page,
        // each CouponFragment found is asked to reload its coupons.
        if (needRefresh) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            if (fragmentList != null && fragmentList.size() > 0) {
                for (Fragment fragment : fragmentList) {
                    if (fragment != null && fragment instanceof CouponFragment) {
                        CouponFragment fragment2 = (CouponFragment) fragment;
                        fragment2.refreshCoupons();
                    }
                }
            }
        }
        // Set after the check, so only later resumes trigger the reload.
        needRefresh = true;
    }

    @Override
    public void setListener() {
        super.setListener();
        title.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Same exit handling as onBackPressed, followed by closing the page.
                ActivityExitHelper.exit(CouponActivity.this, false);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        title.setRightClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The rules URL is read from the stored preference "dz.coupon.url" and passed to
                // CenterDetailActivity together with the page title.
                String url = PreferenceStore.getInstance(CouponActivity.this).getString("dz.coupon.url");
                Intent intent = new Intent(getContext(), CenterDetailActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("notiTitle", "优惠券规则");
                getContext().startActivity(intent);
                IssActivity.showActivity(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs the selected tab index as a string, for example "1" for the second tab.
                StatisticsManager.getInstance().logEvent("mycoupon", "hb_page", "" + position, null, "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope);
    }

    private void intiSmartLayoutData() {
        measureStrList = new ArrayList<String>();
        measureStrList.add("未使用");
        measureStrList.add("已使用");
        measureStrList.add("已过期");
    }


    private FragmentPagerItems getPagerItems(List<String> storeStrList) {
        // A null or empty list yields null, which initData treats as nothing to show.
        if (storeStrList == null || storeStrList.size() <= 0) {
            return null;
        }
        FragmentPagerItems pages = FragmentPagerItems.with(getContext()).create();

        for (int i = 0; i < storeStrList.size(); i++) {
            // Empty titles are skipped but still use up an index, so each tab's couponStatus
            // matches its position in the list, not in the pager: titles "a", "", "c" give
            // statuses "0" and "2".
            if (TextUtils.isEmpty(storeStrList.get(i))) {
                continue;
            }
            Bundle bundle = new Bundle();
            // With the current list, the unused, used and expired tabs get "0", "1" and "2".
            bundle.putString("couponStatus", "" + i);
            pages.add(FragmentPagerItem.of(storeStrList.get(i), CouponFragment.class, bundle));
        }

        return pages;
    }

    @Override
    public void onBackPressed() {
        ActivityExitHelper.exit(this, false);
        super.onBackPressed();
    }

    public static void launch(Activity act) {
        Intent intent = new Intent();
        intent.setClass(act, CouponActivity.class);
        act.startActivity(intent);
    }
    /**
     * Variant that starts from any Context and carries pushId in the "push_id" extra.
     */
    public static void launch(Context context,String pushId) {
        Intent intent = new Intent(context, CouponActivity.class);
        intent.putExtra("push_id",pushId);
        context.startActivity(intent);
    }
}
