/*
 * Concrete binding for the app update dialog layout. It locates the tagged views, clears their
 * tags and keeps a dirty flag, with no data to bind. The public constructor maps the tree into 6
 * slots and passes slots 1 to 5 as text views to the superclass. invalidateAll sets the flag to 1
 * and requests a rebind. executeBindings sets it back to 0, after which hasPendingBindings reports
 * false.
 */
package com.dz.business.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for main_update_app_dialog. It has a single root and no variables.
 */
public class MainUpdateAppDialogBindingImpl extends MainUpdateAppDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 means every bit starts dirty. The constructor's invalidateAll narrows this to 1.
     */
    private long mDirtyFlags = -1L;

    public MainUpdateAppDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus five tagged views. Both static tables are null because the layout has
        // no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainUpdateAppDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            );
        // The tags served only for mapping.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        // Records this binding on the root, so a later bind on that root returns it without
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass here.
            mDirtyFlags = 0;
        }
    }
}
