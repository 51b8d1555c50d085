/*
 * Data-binding mapper for this module that defines no layouts of its own. Its layout-tag, BR-id
 * and tag-requirement tables hold at most the single BR entry added below. collectDependencies
 * hands the framework the mappers of six other modules so that their layouts can still be
 * resolved. Both getDataBinder overloads return null, or throw when a layout listed as needing a
 * tag meets an untagged view.
 */
package com.dz.platform.login.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.lifecycle.api.DataBinderMapperImpl());
    result.add(new com.dz.module.base.DataBinderMapperImpl());
    result.add(new com.dz.module.bridge.DataBinderMapperImpl());
    result.add(new com.dz.module.event.DataBinderMapperImpl());
    result.add(new com.dz.module.router.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag, or a tag with no entry in the lookup, yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has an entry, mapped to "_all"; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Debugging.
    int errorId = tagRequiredSizes.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so only a layout id with a positive entry
    // triggers the tag check; in every other case null is returned.
    if (errorId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns early, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Debugging.
    int errorId = tagRequiredSizes.get(layoutId);
    if (errorId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
    /**
     * Maps a layout id to a positive value when its root view must carry a tag.
     */
    public static final SparseIntArray tagRequiredSizes=new SparseIntArray(0);
    public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys=new HashMap<String, Integer>(0);
  }
    public static class InnerBrLookup {
    public static final SparseArray<String> sKeys=new SparseArray<String>(1);

    static {
      // BR id 0 is the catch-all property name.
      sKeys.put(0, "_all");
    }
  }
  }
