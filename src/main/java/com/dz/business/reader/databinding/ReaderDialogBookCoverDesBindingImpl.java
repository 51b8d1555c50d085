/*
 * Concrete binding for the book cover description dialog: it collects five views, passes four of
 * them to the parent class and keeps a ScrollView for itself, then runs an empty binding cycle
 * driven by one dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderDialogBookCoverDesBindingImpl extends ReaderDialogBookCoverDesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view with id tvContent is found by id, at slot 4; slots 0 to 3 are found
        // through binding tags.
        sViewsWithIds.put(R.id.tvContent, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView3;

    public ReaderDialogBookCoverDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private ReaderDialogBookCoverDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots 2, 4, 1 and 0 go to the parent in this order; slot 4 is the id-mapped view, and
        // the tag-mapped ones have their tags cleared below.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[0]
            );
        this.ivClose.setTag(null);
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        this.vBg.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind, which executeBindings resets to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
