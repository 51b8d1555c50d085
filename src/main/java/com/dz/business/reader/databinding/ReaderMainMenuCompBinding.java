/*
 * Declares the typed view fields for the reader's main menu layout, along with the static entry
 * points that create a binding or attach one to existing views. Each bind and inflate overload
 * without a component argument supplies DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload calls the ViewDataBinding helpers with
 * R.layout.reader_main_menu_comp, so every path uses the same layout. Each field is final and is
 * set once in the constructor, which a concrete subclass calls with the views it has already
 * found.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.menu.AudioGuideComp;
import com.dz.business.reader.ui.component.menu.MenuBgComp;
import com.dz.business.reader.ui.component.menu.MenuBottomTabComp;
import com.dz.business.reader.ui.component.menu.MenuFontSizeComp;
import com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp;
import com.dz.business.reader.ui.component.menu.MenuTitleComp;
import com.dz.business.reader.ui.component.menu.MenuTurnPageComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderMainMenuCompBinding extends ViewDataBinding {
  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final DzConstraintLayout clMenu;

  @NonNull
  public final AudioGuideComp compAudioGuide;

  @NonNull
  public final MenuBottomTabComp compBottomTab;

  @NonNull
  public final MenuFontSizeComp compFontSize;

  @NonNull
  public final MenuBgComp compMenuBg;

  @NonNull
  public final MenuTitleComp compMenuTitle;

  @NonNull
  public final MenuSwitchChapterComp compSwitchChapter;

  @NonNull
  public final MenuTurnPageComp compTurnPage;

  @NonNull
  public final DzImageView ivTtsIcon;

  @NonNull
  public final View leftPaddingView;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final DzView menuBkg;

  @NonNull
  public final DzConstraintLayout menuBottom;

  @NonNull
  public final View rightPaddingView;

  @NonNull
  public final DzView vTtsBg;

  /**
   * Receives views that a subclass has already resolved, in the alphabetical parameter order
   * below, so the subclass's casts must follow this exact order. _localFieldCount sizes the
   * parent's table of observed fields.
   */
  public ReaderMainMenuCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomPaddingView, DzConstraintLayout clMenu, AudioGuideComp compAudioGuide,
      MenuBottomTabComp compBottomTab, MenuFontSizeComp compFontSize,
      MenuBgComp compMenuBg, MenuTitleComp compMenuTitle, MenuSwitchChapterComp compSwitchChapter,
      MenuTurnPageComp compTurnPage, DzImageView ivTtsIcon, View leftPaddingView,
      LinearLayout llSetting, DzView menuBkg, DzConstraintLayout menuBottom, View rightPaddingView,
      DzView vTtsBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPaddingView = bottomPaddingView;
    this.clMenu = clMenu;
    this.compAudioGuide = compAudioGuide;
    this.compBottomTab = compBottomTab;
    this.compFontSize = compFontSize;
    this.compMenuBg = compMenuBg;
    this.compMenuTitle = compMenuTitle;
    this.compSwitchChapter = compSwitchChapter;
    this.compTurnPage = compTurnPage;
    this.ivTtsIcon = ivTtsIcon;
    this.leftPaddingView = leftPaddingView;
    this.llSetting = llSetting;
    this.menuBkg = menuBkg;
    this.menuBottom = menuBottom;
    this.rightPaddingView = rightPaddingView;
    this.vTtsBg = vTtsBg;
  }

  /**
   * Attaches to a view tree already inflated from the main menu layout, using the default
   * component.
   */
  public static ReaderMainMenuCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMainMenuCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the parent helper builds the binding registered for this layout, and
    // the cast relies on that binding extending this class.
    return (ReaderMainMenuCompBinding)bind(component, view, R.layout.reader_main_menu_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return (ReaderMainMenuCompBinding)inflateInternal(inflater, R.layout.reader_main_menu_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderMainMenuCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached and gets no container layout parameters, so
    // the caller must add it to a view tree.
    return (ReaderMainMenuCompBinding)inflateInternal(inflater, R.layout.reader_main_menu_comp, null, false, component);
  }
}
