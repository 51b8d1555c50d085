/*
 * Defines what a view-based UI component must handle: clicks, page lifecycle callbacks and app
 * messages. It also lets a component find its hosting activity and fragment. Every default method
 * passes this component to the static UiComponentSupport helper. Implementers may override these
 * methods, but by default they all use the one lookup path in that helper.
 */
package com.dz.module.common.base.component;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dz.module.base.utils.mc.AppMessageReceiver;
import com.dz.module.common.base.UiLifeCycleListener;

public interface UiComponent extends View.OnClickListener, UiLifeCycleListener, AppMessageReceiver {
    default FragmentActivity getActivity() {
        return UiComponentSupport.getActivity(this);
    }

    default Activity getContainerActivity() {
        return UiComponentSupport.getContainerActivity(this);
    }

    default Activity getContainerActivity(@NonNull View contentView) {
        return UiComponentSupport.getContainerActivity(this, contentView);
    }

    default String getFragmentId(View contentView) {
        return UiComponentSupport.getFragmentId(this, contentView);
    }

    default boolean isInFragment() {
        return UiComponentSupport.isInFragment(this);
    }
}
