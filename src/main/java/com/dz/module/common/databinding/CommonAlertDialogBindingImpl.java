/*
 * Completes CommonAlertDialogBinding by mapping the dialog layout's views into their fields; the
 * layout has no variables or observed fields to bind. A static id table gives four views fixed
 * slots, and mapBindings fills a five-slot array from that table and the root. The private
 * constructor passes those slots on in the order the parent expects. The binding is then stored on
 * the root and marked dirty, and a binding pass only clears the flag.
 */
package com.dz.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.module.common.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class CommonAlertDialogBindingImpl extends CommonAlertDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the views located by id take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_left, 3);
        sViewsWithIds.put(R.id.btn_right, 4);
    }

    public CommonAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects btnLeft, btnRight, llRoot, tvContent, tvTitle, so the slots are
        // passed as 3, 4, 0, 2, 1; for example, R.id.btn_left was put at 3 and lands in btnLeft.
        super(bindingComponent, root, 0
            , (DzButton) bindings[3]
            , (DzButton) bindings[4]
            , (DzLinearLayout) bindings[0]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[1]
            );
        // Only the root's tag is cleared here; the id-located views are found by id.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 so that hasPendingBindings reports true until executeBindings runs.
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
        // Returns true for any id while storing nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
