/*
 * Looks up live UI pages across the activities held by LocalActivityMgr, either the first page
 * matching an id or every page matching a tag. Both lookups walk the activities by index. A
 * BaseActivity is matched on its own id or tag, and UiPage fragments inside a FragmentActivity are
 * matched as well. By id, a BaseActivity that does not match still has its fragments searched. By
 * tag, the else-if means fragments are searched only in FragmentActivity instances that are not a
 * BaseActivity. The only state is the eagerly built singleton and its activity manager reference.
 */
package com.dz.module.common.app;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dz.module.base.utils.LocalActivityMgr;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.common.base.BaseActivity;
import com.dz.module.common.base.UiPage;

import java.util.ArrayList;
import java.util.List;

public class UiPageManager {
    private static UiPageManager instance = new UiPageManager();
    private LocalActivityMgr activityMgr;

    private UiPageManager() {
        activityMgr = LocalActivityMgr.getInstance();
    }

    /**
     * Returns the activity's UiPage fragments whose tag equals the given tag, or an empty list if
     * none match. TextUtils.equals counts two nulls as equal. Only the list from the support
     * fragment manager's getFragments is scanned, so child fragments nested inside those fragments
     * are not reached.
     */
    private ArrayList<UiPage> findFragmentsByTag(FragmentActivity activity,String tag){
        ArrayList<UiPage> ret = new ArrayList<UiPage>();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof UiPage) {
                    UiPage uiPage = (UiPage) fragment;
                    if (TextUtils.equals(tag, uiPage.getUiTag())) {
                        ret.add(uiPage);
                    }
                }
            }
        }
        return ret;
    }

    public static UiPageManager getInstance() {
        return instance;
    }


    /**
     * Returns the first page whose id equals uiId, or null. Each activity is tested before its
     * fragments. The activity test uses String.equals, so a null uiId never matches an activity,
     * but TextUtils.equals lets it match a fragment whose id is also null.
     */
    public UiPage findUiPageById(String uiId) {
        LogUtils.d("findUiPageById","uiId:"+uiId);
        int size = activityMgr.getActivityCount();
        for (int i = 0; i < size; i++) {
            Activity activity = LocalActivityMgr.getInstance().getActivityByIndex(i);
            if (activity instanceof BaseActivity) {
                BaseActivity<?, ?> ret = (BaseActivity<?, ?>) activity;
                if (ret.getUiId().equals(uiId)) {
                    return ret;
                }
            }

            if (activity instanceof FragmentActivity) {
                List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
                if (fragments != null && fragments.size() > 0) {
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof UiPage) {
                            UiPage uiPage = (UiPage) fragment;
                            if (TextUtils.equals(uiId, uiPage.getUiId())) {
                                return uiPage;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * The result follows activity index order. BaseActivity.initBaseLogic finishes the element at
     * index 0 when the list is longer than maxInstanceSize.
     */
    public ArrayList<UiPage> findUiPageByTag(String tag) {
        ArrayList<UiPage> ret =new ArrayList<UiPage>();
        int size = activityMgr.getActivityCount();
        for (int i = 0; i < size; i++) {
            Activity activity = LocalActivityMgr.getInstance().getActivityByIndex(i);
            if (activity instanceof BaseActivity) {
                BaseActivity<?, ?> baseActivity = (BaseActivity<?, ?>) activity;
                // A BaseActivity's tag is its class name, so this collects every live instance of
                // one activity class.
                if (baseActivity.getUiTag().equals(tag)) {
                    ret.add(baseActivity);
                }
            } else if (activity instanceof FragmentActivity) {
                ArrayList<UiPage> list = findFragmentsByTag((FragmentActivity) activity, tag);
                ret.addAll(list);
            }
        }
        return ret;
    }


}
