/*
 * Hosts a fragment whose class comes from the launch extras, which also become its arguments;
 * initView adds it and the other base page hooks are empty.
 */
package com.dz.platform.common.base.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dz.foundation.router.RouteIntent;
import com.dz.foundation.router.Router;

/**
 * 承载路由到 Fragment 的页面：Fragment 类来自 "fragmentClazz" 参数
 */
public class FragmentContainerActivity extends PBaseActivity {
    /**
     * 打开本页的路由参数
     */
    public RouteIntent getRouteIntent() {
        // Resolved from the intent anew on each call.
        return Router.getInstance().resolveIntent(getIntent());
    }

    @Override
    public void initBaseLogic() {
    }

    @Override
    public void initBaseView() {
    }

    @Override
    public void loadView() {
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void initData() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        Bundle extras = getIntent().getExtras();
        Class<? extends Fragment> fragmentClazz =
                extras == null ? null : (Class<? extends Fragment>) extras.getSerializable("fragmentClazz");
        // A restored activity already has its fragment back in the content view, so adding another
        // would stack a copy.
        if (fragmentClazz == null || getSupportFragmentManager().findFragmentById(android.R.id.content) != null) {
            return;
        }
        // commitNow adds the fragment before initView returns.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragmentClazz, extras)
                .commitNow();
    }

    @Override
    public void initListener() {
    }
}
