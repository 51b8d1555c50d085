package com.lanvivio.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the interstitial_bg_activity layout: its root, the background frame (bg).
 */
public abstract class InterstitialBgActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bg;

    public InterstitialBgActivityBinding(Object component, View view, int localFieldCount, FrameLayout bg) {
        super(component, view, localFieldCount);
        this.bg = bg;
    }
}
