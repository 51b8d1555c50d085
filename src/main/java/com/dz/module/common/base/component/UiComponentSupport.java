package com.dz.module.common.base.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;

import com.dz.module.common.base.BaseFragment;

/**
 * The shared implementation of UiComponent for components that are views: the activity is the one
 * their context wraps, the fragment id is the one BaseFragment tags its root view with.
 */
public class UiComponentSupport {

    public static FragmentActivity getActivity(UiComponent component) {
        Activity activity = getContainerActivity(component);
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    public static Activity getContainerActivity(UiComponent component) {
        return getContainerActivity(component, (View) component);
    }

    public static Activity getContainerActivity(UiComponent component, View contentView) {
        Context context = contentView.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The id of the nearest BaseFragment root at or above contentView, or null outside a fragment.
     */
    public static String getFragmentId(UiComponent component, View contentView) {
        Object view = contentView;
        while (view instanceof View) {
            Object tag = ((View) view).getTag(BaseFragment.FRAGMENT_ID);
            if (tag instanceof String) {
                return (String) tag;
            }
            view = ((View) view).getParent();
        }
        return null;
    }

    public static boolean isInFragment(UiComponent component) {
        return !TextUtils.isEmpty(getFragmentId(component, (View) component));
    }
}
