package com.dz.module.common.base.component;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dz.module.base.utils.mc.AppMessageReceiver;
import com.dz.module.common.base.UiLifeCycleListener;

/**
 * Contract shared by the constraint, frame and linear component bases, which implement it through
 * UiComponentSupport.
 */
public interface UiComponent extends View.OnClickListener, UiLifeCycleListener, AppMessageReceiver {
    FragmentActivity getActivity();

    Activity getContainerActivity();

    Activity getContainerActivity(@NonNull View contentView);

    String getFragmentId(View contentView);

    boolean isInFragment();
}
