package com.dz.business.detail;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.detail.databinding.DetailFragmentVideoDetailCatalogBindingImpl;

/** Maps this module's data-binding layout to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_CATALOG = "layout/detail_fragment_video_detail_catalog_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.detail_fragment_video_detail_catalog) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (TAG_CATALOG.equals(tag)) {
      return new DetailFragmentVideoDetailCatalogBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for detail_fragment_video_detail_catalog is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_CATALOG.equals(tag) ? R.layout.detail_fragment_video_detail_catalog : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
