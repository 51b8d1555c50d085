/*
 * Exposes the six views of the activity_rights_center layout as final fields, ready to use once an
 * instance exists. inflate builds the view tree from the layout, and bind wraps a tree that is
 * already inflated. Both pass the layout id and the default binding component to ViewDataBinding,
 * which creates the concrete subclass that fills the fields. Callers then reach the back button,
 * the loading and status views, the tab strip, the user info block and the view pager directly
 * through those fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aikan.R;

/** Binding for the layout activity_rights_center: the views its users look up. */
public abstract class RightsCenterBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView back;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView loadingView;

  @NonNull
  public final com.tormedex.view.LanvivioDefaultView statusView;

  @NonNull
  public final com.ogaclejapan.smarttablayout.SmartTabLayout tabStrip;

  @NonNull
  public final com.tormedex.functions.rights.ui.components.UserInfoComp userInfo;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * The subclass casts its mapped views and passes them in exactly this order. The local field
   * count sizes ViewDataBinding's listeners for observed fields, and the subclass passes 0.
   */
  public RightsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView back, com.dz.foundation.ui.widget.DzTextView loadingView, com.tormedex.view.LanvivioDefaultView statusView, com.ogaclejapan.smarttablayout.SmartTabLayout tabStrip, com.tormedex.functions.rights.ui.components.UserInfoComp userInfo, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.loadingView = loadingView;
    this.statusView = statusView;
    this.tabStrip = tabStrip;
    this.userInfo = userInfo;
    this.viewpager = viewpager;
  }

  @NonNull
  public static RightsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is left unattached and no parent's layout params apply to
    // it, so the caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RightsCenterBinding>inflateInternal(inflater, R.layout.activity_rights_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RightsCenterBinding bind(@NonNull View view) {
    return (RightsCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rights_center);
  }
}
