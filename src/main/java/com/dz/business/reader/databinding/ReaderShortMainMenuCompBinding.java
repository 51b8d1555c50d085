/*
 * Exposes final, typed references to the seventeen views of reader_short_main_menu_comp, so code
 * can reach them without lookups. They include plain Views, Dz widgets, a LinearLayout, a TextView
 * and several component views such as ShortMenuTitleComp and AudioGuideComp. A concrete subclass
 * locates the views and passes them to the constructor. The static bind and inflate methods reach
 * that subclass through ViewDataBinding with the layout id, using the default DataBindingComponent
 * unless one is given.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuBgComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuBottomControlComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuFontSizeComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuTitleComp;
import com.dz.business.reader.ui.component.menu.AudioGuideComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderShortMainMenuCompBinding extends ViewDataBinding {
    @NonNull
    public final View bottomPaddingView;
    @NonNull
    public final AudioGuideComp compAudioGuide;
    @NonNull
    public final ShortMenuTitleComp compMenuTitle;
    @NonNull
    public final DzImageView ivProgressBack;
    @NonNull
    public final DzImageView ivTts;
    @NonNull
    public final View leftPaddingView;
    @NonNull
    public final DzLinearLayout llProgressTips;
    @NonNull
    public final DzView menuBkg;
    @NonNull
    public final DzConstraintLayout menuBottom;
    @NonNull
    public final LinearLayout menuContent;
    @NonNull
    public final View rightPaddingView;
    @NonNull
    public final ShortMenuFontSizeComp shortCompFontSize;
    @NonNull
    public final ShortMenuBgComp shortCompMenuBg;
    @NonNull
    public final ShortMenuSwitchProgressComp shortCompProgress;
    @NonNull
    public final ShortMenuBottomControlComp shortMenuControlComp;
    @NonNull
    public final TextView tvCurrentProgress;
    @NonNull
    public final DzView vline;

    /**
     * Arguments must come in the same order as the fields, which is alphabetical by name. A
     * subclass that swapped two arguments of the same type, such as the three padding views or
     * ivProgressBack and ivTts, would bind the wrong view with no error.
     */
    public ReaderShortMainMenuCompBinding(Object obj, View view, int i, View bottomPaddingView, AudioGuideComp audioGuideComp, ShortMenuTitleComp shortMenuTitleComp, DzImageView ivProgressBack, DzImageView ivTts, View leftPaddingView, DzLinearLayout dzLinearLayout, DzView menuBkg, DzConstraintLayout dzConstraintLayout, LinearLayout linearLayout, View rightPaddingView, ShortMenuFontSizeComp shortMenuFontSizeComp, ShortMenuBgComp shortMenuBgComp, ShortMenuSwitchProgressComp shortMenuSwitchProgressComp, ShortMenuBottomControlComp shortMenuBottomControlComp, TextView textView, DzView vline) {
        // i is the number of observable fields for ViewDataBinding to track.
        super(obj, view, i);
        this.bottomPaddingView = bottomPaddingView;
        this.compAudioGuide = audioGuideComp;
        this.compMenuTitle = shortMenuTitleComp;
        this.ivProgressBack = ivProgressBack;
        this.ivTts = ivTts;
        this.leftPaddingView = leftPaddingView;
        this.llProgressTips = dzLinearLayout;
        this.menuBkg = menuBkg;
        this.menuBottom = dzConstraintLayout;
        this.menuContent = linearLayout;
        this.rightPaddingView = rightPaddingView;
        this.shortCompFontSize = shortMenuFontSizeComp;
        this.shortCompMenuBg = shortMenuBgComp;
        this.shortCompProgress = shortMenuSwitchProgressComp;
        this.shortMenuControlComp = shortMenuBottomControlComp;
        this.tvCurrentProgress = textView;
        this.vline = vline;
    }

    /**
     * Fails unless the view is the root inflated from reader_short_main_menu_comp.
     */
    public static ReaderShortMainMenuCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderShortMainMenuCompBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id selects which concrete binding the data binding mapper builds, and the
        // cast assumes that binding extends this class.
        return (ReaderShortMainMenuCompBinding) ViewDataBinding.bind(obj, view, R.layout.reader_short_main_menu_comp);
    }

    @Deprecated
    @NonNull
    public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Same inflation as the three-argument form, but with a caller-chosen component in place
        // of the default.
        return (ReaderShortMainMenuCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_short_main_menu_comp, viewGroup, z, obj);
    }

    @NonNull
    public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderShortMainMenuCompBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach false, matching the four-argument form called with a null
        // viewGroup.
        return (ReaderShortMainMenuCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.reader_short_main_menu_comp, null, false, obj);
    }
}
