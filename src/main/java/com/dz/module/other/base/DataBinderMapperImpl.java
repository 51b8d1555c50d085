/*
 * Data binding mapper for this module, which declares no bound layouts: the layout and tag tables
 * are empty and the BR table holds only the "_all" name. Lookups here therefore find nothing and
 * return null or 0. collectDependencies points the binding framework at the mappers of six other
 * modules to search instead.
 */
package com.dz.module.other.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for absent keys, and the array is empty as built, so the tag
    // check is skipped and the null return means this mapper has no binding for the layout.
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {throw new RuntimeException("view must have a tag");}
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array skips the check; only the first view's tag is examined.
    if(views != null && views.length != 0) {
      if(tagRequiredIds.get(layoutId) > 0) {
        if(views[0].getTag() == null) {throw new RuntimeException("view must have a tag");}
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // An unknown tag and a null tag both map to 0; the map starts empty.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    if(tmpVal == null) {
      return 0;
    } else {
      return tmpVal;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.lifecycle.api.DataBinderMapperImpl());
    result.add(new com.dz.module.base.DataBinderMapperImpl());
    result.add(new com.dz.module.bridge.DataBinderMapperImpl());
    result.add(new com.dz.module.event.DataBinderMapperImpl());
    result.add(new com.dz.module.router.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static class BrNames {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
}
