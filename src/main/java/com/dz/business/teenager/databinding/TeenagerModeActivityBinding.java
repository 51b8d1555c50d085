/*
 * Abstract data binding base for the teenager_mode_activity layout, exposing its bottom bar and
 * ViewPager2. A concrete subclass supplies both views. The static helpers inflate or bind the
 * layout through ViewDataBinding with the default binding component.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.foundation.ui.R;

/** Binding for the layout teenager_mode_activity: the views its users look up. */
public abstract class TeenagerModeActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.navigation.BottomBarLayout bottomBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The two views are stored as passed, bottom bar first and pager second, and are never
   * reassigned.
   */
  public TeenagerModeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.navigation.BottomBarLayout bottomBar, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }

  /**
   * Same as inflate with a null parent and no attach.
   */
  @NonNull
  public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenagerModeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TeenagerModeActivityBinding>inflateInternal(inflater, R.layout.teenager_mode_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding.bind returns for this layout id; the view must be that
   * layout's root.
   */
  public static TeenagerModeActivityBinding bind(@NonNull View view) {
    return (TeenagerModeActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.teenager_mode_activity);
  }
}
