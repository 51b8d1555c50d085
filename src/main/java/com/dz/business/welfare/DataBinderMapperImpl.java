/*
 * Resolves the welfare module's nineteen data-binding layouts to their binding classes and lists
 * the binding mappers of the modules it depends on. Both getDataBinder overloads turn an R.layout
 * id into a local index from 1 to 19 through layoutIds. They then read the tag of the root view,
 * or of the first root view, require it to equal "layout/<name>_0", and construct the matching
 * binding. Twelve bindings are built from a View array and seven from a single view, and only the
 * twelve array-built ones are handled by the View[] overload. getLayoutId reverses the tag match
 * through InnerLayoutIdLookup, and all tables are static, filled once when each class loads.
 */
package com.dz.business.welfare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.welfare.databinding.WelfareAchievementTaskBindingImpl;
import com.dz.business.welfare.databinding.WelfareActivityBindingImpl;
import com.dz.business.welfare.databinding.WelfareCommonTaskItemBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogAddShelfBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogAddWidgetBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogGuideShareBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogOpenPushBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogReceiveSuccessBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogShareFailBindingImpl;
import com.dz.business.welfare.databinding.WelfareDialogShareSuccessBindingImpl;
import com.dz.business.welfare.databinding.WelfareEverydayTaskBindingImpl;
import com.dz.business.welfare.databinding.WelfareFragmentBindingImpl;
import com.dz.business.welfare.databinding.WelfareNewUserWelfareBindingImpl;
import com.dz.business.welfare.databinding.WelfarePendantBindingImpl;
import com.dz.business.welfare.databinding.WelfareReadDurationBindingImpl;
import com.dz.business.welfare.databinding.WelfareReadDurationItemBindingImpl;
import com.dz.business.welfare.databinding.WelfareSignInBindingImpl;
import com.dz.business.welfare.databinding.WelfareSignInItemBindingImpl;
import com.dz.business.welfare.databinding.WelfareTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 19 in the same order as the switch cases. Because
   * SparseIntArray.get returns 0 for an absent id, 0 is never used as an index. A layout missing
   * here makes both getDataBinder overloads return null for it, even if a case below names it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(19);

  static {
    layoutIds.put(R.layout.welfare_achievement_task, 1);
    layoutIds.put(R.layout.welfare_activity, 2);
    layoutIds.put(R.layout.welfare_common_task_item, 3);
    layoutIds.put(R.layout.welfare_dialog_add_shelf, 4);
    layoutIds.put(R.layout.welfare_dialog_add_widget, 5);
    layoutIds.put(R.layout.welfare_dialog_guide_share, 6);
    layoutIds.put(R.layout.welfare_dialog_open_push, 7);
    layoutIds.put(R.layout.welfare_dialog_receive_success, 8);
    layoutIds.put(R.layout.welfare_dialog_share_fail, 9);
    layoutIds.put(R.layout.welfare_dialog_share_success, 10);
    layoutIds.put(R.layout.welfare_everyday_task, 11);
    layoutIds.put(R.layout.welfare_fragment, 12);
    layoutIds.put(R.layout.welfare_new_user_welfare, 13);
    layoutIds.put(R.layout.welfare_pendant, 14);
    layoutIds.put(R.layout.welfare_read_duration, 15);
    layoutIds.put(R.layout.welfare_read_duration_item, 16);
    layoutIds.put(R.layout.welfare_sign_in, 17);
    layoutIds.put(R.layout.welfare_sign_in_item, 18);
    layoutIds.put(R.layout.welfare_title_bar, 19);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances. The list holds eight entries, matching its initial
    // capacity.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.welfare_sign_in gives 17, while a layout id from any other module gives 0
    // and leads to the null return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag is checked, not the view's type. A null tag throws for every layout
      // registered here, before any case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's "_0" tag. Any other tag, such as
      // "layout/welfare_sign_in_1" arriving with index 17, throws IllegalArgumentException rather
      // than falling through to null.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/welfare_achievement_task_0".equals(tag)) {
            // Bindings that take a View array get the single root wrapped in a one-element array,
            // so this path and the View[] overload build them the same way. This holds for indices
            // 1, 3, 6, 9, 10, 11, 13, 15, 16, 17, 18 and 19.
            return new WelfareAchievementTaskBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_achievement_task is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/welfare_activity_0".equals(tag)) {
            // Bindings that take a single View are passed the root directly. These are indices 2,
            // 4, 5, 7, 8, 12 and 14, and none of them has a case in the View[] overload.
            return new WelfareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_activity is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/welfare_common_task_item_0".equals(tag)) {
            return new WelfareCommonTaskItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_common_task_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/welfare_dialog_add_shelf_0".equals(tag)) {
            return new WelfareDialogAddShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_add_shelf is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/welfare_dialog_add_widget_0".equals(tag)) {
            return new WelfareDialogAddWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_add_widget is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/welfare_dialog_guide_share_0".equals(tag)) {
            return new WelfareDialogGuideShareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_guide_share is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/welfare_dialog_open_push_0".equals(tag)) {
            return new WelfareDialogOpenPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_open_push is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/welfare_dialog_receive_success_0".equals(tag)) {
            return new WelfareDialogReceiveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_receive_success is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/welfare_dialog_share_fail_0".equals(tag)) {
            return new WelfareDialogShareFailBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_share_fail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/welfare_dialog_share_success_0".equals(tag)) {
            return new WelfareDialogShareSuccessBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_share_success is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/welfare_everyday_task_0".equals(tag)) {
            return new WelfareEverydayTaskBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_everyday_task is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/welfare_fragment_0".equals(tag)) {
            return new WelfareFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_fragment is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/welfare_new_user_welfare_0".equals(tag)) {
            return new WelfareNewUserWelfareBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_new_user_welfare is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/welfare_pendant_0".equals(tag)) {
            return new WelfarePendantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welfare_pendant is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/welfare_read_duration_0".equals(tag)) {
            return new WelfareReadDurationBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_read_duration is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/welfare_read_duration_item_0".equals(tag)) {
            return new WelfareReadDurationItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_read_duration_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/welfare_sign_in_0".equals(tag)) {
            // Traced example: R.layout.welfare_sign_in maps to 17. The root tag
            // "layout/welfare_sign_in_0" matches, and the root is wrapped as new View[]{view}
            // before WelfareSignInBindingImpl is built.
            return new WelfareSignInBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_sign_in is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/welfare_sign_in_item_0".equals(tag)) {
            return new WelfareSignInItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_sign_in_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/welfare_title_bar_0".equals(tag)) {
            return new WelfareTitleBarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for welfare_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds, since every index from 1 to 19 either
    // returns or throws inside the switch.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same no-match value that layoutIds uses. For example,
    // "layout/welfare_fragment_0" gives R.layout.welfare_fragment, and "layout/welfare_fragment_1"
    // gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all". SparseArray.get returns null for any other id, and this
    // method passes that null on.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are handed to the binding
      // without any check of their tags.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases exist only for the twelve array-built layouts. For the seven single-view layouts (2,
      // 4, 5, 7, 8, 12 and 14), a non-null tag falls through the switch without its value being
      // checked, and the method returns null.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/welfare_achievement_task_0".equals(tag)) {
            // The caller's array is passed on as received. Its length is checked only for being
            // non-empty, so a one-element array from the single-view path fits here as well.
            return new WelfareAchievementTaskBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_achievement_task is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/welfare_common_task_item_0".equals(tag)) {
            return new WelfareCommonTaskItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_common_task_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/welfare_dialog_guide_share_0".equals(tag)) {
            return new WelfareDialogGuideShareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_guide_share is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/welfare_dialog_share_fail_0".equals(tag)) {
            return new WelfareDialogShareFailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_share_fail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/welfare_dialog_share_success_0".equals(tag)) {
            return new WelfareDialogShareSuccessBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_dialog_share_success is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/welfare_everyday_task_0".equals(tag)) {
            return new WelfareEverydayTaskBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_everyday_task is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/welfare_new_user_welfare_0".equals(tag)) {
            return new WelfareNewUserWelfareBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_new_user_welfare is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/welfare_read_duration_0".equals(tag)) {
            return new WelfareReadDurationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_read_duration is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/welfare_read_duration_item_0".equals(tag)) {
            return new WelfareReadDurationItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_read_duration_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/welfare_sign_in_0".equals(tag)) {
            return new WelfareSignInBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_sign_in is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/welfare_sign_in_item_0".equals(tag)) {
            return new WelfareSignInItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_sign_in_item is invalid. Received: " + tag);
        }
        // Index 19 is the highest value that layoutIds assigns, so no larger index reaches this
        // switch.
        case  19: {
          if ("layout/welfare_title_bar_0".equals(tag)) {
            return new WelfareTitleBarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for welfare_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in layoutIds. It is also reached for single-view layouts with a non-null
    // tag; for example, index 12, welfare_fragment, ends here with null.
    return null;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, named "_all". Any other binding id gets null from
      // convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string that a getDataBinder case accepts, mapped to the R.layout
     * id that layoutIds registers for that layout. A tag found here therefore yields an id that
     * the single-view getDataBinder turns back into the same layout's binding. There are nineteen
     * entries, matching the initial capacity and the size of layoutIds.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/welfare_achievement_task_0", R.layout.welfare_achievement_task);
      sKeys.put("layout/welfare_activity_0", R.layout.welfare_activity);
      sKeys.put("layout/welfare_common_task_item_0", R.layout.welfare_common_task_item);
      sKeys.put("layout/welfare_dialog_add_shelf_0", R.layout.welfare_dialog_add_shelf);
      sKeys.put("layout/welfare_dialog_add_widget_0", R.layout.welfare_dialog_add_widget);
      sKeys.put("layout/welfare_dialog_guide_share_0", R.layout.welfare_dialog_guide_share);
      sKeys.put("layout/welfare_dialog_open_push_0", R.layout.welfare_dialog_open_push);
      sKeys.put("layout/welfare_dialog_receive_success_0", R.layout.welfare_dialog_receive_success);
      sKeys.put("layout/welfare_dialog_share_fail_0", R.layout.welfare_dialog_share_fail);
      sKeys.put("layout/welfare_dialog_share_success_0", R.layout.welfare_dialog_share_success);
      sKeys.put("layout/welfare_everyday_task_0", R.layout.welfare_everyday_task);
      sKeys.put("layout/welfare_fragment_0", R.layout.welfare_fragment);
      sKeys.put("layout/welfare_new_user_welfare_0", R.layout.welfare_new_user_welfare);
      sKeys.put("layout/welfare_pendant_0", R.layout.welfare_pendant);
      sKeys.put("layout/welfare_read_duration_0", R.layout.welfare_read_duration);
      sKeys.put("layout/welfare_read_duration_item_0", R.layout.welfare_read_duration_item);
      sKeys.put("layout/welfare_sign_in_0", R.layout.welfare_sign_in);
      sKeys.put("layout/welfare_sign_in_item_0", R.layout.welfare_sign_in_item);
      sKeys.put("layout/welfare_title_bar_0", R.layout.welfare_title_bar);
    }
  }
}
