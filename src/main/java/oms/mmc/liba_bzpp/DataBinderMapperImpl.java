/*
 * Maps this module's layout resources to their data binding classes, so that an inflated root view
 * can be turned into the matching ViewDataBinding. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 60. getDataBinder then
 * checks the root view's tag and sends the number, in blocks of 50, to bindLayoutsFirst or
 * bindLayoutsSecond, each of which constructs the single binding class whose expected tag matches.
 * The nested LayoutTagIds and BrIdNames tables serve the reverse lookups: tag string to layout id,
 * and binding-variable id to name. All tables are static and filled once when the class loads;
 * nothing in this class changes them afterwards.
 */
package oms.mmc.liba_bzpp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.BaZiChartBinding;
import app.binding.BzMarriageBinding;
import app.binding.CardListBindingImpl;
import app.binding.CauseExplainBinding2;
import app.binding.CausePlugBaZiBinding;
import app.binding.CausePowerBaziBinding;
import app.binding.CausePlugBinding;
import app.binding.CausePlugBinding2;
import app.binding.CausePlugBindingImpl;
import app.binding.CausePlugItemBinding;
import app.binding.CausePlugShiYeBinding;
import app.binding.CharacterBaZiBinding;
import app.binding.CharacterDetailBinding;
import app.binding.CharacterFragmentBinding;
import app.binding.ChartPanBindingImpl;
import app.binding.DaYunPaiPanBinding;
import app.binding.DecadeFortuneItemBinding;
import app.binding.ExplainCardBinding;
import app.binding.FortuneDetailBinding;
import app.binding.FortuneMonthBindingImpl;
import app.binding.FortuneYearDetailBinding2;
import app.binding.FortuneYearItemBinding2;
import app.binding.FortuneYearListBinding;
import app.binding.GodChartBinding;
import app.binding.HealthGoodBindingImpl;
import app.binding.HealthPlugBinding;
import app.binding.HoroscopeMainBinding2;
import app.binding.ItemBzDetailCardBinding;
import app.binding.ItemTitleBinding;
import app.binding.LifeExplainBindingImpl;
import app.binding.LoveFlowerItemBinding2;
import app.binding.LoveMarriageBinding2;
import app.binding.LoveModelBindingImpl;
import app.binding.LovePlugBinding;
import app.binding.LovePlugBinding2;
import app.binding.LovePlugBinding3;
import app.binding.LovePlugCardBinding;
import app.binding.LovePlugDetailBinding;
import app.binding.LoveSuggestBinding2;
import app.binding.LoveTimeBinding2;
import app.binding.LuckyChartBinding2;
import app.binding.MajorChartBinding2;
import app.binding.MarriageDetailBinding2;
import app.binding.MarriagePersonBinding3;
import app.binding.MarriageTimeBindingImpl;
import app.binding.MoneyExplainBinding2;
import app.binding.MoneyPlugBinding;
import app.binding.MoneyPlugBinding2;
import app.binding.MoneyPlugBinding3;
import app.binding.MoneyPlugDetailBinding;
import app.binding.MoneyPyramidBinding;
import app.binding.MonthChooseBinding;
import app.binding.MonthOrderDetailBindingImpl;
import app.binding.NormaMarkCardBinding;
import app.binding.PayItemBinding;
import app.binding.RecordItemBinding;
import app.binding.TaoHuaItemBinding;
import app.binding.YearPlugBinding;
import app.binding.YearPlugBinding2;
import app.binding.YearPlugBindingImpl;

/**
 * Lookups only succeed for layouts listed consistently in the constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and LayoutTagIds. A layout left out of one of these
 * fails at a different point. With no internal number, getDataBinder returns null. With no case,
 * the bind method returns null. With no tag entry, getLayoutId returns 0. Any new layout must
 * therefore be added to all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder reads 0 as "not a layout of this module". The numbers run
   * without gaps up to 60, and each number decides which bind method serves that layout.
   */
  private static final int LAYOUT_LJBZPPACTIVITYCAUSEEXPLAIN = 1;

  private static final int LAYOUT_LJBZPPACTIVITYHOROSCOPEMAIN = 2;

  private static final int LAYOUT_LJBZPPACTIVITYLOVE = 3;

  private static final int LAYOUT_LJBZPPACTIVITYMARRIAGE = 4;

  private static final int LAYOUT_LJBZPPACTIVITYMARRIAGEDETAIL = 5;

  private static final int LAYOUT_LJBZPPACTIVITYMARRIAGEPERSON = 6;

  private static final int LAYOUT_LJBZPPACTIVITYMONEYEXPLAIN = 7;

  private static final int LAYOUT_LJBZPPACTIVITYMONTHORDERDETAIL = 8;

  private static final int LAYOUT_LJBZPPACTIVITYREALCHARACTER = 9;

  private static final int LAYOUT_LJBZPPACTIVITYREALHEALTHGOOD = 10;

  /**
   * Numbers 1 to 10 cover the activity layouts, 11 to 19 the adapter layouts, 20 to 48 the binder
   * layouts and 49 to 60 the fragment layouts. Within each group the numbers follow the
   * alphabetical order of the layout names.
   */
  private static final int LAYOUT_LJBZPPADAPTERDETAILCARD = 11;

  private static final int LAYOUT_LJBZPPADAPTERDETAILNORMAL = 12;

  private static final int LAYOUT_LJBZPPADAPTERDETAILNORMALMARK = 13;

  private static final int LAYOUT_LJBZPPADAPTERFORTUNEYEAR = 14;

  private static final int LAYOUT_LJBZPPADAPTERLOVEFLOWERS = 15;

  private static final int LAYOUT_LJBZPPADAPTERLOVEFLOWERSPLUG = 16;

  private static final int LAYOUT_LJBZPPADAPTERMARRIAGEDETAIL = 17;

  private static final int LAYOUT_LJBZPPADAPTERMARRIAGEPERSON = 18;

  private static final int LAYOUT_LJBZPPADAPTERMONTHCHOOSE = 19;

  private static final int LAYOUT_LJBZPPBINDERCAUSEANALYSE = 20;

  private static final int LAYOUT_LJBZPPBINDERCAUSEBUSINESS = 21;

  private static final int LAYOUT_LJBZPPBINDERCAUSECREATE = 22;

  private static final int LAYOUT_LJBZPPBINDERCAUSEGEJU = 23;

  private static final int LAYOUT_LJBZPPBINDERCAUSEGOOD = 24;

  private static final int LAYOUT_LJBZPPBINDERCAUSENEXTDAY = 25;

  private static final int LAYOUT_LJBZPPBINDERCAUSEPOWER = 26;

  private static final int LAYOUT_LJBZPPBINDERCHARACTERCHART = 27;

  private static final int LAYOUT_LJBZPPBINDERCHARACTERCHARTREAD = 28;

  private static final int LAYOUT_LJBZPPBINDERCHARACTERPATTERN = 29;

  private static final int LAYOUT_LJBZPPBINDERCHARTDY = 30;

  private static final int LAYOUT_LJBZPPBINDERCHARTPAN = 31;

  private static final int LAYOUT_LJBZPPBINDERCHARTQDY = 32;

  private static final int LAYOUT_LJBZPPBINDERFORTUNEYEARALL = 33;

  private static final int LAYOUT_LJBZPPBINDERFORTUNEYEARDEC = 34;

  private static final int LAYOUT_LJBZPPBINDERFORTUNEYEARHOME = 35;

  private static final int LAYOUT_LJBZPPBINDERHEALTHANALYSE = 36;

  private static final int LAYOUT_LJBZPPBINDERLOVEANALYSE = 37;

  private static final int LAYOUT_LJBZPPBINDERLOVECHARACTER = 38;

  private static final int LAYOUT_LJBZPPBINDERLOVEFEEL = 39;

  private static final int LAYOUT_LJBZPPBINDERLOVELUCK = 40;

  private static final int LAYOUT_LJBZPPBINDERLOVEPEACH = 41;

  private static final int LAYOUT_LJBZPPBINDERMONEYANALYSE = 42;

  private static final int LAYOUT_LJBZPPBINDERMONEYGEJU = 43;

  private static final int LAYOUT_LJBZPPBINDERMONEYINVEST = 44;

  private static final int LAYOUT_LJBZPPBINDERMONEYLEVEL = 45;

  private static final int LAYOUT_LJBZPPBINDERMONEYSTARTDAY = 46;

  private static final int LAYOUT_LJBZPPBINDERNORMALCARD = 47;

  private static final int LAYOUT_LJBZPPBINDERNORMALCARDMARK = 48;

  private static final int LAYOUT_LJBZPPFRAGMENTFORTUNEMONTH = 49;

  /**
   * 50 is the last number served by bindLayoutsFirst, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_LJBZPPFRAGMENTFORTUNEYEAR = 50;

  /**
   * 51 is the first number of the second group, because (51 - 1) / 50 = 1. This constant and every
   * one after it must have its case in bindLayoutsSecond, not bindLayoutsFirst.
   */
  private static final int LAYOUT_LJBZPPFRAGMENTFORTUNEYEARDETAIL = 51;

  private static final int LAYOUT_LJBZPPFRAGMENTGODCHART = 52;

  private static final int LAYOUT_LJBZPPFRAGMENTIMAGECHART = 53;

  private static final int LAYOUT_LJBZPPFRAGMENTLIFEEXPLAIN = 54;

  private static final int LAYOUT_LJBZPPFRAGMENTLOVEMARRIAGE = 55;

  private static final int LAYOUT_LJBZPPFRAGMENTLOVESUGGEST = 56;

  private static final int LAYOUT_LJBZPPFRAGMENTLOVETIME = 57;

  private static final int LAYOUT_LJBZPPFRAGMENTLUCKYCHART = 58;

  private static final int LAYOUT_LJBZPPFRAGMENTMAJORCHART = 59;

  /**
   * This is the highest number in use. New numbers up to 100 would still fall in group 1. From 101
   * on, (101 - 1) / 50 = 2, and getDataBinder has no branch for that group, so it would return
   * null.
   */
  private static final int LAYOUT_LJBZPPFRAGMENTMARRIAGETIME = 60;

  /**
   * The table is keyed by R.layout resource id and holds the internal numbers above. Its initial
   * capacity of 60 equals the 60 entries put in the static block, so the array does not need to
   * grow while the block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each put pairs one layout resource with its internal number. A resource id that is never put
    // here reads back as 0 and is treated as belonging to another module.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_activity_cause_explain, LAYOUT_LJBZPPACTIVITYCAUSEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_activity_horoscope_main, LAYOUT_LJBZPPACTIVITYHOROSCOPEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_activity_love, LAYOUT_LJBZPPACTIVITYLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_activity_marriage, LAYOUT_LJBZPPACTIVITYMARRIAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_activity_marriage_detail, LAYOUT_LJBZPPACTIVITYMARRIAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_activity_marriage_person, LAYOUT_LJBZPPACTIVITYMARRIAGEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_activity_money_explain, LAYOUT_LJBZPPACTIVITYMONEYEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_activity_month_order_detail, LAYOUT_LJBZPPACTIVITYMONTHORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_activity_real_character, LAYOUT_LJBZPPACTIVITYREALCHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_activity_real_health_good, LAYOUT_LJBZPPACTIVITYREALHEALTHGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_adapter_detail_card, LAYOUT_LJBZPPADAPTERDETAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_adapter_detail_normal, LAYOUT_LJBZPPADAPTERDETAILNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_adapter_detail_normal_mark, LAYOUT_LJBZPPADAPTERDETAILNORMALMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_adapter_fortune_year, LAYOUT_LJBZPPADAPTERFORTUNEYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_adapter_love_flowers, LAYOUT_LJBZPPADAPTERLOVEFLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_adapter_love_flowers_plug, LAYOUT_LJBZPPADAPTERLOVEFLOWERSPLUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_adapter_marriage_detail, LAYOUT_LJBZPPADAPTERMARRIAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_adapter_marriage_person, LAYOUT_LJBZPPADAPTERMARRIAGEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_adapter_month_choose, LAYOUT_LJBZPPADAPTERMONTHCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_cause_analyse, LAYOUT_LJBZPPBINDERCAUSEANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_cause_business, LAYOUT_LJBZPPBINDERCAUSEBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_cause_create, LAYOUT_LJBZPPBINDERCAUSECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_cause_ge_ju, LAYOUT_LJBZPPBINDERCAUSEGEJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_cause_good, LAYOUT_LJBZPPBINDERCAUSEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_cause_next_day, LAYOUT_LJBZPPBINDERCAUSENEXTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_cause_power, LAYOUT_LJBZPPBINDERCAUSEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_character_chart, LAYOUT_LJBZPPBINDERCHARACTERCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_character_chart_read, LAYOUT_LJBZPPBINDERCHARACTERCHARTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_character_pattern, LAYOUT_LJBZPPBINDERCHARACTERPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_chart_dy, LAYOUT_LJBZPPBINDERCHARTDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_chart_pan, LAYOUT_LJBZPPBINDERCHARTPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_chart_qdy, LAYOUT_LJBZPPBINDERCHARTQDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_fortune_year_all, LAYOUT_LJBZPPBINDERFORTUNEYEARALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_fortune_year_dec, LAYOUT_LJBZPPBINDERFORTUNEYEARDEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_fortune_year_home, LAYOUT_LJBZPPBINDERFORTUNEYEARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_health_analyse, LAYOUT_LJBZPPBINDERHEALTHANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_love_analyse, LAYOUT_LJBZPPBINDERLOVEANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_love_character, LAYOUT_LJBZPPBINDERLOVECHARACTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_love_feel, LAYOUT_LJBZPPBINDERLOVEFEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_love_luck, LAYOUT_LJBZPPBINDERLOVELUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_love_peach, LAYOUT_LJBZPPBINDERLOVEPEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_money_analyse, LAYOUT_LJBZPPBINDERMONEYANALYSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_money_ge_ju, LAYOUT_LJBZPPBINDERMONEYGEJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_money_invest, LAYOUT_LJBZPPBINDERMONEYINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_money_level, LAYOUT_LJBZPPBINDERMONEYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_money_start_day, LAYOUT_LJBZPPBINDERMONEYSTARTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_normal_card, LAYOUT_LJBZPPBINDERNORMALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_binder_normal_card_mark, LAYOUT_LJBZPPBINDERNORMALCARDMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_fragment_fortune_month, LAYOUT_LJBZPPFRAGMENTFORTUNEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_fragment_fortune_year, LAYOUT_LJBZPPFRAGMENTFORTUNEYEAR);
    // This entry and the ones after it map to numbers 51 to 60, which getDataBinder routes to
    // bindLayoutsSecond.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_fragment_fortune_year_detail, LAYOUT_LJBZPPFRAGMENTFORTUNEYEARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_fragment_god_chart, LAYOUT_LJBZPPFRAGMENTGODCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_fragment_image_chart, LAYOUT_LJBZPPFRAGMENTIMAGECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_fragment_life_explain, LAYOUT_LJBZPPFRAGMENTLIFEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_fragment_love_marriage, LAYOUT_LJBZPPFRAGMENTLOVEMARRIAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_fragment_love_suggest, LAYOUT_LJBZPPFRAGMENTLOVESUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_fragment_love_time, LAYOUT_LJBZPPFRAGMENTLOVETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_fragment_lucky_chart, LAYOUT_LJBZPPFRAGMENTLUCKYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_fragment_major_chart, LAYOUT_LJBZPPFRAGMENTMAJORCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lj_bzpp_fragment_marriage_time, LAYOUT_LJBZPPFRAGMENTMARRIAGETIME);
  }

  /**
   * Binds a single inflated root view. The layout id is translated to an internal number, the
   * root's tag is required, and the number picks one of the two bind methods. A layout this table
   * does not know yields null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown resource id comes back as 0 here, and the positive check below filters it out
    // before the view is touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A valid tag is exactly the string a case compares against, such as
      // "layout/lj_bzpp_activity_love_0". It is read only for layouts this module knows.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be verified. This path fails with an
        // unchecked exception instead of returning null, so the problem surfaces at once.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one bind method per group
      int bindGroup = ((localizedLayoutId - 1) / 50);
      // For example, lj_bzpp_fragment_marriage_time has number 60, so (60 - 1) / 50 = 1 and
      // bindLayoutsSecond handles it. Number 1 gives 0 / 50 = 0 and goes to bindLayoutsFirst.
      if (bindGroup == 0) {
        return bindLayoutsFirst(bindingComponent, view, localizedLayoutId, tag);
      } else if (bindGroup == 1) {
        return bindLayoutsSecond(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids not in the table, for any group above 1, and when the chosen bind
    // method has no case and returns null.
    return null;
  }

  /**
   * Handles internal numbers 1 to 50. Each case constructs its binding only if the tag equals that
   * layout's expected string; otherwise it throws IllegalArgumentException naming the layout and
   * the tag received. Because equals is called on the string literal, a tag that is not a String
   * fails the comparison and takes the throw path rather than raising a ClassCastException.
   */
  public final ViewDataBinding bindLayoutsFirst(DataBindingComponent bindingComponent, View view,
      int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      // Every case has the same shape: compare the exact tag, build the binding from
      // bindingComponent and the root view, or throw. To add a layout, copy this shape with the
      // new number, tag string and binding class.
      case  LAYOUT_LJBZPPACTIVITYCAUSEEXPLAIN: {
        if ("layout/lj_bzpp_activity_cause_explain_0".equals(tag)) {
          return new CauseExplainBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_activity_cause_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPACTIVITYHOROSCOPEMAIN: {
        if ("layout/lj_bzpp_activity_horoscope_main_0".equals(tag)) {
          return new HoroscopeMainBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_activity_horoscope_main is invalid. Received: " + tag);
      }
      // lj_bzpp_activity_love is bound by LoveModelBindingImpl. The class for each layout is fixed
      // only by its case, so find it here rather than by searching for the layout name.
      case  LAYOUT_LJBZPPACTIVITYLOVE: {
        if ("layout/lj_bzpp_activity_love_0".equals(tag)) {
          return new LoveModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_activity_love is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPACTIVITYMARRIAGE: {
        if ("layout/lj_bzpp_activity_marriage_0".equals(tag)) {
          return new BzMarriageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_activity_marriage is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPACTIVITYMARRIAGEDETAIL: {
        if ("layout/lj_bzpp_activity_marriage_detail_0".equals(tag)) {
          return new MarriageDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_activity_marriage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPACTIVITYMARRIAGEPERSON: {
        if ("layout/lj_bzpp_activity_marriage_person_0".equals(tag)) {
          return new MarriagePersonBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_activity_marriage_person is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPACTIVITYMONEYEXPLAIN: {
        if ("layout/lj_bzpp_activity_money_explain_0".equals(tag)) {
          return new MoneyExplainBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_activity_money_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPACTIVITYMONTHORDERDETAIL: {
        if ("layout/lj_bzpp_activity_month_order_detail_0".equals(tag)) {
          return new MonthOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_activity_month_order_detail is invalid. Received: " + tag);
      }
      // lj_bzpp_activity_real_character is bound by CharacterFragmentBinding, and the next case
      // binds lj_bzpp_activity_real_health_good with HealthGoodBindingImpl.
      case  LAYOUT_LJBZPPACTIVITYREALCHARACTER: {
        if ("layout/lj_bzpp_activity_real_character_0".equals(tag)) {
          return new CharacterFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_activity_real_character is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPACTIVITYREALHEALTHGOOD: {
        if ("layout/lj_bzpp_activity_real_health_good_0".equals(tag)) {
          return new HealthGoodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_activity_real_health_good is invalid. Received: " + tag);
      }
      // The adapter layouts, numbers 11 to 19, start here and go through the same tag check as the
      // activity layouts above.
      case  LAYOUT_LJBZPPADAPTERDETAILCARD: {
        if ("layout/lj_bzpp_adapter_detail_card_0".equals(tag)) {
          return new ItemBzDetailCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_adapter_detail_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPADAPTERDETAILNORMAL: {
        if ("layout/lj_bzpp_adapter_detail_normal_0".equals(tag)) {
          return new ExplainCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_adapter_detail_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPADAPTERDETAILNORMALMARK: {
        if ("layout/lj_bzpp_adapter_detail_normal_mark_0".equals(tag)) {
          return new NormaMarkCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_adapter_detail_normal_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPADAPTERFORTUNEYEAR: {
        if ("layout/lj_bzpp_adapter_fortune_year_0".equals(tag)) {
          return new FortuneYearItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_adapter_fortune_year is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPADAPTERLOVEFLOWERS: {
        if ("layout/lj_bzpp_adapter_love_flowers_0".equals(tag)) {
          return new TaoHuaItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_adapter_love_flowers is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPADAPTERLOVEFLOWERSPLUG: {
        if ("layout/lj_bzpp_adapter_love_flowers_plug_0".equals(tag)) {
          return new LoveFlowerItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_adapter_love_flowers_plug is invalid. Received: " + tag);
      }
      // lj_bzpp_adapter_marriage_detail is bound by PayItemBinding, and the following
      // lj_bzpp_adapter_marriage_person case uses RecordItemBinding. The class names differ from
      // the layout names.
      case  LAYOUT_LJBZPPADAPTERMARRIAGEDETAIL: {
        if ("layout/lj_bzpp_adapter_marriage_detail_0".equals(tag)) {
          return new PayItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_adapter_marriage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPADAPTERMARRIAGEPERSON: {
        if ("layout/lj_bzpp_adapter_marriage_person_0".equals(tag)) {
          return new RecordItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_adapter_marriage_person is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPADAPTERMONTHCHOOSE: {
        if ("layout/lj_bzpp_adapter_month_choose_0".equals(tag)) {
          return new MonthChooseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_adapter_month_choose is invalid. Received: " + tag);
      }
      // The cause binder layouts, numbers 20 to 26, use a family of similarly named classes such
      // as CausePlugShiYeBinding, CausePlugBinding, CausePlugBinding2 and CausePlugBindingImpl.
      // Each case names exactly one, so check a layout's class against this switch, not against
      // its name.
      case  LAYOUT_LJBZPPBINDERCAUSEANALYSE: {
        if ("layout/lj_bzpp_binder_cause_analyse_0".equals(tag)) {
          return new CausePlugShiYeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_cause_analyse is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERCAUSEBUSINESS: {
        if ("layout/lj_bzpp_binder_cause_business_0".equals(tag)) {
          return new CausePlugItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_cause_business is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERCAUSECREATE: {
        if ("layout/lj_bzpp_binder_cause_create_0".equals(tag)) {
          return new CausePlugBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_cause_create is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERCAUSEGEJU: {
        if ("layout/lj_bzpp_binder_cause_ge_ju_0".equals(tag)) {
          return new CausePlugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_cause_ge_ju is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERCAUSEGOOD: {
        if ("layout/lj_bzpp_binder_cause_good_0".equals(tag)) {
          return new CausePlugBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_cause_good is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERCAUSENEXTDAY: {
        if ("layout/lj_bzpp_binder_cause_next_day_0".equals(tag)) {
          return new CausePlugBaZiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_cause_next_day is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERCAUSEPOWER: {
        if ("layout/lj_bzpp_binder_cause_power_0".equals(tag)) {
          return new CausePowerBaziBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_cause_power is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERCHARACTERCHART: {
        if ("layout/lj_bzpp_binder_character_chart_0".equals(tag)) {
          return new CharacterDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_character_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERCHARACTERCHARTREAD: {
        if ("layout/lj_bzpp_binder_character_chart_read_0".equals(tag)) {
          return new CharacterBaZiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_character_chart_read is invalid. Received: " + tag);
      }
      // lj_bzpp_binder_character_pattern is bound by FortuneDetailBinding.
      case  LAYOUT_LJBZPPBINDERCHARACTERPATTERN: {
        if ("layout/lj_bzpp_binder_character_pattern_0".equals(tag)) {
          return new FortuneDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_character_pattern is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERCHARTDY: {
        if ("layout/lj_bzpp_binder_chart_dy_0".equals(tag)) {
          return new DecadeFortuneItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_chart_dy is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERCHARTPAN: {
        if ("layout/lj_bzpp_binder_chart_pan_0".equals(tag)) {
          return new ChartPanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_chart_pan is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERCHARTQDY: {
        if ("layout/lj_bzpp_binder_chart_qdy_0".equals(tag)) {
          return new DaYunPaiPanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_chart_qdy is invalid. Received: " + tag);
      }
      // The three fortune year binder layouts, all, dec and home, map in that order to
      // YearPlugBinding, YearPlugBindingImpl and YearPlugBinding2.
      case  LAYOUT_LJBZPPBINDERFORTUNEYEARALL: {
        if ("layout/lj_bzpp_binder_fortune_year_all_0".equals(tag)) {
          return new YearPlugBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_fortune_year_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERFORTUNEYEARDEC: {
        if ("layout/lj_bzpp_binder_fortune_year_dec_0".equals(tag)) {
          return new YearPlugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_fortune_year_dec is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERFORTUNEYEARHOME: {
        if ("layout/lj_bzpp_binder_fortune_year_home_0".equals(tag)) {
          return new YearPlugBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_fortune_year_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERHEALTHANALYSE: {
        if ("layout/lj_bzpp_binder_health_analyse_0".equals(tag)) {
          return new HealthPlugBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_health_analyse is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERLOVEANALYSE: {
        if ("layout/lj_bzpp_binder_love_analyse_0".equals(tag)) {
          return new LovePlugBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_love_analyse is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERLOVECHARACTER: {
        if ("layout/lj_bzpp_binder_love_character_0".equals(tag)) {
          return new LovePlugCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_love_character is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERLOVEFEEL: {
        if ("layout/lj_bzpp_binder_love_feel_0".equals(tag)) {
          return new LovePlugBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_love_feel is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERLOVELUCK: {
        if ("layout/lj_bzpp_binder_love_luck_0".equals(tag)) {
          return new LovePlugDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_love_luck is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERLOVEPEACH: {
        if ("layout/lj_bzpp_binder_love_peach_0".equals(tag)) {
          return new LovePlugBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_love_peach is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERMONEYANALYSE: {
        if ("layout/lj_bzpp_binder_money_analyse_0".equals(tag)) {
          return new MoneyPlugDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_money_analyse is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERMONEYGEJU: {
        if ("layout/lj_bzpp_binder_money_ge_ju_0".equals(tag)) {
          return new MoneyPyramidBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_money_ge_ju is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERMONEYINVEST: {
        if ("layout/lj_bzpp_binder_money_invest_0".equals(tag)) {
          return new MoneyPlugBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_money_invest is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERMONEYLEVEL: {
        if ("layout/lj_bzpp_binder_money_level_0".equals(tag)) {
          return new MoneyPlugBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_money_level is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERMONEYSTARTDAY: {
        if ("layout/lj_bzpp_binder_money_start_day_0".equals(tag)) {
          return new MoneyPlugBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_money_start_day is invalid. Received: " + tag);
      }
      // lj_bzpp_binder_normal_card goes to CardListBindingImpl and the next case,
      // normal_card_mark, goes to ItemTitleBinding. The adapter layouts detail_normal and
      // detail_normal_mark above use ExplainCardBinding and NormaMarkCardBinding instead.
      case  LAYOUT_LJBZPPBINDERNORMALCARD: {
        if ("layout/lj_bzpp_binder_normal_card_0".equals(tag)) {
          return new CardListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_normal_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPBINDERNORMALCARDMARK: {
        if ("layout/lj_bzpp_binder_normal_card_mark_0".equals(tag)) {
          return new ItemTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_binder_normal_card_mark is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPFRAGMENTFORTUNEMONTH: {
        if ("layout/lj_bzpp_fragment_fortune_month_0".equals(tag)) {
          return new FortuneMonthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_fragment_fortune_month is invalid. Received: " + tag);
      }
      // Number 50 is the last case this method can receive. lj_bzpp_fragment_fortune_year_detail,
      // numbered 51, is in bindLayoutsSecond.
      case  LAYOUT_LJBZPPFRAGMENTFORTUNEYEAR: {
        if ("layout/lj_bzpp_fragment_fortune_year_0".equals(tag)) {
          return new FortuneYearListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_fragment_fortune_year is invalid. Received: " + tag);
      }
    }
    // Reached only when a number from 1 to 50 has no case in this switch. getDataBinder passes
    // this null on to its caller.
    return null;
  }

  /**
   * Handles internal numbers 51 to 60 with the same check-then-construct shape as
   * bindLayoutsFirst. getDataBinder calls it whenever (number - 1) / 50 equals 1, which covers
   * numbers 51 to 100.
   */
  public final ViewDataBinding bindLayoutsSecond(DataBindingComponent bindingComponent, View view,
      int internalLayoutId, Object tag) {
    switch(internalLayoutId) {
      // Number 51 is the first number getDataBinder routes to this method.
      case  LAYOUT_LJBZPPFRAGMENTFORTUNEYEARDETAIL: {
        if ("layout/lj_bzpp_fragment_fortune_year_detail_0".equals(tag)) {
          return new FortuneYearDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_fragment_fortune_year_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPFRAGMENTGODCHART: {
        if ("layout/lj_bzpp_fragment_god_chart_0".equals(tag)) {
          return new GodChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_fragment_god_chart is invalid. Received: " + tag);
      }
      // lj_bzpp_fragment_image_chart is bound by BaZiChartBinding.
      case  LAYOUT_LJBZPPFRAGMENTIMAGECHART: {
        if ("layout/lj_bzpp_fragment_image_chart_0".equals(tag)) {
          return new BaZiChartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_fragment_image_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPFRAGMENTLIFEEXPLAIN: {
        if ("layout/lj_bzpp_fragment_life_explain_0".equals(tag)) {
          return new LifeExplainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_fragment_life_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPFRAGMENTLOVEMARRIAGE: {
        if ("layout/lj_bzpp_fragment_love_marriage_0".equals(tag)) {
          return new LoveMarriageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_fragment_love_marriage is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPFRAGMENTLOVESUGGEST: {
        if ("layout/lj_bzpp_fragment_love_suggest_0".equals(tag)) {
          return new LoveSuggestBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_fragment_love_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPFRAGMENTLOVETIME: {
        if ("layout/lj_bzpp_fragment_love_time_0".equals(tag)) {
          return new LoveTimeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_fragment_love_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPFRAGMENTLUCKYCHART: {
        if ("layout/lj_bzpp_fragment_lucky_chart_0".equals(tag)) {
          return new LuckyChartBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_fragment_lucky_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LJBZPPFRAGMENTMAJORCHART: {
        if ("layout/lj_bzpp_fragment_major_chart_0".equals(tag)) {
          return new MajorChartBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_fragment_major_chart is invalid. Received: " + tag);
      }
      // Number 60 is the last case. New layouts numbered 61 to 100 would need their cases in this
      // switch.
      case  LAYOUT_LJBZPPFRAGMENTMARRIAGETIME: {
        if ("layout/lj_bzpp_fragment_marriage_time_0".equals(tag)) {
          return new MarriageTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lj_bzpp_fragment_marriage_time is invalid. Received: " + tag);
      }
    }
    // Returned for a number from 51 to 100 that has no case here.
    return null;
  }

  /**
   * This is the array form of the lookup. A null or empty array returns null at once. For a known
   * layout, the first view must carry a tag or the call throws. No branch constructs a binding, so
   * every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for known layouts whose first view does carry a tag.
    return null;
  }

  /**
   * The reverse of the tag check: it turns a tag such as "layout/lj_bzpp_activity_love_0" into
   * R.layout.lj_bzpp_activity_love through LayoutTagIds. A null tag and a tag not in the map both
   * give 0, which callers must read as "not found", since Android resource ids are never 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    // The null test comes before unboxing. A missing key yields a null Integer, which would throw
    // NullPointerException if it were converted to int directly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding-variable id in BrIdNames. SparseArray.get returns null for any
   * id outside 0 to 45, and this method passes that null through.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.brIdToName.get(id);
  }

  /**
   * Lists the mappers of other modules. The data binding library combines them with this one, so a
   * layout id unknown to this table can still be resolved by one of these. Each call builds a new
   * list and six new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the six adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the mapper of the data binding library's own base adapters module. The
    // five after it belong to other modules of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oms.mmc.centerservice.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.DataBinderMapperImpl());
    result.add(new oms.mmc.fast.multitype.DataBinderMapperImpl());
    result.add(new oms.mmc.fastdialog.DataBinderMapperImpl());
    result.add(new oms.mmc.fortunetelling.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names, for use by convertBrIdToString. Ids run from 0 to 45
   * without gaps, and the capacity of 46 equals the number of entries. The names appear in
   * character-code order, which is why upper-case letters sort first, as in "mContentAdapter"
   * before "markAdapter".
   */
  public static class BrIdNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(46);
    static {
      // Id 0 is "_all", the data binding library's id for "every property" rather than a single
      // variable.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "adapter");
      brIdToName.put(2, "badAdapter");
      brIdToName.put(3, "badList");
      brIdToName.put(4, "bean");
      brIdToName.put(5, "cHolder");
      brIdToName.put(6, "dyAdapter");
      brIdToName.put(7, "dyList");
      brIdToName.put(8, "goodAdapter");
      brIdToName.put(9, "goodList");
      brIdToName.put(10, "isMan");
      brIdToName.put(11, "isSelect");
      brIdToName.put(12, "item");
      brIdToName.put(13, "itemAdapter");
      brIdToName.put(14, "itemDecoration");
      brIdToName.put(15, "list");
      brIdToName.put(16, "mAdapter");
      brIdToName.put(17, "mCenterAdapter");
      brIdToName.put(18, "mContentAdapter");
      brIdToName.put(19, "markAdapter");
      brIdToName.put(20, "markList");
      brIdToName.put(21, "shiShenAdapter");
      brIdToName.put(22, "shiShenList");
      brIdToName.put(23, "textAdapter1");
      brIdToName.put(24, "textAdapter2");
      brIdToName.put(25, "textAdapter3");
      brIdToName.put(26, "textAdapter4");
      brIdToName.put(27, "textAdapter5");
      brIdToName.put(28, "textList1");
      brIdToName.put(29, "textList2");
      brIdToName.put(30, "textList3");
      brIdToName.put(31, "textList4");
      brIdToName.put(32, "textList5");
      brIdToName.put(33, "title");
      brIdToName.put(34, "type");
      brIdToName.put(35, "vm");
      brIdToName.put(36, "wxAdapter1");
      brIdToName.put(37, "wxAdapter2");
      brIdToName.put(38, "wxAdapter3");
      brIdToName.put(39, "wxAdapter4");
      brIdToName.put(40, "wxList1");
      brIdToName.put(41, "wxList2");
      brIdToName.put(42, "wxList3");
      brIdToName.put(43, "wxList4");
      brIdToName.put(44, "xysAdapter");
      // The last id is 45. Any higher id reads back as null from convertBrIdToString.
      brIdToName.put(45, "xysList");
    }
  }

  /**
   * The inverse of the tag strings checked in the bind methods. Each key is exactly the string one
   * case compares against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns
   * back into that case's number. For example, "layout/lj_bzpp_fragment_marriage_time_0" gives
   * R.layout.lj_bzpp_fragment_marriage_time, which the lookup maps to 60, and case 60 checks that
   * same string.
   */
  public static class LayoutTagIds {
    /**
     * Holds one entry per layout, 60 in all, matching the 60 internal numbers.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(60);
    static {
      // Keys must match the bind methods' string literals character for character. If one is
      // changed without the other, getLayoutId and getDataBinder stop agreeing about the same
      // layout.
      tagToLayoutId.put("layout/lj_bzpp_activity_cause_explain_0", R.layout.lj_bzpp_activity_cause_explain);
      tagToLayoutId.put("layout/lj_bzpp_activity_horoscope_main_0", R.layout.lj_bzpp_activity_horoscope_main);
      tagToLayoutId.put("layout/lj_bzpp_activity_love_0", R.layout.lj_bzpp_activity_love);
      tagToLayoutId.put("layout/lj_bzpp_activity_marriage_0", R.layout.lj_bzpp_activity_marriage);
      tagToLayoutId.put("layout/lj_bzpp_activity_marriage_detail_0", R.layout.lj_bzpp_activity_marriage_detail);
      tagToLayoutId.put("layout/lj_bzpp_activity_marriage_person_0", R.layout.lj_bzpp_activity_marriage_person);
      tagToLayoutId.put("layout/lj_bzpp_activity_money_explain_0", R.layout.lj_bzpp_activity_money_explain);
      tagToLayoutId.put("layout/lj_bzpp_activity_month_order_detail_0", R.layout.lj_bzpp_activity_month_order_detail);
      tagToLayoutId.put("layout/lj_bzpp_activity_real_character_0", R.layout.lj_bzpp_activity_real_character);
      tagToLayoutId.put("layout/lj_bzpp_activity_real_health_good_0", R.layout.lj_bzpp_activity_real_health_good);
      tagToLayoutId.put("layout/lj_bzpp_adapter_detail_card_0", R.layout.lj_bzpp_adapter_detail_card);
      tagToLayoutId.put("layout/lj_bzpp_adapter_detail_normal_0", R.layout.lj_bzpp_adapter_detail_normal);
      tagToLayoutId.put("layout/lj_bzpp_adapter_detail_normal_mark_0", R.layout.lj_bzpp_adapter_detail_normal_mark);
      tagToLayoutId.put("layout/lj_bzpp_adapter_fortune_year_0", R.layout.lj_bzpp_adapter_fortune_year);
      tagToLayoutId.put("layout/lj_bzpp_adapter_love_flowers_0", R.layout.lj_bzpp_adapter_love_flowers);
      tagToLayoutId.put("layout/lj_bzpp_adapter_love_flowers_plug_0", R.layout.lj_bzpp_adapter_love_flowers_plug);
      tagToLayoutId.put("layout/lj_bzpp_adapter_marriage_detail_0", R.layout.lj_bzpp_adapter_marriage_detail);
      tagToLayoutId.put("layout/lj_bzpp_adapter_marriage_person_0", R.layout.lj_bzpp_adapter_marriage_person);
      tagToLayoutId.put("layout/lj_bzpp_adapter_month_choose_0", R.layout.lj_bzpp_adapter_month_choose);
      tagToLayoutId.put("layout/lj_bzpp_binder_cause_analyse_0", R.layout.lj_bzpp_binder_cause_analyse);
      tagToLayoutId.put("layout/lj_bzpp_binder_cause_business_0", R.layout.lj_bzpp_binder_cause_business);
      tagToLayoutId.put("layout/lj_bzpp_binder_cause_create_0", R.layout.lj_bzpp_binder_cause_create);
      tagToLayoutId.put("layout/lj_bzpp_binder_cause_ge_ju_0", R.layout.lj_bzpp_binder_cause_ge_ju);
      tagToLayoutId.put("layout/lj_bzpp_binder_cause_good_0", R.layout.lj_bzpp_binder_cause_good);
      tagToLayoutId.put("layout/lj_bzpp_binder_cause_next_day_0", R.layout.lj_bzpp_binder_cause_next_day);
      tagToLayoutId.put("layout/lj_bzpp_binder_cause_power_0", R.layout.lj_bzpp_binder_cause_power);
      tagToLayoutId.put("layout/lj_bzpp_binder_character_chart_0", R.layout.lj_bzpp_binder_character_chart);
      tagToLayoutId.put("layout/lj_bzpp_binder_character_chart_read_0", R.layout.lj_bzpp_binder_character_chart_read);
      tagToLayoutId.put("layout/lj_bzpp_binder_character_pattern_0", R.layout.lj_bzpp_binder_character_pattern);
      tagToLayoutId.put("layout/lj_bzpp_binder_chart_dy_0", R.layout.lj_bzpp_binder_chart_dy);
      tagToLayoutId.put("layout/lj_bzpp_binder_chart_pan_0", R.layout.lj_bzpp_binder_chart_pan);
      tagToLayoutId.put("layout/lj_bzpp_binder_chart_qdy_0", R.layout.lj_bzpp_binder_chart_qdy);
      tagToLayoutId.put("layout/lj_bzpp_binder_fortune_year_all_0", R.layout.lj_bzpp_binder_fortune_year_all);
      tagToLayoutId.put("layout/lj_bzpp_binder_fortune_year_dec_0", R.layout.lj_bzpp_binder_fortune_year_dec);
      tagToLayoutId.put("layout/lj_bzpp_binder_fortune_year_home_0", R.layout.lj_bzpp_binder_fortune_year_home);
      tagToLayoutId.put("layout/lj_bzpp_binder_health_analyse_0", R.layout.lj_bzpp_binder_health_analyse);
      tagToLayoutId.put("layout/lj_bzpp_binder_love_analyse_0", R.layout.lj_bzpp_binder_love_analyse);
      tagToLayoutId.put("layout/lj_bzpp_binder_love_character_0", R.layout.lj_bzpp_binder_love_character);
      tagToLayoutId.put("layout/lj_bzpp_binder_love_feel_0", R.layout.lj_bzpp_binder_love_feel);
      tagToLayoutId.put("layout/lj_bzpp_binder_love_luck_0", R.layout.lj_bzpp_binder_love_luck);
      tagToLayoutId.put("layout/lj_bzpp_binder_love_peach_0", R.layout.lj_bzpp_binder_love_peach);
      tagToLayoutId.put("layout/lj_bzpp_binder_money_analyse_0", R.layout.lj_bzpp_binder_money_analyse);
      tagToLayoutId.put("layout/lj_bzpp_binder_money_ge_ju_0", R.layout.lj_bzpp_binder_money_ge_ju);
      tagToLayoutId.put("layout/lj_bzpp_binder_money_invest_0", R.layout.lj_bzpp_binder_money_invest);
      tagToLayoutId.put("layout/lj_bzpp_binder_money_level_0", R.layout.lj_bzpp_binder_money_level);
      tagToLayoutId.put("layout/lj_bzpp_binder_money_start_day_0", R.layout.lj_bzpp_binder_money_start_day);
      tagToLayoutId.put("layout/lj_bzpp_binder_normal_card_0", R.layout.lj_bzpp_binder_normal_card);
      tagToLayoutId.put("layout/lj_bzpp_binder_normal_card_mark_0", R.layout.lj_bzpp_binder_normal_card_mark);
      tagToLayoutId.put("layout/lj_bzpp_fragment_fortune_month_0", R.layout.lj_bzpp_fragment_fortune_month);
      tagToLayoutId.put("layout/lj_bzpp_fragment_fortune_year_0", R.layout.lj_bzpp_fragment_fortune_year);
      // From this entry on, the layouts are those numbered 51 to 60, which bindLayoutsSecond
      // serves.
      tagToLayoutId.put("layout/lj_bzpp_fragment_fortune_year_detail_0", R.layout.lj_bzpp_fragment_fortune_year_detail);
      tagToLayoutId.put("layout/lj_bzpp_fragment_god_chart_0", R.layout.lj_bzpp_fragment_god_chart);
      tagToLayoutId.put("layout/lj_bzpp_fragment_image_chart_0", R.layout.lj_bzpp_fragment_image_chart);
      tagToLayoutId.put("layout/lj_bzpp_fragment_life_explain_0", R.layout.lj_bzpp_fragment_life_explain);
      tagToLayoutId.put("layout/lj_bzpp_fragment_love_marriage_0", R.layout.lj_bzpp_fragment_love_marriage);
      tagToLayoutId.put("layout/lj_bzpp_fragment_love_suggest_0", R.layout.lj_bzpp_fragment_love_suggest);
      tagToLayoutId.put("layout/lj_bzpp_fragment_love_time_0", R.layout.lj_bzpp_fragment_love_time);
      tagToLayoutId.put("layout/lj_bzpp_fragment_lucky_chart_0", R.layout.lj_bzpp_fragment_lucky_chart);
      tagToLayoutId.put("layout/lj_bzpp_fragment_major_chart_0", R.layout.lj_bzpp_fragment_major_chart);
      // The last entry, for the layout numbered 60. Its value is the same resource id as the last
      // put into INTERNAL_LAYOUT_ID_LOOKUP.
      tagToLayoutId.put("layout/lj_bzpp_fragment_marriage_time_0", R.layout.lj_bzpp_fragment_marriage_time);
    }
  }
}
