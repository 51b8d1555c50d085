/*
 * Navigates to pages by URI or by class. Class targets are dispatched by type. Activities start
 * from the top activity, or from the application context when there is none. Fragments are hosted
 * in FragmentContainerActivity, with their class passed in the bundle. Page components go into a
 * PageContainerFragment, reusing the one on top of the stack when it is already shown. Web pages
 * and URIs go through SchemeRouter deep links.
 */
package com.dz.module.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.LocalActivityMgr;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.common.base.BaseActivity;
import com.dz.module.common.base.BaseFragment;
import com.dz.module.common.base.FragmentContainerActivity;
import com.dz.module.common.base.PageContainerFragment;
import com.dz.module.common.router.SchemeRouter;
import com.dz.module.common.ui.component.PageComponent;

import java.util.HashMap;

public class NavigateUtil {

    public static final String JUMP_FROM = "jump_from";

    /**
     * Bundle keys under which the target component class, fragment class and theme are stored.
     */
    public static final String COMPONENT_CLAZZ = "componentClazz";
    public static final String FRAGMENT_CLAZZ = "fragmentClazz";
    public static final String FRAGMENT_THEME = "fragmentTheme";

    private static void jumpToActivity(Class<? extends Activity> clazz, Bundle bundle) {
        // The top activity must be a BaseActivity or null, because of this cast.
        BaseActivity activity = (BaseActivity) LocalActivityMgr.getInstance().getTopActivity();
        Context context;
        if (activity == null) {
            LogUtils.d("topActivity: null");
            context = AppHolder.getApplication();
        } else {
            LogUtils.d("topActivity:" + activity.getClass().getName());
            context = activity;
        }
        Intent to = new Intent(context, clazz);
        if (context instanceof Application) {
            // Starting from the application context requires NEW_TASK, since there is no existing
            // activity task to start in.
            to.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        LogUtils.d("context:" + context.getClass().getName() + " jumpToActivity:" + clazz.getName());
        if (bundle != null) {
            to.putExtras(bundle);
        }
        context.startActivity(to);
    }

    /**
     * @param componentClazz 要跳转的PageComponent
     * @param args           参数
     */
    private static void jumpToComponent(Class<? extends PageComponent> componentClazz, Bundle args) {
        if (args == null) {
            args = new Bundle();
        }
        // Stored before the branch, so a new PageContainerFragment gets the component class
        // whether it is added directly or through jumpToFragment. The reuse branch passes only
        // componentClazz, and the other args are not used.
        args.putSerializable(COMPONENT_CLAZZ, componentClazz);
        BaseActivity activity = (BaseActivity) LocalActivityMgr.getInstance().getTopActivity();
        if (activity instanceof FragmentContainerActivity) {
            // 如果最上层的Fragment是组件容器，则使用addComponent
            FragmentContainerActivity fragmentActivity = (FragmentContainerActivity) activity;
            BaseFragment fragment = fragmentActivity.getLastStackFragment();
            // Compares exact class names, so a subclass of PageContainerFragment is not reused and
            // a new container is added instead.
            if (fragment != null && fragment.getClass().getName().equals(PageContainerFragment.class.getName())) {
                ((PageContainerFragment) fragment).addComponent(componentClazz);
            } else {
                fragmentActivity.addFragment(PageContainerFragment.class, args);
            }
        } else {
            // Outside a container activity, a new FragmentContainerActivity opens with
            // PageContainerFragment, and its bundle carries both the fragment and component class
            // keys.
            jumpToFragment(PageContainerFragment.class, args);
        }
    }

    @SuppressWarnings("unChecked")
    private static void jumpToFragment(Class clazz, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The fragment class travels in the same bundle, so the caller's extras and the class
        // reach FragmentContainerActivity together.
        bundle.putSerializable(FRAGMENT_CLAZZ, clazz);
        jumpToActivity(FragmentContainerActivity.class, bundle);
    }


    /**
     * 通过 Uri 跳转到指定页面。
     */
    public static void jumpToUi(String uri) {
        try {
            LogUtils.d("jumpToUi: uri=" + uri);
            // Parse and routing failures are logged and swallowed, so the caller gets no error.
            SchemeRouter.doUriJump(Uri.parse(uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开网页
     *
     * @param url 网址
     */
    public static void jumpToWebView(String url) {
        jumpToWebView(url, "");
    }

    /**
     * 打开网页
     *
     * @param url   网址
     * @param title 网页标题
     */
    public static void jumpToWebView(String url, String title) {
        jumpToWebView(url, title, false, true);
    }

    public static void jumpToWebView(String url, String title, boolean fullScreen, boolean needSkyRequest) {
        // Only url and title go into the deep link. For example, url "u" and title "t" build a
        // "web" link carrying those two parameters.
        HashMap map = new HashMap();
        map.put("url", url);
        map.put("title", title);
        String uri = SchemeRouter.buildDeepLink("web", map);
        jumpToUi(uri);
    }

    /**
     * 根据class 跳转到指定页面
     */
    public static void jumpToUi(Class clazz) {
        jumpToUi(clazz, null);
    }

    /**
     * 根据class 跳转到指定页面
     */
    public static void jumpToUi(Class clazz, Bundle bundle) {
        // Checks run in the order activity, fragment, component; any other class throws
        // IllegalArgumentException.
        if (BaseActivity.class.isAssignableFrom(clazz)) {
            jumpToActivity(clazz, bundle);
        } else if (BaseFragment.class.isAssignableFrom(clazz)) {
            jumpToFragment(clazz, bundle);
        } else if (PageComponent.class.isAssignableFrom(clazz)) {
            jumpToComponent(clazz, bundle);
        } else {
            throw new IllegalArgumentException("Expected BaseActivity, BaseFragment, PageComponent, but is " + clazz.getName());
        }
    }
}
