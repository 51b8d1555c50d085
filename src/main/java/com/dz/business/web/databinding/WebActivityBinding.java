/*
 * Declares the two views that the web_activity layout exposes, and inflates that layout into a
 * binding using the default component.
 */
package com.dz.business.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.web.R;
import com.dz.foundation.ui.widget.DzFrameLayout;

/**
 * Binding for the web_activity layout: the title bar and the frame the page's web view goes into.
 */
public abstract class WebActivityBinding extends ViewDataBinding {
    @NonNull
    public final DzFrameLayout contentRoot;
    @NonNull
    public final DzTitleBar titleBar;

    /**
     * Takes views already found in the layout; WebActivityBindingImpl passes the content root
     * before the title bar.
     */
    public WebActivityBinding(Object component, View view, int localFieldCount, DzFrameLayout contentRoot, DzTitleBar titleBar) {
        super(component, view, localFieldCount);
        this.contentRoot = contentRoot;
        this.titleBar = titleBar;
    }

    @NonNull
    public static WebActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself. The cast relies on the layout being bound to a subclass of this
        // type.
        return (WebActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.web_activity, null, false, DataBindingUtil.getDefaultComponent());
    }
}
