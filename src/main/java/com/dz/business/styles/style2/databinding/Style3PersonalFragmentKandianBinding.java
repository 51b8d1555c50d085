/*
 * Gives typed access to the views of the style3_personal_fragment_kandian layout. These are a
 * recharge button, two balance groups each holding a value and a hint text, a consume-record text,
 * a title and a divider view. A caller gets an instance from a static inflate overload, which
 * builds a new tree from the layout, or from bind, which wraps an existing tree. Each path ends in
 * a ViewDataBinding helper that returns the binding registered for this layout id. A concrete
 * subclass finds each view and passes it to the constructor, which stores it in a final field, so
 * the references never change after construction.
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
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Abstract, so instances come from the static factories below, which return the concrete subclass
 * registered for the layout.
 */
public abstract class Style3PersonalFragmentKandianBinding extends ViewDataBinding {

    @NonNull
    public final DzTextView btnKandianRecharge;

    @NonNull
    public final DzLinearLayout layoutKandianRechargedBalance;

    @NonNull
    public final DzLinearLayout layoutKandianRewardBalance;

    /**
     * Despite the tv prefix, this field holds a DzView rather than a text view, so it offers no
     * text API.
     */
    @NonNull
    public final DzView tvKandainDivider;

    @NonNull
    public final DzTextView tvKandianConsumeRecord;

    /**
     * Each balance value has a matching hint text and a containing DzLinearLayout; the group
     * field, not the text, is the view to use when the whole group should change.
     */
    @NonNull
    public final DzTextView tvKandianRechargedBalance;

    @NonNull
    public final DzTextView tvKandianRechargedBalanceHint;

    @NonNull
    public final DzTextView tvKandianRewardBalance;

    @NonNull
    public final DzTextView tvKandianRewardBalanceHint;

    @NonNull
    public final DzTextView tvKandianTitle;

    /**
     * Views are assigned by position, so a subclass must keep this order. Seven parameters share
     * the DzTextView type and two share DzLinearLayout, so a swap between same-typed arguments
     * would compile but bind the wrong view.
     */
    public Style3PersonalFragmentKandianBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   DzTextView btnKandianRecharge, DzLinearLayout layoutKandianRechargedBalance,
                                                   DzLinearLayout layoutKandianRewardBalance, DzView tvKandainDivider,
                                                   DzTextView tvKandianConsumeRecord, DzTextView tvKandianRechargedBalance,
                                                   DzTextView tvKandianRechargedBalanceHint, DzTextView tvKandianRewardBalance,
                                                   DzTextView tvKandianRewardBalanceHint, DzTextView tvKandianTitle) {
        // The base setup runs before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKandianRecharge = btnKandianRecharge;
        this.layoutKandianRechargedBalance = layoutKandianRechargedBalance;
        this.layoutKandianRewardBalance = layoutKandianRewardBalance;
        this.tvKandainDivider = tvKandainDivider;
        this.tvKandianConsumeRecord = tvKandianConsumeRecord;
        this.tvKandianRechargedBalance = tvKandianRechargedBalance;
        this.tvKandianRechargedBalanceHint = tvKandianRechargedBalanceHint;
        this.tvKandianRewardBalance = tvKandianRewardBalance;
        this.tvKandianRewardBalanceHint = tvKandianRewardBalanceHint;
        this.tvKandianTitle = tvKandianTitle;
    }

    @NonNull
    public static Style3PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Style3PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters; with
        // true, the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Style3PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for
        // style3_personal_fragment_kandian.
        return (Style3PersonalFragmentKandianBinding) ViewDataBinding.inflateInternal(inflater, R.layout.style3_personal_fragment_kandian, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static Style3PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root gets no parent layout parameters until a
        // caller adds it to a container.
        return (Style3PersonalFragmentKandianBinding) ViewDataBinding.inflateInternal(inflater, R.layout.style3_personal_fragment_kandian, null, false, component);
    }

    public static Style3PersonalFragmentKandianBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Style3PersonalFragmentKandianBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree built from style3_personal_fragment_kandian; the
        // layout id selects the matching binding class.
        return (Style3PersonalFragmentKandianBinding) ViewDataBinding.bind(component, view, R.layout.style3_personal_fragment_kandian);
    }
}
