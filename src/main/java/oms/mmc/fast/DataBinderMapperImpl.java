/*
 * Data binding mapper for this module, which owns one layout, base_data_binding_layout. It builds
 * a BaseDataBindingImpl when a root view carries that layout's tag, and it turns BR ids and layout
 * tags into names and ids. collectDependencies adds the base adapters library mapper and the
 * multitype module mapper, so the runtime consults them as well. An id it does not own gives null
 * or 0, not an error.
 */
package oms.mmc.fast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BaseDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local case number. SparseIntArray.get yields 0 for an absent
   * key, and the binders treat 0 as "not owned here".
   */
  public static final SparseIntArray layoutCodes;

  static {
    layoutCodes = new SparseIntArray(1);
    layoutCodes.put(R.layout.base_data_binding_layout, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return FastBrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the key stored in FastLayoutIdMap exactly; any other tag on this
          // layout throws IllegalArgumentException instead of returning null.
          if("layout/base_data_binding_layout_0".equals(tag)) {
            return new BaseDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_data_binding_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This module has no multi-root layouts, so for a known layout only the first view's tag is
      // checked, and then null is returned.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = FastLayoutIdMap.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The position is the BR id: convertBrIdToString(3) gives "vm", and any id above 3 gives null.
   */
  public static class FastBrIdNames {
    public static final SparseArray<String> brIdNames;

    static {
      brIdNames = new SparseArray<String>(4);
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adapter");
      brIdNames.put(2, "itemDecoration");
      brIdNames.put(3, "vm");
    }
  }

  public static class FastLayoutIdMap {
    public static final HashMap<String, Integer> nameToLayoutId;

    static {
      nameToLayoutId = new HashMap<String, Integer>(1);
      nameToLayoutId.put("layout/base_data_binding_layout_0", R.layout.base_data_binding_layout);
    }
  }
}
