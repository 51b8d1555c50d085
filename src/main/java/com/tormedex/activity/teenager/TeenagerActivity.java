/*
 * Home screen for teenager mode. A bottom bar and a fragment tab host are both built from
 * MainTabManager's tab list, and choosing a tab in the bar switches the host's current tab. launch
 * clears the task, so this screen becomes the root. Back first notifies and clears any pending
 * shelf callback. It then either ends the shelf's managing state or exits the app.
 */
package com.tormedex.activity.teenager;

import com.tormedex.AppContextHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.DzFragmentTabHost;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.aikan.R;
import com.tormedex.bean.MainTabBean;
import com.tormedex.view.NavigationLinearLayout;
import com.tormedex.view.navigation.BottomBarLayout;
import com.tormedex.view.shelf.ShelfManagerBottomView;
import com.iss.app.IssActivity;

import util.ActivityStackManager;
import util.MainTabManager;
import helper.UserManager;

import callback.ShelfCallbackHolder;

import shelf.ShelfManageable;

/**
 * Fragments reach this activity through its public methods to switch tabs, set the status bar
 * color or show the shelf management bar.
 */
public class TeenagerActivity extends IssActivity {
    public static final String TAG = "TeenagerActivity";
    private DzFragmentTabHost fragmentTabHost;
    /**
     * 底部导航栏
     */
    private BottomBarLayout bottomBarLayout;
    private NavigationLinearLayout bottomNavLayout;
    public ShelfManagerBottomView mShelfManagerBottomView;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, TeenagerActivity.class);
        /* 清空当前任务栈，以新任务启动此Activity **/
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        showActivity(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_teenager);
    }


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        fragmentTabHost = findViewById(R.id.fragmentTabHost);
        bottomBarLayout = findViewById(R.id.bottomBarLayout);
        bottomNavLayout = findViewById(R.id.layout_navigationContainer);
        mShelfManagerBottomView = findViewById(R.id.shelfmanagerbottomview);


        // initTabs must run before the two init methods below, because both read getMainTabs.
        // Since they use the same list, bar index i matches host tab i.
        MainTabManager.getInstance().initTabs();

        initFragmentTabHost();
        initBottomBarLayout();
    }



    /**
     * 初始化底部按钮
     */
    private void initBottomBarLayout() {
        bottomBarLayout.setNavigationListener(new BottomBarLayout.NavigationListener() {
            @Override
            public void onTabSelect(View v, int tab, int old) {
                fragmentTabHost.setCurrentTab(tab);
            }

            @Override
            public void onTabClick(View v, int tab, int old) {

            }

            @Override
            public void onReClick(View v, int tab) {

            }
        });
        bottomNavLayout.setTabs(MainTabManager.getInstance().getMainTabs());
        // The listener is set before the posted setSelect(0) runs, so selecting the first tab goes
        // through onTabSelect.
        bottomBarLayout.post(new Runnable() {
            @Override
            public void run() {
                bottomBarLayout.setSelect(0);
            }
        });
    }


    /**
     * 初始化fragment
     */
    private void initFragmentTabHost() {
        // setup has to run before any addTab call.
        fragmentTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        fragmentTabHost.getTabWidget().setDividerDrawable(null);

        for (MainTabBean tab : MainTabManager.getInstance().getMainTabs()) {
            Bundle b = new Bundle();
            b.putSerializable("tab", tab);
            String name = tab.tab;
            // Channel tabs get "channel" plus their channel_id as their tag, so channel_id "3"
            // gives "channel3" and several channel tabs get distinct tags. getCurrentFragment
            // looks fragments up by this tag.
            if (TextUtils.equals(name, "channel")) {
                name = name + tab.channel_id;
            }
            fragmentTabHost.addTab(fragmentTabHost.newTabSpec(name).setIndicator(name), tab.glcass, b);
        }
    }


    /**
     * Returns null if no fragment is registered under the current tab's tag.
     */
    private Fragment getCurrentFragment() {
        String currentTag = fragmentTabHost.getCurrentTabTag();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentByTag(currentTag);
        return currentFragment;
    }

    @Override
    public void onBackPressed() {
        if (ShelfCallbackHolder.getCallback() != null) {
            // The callback gets code 110016 and is then cleared, so it fires once per
            // registration.
            ShelfCallbackHolder.getCallback().onCallback(null, 110016, "MainShelfFragment");
            ShelfCallbackHolder.setCallback(null);
        }
        boolean isShelf = this.isShelfCurrentManaging();
        if (isShelf) {
            //关闭书架管理状态
            ((ShelfManageable) getCurrentFragment()).setManaging(false);
        } else {
            ActivityStackManager.getInstance().exitApp(TeenagerActivity.this);
        }
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // appStatus is copied back from UserManager after the framework restores state.
        AppContextHolder.appStatus = UserManager.getInstance().getAppStatus();
    }


    public boolean isShelfCurrentManaging() {
        Fragment mCurrentFragment = getCurrentFragment();
        return mCurrentFragment instanceof ShelfManageable && ((ShelfManageable) mCurrentFragment).isManaging();
    }


    public void setCurrentFragment(int index) {
        bottomBarLayout.setSelect(index);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void setListener() {

    }

    /**
     * init applies the status bar color set on the immersion bar.
     */
    public void statusBarColor(int colorId) {
        getImmersionBar().statusBarColor(colorId).init();
    }

    /**
     * status is passed straight to setVisibility, for example View.GONE. Nothing happens if the
     * bottom view was not found.
     */
    public void setBottomViewStatus(int status) {
        if (mShelfManagerBottomView != null) {
            mShelfManagerBottomView.setVisibility(status);
        }
    }
}
