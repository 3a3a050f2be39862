/*
 * Builds data-binding objects for this module's two layouts by mapping a layout resource id to a
 * small local constant, then checking the root view's tag before creating the matching binding.
 * getLayoutId does the reverse lookup, from tag to resource id. Layouts that belong to dependency
 * modules are handled by the mappers that collectDependencies returns.
 */
package com.velviria.huangli;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.FestivalHelpAdapterItemBindingImpl;
import bindings.FestivalHelpFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, so the 0 that SparseIntArray.get returns for an unknown resource
   * id can mean the layout is not handled here.
   */
  final static int LAYOUT_LJHLADAPTERFESTIVALHELP = 1;

  final static int LAYOUT_LJHLFRAGMENTFESTIVALHELP = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.lj_hl_adapter_festival_help, LAYOUT_LJHLADAPTERFESTIVALHELP);
    layoutIds.put(R.layout.lj_hl_fragment_festival_help, LAYOUT_LJHLFRAGMENTFESTIVALHELP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each returned mapper handles the layouts of one dependency, and the capacity of 6 matches
    // the six mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oms.mmc.centerservice.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.baselibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNameMap.brIdToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id missing from layoutIds gives 0, which skips the switch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LJHLADAPTERFESTIVALHELP: {
          // The tag must equal the value set on the layout's root view, which ends in _0. Any
          // other tag throws IllegalArgumentException, and the exception message includes the tag
          // that was received.
          if("layout/lj_hl_adapter_festival_help_0".equals(tag)) {
            return new FestivalHelpAdapterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lj_hl_adapter_festival_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LJHLFRAGMENTFESTIVALHELP: {
          if("layout/lj_hl_fragment_festival_help_0".equals(tag)) {
            return new FestivalHelpFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lj_hl_fragment_festival_help is invalid. Received: " + tag);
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
    // Only the first view's tag is checked, and no case creates a binding here, so every path that
    // passes the check returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null and unknown tags both map to 0. For example, "layout/lj_hl_fragment_festival_help_0"
    // maps to R.layout.lj_hl_fragment_festival_help.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/lj_hl_adapter_festival_help_0", R.layout.lj_hl_adapter_festival_help);
      sKeys.put("layout/lj_hl_fragment_festival_help_0", R.layout.lj_hl_fragment_festival_help);
    }
  }

  public static class BrIdNameMap {
    /**
     * Keys are binding variable ids. convertBrIdToString returns null for any id outside 0 to 4,
     * because SparseArray.get returns null for a missing key.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(5);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "adapter");
      brIdToName.put(2, "itemDecoration");
      brIdToName.put(3, "mAdapter");
      brIdToName.put(4, "vm");
    }
  }
}
