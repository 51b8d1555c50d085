/*
 * Routes a target class to the matching way of showing it: activities are started directly,
 * fragments and page components are hosted inside container activities that get the target class
 * in a Bundle, and dialog components are either built and shown over an existing activity or
 * hosted like a page component. Each activity launch goes through startActivity. It registers the
 * RouteIntent in IntentStore and passes only the returned id as an extra, so the launched screen
 * must look the intent up by that id.
 */
package com.dz.platform.common.router;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dz.foundation.base.module.AppModule;
import com.dz.foundation.base.utils.ActivityTracker;
import com.dz.foundation.router.IntentStore;
import com.dz.foundation.router.RouteIntent;
import com.dz.platform.common.base.ui.FragmentContainerActivity;
import com.dz.platform.common.base.ui.PBaseDialogActivity;
import com.dz.platform.common.base.ui.PBaseFragment;
import com.dz.platform.common.base.ui.PageComponentActivity;
import com.dz.platform.common.base.ui.component.PPageComponent;
import com.dz.platform.common.base.ui.dialog.PDialogComponent;

import java.lang.reflect.Constructor;

/**
 * APP页面跳转相关的路由
 */
public class AppRouter {
    /**
     * 根据class的类型跳转到不同的字页面
     */
    public static void route(Class clazz, RouteIntent intent) {
        // The checks run in order, so a class matching more than one takes the first branch; for
        // example a PDialogComponent subclass never reaches the PPageComponent branch.
        if (Activity.class.isAssignableFrom(clazz)) {
            startActivity(clazz, intent, null);
        } else if (PBaseFragment.class.isAssignableFrom(clazz)) {
            routeFragment(clazz, intent);
        } else if (PDialogComponent.class.isAssignableFrom(clazz)) {
            routeDialog(clazz, intent);
        } else if (PPageComponent.class.isAssignableFrom(clazz)) {
            routePageComponent(clazz, intent);
        } else {
            throw new IllegalArgumentException("Expected BaseActivity, BaseFragment, PageComponent, but is " + clazz.getName());
        }
    }

    /**
     * 根据class的类型跳转到不同的片段页面
     */
    public static void routePageComponent(Class<? extends PPageComponent> clazz, RouteIntent intent) {
        Bundle bundle = new Bundle();
        // The host activity reads the target class back from the "componentClazz" key; a Class
        // object is Serializable, so it can travel in the Bundle.
        bundle.putSerializable("componentClazz", clazz);
        // Dialog components get a dialog-styled host activity, and every other page component gets
        // the plain page host.
        if (PDialogComponent.class.isAssignableFrom(clazz)) {
            startActivity(PBaseDialogActivity.class, intent, bundle);
        } else {
            startActivity(PageComponentActivity.class, intent, bundle);
        }
    }

    /**
     * 根据class的类型跳转到不同的弹窗
     */
    public static void routeDialog(Class clazz, RouteIntent intent) {
        try {
            // Only a DialogRouteIntent in mode 0 is shown in place as a window over an existing
            // activity. Any other intent, including a plain RouteIntent, falls to the else branch
            // and the dialog is hosted in its own activity.
            if (intent instanceof DialogRouteIntent && ((DialogRouteIntent) intent).getMode() == 0) {
                // The dialog class needs a public constructor taking a Context; without one
                // getConstructor throws NoSuchMethodException, the catch below prints it, and
                // nothing is shown.
                Constructor constructor = clazz.getConstructor(Context.class);

                Activity activity = null;
                // The intent may name the activity to attach to by its UI id. If that id is empty
                // or no tracked activity matches it, the current top activity is used instead.
                String activityId = ((DialogRouteIntent) intent).getActivityPageId();
                if (!TextUtils.isEmpty(activityId)) {
                    activity = ActivityTracker.INSTANCE.findActivityByUiId(activityId);
                }
                if (activity == null) {
                    activity = ActivityTracker.INSTANCE.getTopActivity();
                }

                Object object = constructor.newInstance(activity);
                if (object instanceof PDialogComponent) {
                    PDialogComponent dialogComponent = (PDialogComponent) object;
                    // Parameters are loaded from the intent before show, so the dialog already has
                    // them when it appears.
                    dialogComponent.doInitByIntent(intent);

                    dialogComponent.show();
                }
            } else {
                routePageComponent(clazz, intent);
            }
        } catch (Exception e) {
            // Any failure here, whether reflection or an exception from the dialog itself, is only
            // printed and the caller gets no signal.
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    public static void startActivity(Class clazz, RouteIntent intent, Bundle extras) {
        // The top activity is preferred as the launch context so the new screen joins its task and
        // can return a result; the Application is the fallback when no activity is tracked.
        Context context = ActivityTracker.INSTANCE.getTopActivity();
        if (context == null) {
            context = AppModule.INSTANCE.getApplication();
        }

        Intent i = new Intent();
        i.setClass(context, clazz);

        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and setFlags
        // replaces all flags, so the intent's own flags are ignored on this path.
        if (context instanceof Application) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            Integer flags = intent.getIntentFlags();
            if (flags != null) {
                i.setFlags(flags);
            }
        }

        // The RouteIntent is not put into the Intent itself; only the id returned by the store
        // travels as an extra.
        String id = IntentStore.getInstance().register(intent);

        // Direct activity routes pass null, while the fragment and component paths pass a Bundle
        // that already holds the target class, so the id is added next to it.
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putString("com.dz.foundation.router.RouteIntent.id", id);
        i.putExtras(extras);

        // A request code is honoured only with an Activity context; from the Application fallback
        // the launch is a plain start and no result comes back.
        if (intent.getRequestCode() != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(i, intent.getRequestCode());
        } else {
            context.startActivity(i);
        }

        // Custom animations apply only when launching from an Activity and an enter animation is
        // set, and they are set right after the start call so they affect this transition.
        if (context instanceof Activity) {
            if (intent.getEnterAnim() != null) {
                ((Activity) context).overridePendingTransition(intent.getEnterAnim(), intent.getExitAnim());
            }
        }
    }

    /**
     * 开启fragment
     */
    public static void routeFragment(Class clazz, RouteIntent intent) {
        Bundle bundle = new Bundle();
        // FragmentContainerActivity reads the fragment class back from the "fragmentClazz" key.
        bundle.putSerializable("fragmentClazz", clazz);
        startActivity(FragmentContainerActivity.class, intent, bundle);
    }
}
