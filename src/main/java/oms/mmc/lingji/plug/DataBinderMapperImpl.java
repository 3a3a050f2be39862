/*
 * Resolves data-binding objects for this module's 32 layouts. A layout resource id maps to a dense
 * local id from 1 to 32. A switch then checks the root view's tag against the single tag string
 * expected for that layout and builds the matching binding. Resource ids outside this module map
 * to 0 and yield null, which leaves them to the six mappers from collectDependencies. LayoutTags
 * maps tag strings back to resource ids, and BrIds maps bindable-property indices to names. The
 * lookup table, the switch and the tag table describe the same 32 layouts and must change
 * together.
 */
package oms.mmc.lingji.plug;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LifeChartBindingImpl;
import app.databinding.YearAnalyseDetailBindingImpl;
import app.databinding.GodIntroduceBindingImpl;
import app.databinding.MineOldGiftBinding;
import app.databinding.ZwHomeBinding;
import app.databinding.ZwPPAllBottomBinding;
import app.databinding.MonthAnalysePayBinding;
import app.databinding.ZwDetailBinding;
import app.databinding.VipCenterBinding;
import app.databinding.TitleBarBinding;
import app.databinding.ZwMasterSuggestBindingImpl;
import app.databinding.VipCenterActivityBindingImpl;
import app.databinding.YearAnalyseActivityBindingImpl;
import app.databinding.LiuNianListBinding;
import app.databinding.VipDetailBindingImpl;
import app.databinding.YearChartBindingImpl;
import app.databinding.ZwHomeGongBindingImpl;
import app.databinding.VipAdapterDetailWelfareBindingImpl;
import app.databinding.ZwLifeAnalyseCenterBindingImpl;
import app.databinding.ZwPartTopBinding;
import app.databinding.PowerItemBinding;
import app.databinding.FenXiItemBinding;
import app.databinding.VipAdapterRecordBindingImpl;
import app.databinding.LifeAnalyseTopBindingImpl;
import app.databinding.FragmentVipCenterDetailBinding;
import app.databinding.ZwPersonInfoItemBinding;
import app.databinding.VipHistoryRecordBinding;
import app.databinding.ElrevanDetailBinding;
import app.databinding.WishMainBinding;
import app.databinding.WishContentBinding;
import app.databinding.ZwPPALLItemBinding;
import app.databinding.ZwLifeAnalyseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here. The values must stay distinct, and each one needs a case in
   * getDataBinder.
   */
  private static final int LAYOUT_LJPLUACTIVITYGODINTRODUCE = 1;

  private static final int LAYOUT_LJPLUGMINEOLDGIFT = 2;

  private static final int LAYOUT_LJPLUGPERSONFRAGMENTCENTER = 3;

  private static final int LAYOUT_LJPLUGVIPACTIVITYCENTER = 4;

  private static final int LAYOUT_LJPLUGVIPADAPTERDETAILINFO = 5;

  private static final int LAYOUT_LJPLUGVIPADAPTERDETAILWELFARE = 6;

  private static final int LAYOUT_LJPLUGVIPADAPTERPOWER = 7;

  private static final int LAYOUT_LJPLUGVIPADAPTERRECORD = 8;

  private static final int LAYOUT_LJPLUGVIPFRAGMENTDETAIL = 9;

  private static final int LAYOUT_LJPLUGVIPFRAGMENTRECORD = 10;

  private static final int LAYOUT_LJPLUGWISHFRAGMENT = 11;

  private static final int LAYOUT_LJPLUGZWACTIVITYLIFEANALYSE = 12;

  private static final int LAYOUT_LJPLUGZWACTIVITYLIFECHART = 13;

  private static final int LAYOUT_LJPLUGZWACTIVITYMAIN = 14;

  private static final int LAYOUT_LJPLUGZWACTIVITYMONTHANALYSE = 15;

  private static final int LAYOUT_LJPLUGZWACTIVITYMONTHCHART = 16;

  private static final int LAYOUT_LJPLUGZWACTIVITYYEARANALYSE = 17;

  private static final int LAYOUT_LJPLUGZWACTIVITYYEARCHART = 18;

  private static final int LAYOUT_LJPLUGZWADAPTERLIFEANALYSECENTER = 19;

  private static final int LAYOUT_LJPLUGZWADAPTERLIFEANALYSECENTERCHILD = 20;

  private static final int LAYOUT_LJPLUGZWADAPTERLIFEANALYSETOP = 21;

  private static final int LAYOUT_LJPLUGZWADAPTERMASTERSUGGEST = 22;

  private static final int LAYOUT_LJPLUGZWADAPTERMONTHANALYSE = 23;

  private static final int LAYOUT_LJPLUGZWADAPTERMONTHANALYSEDETAIL = 24;

  private static final int LAYOUT_LJPLUGZWADAPTERYEARANALYSE = 25;

  private static final int LAYOUT_LJPLUGZWADAPTERYEARANALYSEDETAIL = 26;

  private static final int LAYOUT_LJPLUGZWADAPTERYEARANALYSEDETAILCENTER = 27;

  private static final int LAYOUT_LJPLUGZWFRAGMENTLIFEANALYSE = 28;

  private static final int LAYOUT_LJPLUGZWFRAGMENTMASTERSUGGEST = 29;

  private static final int LAYOUT_LJPLUGZWFRAGMENTYEARANALYSE = 30;

  private static final int LAYOUT_LJZWADAPTERMAIN = 31;

  /**
   * Highest local id; it matches the initial capacity of 32 given to both lookup tables.
   */
  private static final int LAYOUT_LJZWPANGONG = 32;

  /**
   * Maps R.layout resource ids to the local ids above. It is filled once in the static block when
   * the class loads, before any getDataBinder call can read it. The capacity is only a size hint,
   * so a 33rd entry would still fit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs a resource with its own constant; two resources sharing a constant would
    // reach the same case and the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plu_activity_god_introduce, LAYOUT_LJPLUACTIVITYGODINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_mine_old_gift, LAYOUT_LJPLUGMINEOLDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_person_fragment_center, LAYOUT_LJPLUGPERSONFRAGMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_vip_activity_center, LAYOUT_LJPLUGVIPACTIVITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_vip_adapter_detail_info, LAYOUT_LJPLUGVIPADAPTERDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_vip_adapter_detail_welfare, LAYOUT_LJPLUGVIPADAPTERDETAILWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_vip_adapter_power, LAYOUT_LJPLUGVIPADAPTERPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_vip_adapter_record, LAYOUT_LJPLUGVIPADAPTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_vip_fragment_detail, LAYOUT_LJPLUGVIPFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_vip_fragment_record, LAYOUT_LJPLUGVIPFRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_wish_fragment, LAYOUT_LJPLUGWISHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_activity_life_analyse, LAYOUT_LJPLUGZWACTIVITYLIFEANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_activity_life_chart, LAYOUT_LJPLUGZWACTIVITYLIFECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_activity_main, LAYOUT_LJPLUGZWACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_activity_month_analyse, LAYOUT_LJPLUGZWACTIVITYMONTHANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_activity_month_chart, LAYOUT_LJPLUGZWACTIVITYMONTHCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_activity_year_analyse, LAYOUT_LJPLUGZWACTIVITYYEARANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_activity_year_chart, LAYOUT_LJPLUGZWACTIVITYYEARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_adapter_life_analyse_center, LAYOUT_LJPLUGZWADAPTERLIFEANALYSECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_adapter_life_analyse_center_child, LAYOUT_LJPLUGZWADAPTERLIFEANALYSECENTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_adapter_life_analyse_top, LAYOUT_LJPLUGZWADAPTERLIFEANALYSETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_adapter_master_suggest, LAYOUT_LJPLUGZWADAPTERMASTERSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_adapter_month_analyse, LAYOUT_LJPLUGZWADAPTERMONTHANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_adapter_month_analyse_detail, LAYOUT_LJPLUGZWADAPTERMONTHANALYSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_adapter_year_analyse, LAYOUT_LJPLUGZWADAPTERYEARANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_adapter_year_analyse_detail, LAYOUT_LJPLUGZWADAPTERYEARANALYSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_adapter_year_analyse_detail_center, LAYOUT_LJPLUGZWADAPTERYEARANALYSEDETAILCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_fragment_life_analyse, LAYOUT_LJPLUGZWFRAGMENTLIFEANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_fragment_master_suggest, LAYOUT_LJPLUGZWFRAGMENTMASTERSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_plug_zw_fragment_year_analyse, LAYOUT_LJPLUGZWFRAGMENTYEARANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_zw_adapter_main, LAYOUT_LJZWADAPTERMAIN);
    // All 32 constants are registered here. A constant left out would make its case unreachable,
    // because the lookup would return 0 for its resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_zw_pan_gong, LAYOUT_LJZWPANGONG);
  }

  /**
   * Takes the inflated root view and the layout resource it came from. For example,
   * R.layout.lj_zw_pan_gong gives local id 32, which selects the LAYOUT_LJZWPANGONG case. A root
   * tagged "layout/lj_zw_pan_gong_0" then yields a new ZwPartTopBinding, while any other tag
   * throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 here rather than throwing, and that is what routes them
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Without this test, a foreign layout with local id 0 would still reach the tag check below
    // and throw if its root had no tag, even though no case could match it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws instead of returning null, so this mapper
      // never silently passes over a layout it owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 32 has a case, and each case either returns a binding or throws.
      // Control therefore reaches the final return only for ids that mapped to 0.
      switch(localizedLayoutId) {
        case  LAYOUT_LJPLUACTIVITYGODINTRODUCE: {
          // Tags are compared with an exact literal ending in _0. Calling equals on the literal
          // also copes with a tag object that is not a String; such a tag fails the match and
          // throws below.
          if ("layout/lj_plu_activity_god_introduce_0".equals(tag)) {
            // The binding receives the same component and root view and is built fresh on every
            // call; nothing is cached here.
            return new GodIntroduceBindingImpl(component, view);
          }
          // The message carries the received tag, so the mismatched layout variant can be read
          // from the exception itself.
          throw new IllegalArgumentException("The tag for lj_plu_activity_god_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGMINEOLDGIFT: {
          if ("layout/lj_plug_mine_old_gift_0".equals(tag)) {
            return new MineOldGiftBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_mine_old_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGPERSONFRAGMENTCENTER: {
          if ("layout/lj_plug_person_fragment_center_0".equals(tag)) {
            // Binding class names in this switch do not always echo the layout name:
            // lj_plug_person_fragment_center maps to VipCenterBinding. Find a layout's binding
            // class through this switch rather than from its file name.
            return new VipCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_person_fragment_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGVIPACTIVITYCENTER: {
          if ("layout/lj_plug_vip_activity_center_0".equals(tag)) {
            return new VipCenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_vip_activity_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGVIPADAPTERDETAILINFO: {
          if ("layout/lj_plug_vip_adapter_detail_info_0".equals(tag)) {
            return new VipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_vip_adapter_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGVIPADAPTERDETAILWELFARE: {
          if ("layout/lj_plug_vip_adapter_detail_welfare_0".equals(tag)) {
            return new VipAdapterDetailWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_vip_adapter_detail_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGVIPADAPTERPOWER: {
          if ("layout/lj_plug_vip_adapter_power_0".equals(tag)) {
            return new PowerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_vip_adapter_power is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGVIPADAPTERRECORD: {
          if ("layout/lj_plug_vip_adapter_record_0".equals(tag)) {
            return new VipAdapterRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_vip_adapter_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGVIPFRAGMENTDETAIL: {
          if ("layout/lj_plug_vip_fragment_detail_0".equals(tag)) {
            return new FragmentVipCenterDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_vip_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGVIPFRAGMENTRECORD: {
          if ("layout/lj_plug_vip_fragment_record_0".equals(tag)) {
            return new VipHistoryRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_vip_fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGWISHFRAGMENT: {
          if ("layout/lj_plug_wish_fragment_0".equals(tag)) {
            return new WishMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_wish_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWACTIVITYLIFEANALYSE: {
          if ("layout/lj_plug_zw_activity_life_analyse_0".equals(tag)) {
            return new ZwLifeAnalyseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_activity_life_analyse is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWACTIVITYLIFECHART: {
          if ("layout/lj_plug_zw_activity_life_chart_0".equals(tag)) {
            return new LifeChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_activity_life_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWACTIVITYMAIN: {
          if ("layout/lj_plug_zw_activity_main_0".equals(tag)) {
            return new ZwHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWACTIVITYMONTHANALYSE: {
          if ("layout/lj_plug_zw_activity_month_analyse_0".equals(tag)) {
            return new MonthAnalysePayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_activity_month_analyse is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWACTIVITYMONTHCHART: {
          if ("layout/lj_plug_zw_activity_month_chart_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_activity_month_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWACTIVITYYEARANALYSE: {
          if ("layout/lj_plug_zw_activity_year_analyse_0".equals(tag)) {
            return new YearAnalyseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_activity_year_analyse is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWACTIVITYYEARCHART: {
          if ("layout/lj_plug_zw_activity_year_chart_0".equals(tag)) {
            return new YearChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_activity_year_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWADAPTERLIFEANALYSECENTER: {
          if ("layout/lj_plug_zw_adapter_life_analyse_center_0".equals(tag)) {
            return new ZwLifeAnalyseCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_adapter_life_analyse_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWADAPTERLIFEANALYSECENTERCHILD: {
          if ("layout/lj_plug_zw_adapter_life_analyse_center_child_0".equals(tag)) {
            return new FenXiItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_adapter_life_analyse_center_child is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWADAPTERLIFEANALYSETOP: {
          if ("layout/lj_plug_zw_adapter_life_analyse_top_0".equals(tag)) {
            return new LifeAnalyseTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_adapter_life_analyse_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWADAPTERMASTERSUGGEST: {
          if ("layout/lj_plug_zw_adapter_master_suggest_0".equals(tag)) {
            return new ZwPersonInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_adapter_master_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWADAPTERMONTHANALYSE: {
          if ("layout/lj_plug_zw_adapter_month_analyse_0".equals(tag)) {
            return new ElrevanDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_adapter_month_analyse is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWADAPTERMONTHANALYSEDETAIL: {
          if ("layout/lj_plug_zw_adapter_month_analyse_detail_0".equals(tag)) {
            return new WishContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_adapter_month_analyse_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWADAPTERYEARANALYSE: {
          if ("layout/lj_plug_zw_adapter_year_analyse_0".equals(tag)) {
            return new ZwPPALLItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_adapter_year_analyse is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWADAPTERYEARANALYSEDETAIL: {
          if ("layout/lj_plug_zw_adapter_year_analyse_detail_0".equals(tag)) {
            return new YearAnalyseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_adapter_year_analyse_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWADAPTERYEARANALYSEDETAILCENTER: {
          if ("layout/lj_plug_zw_adapter_year_analyse_detail_center_0".equals(tag)) {
            return new ZwPPAllBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_adapter_year_analyse_detail_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWFRAGMENTLIFEANALYSE: {
          if ("layout/lj_plug_zw_fragment_life_analyse_0".equals(tag)) {
            return new ZwDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_fragment_life_analyse is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWFRAGMENTMASTERSUGGEST: {
          if ("layout/lj_plug_zw_fragment_master_suggest_0".equals(tag)) {
            return new ZwMasterSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_fragment_master_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_LJPLUGZWFRAGMENTYEARANALYSE: {
          if ("layout/lj_plug_zw_fragment_year_analyse_0".equals(tag)) {
            return new LiuNianListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_plug_zw_fragment_year_analyse is invalid. Received: " + tag);
        }
        // The two lj_zw layouts lack the plug segment in their names but follow the same tag
        // pattern, layout/<resource name>_0.
        case  LAYOUT_LJZWADAPTERMAIN: {
          if ("layout/lj_zw_adapter_main_0".equals(tag)) {
            return new ZwHomeGongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_zw_adapter_main is invalid. Received: " + tag);
        }
        // Adding a layout takes a new constant, a lookup entry, a case here and a LayoutTags
        // entry. Leaving out the lookup entry or the case makes getDataBinder return null for that
        // layout.
        case  LAYOUT_LJZWPANGONG: {
          if ("layout/lj_zw_pan_gong_0".equals(tag)) {
            return new ZwPartTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lj_zw_pan_gong is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Null signals that this
    // mapper does not own the layout, so the caller can try another mapper.
    return null;
  }

  /**
   * Overload for layouts whose content arrives as several root views rather than one. A null or
   * empty array returns null at once, before the layout id is even looked up.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check must come first because views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same ownership test as the single-view method: resource ids that map to 0 skip the tag check
    // entirely.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. No layout in this module maps to a multi-view
    // binding, so even a correctly tagged known layout gets null.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag into its layout resource id, or 0 when the tag
   * is null or unknown. For example, "layout/lj_zw_pan_gong_0" gives R.layout.lj_zw_pan_gong,
   * while "layout/lj_zw_pan_gong_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 directly, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive, so a tag belonging to another module's layout is
    // absent here and yields 0.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property index to its name through BrIds. Indices 0 to 27 have names; any
   * other index returns null, since SparseArray.get yields null for a missing key. For example, 24
   * gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading BrIds.brIdToName triggers that nested class's static initialization on the first
    // call.
    String tmpVal = BrIds.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module builds on, so the data binding runtime can
   * resolve their layouts too. getDataBinder here returns null for those layouts and depends on
   * these mappers to cover them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Presized to 6, the exact number of mappers added; each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The mapper classes share the simple name DataBinderMapperImpl across packages, so each one
    // is written fully qualified.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oms.mmc.centerservice.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for bindable-property indices, read in this code only by convertBrIdToString. The
   * indices run without gaps from 0 to 27, in case-sensitive alphabetical order of name. The table
   * is initialized on first access to BrIds, not when the outer class loads.
   */
  public static class BrIds {
    /**
     * Capacity 28 equals the number of entries added, so the array is not grown during
     * initialization.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(28);

    static {
      // The numbering must agree with the indices the binding classes pass in; a lookup under the
      // wrong index returns the wrong name without any error.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "adapter");
      brIdToName.put(2, "bean");
      brIdToName.put(3, "bzAdapter");
      brIdToName.put(4, "checkAdapter");
      brIdToName.put(5, "isCanFetch");
      brIdToName.put(6, "isTop");
      brIdToName.put(7, "item");
      brIdToName.put(8, "itemAdapter");
      brIdToName.put(9, "itemBottom");
      brIdToName.put(10, "itemCenter");
      brIdToName.put(11, "itemCenterAdapter");
      brIdToName.put(12, "itemDecoration");
      brIdToName.put(13, "itemPosition");
      brIdToName.put(14, "itemRightAdapter");
      brIdToName.put(15, "mAdapter");
      brIdToName.put(16, "mCenterAdapter");
      brIdToName.put(17, "mChildAdapter");
      brIdToName.put(18, "mTopAdapter");
      brIdToName.put(19, "onlyAdapter");
      brIdToName.put(20, "powerAdapter");
      brIdToName.put(21, "rechargeAdapter");
      brIdToName.put(22, "saleAdapter");
      brIdToName.put(23, "tarotAdapter");
      brIdToName.put(24, "vm");
      brIdToName.put(25, "welfareAdapter");
      brIdToName.put(26, "yqAdapter");
      brIdToName.put(27, "zwAdapter");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId. Each key is the exact string that the matching
   * getDataBinder case compares against. Changing a key here without changing the case, or the
   * reverse, makes the two lookups disagree.
   */
  public static class LayoutTags {
    /**
     * Presized to 32, one entry per layout. It is a plain HashMap, filled once in the static block
     * and only read afterwards in this code.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(32);

    static {
      // Every key has the form layout/<resource name>_0, so keys and R.layout fields correspond
      // one to one.
      tagToLayoutId.put("layout/lj_plu_activity_god_introduce_0", R.layout.lj_plu_activity_god_introduce);
      tagToLayoutId.put("layout/lj_plug_mine_old_gift_0", R.layout.lj_plug_mine_old_gift);
      tagToLayoutId.put("layout/lj_plug_person_fragment_center_0", R.layout.lj_plug_person_fragment_center);
      tagToLayoutId.put("layout/lj_plug_vip_activity_center_0", R.layout.lj_plug_vip_activity_center);
      tagToLayoutId.put("layout/lj_plug_vip_adapter_detail_info_0", R.layout.lj_plug_vip_adapter_detail_info);
      tagToLayoutId.put("layout/lj_plug_vip_adapter_detail_welfare_0", R.layout.lj_plug_vip_adapter_detail_welfare);
      tagToLayoutId.put("layout/lj_plug_vip_adapter_power_0", R.layout.lj_plug_vip_adapter_power);
      tagToLayoutId.put("layout/lj_plug_vip_adapter_record_0", R.layout.lj_plug_vip_adapter_record);
      tagToLayoutId.put("layout/lj_plug_vip_fragment_detail_0", R.layout.lj_plug_vip_fragment_detail);
      tagToLayoutId.put("layout/lj_plug_vip_fragment_record_0", R.layout.lj_plug_vip_fragment_record);
      tagToLayoutId.put("layout/lj_plug_wish_fragment_0", R.layout.lj_plug_wish_fragment);
      tagToLayoutId.put("layout/lj_plug_zw_activity_life_analyse_0", R.layout.lj_plug_zw_activity_life_analyse);
      tagToLayoutId.put("layout/lj_plug_zw_activity_life_chart_0", R.layout.lj_plug_zw_activity_life_chart);
      tagToLayoutId.put("layout/lj_plug_zw_activity_main_0", R.layout.lj_plug_zw_activity_main);
      tagToLayoutId.put("layout/lj_plug_zw_activity_month_analyse_0", R.layout.lj_plug_zw_activity_month_analyse);
      tagToLayoutId.put("layout/lj_plug_zw_activity_month_chart_0", R.layout.lj_plug_zw_activity_month_chart);
      tagToLayoutId.put("layout/lj_plug_zw_activity_year_analyse_0", R.layout.lj_plug_zw_activity_year_analyse);
      tagToLayoutId.put("layout/lj_plug_zw_activity_year_chart_0", R.layout.lj_plug_zw_activity_year_chart);
      tagToLayoutId.put("layout/lj_plug_zw_adapter_life_analyse_center_0", R.layout.lj_plug_zw_adapter_life_analyse_center);
      tagToLayoutId.put("layout/lj_plug_zw_adapter_life_analyse_center_child_0", R.layout.lj_plug_zw_adapter_life_analyse_center_child);
      tagToLayoutId.put("layout/lj_plug_zw_adapter_life_analyse_top_0", R.layout.lj_plug_zw_adapter_life_analyse_top);
      tagToLayoutId.put("layout/lj_plug_zw_adapter_master_suggest_0", R.layout.lj_plug_zw_adapter_master_suggest);
      tagToLayoutId.put("layout/lj_plug_zw_adapter_month_analyse_0", R.layout.lj_plug_zw_adapter_month_analyse);
      tagToLayoutId.put("layout/lj_plug_zw_adapter_month_analyse_detail_0", R.layout.lj_plug_zw_adapter_month_analyse_detail);
      tagToLayoutId.put("layout/lj_plug_zw_adapter_year_analyse_0", R.layout.lj_plug_zw_adapter_year_analyse);
      tagToLayoutId.put("layout/lj_plug_zw_adapter_year_analyse_detail_0", R.layout.lj_plug_zw_adapter_year_analyse_detail);
      tagToLayoutId.put("layout/lj_plug_zw_adapter_year_analyse_detail_center_0", R.layout.lj_plug_zw_adapter_year_analyse_detail_center);
      tagToLayoutId.put("layout/lj_plug_zw_fragment_life_analyse_0", R.layout.lj_plug_zw_fragment_life_analyse);
      tagToLayoutId.put("layout/lj_plug_zw_fragment_master_suggest_0", R.layout.lj_plug_zw_fragment_master_suggest);
      tagToLayoutId.put("layout/lj_plug_zw_fragment_year_analyse_0", R.layout.lj_plug_zw_fragment_year_analyse);
      tagToLayoutId.put("layout/lj_zw_adapter_main_0", R.layout.lj_zw_adapter_main);
      // Last of the 32 entries; the count matches INTERNAL_LAYOUT_ID_LOOKUP, with one tag per
      // registered resource.
      tagToLayoutId.put("layout/lj_zw_pan_gong_0", R.layout.lj_zw_pan_gong);
    }
  }
}
