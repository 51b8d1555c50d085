/*
 * Builds the concrete binding for personal_fragment_activity from a single root. An id table
 * assigns slots, mapBindings fills a 13-slot array with the root at slot 0, and the constructor
 * casts each slot into the matching base field. Nothing is observed or bound, so executeBindings
 * only clears the dirty flag that invalidateAll set.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class PersonalFragmentActivityBindingImpl extends PersonalFragmentActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 go to the image and label pairs and slots 9 to 12 to the containers. Slot 0
        // holds the root, which is why the count below is 13.
        sViewsWithIds.put(R.id.iv_activity_sign_in, 1);
        sViewsWithIds.put(R.id.tv_activity_sign_in, 2);
        sViewsWithIds.put(R.id.iv_activity_center, 3);
        sViewsWithIds.put(R.id.tv_activity_center, 4);
        sViewsWithIds.put(R.id.iv_activity_ad_free, 5);
        sViewsWithIds.put(R.id.tv_activity_ad_free, 6);
        sViewsWithIds.put(R.id.iv_activity_reading_records, 7);
        sViewsWithIds.put(R.id.tv_activity_reading_records, 8);
        sViewsWithIds.put(R.id.layout_activity_sign_in, 9);
        sViewsWithIds.put(R.id.layout_activity_center, 10);
        sViewsWithIds.put(R.id.layout_activity_ad_free, 11);
        sViewsWithIds.put(R.id.layout_activity_reading_records, 12);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    public PersonalFragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.iv_activity_ad_free has slot 5, so bindings[5] is the first view
        // argument, ivActivityAdFree. The containers in slots 9 to 12 are cast only to View.
        super(bindingComponent, root, 0
            , (DzImageView) bindings[5]
            , (DzImageView) bindings[3]
            , (DzImageView) bindings[7]
            , (DzImageView) bindings[1]
            , (View) bindings[11]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[9]
            , (DzTextView) bindings[6]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[8]
            , (DzTextView) bindings[2]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings relied on while scanning the tree.
        this.mboundView0.setTag(null);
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

    /**
     * Returns true from construction or invalidateAll until executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing them.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, since there are no expressions to apply to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
