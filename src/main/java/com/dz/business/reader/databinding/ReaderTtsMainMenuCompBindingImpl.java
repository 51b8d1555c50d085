/*
 * Binds the TTS main menu layout, which arrives as an array of root views, to the typed fields
 * declared by its parent class. The constructor has the library's mapBindings walk those roots
 * into a 28-slot array. Most views are placed by the id table below and the rest by their binding
 * tags, and each slot is then cast into the parent constructor. There are no binding variables or
 * observable fields, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings has no view values to write.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderTtsMainMenuCompBindingImpl extends ReaderTtsMainMenuCompBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 3 are absent here and are
     * filled from the views' binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupCatalog, 4);
        sViewsWithIds.put(R.id.iv_time, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_speed, 7);
        sViewsWithIds.put(R.id.tv_speed, 8);
        sViewsWithIds.put(R.id.iv_add_shelf, 9);
        sViewsWithIds.put(R.id.tv_add_shelf, 10);
        sViewsWithIds.put(R.id.iv_catalog, 11);
        sViewsWithIds.put(R.id.tv_catalog, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.tv_more, 14);
        sViewsWithIds.put(R.id.vTime, 15);
        sViewsWithIds.put(R.id.vSpeed, 16);
        sViewsWithIds.put(R.id.vAddShelf, 17);
        sViewsWithIds.put(R.id.vCatalog, 18);
        sViewsWithIds.put(R.id.vMore, 19);
        sViewsWithIds.put(R.id.comp_section_progress, 20);
        sViewsWithIds.put(R.id.iv_backward, 21);
        sViewsWithIds.put(R.id.iv_pre_chapter, 22);
        sViewsWithIds.put(R.id.iv_switch, 23);
        sViewsWithIds.put(R.id.loading, 24);
        sViewsWithIds.put(R.id.iv_next_chapter, 25);
        sViewsWithIds.put(R.id.iv_forward, 26);
        sViewsWithIds.put(R.id.comp_timbre, 27);
    }

    /**
     * Starts with every bit set, so a fresh binding counts as pending. invalidateAll narrows it to
     * bit 0 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ReaderTtsMainMenuCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Array size 28 covers slots 0 through 27, the highest index used below. For example, the
        // view with id iv_time lands in slot 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 28, sIncludes, sViewsWithIds));
    }

    private ReaderTtsMainMenuCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each slot is cast to the type its parent field expects. Changing a view's class in the
        // layout without changing the matching cast here throws ClassCastException during
        // construction.
        super(bindingComponent, roots[0], 0, (com.dz.business.reader.ui.component.menu.TtsTitleComp) bindings[0], (com.dz.business.reader.ui.component.menu.MenuSectionProgress) bindings[20], (com.dz.business.reader.ui.component.menu.MenuTtsTimbreComp) bindings[27], (androidx.constraintlayout.widget.Group) bindings[4], (com.dz.foundation.ui.widget.DzImageView) bindings[9], (com.dz.foundation.ui.widget.DzImageView) bindings[21], (com.dz.foundation.ui.widget.DzImageView) bindings[11], (com.dz.foundation.ui.widget.DzImageView) bindings[1], (com.dz.foundation.ui.widget.DzImageView) bindings[26], (com.dz.foundation.ui.widget.DzImageView) bindings[13], (com.dz.foundation.ui.widget.DzImageView) bindings[25], (com.dz.foundation.ui.widget.DzImageView) bindings[22], (com.dz.foundation.ui.widget.DzImageView) bindings[7], (com.dz.foundation.ui.widget.DzImageView) bindings[23], (com.dz.foundation.ui.widget.DzImageView) bindings[5], (com.airbnb.lottie.LottieAnimationView) bindings[24], (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3], (com.dz.foundation.ui.widget.DzTextView) bindings[10], (com.dz.foundation.ui.widget.DzTextView) bindings[12], (com.dz.business.reader.ui.view.HighlightTextView) bindings[2], (com.dz.foundation.ui.widget.DzTextView) bindings[14], (com.dz.foundation.ui.widget.DzTextView) bindings[8], (com.dz.foundation.ui.widget.DzTextView) bindings[6], (com.dz.foundation.ui.widget.DzView) bindings[17], (com.dz.foundation.ui.widget.DzView) bindings[18], (com.dz.foundation.ui.widget.DzView) bindings[19], (com.dz.foundation.ui.widget.DzView) bindings[16], (com.dz.foundation.ui.widget.DzView) bindings[15]);
        // Clears the binding tags on the four tag-located views so those tags no longer hold
        // binding markers.
        this.compMenuTitle.setTag(null);
        this.ivCover.setTag(null);
        this.menuBottom.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id even though nothing is stored, since the layout declares no
     * variables.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
