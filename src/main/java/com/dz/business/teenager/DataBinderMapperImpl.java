package com.dz.business.teenager;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dz.business.teenager.databinding.TeenagerModeDialogCompBindingImpl;
import com.dz.foundation.ui.EmptyDataBinderMapper;

/**
 * The binding mapper of this module, which the app's mapper names: each of the module's layouts
 * by its id, checked against the root view's tag.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray();

  static {
    layoutIds.put(com.dz.foundation.ui.R.layout.teenager_mode_dialog_comp, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          if ("layout/teenager_mode_dialog_comp_0".equals(tag)) {
            return new TeenagerModeDialogCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_mode_dialog_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/teenager_mode_dialog_comp_0".equals(tag)) {
      return com.dz.foundation.ui.R.layout.teenager_mode_dialog_comp;
    }
    return 0;
  }
}
