/*
 * Concrete binding for the main menu layout. It walks a single inflated root and gathers the
 * sixteen views with ids, plus the root, into a 17-slot array. It then passes them to the parent
 * in the parent's parameter order. The root is a DzRelativeLayout in slot 0 and is kept privately,
 * because the parent exposes no field for it. With no variables and no observed fields, the only
 * runtime work is flag bookkeeping between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderMainMenuCompBindingImpl extends ReaderMainMenuCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers link each id to a constructor argument. For example, R.id.compBottomTab
        // goes to slot 16, which is read back as the MenuBottomTabComp argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPaddingView, 1);
        sViewsWithIds.put(R.id.rightPaddingView, 2);
        sViewsWithIds.put(R.id.bottomPaddingView, 3);
        sViewsWithIds.put(R.id.comp_menu_title, 4);
        sViewsWithIds.put(R.id.menu_bottom, 5);
        sViewsWithIds.put(R.id.menu_bkg, 6);
        sViewsWithIds.put(R.id.vTtsBg, 7);
        sViewsWithIds.put(R.id.ivTtsIcon, 8);
        sViewsWithIds.put(R.id.compAudioGuide, 9);
        sViewsWithIds.put(R.id.clMenu, 10);
        sViewsWithIds.put(R.id.compSwitchChapter, 11);
        sViewsWithIds.put(R.id.llSetting, 12);
        sViewsWithIds.put(R.id.comp_font_size, 13);
        sViewsWithIds.put(R.id.comp_menu_bg, 14);
        sViewsWithIds.put(R.id.comp_turn_page, 15);
        sViewsWithIds.put(R.id.compBottomTab, 16);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout mboundView0;

    public ReaderMainMenuCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root in slot 0 and slots 1 to 16 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReaderMainMenuCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order, so bottomPaddingView comes
        // first and reads slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[10]
            , (com.dz.business.reader.ui.component.menu.AudioGuideComp) bindings[9]
            , (com.dz.business.reader.ui.component.menu.MenuBottomTabComp) bindings[16]
            , (com.dz.business.reader.ui.component.menu.MenuFontSizeComp) bindings[13]
            , (com.dz.business.reader.ui.component.menu.MenuBgComp) bindings[14]
            , (com.dz.business.reader.ui.component.menu.MenuTitleComp) bindings[4]
            , (com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp) bindings[11]
            , (com.dz.business.reader.ui.component.menu.MenuTurnPageComp) bindings[15]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dz.foundation.ui.widget.DzView) bindings[6]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (com.dz.foundation.ui.widget.DzView) bindings[7]
            );
        // Slot 0 holds the root view, which is kept here because the parent has no field for it.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags field initializer further down has set every bit, so the
        // call leaves the flag at 1.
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
        // Accepts any variable id and stores nothing, so setting a variable never triggers a
        // rebind.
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
