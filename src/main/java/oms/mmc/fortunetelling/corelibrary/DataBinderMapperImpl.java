/*
 * Maps this module's layout resource ids to their generated binding classes, and maps back, for
 * the data binding runtime. getDataBinder first turns a layout id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then uses the root view's tag to check the view and picks which
 * binding class to build. getLayoutId goes the other way, from a tag string to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. collectDependencies returns the mappers of other modules, so their layouts can be
 * resolved too. All tables are static and are filled once, when their class loads.
 */
package oms.mmc.fortunetelling.corelibrary;

import fortune.binding.FragmentHomeQifuBindingImpl;
import fortune.binding.FragmentHomeQifuShenmingBindingImpl;
import fortune.binding.ImmortalItemBindingImpl;
import fortune.binding.TabTitleBindingImpl;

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
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 in
   * getDataBinder means the layout id is not one of this module's.
   */
  private static final int LAYOUT_LJCOREFRAGMENTHOMEQIFU = 1;

  private static final int LAYOUT_LJCOREFRAGMENTHOMEQIFUSHENMING = 2;

  private static final int LAYOUT_LJCOREITEMQIFUIMMORTAL = 3;

  private static final int LAYOUT_LJCORETABQIFUTITLE = 4;

  /**
   * Keys are R.layout ids and values are the local codes above. The four entries must stay in step
   * with the switch in getDataBinder and with InnerLayoutIdLookup, or a layout resolves to nothing
   * or to the wrong binding.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(oms.mmc.fortunetelling.corelibrary.R.layout.lj_core_fragment_home_qifu, LAYOUT_LJCOREFRAGMENTHOMEQIFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oms.mmc.fortunetelling.corelibrary.R.layout.lj_core_fragment_home_qifu_shenming, LAYOUT_LJCOREFRAGMENTHOMEQIFUSHENMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oms.mmc.fortunetelling.corelibrary.R.layout.lj_core_item_qifu_immortal, LAYOUT_LJCOREITEMQIFUIMMORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(oms.mmc.fortunetelling.corelibrary.R.layout.lj_core_tab_qifu_title, LAYOUT_LJCORETABQIFUTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.lj_core_item_qifu_immortal gives 3, the root tag must then equal
    // "layout/lj_core_item_qifu_immortal_0", and an ImmortalItemBindingImpl is built. An id from
    // another module gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout of this module is bound only from a tagged root view. A missing tag throws
      // RuntimeException, and a tag that doesn't match the expected string throws
      // IllegalArgumentException naming the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LJCOREFRAGMENTHOMEQIFU: {
          if ("layout/lj_core_fragment_home_qifu_0".equals(tag)) {
            return new FragmentHomeQifuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_core_fragment_home_qifu is invalid. Received: " + tag);
        }
        case  LAYOUT_LJCOREFRAGMENTHOMEQIFUSHENMING: {
          if ("layout/lj_core_fragment_home_qifu_shenming_0".equals(tag)) {
            return new FragmentHomeQifuShenmingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_core_fragment_home_qifu_shenming is invalid. Received: " + tag);
        }
        case  LAYOUT_LJCOREITEMQIFUIMMORTAL: {
          if ("layout/lj_core_item_qifu_immortal_0".equals(tag)) {
            return new ImmortalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_core_item_qifu_immortal is invalid. Received: " + tag);
        }
        case  LAYOUT_LJCORETABQIFUTITLE: {
          if ("layout/lj_core_tab_qifu_title_0".equals(tag)) {
            return new TabTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_core_tab_qifu_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so a known layout whose first view carries a tag still ends at the
      // null return; only the single-view overload builds bindings for this module.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the tag check in getDataBinder: a tag string gives its R.layout id,
    // while a null tag or a tag missing from InnerLayoutIdLookup gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 92 are not in the table, and SparseArray.get then returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added below. Each mapper is a new instance on every
    // call, and together they let layouts of those modules be resolved as well as this one's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.huangli.DataBinderMapperImpl());
    result.add(new com.velviria.lingqian.DataBinderMapperImpl());
    result.add(new oms.mmc.app.chat_room.DataBinderMapperImpl());
    result.add(new oms.mmc.centerservice.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.baselibrary.DataBinderMapperImpl());
    result.add(new oms.mmc.liba_bzpp.DataBinderMapperImpl());
    result.add(new oms.mmc.liba_md.DataBinderMapperImpl());
    result.add(new oms.mmc.liba_power.DataBinderMapperImpl());
    result.add(new oms.mmc.lingji.plug.DataBinderMapperImpl());
    result.add(new oms.mmc.aldalor.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds binding variable names by id, from 0 ("_all") to 92, 93 entries in all, matching the
     * capacity. The names are ordered by name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(93);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "badAdapter");
      sKeys.put(3, "badList");
      sKeys.put(4, "bean");
      sKeys.put(5, "btnText");
      sKeys.put(6, "bzAdapter");
      sKeys.put(7, "cHolder");
      sKeys.put(8, "canClick");
      sKeys.put(9, "cardAdapter");
      sKeys.put(10, "centerAdapter");
      sKeys.put(11, "centerList");
      sKeys.put(12, "checkAdapter");
      sKeys.put(13, "content");
      sKeys.put(14, "dateAdapter");
      sKeys.put(15, "detailAdapter");
      sKeys.put(16, "dyAdapter");
      sKeys.put(17, "dyList");
      sKeys.put(18, "elmentAdapter");
      sKeys.put(19, "goodAdapter");
      sKeys.put(20, "goodList");
      sKeys.put(21, "hotAdapter");
      sKeys.put(22, "isCanFetch");
      sKeys.put(23, "isCheck");
      sKeys.put(24, "isHideLine");
      sKeys.put(25, "isMan");
      sKeys.put(26, "isSelect");
      sKeys.put(27, "isTop");
      sKeys.put(28, "item");
      sKeys.put(29, "itemAdapter");
      sKeys.put(30, "itemBottom");
      sKeys.put(31, "itemCenter");
      sKeys.put(32, "itemCenterAdapter");
      sKeys.put(33, "itemDecoration");
      sKeys.put(34, "itemPosition");
      sKeys.put(35, "itemRightAdapter");
      sKeys.put(36, "list");
      sKeys.put(37, "mAdapter");
      sKeys.put(38, "mCenterAdapter");
      sKeys.put(39, "mChildAdapter");
      sKeys.put(40, "mContentAdapter");
      sKeys.put(41, "mNewAdapter");
      sKeys.put(42, "mOldAdapter");
      sKeys.put(43, "mRecommendAdapter");
      sKeys.put(44, "mTopAdapter");
      sKeys.put(45, "markAdapter");
      sKeys.put(46, "markList");
      sKeys.put(47, "name");
      sKeys.put(48, "notifyAdapter");
      sKeys.put(49, "onlyAdapter");
      sKeys.put(50, "planetAdapter1");
      sKeys.put(51, "planetAdapter2");
      sKeys.put(52, "planetAdapter3");
      sKeys.put(53, "planetAdapter4");
      sKeys.put(54, "powerAdapter");
      sKeys.put(55, "rechargeAdapter");
      sKeys.put(56, "record");
      sKeys.put(57, "recordAdapter");
      sKeys.put(58, "resultAdapter");
      sKeys.put(59, "saleAdapter");
      sKeys.put(60, "shiShenAdapter");
      sKeys.put(61, "shiShenList");
      sKeys.put(62, "tarotAdapter");
      sKeys.put(63, "textAdapter1");
      sKeys.put(64, "textAdapter2");
      sKeys.put(65, "textAdapter3");
      sKeys.put(66, "textAdapter4");
      sKeys.put(67, "textAdapter5");
      sKeys.put(68, "textList1");
      sKeys.put(69, "textList2");
      sKeys.put(70, "textList3");
      sKeys.put(71, "textList4");
      sKeys.put(72, "textList5");
      sKeys.put(73, "title");
      sKeys.put(74, "topAdapter");
      sKeys.put(75, "topList");
      sKeys.put(76, "type");
      sKeys.put(77, "typeAdapter");
      sKeys.put(78, "vm");
      sKeys.put(79, "welfareAdapter");
      sKeys.put(80, "wxAdapter1");
      sKeys.put(81, "wxAdapter2");
      sKeys.put(82, "wxAdapter3");
      sKeys.put(83, "wxAdapter4");
      sKeys.put(84, "wxList1");
      sKeys.put(85, "wxList2");
      sKeys.put(86, "wxList3");
      sKeys.put(87, "wxList4");
      sKeys.put(88, "xysAdapter");
      sKeys.put(89, "xysList");
      sKeys.put(90, "xzAdapter");
      sKeys.put(91, "yqAdapter");
      sKeys.put(92, "zwAdapter");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Capacity 4 covers the four tags. Each value is the same R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so the layout id getLayoutId returns for a tag is
     * one getDataBinder accepts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/lj_core_fragment_home_qifu_0", oms.mmc.fortunetelling.corelibrary.R.layout.lj_core_fragment_home_qifu);
      sKeys.put("layout/lj_core_fragment_home_qifu_shenming_0", oms.mmc.fortunetelling.corelibrary.R.layout.lj_core_fragment_home_qifu_shenming);
      sKeys.put("layout/lj_core_item_qifu_immortal_0", oms.mmc.fortunetelling.corelibrary.R.layout.lj_core_item_qifu_immortal);
      sKeys.put("layout/lj_core_tab_qifu_title_0", oms.mmc.fortunetelling.corelibrary.R.layout.lj_core_tab_qifu_title);
    }
  }
}
