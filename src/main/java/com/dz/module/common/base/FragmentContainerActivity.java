/*
 * Hosts a stack of BaseFragment pages in one activity, pushing each into the contentView container
 * and hiding the one below it. The first page class comes from the intent's "fragmentClazz" extra,
 * or else from the view model's route intent. The Vector's last element is the top page: it
 * supplies the UI tag and receives back presses, and when the stack is empty back finishes the
 * activity.
 */
package com.dz.module.common.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.base.utils.mc.AppMessageCenter;
import com.dz.module.common.R;
import com.dz.module.common.base.viewmodel.FragmentContainerActivityVM;
import com.dz.module.common.databinding.FragmentBaseBinding;
import com.dz.module.common.router.FragmentContainerRI;
import com.dz.module.common.ui.component.CommonStatusComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Vector;

/**
 * 填充Fragment的activity，可以进行Fragment之间的跳转<br>
 * 用于一个activity对应多个Fragment的情形
 */
public class FragmentContainerActivity extends BaseActivity<FragmentBaseBinding, FragmentContainerActivityVM> {

    /**
     * Push order, bottom first.
     */
    private Vector<BaseFragment> fragmetStack = new Vector<>();
    private BaseFragment topStackfragment;

    public void addFragment(Class fragmetClazz) {
        addFragment(fragmetClazz, null);
    }

    /**
     * Returns the first page whose UI id equals uiId, or null if none does; uiId must not be null
     * because equals is called on it.
     */
    public BaseFragment findFragmentById(String uiId) {
        BaseFragment fragment = null;
        for (BaseFragment baseFragment : fragmetStack) {
            if (uiId.equals(baseFragment.getUiId())) {
                fragment = baseFragment;
                break;
            }
        }
        return fragment;
    }

    /**
     * Returns a new list of every page with this tag, in stack order, which is empty when none
     * match.
     */
    public ArrayList<BaseFragment> findFragmentByTag(String uiTag) {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (BaseFragment baseFragment : fragmetStack) {
            if (uiTag.equals(baseFragment.getUiTag())) {
                fragments.add(baseFragment);
            }
        }
        return fragments;
    }

    /**
     * Returns the live Vector, so changes a caller makes alter the stack itself.
     */
    public Vector<BaseFragment> getFragmentStack() {
        return fragmetStack;
    }

    public BaseFragment getLastStackFragment() {
        if (fragmetStack != null && fragmetStack.size() > 0) {
            return fragmetStack.get(fragmetStack.size() - 1);
        }
        return null;
    }

    @Override
    public String getUiTag() {
        BaseFragment fragment = getLastStackFragment();
        if (fragment != null) {
            return fragment.getUiTag();
        }
        return FragmentContainerActivity.class.getName();
    }

    @Override
    public void initData() {
        //Fragment容器的点对点消息,通常是指到各个子Fragment的消息
        AppMessageCenter.getInstance().unRegisterMessageReceiver(this);
    }

    @Override
    public void initView() {
        try {
            // With no extras, getExtras() returns null and the exception is caught below, so no
            // page is pushed.
            Intent intent = getIntent();
            @SuppressWarnings("unchecked")
            Class<? extends BaseFragment> fragmentClazz = (Class<? extends BaseFragment>) intent.getExtras().getSerializable("fragmentClazz");
            // The route intent is cast to FragmentContainerRI; a route intent of another type ends
            // in a caught ClassCastException.
            if (fragmentClazz == null && mViewModel.getRoutIntent() != null) {
                fragmentClazz = ((FragmentContainerRI) mViewModel.getRoutIntent()).getFragmentClazz();
            }
            if (fragmentClazz != null) {
                addFragment(fragmentClazz, intent.getExtras());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_fragment_container);
    }

    /**
     * Only an empty stack finishes the activity; otherwise the top page handles back itself.
     */
    @Override
    public void onBackPressed() {
        BaseFragment fragment = getLastStackFragment();
        if (fragment != null) {
            fragment.onBackPressed();
        } else {
            finish();
            LogUtils.d("fragmentContainerActivity finish");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void receiveMessage(AppMessage appMessage) {

    }

    /**
     * Only the list changes and no fragment transaction is issued; the previous entry becomes the
     * top for getUiTag, back and the next push.
     */
    public void removeFragment(BaseFragment fragment) {
        fragmetStack.remove(fragment);

    }

    /**
     * Needs an accessible no-argument constructor; on failure the stack trace is printed and
     * nothing is pushed.
     */
    public void addFragment(Class<? extends BaseFragment> fragmentClazz, Bundle bundle) {
        try {
            topStackfragment = fragmentClazz.newInstance();
            topStackfragment.setArguments(bundle);
            addFragment(topStackfragment);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with stack [A], pushing B sets the slide animations, adds B tagged with its simple
     * class name, hides A, shows B and leaves [A, B]; the first push on an empty stack gets no
     * animation and hides nothing.
     */
    public void addFragment(BaseFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragmetStack.size() > 0) {
            transaction.setCustomAnimations(R.anim.next_in, R.anim.next_out, R.anim.quit_in, R.anim.quit_out);
        }
        transaction.add(R.id.contentView, fragment, fragment.getClass().getSimpleName());
        // This is read before the new page is appended, so it is still the page being covered.
        BaseFragment lastFragment = getLastStackFragment();
        if (lastFragment != null) {
            transaction.hide(lastFragment);
        }
        transaction.show(fragment);
        // Commits even after state has been saved instead of throwing, at the cost of possibly
        // losing the change on restore.
        transaction.commitAllowingStateLoss();
        fragmetStack.add(fragment);
    }


    @Override
    public CommonStatusComponent getStatusComponent() {
        return null;
    }

    @Override
    public void initListener() {

    }

}
