/*
 * Gives typed access to the six views of the store_comp_normal layout: a book cover component,
 * name and description text, and score, status and rank labels. The subclass locates them and
 * passes them in, after which they are held as non-null final fields. The inflate overloads
 * converge on inflateInternal with this layout id. The bind overloads converge on the base bind,
 * using DataBindingUtil's default component when none is supplied.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.BookCoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

public abstract class StoreCompNormalBinding extends ViewDataBinding {
    @NonNull
    public final BookCoverComp ivCover;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final DzSingleTextView tvRank;
    @NonNull
    public final DzSingleTextView tvScore;
    @NonNull
    public final DzSingleTextView tvStatus;

    /**
     * Parameters come in alphabetical order of field name, not in layout order, and each is stored
     * in the field of the same name; a subclass must pass them in exactly this positional
     * sequence.
     */
    public StoreCompNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BookCoverComp ivCover
        , TextView tvDesc
        , TextView tvName
        , DzSingleTextView tvRank
        , DzSingleTextView tvScore
        , DzSingleTextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static StoreCompNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root supplies layout params, and attachToRoot
        // decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreCompNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the detached variant below, using the default component.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreCompNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the returned root has no parent
        // until the caller adds it.
        return ViewDataBinding.<StoreCompNormalBinding>inflateInternal(inflater, R.layout.store_comp_normal, null, false, component);
    }
    @NonNull
    @Deprecated
    public static StoreCompNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreCompNormalBinding>inflateInternal(inflater, R.layout.store_comp_normal, root, attachToRoot, component);
    }
    public static StoreCompNormalBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreCompNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result, so a view from another layout is not accepted here as this
        // binding type.
        return (StoreCompNormalBinding)bind(component, view, R.layout.store_comp_normal);
    }
}
