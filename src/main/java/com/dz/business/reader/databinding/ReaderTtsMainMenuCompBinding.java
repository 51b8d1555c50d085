/*
 * Exposes typed, final references to the twenty-eight views of the reader_tts_main_menu_comp
 * layout. Static factories either inflate that layout or bind to an existing tree built from it.
 * The views include three custom menu components, a ConstraintLayout Group, eleven image views,
 * five plain text views, a highlight text view, five plain views, a bottom container and a Lottie
 * animation view. Callers use the inflate or bind overloads without a component. These pass
 * DataBindingUtil's default component to the deprecated overloads, which cast the result of the
 * base class call.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.menu.MenuSectionProgress;
import com.dz.business.reader.ui.component.menu.MenuTtsTimbreComp;
import com.dz.business.reader.ui.component.menu.TtsTitleComp;
import com.dz.business.reader.ui.view.HighlightTextView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * This class provides a convenient mechanism to initialize/inflate component's view layout.
 */
public abstract class ReaderTtsMainMenuCompBinding extends ViewDataBinding {

    // views for binding
    @NonNull
    public final TtsTitleComp compMenuTitle;
    @NonNull
    public final MenuSectionProgress compSectionProgress;
    @NonNull
    public final MenuTtsTimbreComp compTimbre;
    /**
     * A ConstraintLayout Group sets the visibility and elevation of its referenced views together,
     * so changing groupCatalog can affect views other than itself.
     */
    @NonNull
    public final Group groupCatalog;
    @NonNull
    public final DzImageView ivAddShelf;
    @NonNull
    public final DzImageView ivBackward;
    @NonNull
    public final DzImageView ivCatalog;
    @NonNull
    public final DzImageView ivCover;
    @NonNull
    public final DzImageView ivForward;
    @NonNull
    public final DzImageView ivMore;
    @NonNull
    public final DzImageView ivNextChapter;
    @NonNull
    public final DzImageView ivPreChapter;
    @NonNull
    public final DzImageView ivSpeed;
    @NonNull
    public final DzImageView ivSwitch;
    @NonNull
    public final DzImageView ivTime;
    /**
     * The animation is played or stopped through the Lottie view's own methods, not through this
     * binding.
     */
    @NonNull
    public final LottieAnimationView loading;
    @NonNull
    public final DzConstraintLayout menuBottom;
    @NonNull
    public final DzTextView tvAddShelf;
    @NonNull
    public final DzTextView tvCatalog;
    /**
     * Typed as HighlightTextView rather than DzTextView, so callers can reach that class's own
     * methods without a cast.
     */
    @NonNull
    public final HighlightTextView tvContent;
    @NonNull
    public final DzTextView tvMore;
    @NonNull
    public final DzTextView tvSpeed;
    @NonNull
    public final DzTextView tvTime;
    @NonNull
    public final DzView vAddShelf;
    @NonNull
    public final DzView vCatalog;
    @NonNull
    public final DzView vMore;
    @NonNull
    public final DzView vSpeed;
    @NonNull
    public final DzView vTime;

    /**
     * Arguments are stored in the declared order. With eleven DzImageView, five DzTextView and
     * five DzView parameters, a subclass that swaps two of the same type still compiles but binds
     * the wrong views.
     */
    public ReaderTtsMainMenuCompBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TtsTitleComp compMenuTitle
            , MenuSectionProgress compSectionProgress
            , MenuTtsTimbreComp compTimbre
            , Group groupCatalog
            , DzImageView ivAddShelf
            , DzImageView ivBackward
            , DzImageView ivCatalog
            , DzImageView ivCover
            , DzImageView ivForward
            , DzImageView ivMore
            , DzImageView ivNextChapter
            , DzImageView ivPreChapter
            , DzImageView ivSpeed
            , DzImageView ivSwitch
            , DzImageView ivTime
            , LottieAnimationView loading
            , DzConstraintLayout menuBottom
            , DzTextView tvAddShelf
            , DzTextView tvCatalog
            , HighlightTextView tvContent
            , DzTextView tvMore
            , DzTextView tvSpeed
            , DzTextView tvTime
            , DzView vAddShelf
            , DzView vCatalog
            , DzView vMore
            , DzView vSpeed
            , DzView vTime
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compMenuTitle = compMenuTitle;
        this.compSectionProgress = compSectionProgress;
        this.compTimbre = compTimbre;
        this.groupCatalog = groupCatalog;
        this.ivAddShelf = ivAddShelf;
        this.ivBackward = ivBackward;
        this.ivCatalog = ivCatalog;
        this.ivCover = ivCover;
        this.ivForward = ivForward;
        this.ivMore = ivMore;
        this.ivNextChapter = ivNextChapter;
        this.ivPreChapter = ivPreChapter;
        this.ivSpeed = ivSpeed;
        this.ivSwitch = ivSwitch;
        this.ivTime = ivTime;
        this.loading = loading;
        this.menuBottom = menuBottom;
        this.tvAddShelf = tvAddShelf;
        this.tvCatalog = tvCatalog;
        this.tvContent = tvContent;
        this.tvMore = tvMore;
        this.tvSpeed = tvSpeed;
        this.tvTime = tvTime;
        this.vAddShelf = vAddShelf;
        this.vCatalog = vCatalog;
        this.vMore = vMore;
        this.vSpeed = vSpeed;
        this.vTime = vTime;
    }

    @NonNull
    public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root receives the inflated tree as a child. When it is false,
        // a non-null root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ReaderTtsMainMenuCompBinding)inflateInternal(inflater, R.layout.reader_tts_main_menu_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReaderTtsMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root view is neither attached nor given parent layout
        // parameters until the caller adds it to a container.
        return (ReaderTtsMainMenuCompBinding)inflateInternal(inflater, R.layout.reader_tts_main_menu_comp, null, false, component);
    }

    public static ReaderTtsMainMenuCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReaderTtsMainMenuCompBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base call resolves the binding for view using this layout id, and the cast expects
        // the result to be of this type.
        return (ReaderTtsMainMenuCompBinding)bind(component, view, R.layout.reader_tts_main_menu_comp);
    }
}
