/*
 * Maps this module's ten data-binding layouts to their binding classes, in both directions. A
 * static table turns a layout resource id into a local index from 1 to 10. getDataBinder switches
 * on that index, checks the root view's tag against the expected "layout/<name>_0" string, and
 * builds the matching binding. getLayoutId goes the other way, from a tag string back to the
 * layout id. Both return an empty value (null or 0) for anything outside these ten layouts.
 */
package com.dz.business.teenager;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dz.business.teenager.databinding.TeenagerModeDialogCompBindingImpl;
import com.dz.business.teenager.databinding.TeenagerModeCompBindingImpl;
import com.dz.business.teenager.databinding.TeenagerEnterTeenagerModeActivityBindingImpl;
import com.dz.business.teenager.databinding.TeenagerFragmentBindingImpl;
import com.dz.business.teenager.databinding.TeenagerPasswordActivityBindingImpl;
import com.dz.business.teenager.databinding.TeenagerModeActivityBindingImpl;
import com.dz.business.teenager.databinding.TeenagerTransfiniteDialogCompBindingImpl;
import com.dz.business.teenager.databinding.TeenagerContinueReadDialogCompBindingImpl;
import com.dz.business.teenager.databinding.TeenagerShelfFragmentBindingImpl;
import com.dz.business.teenager.databinding.TeenagerShelfItemCompBindingImpl;
import com.dz.foundation.ui.EmptyDataBinderMapper;
import com.dz.foundation.ui.R;

/**
 * The binding mapper of this module, which the app's mapper names: each of the module's layouts
 * by its id, checked against the root view's tag.
 */
public class DataBinderMapperImpl extends EmptyDataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the local indices start at 1 and 0 means
   * the layout is not one of this module's.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray();

  static {
    // The keys come from com.dz.foundation.ui.R, the R imported above, not from the R class
    // declared in this package. The values 1 to 10 must stay in step with the case labels in
    // getDataBinder.
    layoutIds.put(R.layout.teenager_mode_dialog_comp, 1);
    layoutIds.put(R.layout.teenager_mode_comp, 2);
    layoutIds.put(R.layout.teenager_enter_teenager_mode_activity, 3);
    layoutIds.put(R.layout.teenager_fragment, 4);
    layoutIds.put(R.layout.teenager_password_activity, 5);
    layoutIds.put(R.layout.teenager_mode_activity, 6);
    layoutIds.put(R.layout.teenager_transfinite_dialog_comp, 7);
    layoutIds.put(R.layout.teenager_continue_read_dialog_comp, 8);
    layoutIds.put(R.layout.teenager_shelf_fragment, 9);
    layoutIds.put(R.layout.teenager_shelf_item_comp, 10);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.teenager_fragment gives 4 and leads to case 4. An id that is not in
    // the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout whose root view has no tag throws
      // here rather than returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A tag with any other text, such as a different
      // numeric suffix, throws IllegalArgumentException with the layout name and the tag it
      // received.
      switch (localizedLayoutId) {
        case 1: {
          if ("layout/teenager_mode_dialog_comp_0".equals(tag)) {
            return new TeenagerModeDialogCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_mode_dialog_comp is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/teenager_mode_comp_0".equals(tag)) {
            return new TeenagerModeCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_mode_comp is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/teenager_enter_teenager_mode_activity_0".equals(tag)) {
            return new TeenagerEnterTeenagerModeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_enter_teenager_mode_activity is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/teenager_fragment_0".equals(tag)) {
            return new TeenagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_fragment is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/teenager_password_activity_0".equals(tag)) {
            return new TeenagerPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_password_activity is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/teenager_mode_activity_0".equals(tag)) {
            return new TeenagerModeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_mode_activity is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/teenager_transfinite_dialog_comp_0".equals(tag)) {
            return new TeenagerTransfiniteDialogCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_transfinite_dialog_comp is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/teenager_continue_read_dialog_comp_0".equals(tag)) {
            return new TeenagerContinueReadDialogCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_continue_read_dialog_comp is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/teenager_shelf_fragment_0".equals(tag)) {
            return new TeenagerShelfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_shelf_fragment is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/teenager_shelf_item_comp_0".equals(tag)) {
            return new TeenagerShelfItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teenager_shelf_item_comp is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId has no entry in the table.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The checks are a linear chain of equals calls on the string literals. A null tag fails every
    // check without throwing and ends at the final return.
    if ("layout/teenager_mode_dialog_comp_0".equals(tag)) {
      return R.layout.teenager_mode_dialog_comp;
    }
    if ("layout/teenager_mode_comp_0".equals(tag)) {
      return R.layout.teenager_mode_comp;
    }
    if ("layout/teenager_enter_teenager_mode_activity_0".equals(tag)) {
      return R.layout.teenager_enter_teenager_mode_activity;
    }
    if ("layout/teenager_fragment_0".equals(tag)) {
      return R.layout.teenager_fragment;
    }
    if ("layout/teenager_password_activity_0".equals(tag)) {
      return R.layout.teenager_password_activity;
    }
    if ("layout/teenager_mode_activity_0".equals(tag)) {
      return R.layout.teenager_mode_activity;
    }
    if ("layout/teenager_transfinite_dialog_comp_0".equals(tag)) {
      return R.layout.teenager_transfinite_dialog_comp;
    }
    if ("layout/teenager_continue_read_dialog_comp_0".equals(tag)) {
      return R.layout.teenager_continue_read_dialog_comp;
    }
    if ("layout/teenager_shelf_fragment_0".equals(tag)) {
      return R.layout.teenager_shelf_fragment;
    }
    if ("layout/teenager_shelf_item_comp_0".equals(tag)) {
      return R.layout.teenager_shelf_item_comp;
    }
    // 0 is returned for any tag not listed above, which matches the 0 that layoutIds.get gives for
    // an unknown key.
    return 0;
  }
}
