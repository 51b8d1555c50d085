/*
 * Holds the views of the short-story reader's main menu layout and tracks whether a rebind is
 * pending. The public constructor calls mapBindings to scan the inflated tree into an 18-slot
 * array and hands it to the private constructor. That constructor casts each slot into the typed
 * fields of the parent class and registers itself on the root. State is a single dirty flag,
 * guarded by this object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderShortMainMenuCompBindingImpl extends ReaderShortMainMenuCompBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps a view's resource id to its slot in the bindings array. For example,
        // bottomPaddingView lands in slot 3, and the private constructor casts slot 3 as the first
        // view argument to super. Slot 0 is not listed because it holds the root layout.
        sViewsWithIds.put(R.id.leftPaddingView, 1);
        sViewsWithIds.put(R.id.rightPaddingView, 2);
        sViewsWithIds.put(R.id.bottomPaddingView, 3);
        sViewsWithIds.put(R.id.comp_menu_title, 4);
        sViewsWithIds.put(R.id.menu_bottom, 5);
        sViewsWithIds.put(R.id.menu_bkg, 6);
        sViewsWithIds.put(R.id.iv_tts, 7);
        sViewsWithIds.put(R.id.compAudioGuide, 8);
        sViewsWithIds.put(R.id.llProgressTips, 9);
        sViewsWithIds.put(R.id.ivProgressBack, 10);
        sViewsWithIds.put(R.id.tvCurrentProgress, 11);
        sViewsWithIds.put(R.id.menu_content, 12);
        sViewsWithIds.put(R.id.vline, 13);
        sViewsWithIds.put(R.id.shortCompProgress, 14);
        sViewsWithIds.put(R.id.shortCompFontSize, 15);
        sViewsWithIds.put(R.id.shortCompMenuBg, 16);
        sViewsWithIds.put(R.id.shortMenuControlComp, 17);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout rootLayout;
    /**
     * Starts as -1L, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ReaderShortMainMenuCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root in slot 0 plus the 17 ids mapped above. Raising an id's
        // index past 17 without raising this count would put it outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The super arguments follow the parent's parameter order, not slot order: bindings[3] comes
     * first and bindings[17] comes last. Each cast must match the view type at that slot, or
     * construction fails with a ClassCastException.
     */
    private ReaderShortMainMenuCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.dz.business.reader.ui.component.menu.AudioGuideComp) bindings[8]
            , (com.dz.business.reader.shortstory.ui.menu.ShortMenuTitleComp) bindings[4]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[10]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[9]
            , (com.dz.foundation.ui.widget.DzView) bindings[6]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (com.dz.business.reader.shortstory.ui.menu.ShortMenuFontSizeComp) bindings[15]
            , (com.dz.business.reader.shortstory.ui.menu.ShortMenuBgComp) bindings[16]
            , (com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp) bindings[14]
            , (com.dz.business.reader.shortstory.ui.menu.ShortMenuBottomControlComp) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.dz.foundation.ui.widget.DzView) bindings[13]
            );
        // Slot 0 is always the root view here, because it is the only slot not assigned through
        // sViewsWithIds.
        this.rootLayout = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        // Removes the tag that let mapBindings recognise the root. The root's tag slot is then
        // free for setRootTag on the next line.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view alone.
        setRootTag(root);
        // Marks the flag dirty and schedules the first binding pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, so a concurrent
        // executeBindings cannot clear the flag halfway through this update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. This covers both the initial -1L and the 0x1L set
            // by invalidateAll.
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
