/*
 * Exposes four text views from personal_kd_consume_records_comp as final fields: tvDesc, tvMonth,
 * tvRecordsDate and tvTitle. Static methods either inflate the layout or wrap a view already built
 * from it, and both paths rely on the library's default component. The library resolves the layout
 * id to the generated subclass, which maps the views and passes them to this constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.personal.R;

/** Binding for the layout personal_kd_consume_records_comp: the views its users look up. */
public abstract class PersonalKdConsumeRecordsCompBinding extends ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvMonth;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRecordsDate;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * The four views must arrive in slot order: description, month, records date, then title.
   */
  public PersonalKdConsumeRecordsCompBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzTextView tvDesc, com.dz.foundation.ui.widget.DzTextView tvMonth, com.dz.foundation.ui.widget.DzTextView tvRecordsDate, com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvRecordsDate = tvRecordsDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, because the parent is null and attachToRoot is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id is how the library chooses the binding class to construct.
    return ViewDataBinding.<PersonalKdConsumeRecordsCompBinding>inflateInternal(inflater, R.layout.personal_kd_consume_records_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalKdConsumeRecordsCompBinding bind(@NonNull View view) {
    // The view must come from this layout; otherwise the binding built for its layout id would not
    // match this cast.
    return (PersonalKdConsumeRecordsCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.personal_kd_consume_records_comp);
  }
}
