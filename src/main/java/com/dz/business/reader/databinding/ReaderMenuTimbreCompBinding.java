package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Holds the views of reader_menu_timbre_comp. groupSwitch is a ConstraintLayout Group. The fields
 * are final, set once and non-null.
 */
public abstract class ReaderMenuTimbreCompBinding extends ViewDataBinding {

    @NonNull
    public final DzConstraintLayout clTimbre;
    @NonNull
    public final Group groupSwitch;
    @NonNull
    public final DzImageView ivArrow;
    @NonNull
    public final DzImageView ivTimbre;
    @NonNull
    public final DzTextView tvSwitch;
    @NonNull
    public final DzTextView tvTimbre;

    /**
     * Inflates the views in the layout.
     *
     * @param inflater              The LayoutInflater used to inflate the views.
     * @param root                  The parent to use for inflating the views. 
     * @param attachToRoot          Whether to attach the inflated views to root.
     * @return The ReaderMenuTimbreCompBinding for the inflated views.
     */
    
    @NonNull
    public static ReaderMenuTimbreCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderMenuTimbreCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this class's own layout id is passed.
        return ((ReaderMenuTimbreCompBinding)inflateInternal(inflater, R.layout.reader_menu_timbre_comp, root, attachToRoot, bindingComponent));
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater          The LayoutInflater used to inflate the views.
     * @return The ReaderMenuTimbreCompBinding for the inflated views.
     */
    @NonNull
    public static ReaderMenuTimbreCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderMenuTimbreCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result is not attached to a parent, so the caller adds the root.
        return ((ReaderMenuTimbreCompBinding)inflateInternal(inflater, R.layout.reader_menu_timbre_comp, null, false, bindingComponent));
    }

    /**
     * Binds the incoming View to the layout.
     *
     * @param view              The view to which to bind.
     * @return The ReaderMenuTimbreCompBinding for the view.
     */
    public static ReaderMenuTimbreCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderMenuTimbreCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of reader_menu_timbre_comp for the result to be this type.
        return (ReaderMenuTimbreCompBinding)bind(bindingComponent, view, R.layout.reader_menu_timbre_comp);
    }

    /**
     * Parameter order sets which view each field gets. Any reorder here must be matched where the
     * subclass passes its casts.
     */
    public ReaderMenuTimbreCompBinding(Object _bindingComponent, View _root, int _localFieldCount
           , com.dz.foundation.ui.widget.DzConstraintLayout clTimbre
           , androidx.constraintlayout.widget.Group groupSwitch
           , com.dz.foundation.ui.widget.DzImageView ivArrow
           , com.dz.foundation.ui.widget.DzImageView ivTimbre
           , com.dz.foundation.ui.widget.DzTextView tvSwitch
           , com.dz.foundation.ui.widget.DzTextView tvTimbre
           ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTimbre = clTimbre;
        this.groupSwitch = groupSwitch;
        this.ivArrow = ivArrow;
        this.ivTimbre = ivTimbre;
        this.tvSwitch = tvSwitch;
        this.tvTimbre = tvTimbre;
    }

}
