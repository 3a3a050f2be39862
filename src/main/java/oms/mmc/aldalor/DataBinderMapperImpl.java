/*
 * Maps this module's layout resource IDs to their generated binding classes for the data binding
 * library. getDataBinder turns a layout ID into a local index from 1 to 10 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag equals the expected "layout/<name>_0"
 * string, and then constructs the matching binding. getLayoutId works the other way, from that tag
 * string back to the layout ID through InnerLayoutIdLookup. convertBrIdToString turns a variable
 * index into its name through InnerBrLookup. collectDependencies returns the mappers of other
 * modules, so a layout this class answers with null or 0 can be looked up in them.
 */
package oms.mmc.aldalor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wish.binding.ActivityCenterBinding;
import app.wish.binding.CheckableTextBinding;
import app.wish.binding.MainTreeBinding;
import app.wish.binding.NotifyItemBinding;
import app.wish.binding.RankingItemImplBinding;
import app.wish.binding.ShopListBinding;
import app.wish.binding.WishCenterItemBindingImpl;
import app.wish.binding.WishMainFragmentBindingImpl;
import app.wish.binding.WishShopHeaderBinding;
import app.wish.binding.AldaLorItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean the layout does not belong here; each of the ten values must stay distinct and match
   * exactly one switch case in getDataBinder.
   */
  private static final int LAYOUT_LJWISHACTIVITYCENTER = 1;

  private static final int LAYOUT_LJWISHACTIVITYRANKING = 2;

  private static final int LAYOUT_LJWISHADAPTERCENTER = 3;

  private static final int LAYOUT_LJWISHADAPTERMAINNOTIFY = 4;

  private static final int LAYOUT_LJWISHADAPTERMAINTREE = 5;

  private static final int LAYOUT_LJWISHADAPTERRANKING = 6;

  private static final int LAYOUT_LJWISHADAPTERSHOP = 7;

  private static final int LAYOUT_LJWISHADAPTERSHOPTYPE = 8;

  private static final int LAYOUT_LJWISHFRAGMENTSHOP = 9;

  private static final int LAYOUT_LJWISHMAINFRAGMENT = 10;

  /**
   * Keyed by R.layout ID and valued by the local index above; the static block fills all ten
   * entries when the class loads, and the initial capacity of 10 matches that count.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Adding a layout needs four changes kept in step: a new constant, an entry here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_wish_activity_center, LAYOUT_LJWISHACTIVITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_wish_activity_ranking, LAYOUT_LJWISHACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_wish_adapter_center, LAYOUT_LJWISHADAPTERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_wish_adapter_main_notify, LAYOUT_LJWISHADAPTERMAINNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_wish_adapter_main_tree, LAYOUT_LJWISHADAPTERMAINTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_wish_adapter_ranking, LAYOUT_LJWISHADAPTERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_wish_adapter_shop, LAYOUT_LJWISHADAPTERSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_wish_adapter_shop_type, LAYOUT_LJWISHADAPTERSHOPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_wish_fragment_shop, LAYOUT_LJWISHFRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_wish_main_fragment, LAYOUT_LJWISHMAINFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.lj_wish_adapter_shop gives 7, which selects LAYOUT_LJWISHADAPTERSHOP, and
    // a view tagged "layout/lj_wish_adapter_shop_0" then yields an AldaLorItemBinding; an ID not
    // in the table gives 0 and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, and a missing tag throws
      // rather than returning null, because the binding is chosen by comparing this tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LJWISHACTIVITYCENTER: {
          // The string literal is the receiver of equals, so a tag of another type or with other
          // text fails the test without a NullPointerException and reaches the
          // IllegalArgumentException, which reports the tag received.
          if ("layout/lj_wish_activity_center_0".equals(tag)) {
            return new ActivityCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_wish_activity_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LJWISHACTIVITYRANKING: {
          if ("layout/lj_wish_activity_ranking_0".equals(tag)) {
            return new WishShopHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_wish_activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_LJWISHADAPTERCENTER: {
          if ("layout/lj_wish_adapter_center_0".equals(tag)) {
            return new WishCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_wish_adapter_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LJWISHADAPTERMAINNOTIFY: {
          if ("layout/lj_wish_adapter_main_notify_0".equals(tag)) {
            return new NotifyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_wish_adapter_main_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_LJWISHADAPTERMAINTREE: {
          if ("layout/lj_wish_adapter_main_tree_0".equals(tag)) {
            return new MainTreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_wish_adapter_main_tree is invalid. Received: " + tag);
        }
        case  LAYOUT_LJWISHADAPTERRANKING: {
          if ("layout/lj_wish_adapter_ranking_0".equals(tag)) {
            return new RankingItemImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_wish_adapter_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_LJWISHADAPTERSHOP: {
          if ("layout/lj_wish_adapter_shop_0".equals(tag)) {
            return new AldaLorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_wish_adapter_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LJWISHADAPTERSHOPTYPE: {
          if ("layout/lj_wish_adapter_shop_type_0".equals(tag)) {
            return new CheckableTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_wish_adapter_shop_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LJWISHFRAGMENTSHOP: {
          if ("layout/lj_wish_fragment_shop_0".equals(tag)) {
            return new ShopListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_wish_fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LJWISHMAINFRAGMENT: {
          if ("layout/lj_wish_main_fragment_0".equals(tag)) {
            return new WishMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_wish_main_fragment is invalid. Received: " + tag);
        }
      }
    }
    // For each of the ten listed layouts the switch either returns or throws, so reaching this
    // null means the layout ID is not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag, or a RuntimeException is thrown; no
    // binding is built on this path, so each call that does not throw returns null.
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
    // A null tag returns 0 without touching the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/lj_wish_main_fragment_0" returns R.layout.lj_wish_main_fragment; any other
    // string finds no entry, and that null becomes 0 instead of being unboxed, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 10 gives "vm" while 11 or a negative
    // index gives null, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding six new mapper instances; the initial capacity matches
    // the six entries added.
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
   * Indices 0 to 10 are contiguous and each is fixed to one variable name, with index 0 being
   * "_all"; the capacity of 11 covers every entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "btnText");
      sKeys.put(4, "canClick");
      sKeys.put(5, "isCheck");
      sKeys.put(6, "itemDecoration");
      sKeys.put(7, "mAdapter");
      sKeys.put(8, "notifyAdapter");
      sKeys.put(9, "title");
      sKeys.put(10, "vm");
    }
  }

  /**
   * This is the inverse of the tags tested in getDataBinder: each key is one layout's tag string
   * and each value is its R.layout ID, so a tag string changed there must also be changed here.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/lj_wish_activity_center_0", R.layout.lj_wish_activity_center);
      sKeys.put("layout/lj_wish_activity_ranking_0", R.layout.lj_wish_activity_ranking);
      sKeys.put("layout/lj_wish_adapter_center_0", R.layout.lj_wish_adapter_center);
      sKeys.put("layout/lj_wish_adapter_main_notify_0", R.layout.lj_wish_adapter_main_notify);
      sKeys.put("layout/lj_wish_adapter_main_tree_0", R.layout.lj_wish_adapter_main_tree);
      sKeys.put("layout/lj_wish_adapter_ranking_0", R.layout.lj_wish_adapter_ranking);
      sKeys.put("layout/lj_wish_adapter_shop_0", R.layout.lj_wish_adapter_shop);
      sKeys.put("layout/lj_wish_adapter_shop_type_0", R.layout.lj_wish_adapter_shop_type);
      sKeys.put("layout/lj_wish_fragment_shop_0", R.layout.lj_wish_fragment_shop);
      sKeys.put("layout/lj_wish_main_fragment_0", R.layout.lj_wish_main_fragment);
    }
  }
}
