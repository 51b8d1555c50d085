/*
 * Gives typed access to the views of the style3_personal_fragment_header layout, covering the
 * login button, avatar, account and id text, and VIP badge views. Instances come from the static
 * inflate overloads, which build a new tree from the layout, or from bind, which wraps an existing
 * tree. Both paths end in ViewDataBinding helpers keyed by the layout id, and a concrete subclass
 * passes each view to the constructor, which stores it in a final field.
 */
package com.dz.business.styles.style2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.styles.style2.R;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class Style3PersonalFragmentHeaderBinding extends ViewDataBinding {

    @NonNull
    public final DzTextView btnLogin;

    @NonNull
    public final DzImageView ivAvatar;

    @NonNull
    public final DzImageView ivVipBadge;

    @NonNull
    public final DzFrameLayout layoutAccount;

    @NonNull
    public final DzFrameLayout layoutVip;

    @NonNull
    public final DzTextView tvAccount;

    @NonNull
    public final DzTextView tvId;

    @NonNull
    public final DzView viewAvatar;

    /**
     * Views are assigned by position, so a subclass must keep this order. Three parameters are
     * DzTextView and two each are DzImageView and DzFrameLayout, so a swap between same-typed
     * arguments would compile but bind the wrong view.
     */
    public Style3PersonalFragmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView btnLogin,
                                                  DzImageView ivAvatar, DzImageView ivVipBadge, DzFrameLayout layoutAccount,
                                                  DzFrameLayout layoutVip, DzTextView tvAccount, DzTextView tvId, DzView viewAvatar) {
        // The base setup runs before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.ivAvatar = ivAvatar;
        this.ivVipBadge = ivVipBadge;
        this.layoutAccount = layoutAccount;
        this.layoutVip = layoutVip;
        this.tvAccount = tvAccount;
        this.tvId = tvId;
        this.viewAvatar = viewAvatar;
    }

    @NonNull
    public static Style3PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Style3PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Style3PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for
        // style3_personal_fragment_header.
        return (Style3PersonalFragmentHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.style3_personal_fragment_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static Style3PersonalFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (Style3PersonalFragmentHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.style3_personal_fragment_header, null, false, component);
    }

    public static Style3PersonalFragmentHeaderBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Style3PersonalFragmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree built from style3_personal_fragment_header.
        return (Style3PersonalFragmentHeaderBinding) ViewDataBinding.bind(component, view, R.layout.style3_personal_fragment_header);
    }
}
