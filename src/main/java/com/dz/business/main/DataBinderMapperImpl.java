/*
 * Routes binding creation for this module's six layouts. getDataBinder turns an R.layout id into a
 * small local index through layoutIndexById, checks the root view's tag against the one tag that
 * layout accepts, and builds the matching BindingImpl. getLayoutId goes the other way, from a tag
 * string to a layout id, through InnerLayoutIdLookup, and convertBrIdToString resolves variable
 * ids through InnerBrLookup. collectDependencies lists the mappers of the modules this one builds
 * on. All the tables are filled once in static initializers and only read after that.
 */
package com.dz.business.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.databinding.MainActivityBindingImpl;
import com.dz.business.main.databinding.MainDialogPrivacyPolicyUpdateBindingImpl;
import com.dz.business.main.databinding.MainKeepReadBindingImpl;
import com.dz.business.main.databinding.MainOcpcBookDialogBindingImpl;
import com.dz.business.main.databinding.MainUpdateAppDialogBindingImpl;
import com.dz.business.main.databinding.MainUpdateAppNoWifiDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not in this table.
   */
  private static final int LAYOUT_MAINACTIVITY = 1;

  private static final int LAYOUT_MAINDIALOGPRIVACYPOLICYUPDATE = 2;

  private static final int LAYOUT_MAINKEEPREAD = 3;

  private static final int LAYOUT_MAINOCPCBOOKDIALOG = 4;

  private static final int LAYOUT_MAINUPDATEAPPDIALOG = 5;

  private static final int LAYOUT_MAINUPDATEAPPNOWIFIDIALOG = 6;

  /**
   * Public, and filled when the class loads. Keys are R.layout values; values are the LAYOUT_
   * constants above.
   */
  public static final SparseIntArray layoutIndexById = new SparseIntArray(6);

  static {
    layoutIndexById.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    layoutIndexById.put(R.layout.main_dialog_privacy_policy_update, LAYOUT_MAINDIALOGPRIVACYPOLICYUPDATE);
    layoutIndexById.put(R.layout.main_keep_read, LAYOUT_MAINKEEPREAD);
    layoutIndexById.put(R.layout.main_ocpc_book_dialog, LAYOUT_MAINOCPCBOOKDIALOG);
    layoutIndexById.put(R.layout.main_update_app_dialog, LAYOUT_MAINUPDATEAPPDIALOG);
    layoutIndexById.put(R.layout.main_update_app_no_wifi_dialog, LAYOUT_MAINUPDATEAPPNOWIFIDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.main_keep_read gives 3. A layout id not in the table gives 0, and the
    // method falls through to return null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITY: {
          // Each layout accepts exactly one tag, its _0 variant. Any other tag on a known layout
          // throws IllegalArgumentException instead of returning null.
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGPRIVACYPOLICYUPDATE: {
          if ("layout/main_dialog_privacy_policy_update_0".equals(tag)) {
            return new MainDialogPrivacyPolicyUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_privacy_policy_update is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINKEEPREAD: {
          if ("layout/main_keep_read_0".equals(tag)) {
            // MainKeepReadBindingImpl only takes an array of roots, so the single view is wrapped
            // in a one-element array.
            return new MainKeepReadBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for main_keep_read is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINOCPCBOOKDIALOG: {
          if ("layout/main_ocpc_book_dialog_0".equals(tag)) {
            return new MainOcpcBookDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_ocpc_book_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINUPDATEAPPDIALOG: {
          if ("layout/main_update_app_dialog_0".equals(tag)) {
            return new MainUpdateAppDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_update_app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINUPDATEAPPNOWIFIDIALOG: {
          if ("layout/main_update_app_no_wifi_dialog_0".equals(tag)) {
            return new MainUpdateAppNoWifiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_update_app_no_wifi_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so null is returned before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; any other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only main_keep_read has a case here. The other five layouts get a positive index, but in
      // this overload they fall through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_MAINKEEPREAD: {
          if ("layout/main_keep_read_0".equals(tag)) {
            return new MainKeepReadBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for main_keep_read is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same "not found" value that layoutIndexById uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the eight mappers added below, in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Holds only BR id 0, under the name _all.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse of the getDataBinder tag checks: each string here is the one tag getDataBinder
     * accepts for that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_dialog_privacy_policy_update_0", R.layout.main_dialog_privacy_policy_update);
      sKeys.put("layout/main_keep_read_0", R.layout.main_keep_read);
      sKeys.put("layout/main_ocpc_book_dialog_0", R.layout.main_ocpc_book_dialog);
      sKeys.put("layout/main_update_app_dialog_0", R.layout.main_update_app_dialog);
      sKeys.put("layout/main_update_app_no_wifi_dialog_0", R.layout.main_update_app_no_wifi_dialog);
    }
  }
}
