/*
 * Resolves Android data binding classes for the nine sign layouts of this module, and lists the
 * mappers of its dependencies. getDataBinder turns an R.layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding class. getLayoutId runs the other
 * way, from tag string to R.layout id, and convertBrIdToString names a BR variable id. The switch
 * and both lookup tables must list the same layouts and tag strings, or a layout resolves one way
 * but not the other.
 */
package com.velviria.lingqian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sign.binding.SignDetailBindingImpl;
import app.sign.binding.SignDetailItemBinding;
import app.sign.binding.SignGodItemBindingImpl;
import app.sign.binding.SignGodRecommendBindingImpl;
import app.sign.binding.SignMainBindingImpl;
import app.sign.binding.SignMainNewBindingImpl;
import app.sign.binding.SignMainNewCenterBindingImpl;
import app.sign.binding.SignMainNewTopBindingImpl;
import app.sign.binding.SignResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout it does not handle. A new layout needs the next free number, an entry in
   * the static block below and a case in the switch.
   */
  private static final int LAYOUT_LJSIGNACTIVITYDETAIL = 1;

  private static final int LAYOUT_LJSIGNACTIVITYMAIN = 2;

  private static final int LAYOUT_LJSIGNACTIVITYRESULT = 3;

  private static final int LAYOUT_LJSIGNADAPTERGOD = 4;

  private static final int LAYOUT_LJSIGNADAPTERGODRECOMMEND = 5;

  private static final int LAYOUT_LJSIGNADAPTERMAINNEW = 6;

  private static final int LAYOUT_LJSIGNADAPTERMAINNEWCENTER = 7;

  private static final int LAYOUT_LJSIGNADAPTERMAINNEWTOP = 8;

  private static final int LAYOUT_LJSIGNADAPTERMAINPLUG = 9;

  /**
   * Keys are R.layout ids and values are the local ids above; the capacity of 9 matches the number
   * of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_sign_activity_detail, LAYOUT_LJSIGNACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_sign_activity_main, LAYOUT_LJSIGNACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_sign_activity_result, LAYOUT_LJSIGNACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_sign_adapter_god, LAYOUT_LJSIGNADAPTERGOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_sign_adapter_god_recommend, LAYOUT_LJSIGNADAPTERGODRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_sign_adapter_main_new, LAYOUT_LJSIGNADAPTERMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_sign_adapter_main_new_center, LAYOUT_LJSIGNADAPTERMAINNEWCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_sign_adapter_main_new_top, LAYOUT_LJSIGNADAPTERMAINNEWTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_sign_adapter_main_plug, LAYOUT_LJSIGNADAPTERMAINPLUG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // A layout id missing from the table comes back as 0 here, which skips the whole switch and
    // reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout id this mapper knows, a missing tag is an error and not a miss: it throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. For example,
      // lj_sign_activity_result maps to 3, and a tag of "layout/lj_sign_activity_result_0" yields
      // SignResultBindingImpl. Any other tag, even one for a different layout of this module,
      // throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_LJSIGNACTIVITYDETAIL: {
          if ("layout/lj_sign_activity_detail_0".equals(tag)) {
            return new SignDetailBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for lj_sign_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LJSIGNACTIVITYMAIN: {
          if ("layout/lj_sign_activity_main_0".equals(tag)) {
            return new SignMainBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for lj_sign_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LJSIGNACTIVITYRESULT: {
          if ("layout/lj_sign_activity_result_0".equals(tag)) {
            return new SignResultBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for lj_sign_activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LJSIGNADAPTERGOD: {
          if ("layout/lj_sign_adapter_god_0".equals(tag)) {
            return new SignGodItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for lj_sign_adapter_god is invalid. Received: " + tag);
        }
        case  LAYOUT_LJSIGNADAPTERGODRECOMMEND: {
          if ("layout/lj_sign_adapter_god_recommend_0".equals(tag)) {
            return new SignGodRecommendBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for lj_sign_adapter_god_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_LJSIGNADAPTERMAINNEW: {
          if ("layout/lj_sign_adapter_main_new_0".equals(tag)) {
            return new SignMainNewBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for lj_sign_adapter_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LJSIGNADAPTERMAINNEWCENTER: {
          if ("layout/lj_sign_adapter_main_new_center_0".equals(tag)) {
            return new SignMainNewCenterBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for lj_sign_adapter_main_new_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LJSIGNADAPTERMAINNEWTOP: {
          if ("layout/lj_sign_adapter_main_new_top_0".equals(tag)) {
            return new SignMainNewTopBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for lj_sign_adapter_main_new_top is invalid. Received: " + tag);
        }
        // Unlike the other cases, this layout is bound with SignDetailItemBinding, a class name
        // without the Impl suffix.
        case  LAYOUT_LJSIGNADAPTERMAINPLUG: {
          if ("layout/lj_sign_adapter_main_plug_0".equals(tag)) {
            return new SignDetailItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for lj_sign_adapter_main_plug is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP. The switch needs no default
    // because every nonzero value in the table has a case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag, throwing when it has
    // none. In every other case the method ends by returning null.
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
    // Null and unknown tags both map to 0, the same no-layout value the local table uses. For
    // example, "layout/lj_sign_adapter_god_0" returns R.layout.lj_sign_adapter_god.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 15, so an unknown id gives null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, holding a fresh instance of each of the six dependency
    // mappers; the capacity of 6 matches.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oms.mmc.centerservice.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR variable ids 0 to 15 to their names, with 0 as "_all"; the capacity of 16 equals the
   * entry count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "centerAdapter");
      sKeys.put(3, "centerList");
      sKeys.put(4, "isSelect");
      sKeys.put(5, "item");
      sKeys.put(6, "itemDecoration");
      sKeys.put(7, "mAdapter");
      sKeys.put(8, "mNewAdapter");
      sKeys.put(9, "mOldAdapter");
      sKeys.put(10, "mRecommendAdapter");
      sKeys.put(11, "mTopAdapter");
      sKeys.put(12, "name");
      sKeys.put(13, "topAdapter");
      sKeys.put(14, "topList");
      sKeys.put(15, "vm");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key must equal the tag literal
   * checked in the matching getDataBinder case, or getLayoutId and getDataBinder disagree about
   * that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/lj_sign_activity_detail_0", R.layout.lj_sign_activity_detail);
      sKeys.put("layout/lj_sign_activity_main_0", R.layout.lj_sign_activity_main);
      sKeys.put("layout/lj_sign_activity_result_0", R.layout.lj_sign_activity_result);
      sKeys.put("layout/lj_sign_adapter_god_0", R.layout.lj_sign_adapter_god);
      sKeys.put("layout/lj_sign_adapter_god_recommend_0", R.layout.lj_sign_adapter_god_recommend);
      sKeys.put("layout/lj_sign_adapter_main_new_0", R.layout.lj_sign_adapter_main_new);
      sKeys.put("layout/lj_sign_adapter_main_new_center_0", R.layout.lj_sign_adapter_main_new_center);
      sKeys.put("layout/lj_sign_adapter_main_new_top_0", R.layout.lj_sign_adapter_main_new_top);
      sKeys.put("layout/lj_sign_adapter_main_plug_0", R.layout.lj_sign_adapter_main_plug);
    }
  }
}
