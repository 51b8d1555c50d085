/*
 * Holds the two views of the welfare_sign_in layout that callers use, a DzRecyclerView and a
 * DzTextView, and creates instances by inflating that layout or by binding a view already inflated
 * from it. The concrete subclass finds the views and passes them to the constructor; callers only
 * read the final fields.
 */
package com.dz.business.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.welfare.R;

/** Binding for the layout welfare_sign_in: the views its users look up. */
public abstract class WelfareSignInBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvSignIn;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSignIn;

  public WelfareSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.view.recycler.DzRecyclerView rvSignIn, com.dz.foundation.ui.widget.DzTextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSignIn = rvSignIn;
    this.tvSignIn = tvSignIn;
  }

  @NonNull
  public static WelfareSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WelfareSignInBinding>inflateInternal(inflater, R.layout.welfare_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WelfareSignInBinding bind(@NonNull View view) {
    // The view must come from the welfare_sign_in layout, since the base bind is asked for that
    // layout id and its result is cast to this type.
    return (WelfareSignInBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.welfare_sign_in);
  }
}
