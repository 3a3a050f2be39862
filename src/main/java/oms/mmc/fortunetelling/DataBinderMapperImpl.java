/*
 * Top-level data binding mapper for the app module, which owns no binding layouts itself, so its
 * own lookups return null or 0. Its main work is in collectDependencies, which lists fifteen
 * mappers, one per library or feature module, so the runtime can resolve their layouts. It also
 * holds this module's BR id table: 93 names, from "_all" at 0 through "zwAdapter" at 92, used by
 * convertBrIdToString.
 */
package oms.mmc.fortunetelling;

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
  public static final SparseIntArray layoutCodes;

  static {
    // Empty, so every layout id yields 0 and both getDataBinder variants fall through to null.
    layoutCodes = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The base adapters library mapper is listed here and also by each module mapper shown in this
    // document: fast, multitype and fastdialog.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velviria.huangli.DataBinderMapperImpl());
    result.add(new com.velviria.lingqian.DataBinderMapperImpl());
    result.add(new oms.mmc.app.chat_room.DataBinderMapperImpl());
    result.add(new oms.mmc.centerservice.DataBinderMapperImpl());
    // oms.mmc.fast's mapper also lists the multitype mapper among its own dependencies, so
    // multitype is reachable from here both directly and through fast.
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.baselibrary.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.corelibrary.DataBinderMapperImpl());
    result.add(new oms.mmc.liba_bzpp.DataBinderMapperImpl());
    result.add(new oms.mmc.liba_md.DataBinderMapperImpl());
    result.add(new oms.mmc.liba_power.DataBinderMapperImpl());
    result.add(new oms.mmc.lingji.plug.DataBinderMapperImpl());
    result.add(new oms.mmc.aldalor.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return FortunetellingBrIdNames.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Never true while layoutCodes is empty, so the null-tag exception cannot be thrown here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    // The tag map is empty, so every tag, null or not, gives 0.
    Integer tmpVal = FortunetellingLayoutIdMap.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * BR ids are local to each mapper: "vm" is 78 here but 3 in oms.mmc.fast's table, so an id only
   * has meaning together with the mapper it came from.
   */
  public static class FortunetellingBrIdNames {
    public static final SparseArray<String> brIdNames;

    static {
      // After "_all", names are sorted by character code (so "cHolder" comes before "canClick"),
      // and ids follow that order. The capacity of 93 covers ids 0 to 92.
      brIdNames = new SparseArray<String>(93);
      // "_all" at id 0 is the data binding id that refers to every binding variable at once.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adapter");
      brIdNames.put(2, "badAdapter");
      brIdNames.put(3, "badList");
      brIdNames.put(4, "bean");
      brIdNames.put(5, "btnText");
      brIdNames.put(6, "bzAdapter");
      brIdNames.put(7, "cHolder");
      brIdNames.put(8, "canClick");
      brIdNames.put(9, "cardAdapter");
      brIdNames.put(10, "centerAdapter");
      brIdNames.put(11, "centerList");
      brIdNames.put(12, "checkAdapter");
      brIdNames.put(13, "content");
      brIdNames.put(14, "dateAdapter");
      brIdNames.put(15, "detailAdapter");
      brIdNames.put(16, "dyAdapter");
      brIdNames.put(17, "dyList");
      brIdNames.put(18, "elmentAdapter");
      brIdNames.put(19, "goodAdapter");
      brIdNames.put(20, "goodList");
      brIdNames.put(21, "hotAdapter");
      brIdNames.put(22, "isCanFetch");
      brIdNames.put(23, "isCheck");
      brIdNames.put(24, "isHideLine");
      brIdNames.put(25, "isMan");
      brIdNames.put(26, "isSelect");
      brIdNames.put(27, "isTop");
      brIdNames.put(28, "item");
      brIdNames.put(29, "itemAdapter");
      brIdNames.put(30, "itemBottom");
      brIdNames.put(31, "itemCenter");
      brIdNames.put(32, "itemCenterAdapter");
      brIdNames.put(33, "itemDecoration");
      brIdNames.put(34, "itemPosition");
      brIdNames.put(35, "itemRightAdapter");
      brIdNames.put(36, "list");
      brIdNames.put(37, "mAdapter");
      brIdNames.put(38, "mCenterAdapter");
      brIdNames.put(39, "mChildAdapter");
      brIdNames.put(40, "mContentAdapter");
      brIdNames.put(41, "mNewAdapter");
      brIdNames.put(42, "mOldAdapter");
      brIdNames.put(43, "mRecommendAdapter");
      brIdNames.put(44, "mTopAdapter");
      brIdNames.put(45, "markAdapter");
      brIdNames.put(46, "markList");
      brIdNames.put(47, "name");
      brIdNames.put(48, "notifyAdapter");
      brIdNames.put(49, "onlyAdapter");
      brIdNames.put(50, "planetAdapter1");
      brIdNames.put(51, "planetAdapter2");
      brIdNames.put(52, "planetAdapter3");
      brIdNames.put(53, "planetAdapter4");
      brIdNames.put(54, "powerAdapter");
      brIdNames.put(55, "rechargeAdapter");
      brIdNames.put(56, "record");
      brIdNames.put(57, "recordAdapter");
      brIdNames.put(58, "resultAdapter");
      brIdNames.put(59, "saleAdapter");
      brIdNames.put(60, "shiShenAdapter");
      brIdNames.put(61, "shiShenList");
      brIdNames.put(62, "tarotAdapter");
      brIdNames.put(63, "textAdapter1");
      brIdNames.put(64, "textAdapter2");
      brIdNames.put(65, "textAdapter3");
      brIdNames.put(66, "textAdapter4");
      brIdNames.put(67, "textAdapter5");
      brIdNames.put(68, "textList1");
      brIdNames.put(69, "textList2");
      brIdNames.put(70, "textList3");
      brIdNames.put(71, "textList4");
      brIdNames.put(72, "textList5");
      brIdNames.put(73, "title");
      brIdNames.put(74, "topAdapter");
      brIdNames.put(75, "topList");
      brIdNames.put(76, "type");
      brIdNames.put(77, "typeAdapter");
      // convertBrIdToString(78) returns "vm"; any id below 0 or above 92 returns null.
      brIdNames.put(78, "vm");
      brIdNames.put(79, "welfareAdapter");
      brIdNames.put(80, "wxAdapter1");
      brIdNames.put(81, "wxAdapter2");
      brIdNames.put(82, "wxAdapter3");
      brIdNames.put(83, "wxAdapter4");
      brIdNames.put(84, "wxList1");
      brIdNames.put(85, "wxList2");
      brIdNames.put(86, "wxList3");
      brIdNames.put(87, "wxList4");
      brIdNames.put(88, "xysAdapter");
      brIdNames.put(89, "xysList");
      brIdNames.put(90, "xzAdapter");
      brIdNames.put(91, "yqAdapter");
      brIdNames.put(92, "zwAdapter");
    }
  }

  /**
   * Left empty because this module has no layouts of its own, so getLayoutId answers 0 for every
   * tag.
   */
  public static class FortunetellingLayoutIdMap {
    public static final HashMap<String, Integer> nameToLayoutId;

    static {
      nameToLayoutId = new HashMap<String, Integer>(0);
    }
  }
}
