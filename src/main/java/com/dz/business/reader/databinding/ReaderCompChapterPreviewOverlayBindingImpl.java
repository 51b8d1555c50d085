/*
 * Concrete binding for the chapter preview overlay: it maps the inflated views into the four
 * fields of its parent and tracks only a dirty flag, since it binds no variables or observable
 * fields.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReaderCompChapterPreviewOverlayBindingImpl extends ReaderCompChapterPreviewOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReaderCompChapterPreviewOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings walks the view tree and fills a 4-slot array by binding tag; sIncludes and
        // sViewsWithIds are null, so no view is looked up by id.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    private ReaderCompChapterPreviewOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order differs from argument order: slot 0 is the root vBg, 1 is vOverlay, 2 is
        // ivTips and 3 is ivBgBtm.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[0]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, so they no longer carry the binding
        // markers.
        this.ivBgBtm.setTag(null);
        this.ivTips.setTag(null);
        this.vBg.setTag(null);
        this.vOverlay.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag before requestRebind makes hasPendingBindings report true until
        // executeBindings clears it.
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
