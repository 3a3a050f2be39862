/*
 * Binds one character chart screen: text from a CharacterBean and per-position strings from a
 * BaziChartBinder go into a fixed tree of text, image and marker views, and a set of adapter/list
 * pairs go into its RecyclerViews. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the object's lock, and requests a rebind. executeBindings then reads and clears that mask
 * in one locked step. It refreshes only the view groups whose masks share a bit with it. Bit 22 is
 * a full-rebind bit that every group's mask includes, so invalidateAll forces every group to
 * refresh.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import almanac2.ViewBindings;
import app.bazi.adapter.ShiShenAdapter2;
import app.bazi.adapter.TextAdapter;
import app.bazi.adapter.XysAdapter;
import app.bazi.chart.BaziChartBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CharacterBaZiMingGeShiShen;
import oms.mmc.liba_bzpp.bean.CharacterBean;
import oms.mmc.liba_bzpp.bean.CharacterBuQuanFangAn;
import oms.mmc.liba_bzpp.bean.CharacterDec;
import oms.mmc.liba_bzpp.bean.CharacterGanZhiGuanXi;
import oms.mmc.liba_bzpp.bean.CharacterMingPanJieDu;
import oms.mmc.liba_bzpp.bean.CharacterXiYongShenPart;

public class CharacterBaZiBinding extends CharacterChartReadBinding {
  /**
   * No included sub-layouts, so null is handed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array for views found by id rather than by binding tag.
   * These are slots 96 to 105, all of which the superclass constructor receives.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here must agree with the casts in the three-argument constructor; a shifted
    // number would hand the wrong view type to the superclass and fail the cast.
    sViewsWithIds.put(R.id.vFlWXOne1, 96);
    sViewsWithIds.put(R.id.vTvWXTwo1, 97);
    sViewsWithIds.put(R.id.vTvWXThree1, 98);
    sViewsWithIds.put(R.id.vRArcView, 99);
    sViewsWithIds.put(R.id.vFlGZOne1, 100);
    sViewsWithIds.put(R.id.vTvGZTwo1, 101);
    sViewsWithIds.put(R.id.vTvGZThree1, 102);
    sViewsWithIds.put(R.id.vFlBzOne1, 103);
    sViewsWithIds.put(R.id.vTvBzTwo1, 104);
    sViewsWithIds.put(R.id.vTvBzThree1, 105);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  /**
   * Shows the mingPanJieDu title from the bean, refreshed only when the bean bit or the
   * full-rebind bit is set.
   */
  @NonNull
  public final android.widget.TextView mingPanTitle;
  /**
   * Filled through setParseText with cells 40 and 41 of cHolder, the same pair used by bzLineSix
   * and baZiLineFifteen.
   */
  @NonNull
  public final android.widget.TextView wxFirstText;
  /**
   * Cells 43 and 44, shared with bzLineEight and baZiLineSeventeen.
   */
  @NonNull
  public final android.widget.TextView wxSecondText;
  /**
   * Cells 46 and 47, shared with bzLineTen and baZiLineNineteen.
   */
  @NonNull
  public final android.widget.TextView wxThirdText;
  /**
   * Cells 49 and 50, shared with bzLineThirteen and baZiLineTwentyOne.
   */
  @NonNull
  public final android.widget.TextView wxFourthText;
  /**
   * Gets wxAdapter2 with wxList2, rebound when either of their bits or the full-rebind bit is set.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wxRecycler;
  /**
   * Gets wxAdapter3 with wxList3.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gzRecycler;
  /**
   * Gets wxAdapter4 with wxList4.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bzRecycler;
  /**
   * Loaded through loadImage from cell 65, with null as the third argument.
   */
  @NonNull
  public final android.widget.ImageView wxIcon;
  /**
   * Plain text from cell 55.
   */
  @NonNull
  public final android.widget.TextView wxDescText;
  /**
   * Cells 4 and 9 through setParseText; cell 9 is also the second half of xysLineTwo and
   * baZiLineOne.
   */
  @NonNull
  public final android.widget.TextView wxNameText;
  /**
   * Image from cell 68, paired with gzTitleText from cell 58; the other icon/text pairs follow the
   * same pattern with cells 66/56, 69/59 and 67/57.
   */
  @NonNull
  public final android.widget.ImageView gzIcon;
  @NonNull
  public final android.widget.TextView gzTitleText;
  @NonNull
  public final android.widget.ImageView bzIcon;
  @NonNull
  public final android.widget.TextView bzTitleText;
  @NonNull
  public final android.widget.ImageView shiShenIcon;
  @NonNull
  public final android.widget.TextView shiShenText;
  @NonNull
  public final android.widget.ImageView tenGodIcon;
  @NonNull
  public final android.widget.TextView tenGodText;
  /**
   * The xiYongShenPart title, one of the bean-only texts refreshed under the bean bit.
   */
  @NonNull
  public final android.widget.TextView title3Text;
  /**
   * Description read through getXiYonGShenDesc of xiYongShenPart.
   */
  @NonNull
  public final android.widget.TextView xiYongShenDesc;
  @NonNull
  public final android.widget.TextView bzNameText;
  /**
   * The wuXing value of xiYongShenPart.
   */
  @NonNull
  public final android.widget.TextView wuXingText;
  /**
   * Title of the mingCiShiYi entry from the bean. The value and description below it come from
   * cells 0 and 1 of cHolder instead, so the two sources can update at different times.
   */
  @NonNull
  public final android.widget.TextView mingCiTitle;
  @NonNull
  public final android.widget.TextView mingCiValueText;
  @NonNull
  public final android.widget.TextView mingCiDescText;
  /**
   * Title and remark of buQuanFangAn from the bean's mingPanJieDu.
   */
  @NonNull
  public final android.widget.TextView buQuanTitle;
  @NonNull
  public final android.widget.TextView buQuanRemark;
  /**
   * Gets xysAdapter with xysList.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shiYiRecycler;
  /**
   * Title of ganZhiGuanXi from the bean.
   */
  @NonNull
  public final android.widget.TextView ganZhiTitle;
  /**
   * Only the visibility of this view is bound: it is visible when cell 8 equals the riyuan string
   * resource.
   */
  @NonNull
  public final android.view.View ganZhiLineOne;
  /**
   * Visible when cell 11 equals the riyuan string.
   */
  @NonNull
  public final android.view.View ganZhiLineTwo;
  /**
   * Cells 6 and 15 through setParseText.
   */
  @NonNull
  public final android.widget.TextView wxNameTwo;
  /**
   * Visible when cell 14 equals the riyuan string.
   */
  @NonNull
  public final android.view.View ganZhiLineThree;
  /**
   * Visible when cell 17 equals the riyuan string; bound as a plain View, unlike the other xys
   * lines.
   */
  @NonNull
  public final android.view.View xysLineOne;
  /**
   * Cells 8 and 9. The next four lines use 11/12, 14/15, 17/18 and 20/21, so each of these lines
   * starts with the same cell that drives one of the marker lines above.
   */
  @NonNull
  public final android.widget.TextView xysLineTwo;
  @NonNull
  public final android.widget.TextView xysLineThree;
  @NonNull
  public final android.widget.TextView xysLineFour;
  @NonNull
  public final android.widget.TextView xysLineFive;
  @NonNull
  public final android.widget.TextView xysLineSix;
  /**
   * Cell 22 sets both the text and, through visibleForTextEmpty, the visibility of this line.
   */
  @NonNull
  public final android.widget.TextView xysLineSeven;
  @NonNull
  public final android.widget.TextView xysLineEight;
  /**
   * Cell 25 sets both the text and the visibility.
   */
  @NonNull
  public final android.widget.TextView xysLineNine;
  /**
   * Cells 7 and 18. The rest of the bz lines mostly reuse cell pairs of the wx and xys texts, e.g.
   * bzLineTwelve uses 20/21 like xysLineSix.
   */
  @NonNull
  public final android.widget.TextView bzLineOne;
  @NonNull
  public final android.widget.TextView bzLineTwo;
  @NonNull
  public final android.widget.TextView bzLineThree;
  @NonNull
  public final android.widget.TextView bzLineFour;
  @NonNull
  public final android.widget.TextView bzLineFive;
  @NonNull
  public final android.widget.TextView bzLineSix;
  @NonNull
  public final android.widget.TextView bzLineSeven;
  @NonNull
  public final android.widget.TextView bzLineEight;
  @NonNull
  public final android.widget.TextView bzLineNine;
  @NonNull
  public final android.widget.TextView bzLineTen;
  @NonNull
  public final android.widget.TextView bzLineEleven;
  @NonNull
  public final android.widget.TextView bzLineTwelve;
  @NonNull
  public final android.widget.TextView bzLineThirteen;
  @NonNull
  public final android.widget.TextView bzLineFourteen;
  /**
   * Plain text from cell 60, with no visibility rule.
   */
  @NonNull
  public final android.widget.TextView bzLineFifteen;
  /**
   * Title of the shiYi entry nested in ganZhiGuanXi; its two lines below take cells 2 and 3.
   */
  @NonNull
  public final android.widget.TextView shiYiTitle;
  @NonNull
  public final android.widget.TextView shiYiLineOne;
  @NonNull
  public final android.widget.TextView shiYiLineTwo;
  /**
   * Title of baZiMingGeShiShen from the bean.
   */
  @NonNull
  public final android.widget.TextView baZiTitle;
  @NonNull
  public final android.widget.TextView baZiLineOne;
  /**
   * Only its visibility is bound, from cell 10; the three text icons below use cells 13, 16 and 19
   * the same way.
   */
  @NonNull
  public final android.widget.ImageView baZiIcon;
  @NonNull
  public final android.widget.TextView baZiLineTwo;
  @NonNull
  public final android.widget.TextView baZiLineThree;
  @NonNull
  public final android.widget.ImageView baZiTextIcon;
  @NonNull
  public final android.widget.TextView baZiLineFour;
  @NonNull
  public final android.widget.ImageView baZiTextIconTwo;
  @NonNull
  public final android.widget.TextView baZiLineFive;
  @NonNull
  public final android.widget.ImageView baZiTextIconThree;
  @NonNull
  public final android.widget.TextView baZiLineSix;
  @NonNull
  public final android.widget.TextView baZiLineSeven;
  @NonNull
  public final android.widget.TextView baZiLineEight;
  @NonNull
  public final android.widget.TextView baZiLineNine;
  @NonNull
  public final android.widget.TextView baZiLineTen;
  @NonNull
  public final android.widget.TextView baZiLineEleven;
  @NonNull
  public final android.widget.TextView baZiLineTwelve;
  @NonNull
  public final android.widget.TextView baZiLineThirteen;
  @NonNull
  public final android.widget.TextView baZiLineFourteen;
  @NonNull
  public final android.widget.TextView baZiLineFifteen;
  @NonNull
  public final android.widget.TextView baZiLineSixteen;
  @NonNull
  public final android.widget.TextView baZiLineSeventeen;
  @NonNull
  public final android.widget.TextView baZiLineEighteen;
  @NonNull
  public final android.widget.TextView baZiLineNineteen;
  @NonNull
  public final android.widget.TextView baZiLineTwenty;
  @NonNull
  public final android.widget.TextView baZiLineTwentyOne;
  /**
   * Cells 29 and 30, the same pair as bzLineFour and baZiLineThirteen.
   */
  @NonNull
  public final android.widget.TextView bzNameThree;
  @NonNull
  public final android.widget.TextView baZiLineTwentyTwo;
  /**
   * Gets textAdapter2 with textList2.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wxListRecycler;
  /**
   * Gets textAdapter3 with textList3.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView xysListRecycler;
  /**
   * Gets textAdapter4 with textList4.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView textListRecycler;
  /**
   * Gets shiShenAdapter with shiShenList.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bzListRecycler;

  /**
   * mapBindings walks the root view and fills a 106-slot array, indexes 0 to 105. Views tagged in
   * the layout and the ids listed in sViewsWithIds land at fixed indexes that the next constructor
   * relies on.
   */
  public CharacterBaZiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
  }
  /**
   * The superclass receives twelve views: the ten id-mapped slots plus slots 91 and 14. This
   * constructor casts the remaining slots into its own fields, so the layout and these indexes
   * must change together.
   */
  public CharacterBaZiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[103]
        , (android.widget.FrameLayout) bindings[100]
        , (android.widget.FrameLayout) bindings[96]
        , (oms.mmc.centerservice.widget.RArcView) bindings[99]
        , (androidx.recyclerview.widget.RecyclerView) bindings[91]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[105]
        , (android.widget.TextView) bindings[104]
        , (android.widget.TextView) bindings[102]
        , (android.widget.TextView) bindings[101]
        , (android.widget.TextView) bindings[98]
        , (android.widget.TextView) bindings[97]
        );
    // Each view's tag is cleared after it is taken from its slot, and the slot index alone decides
    // which field a view lands in.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mingPanTitle = (android.widget.TextView) bindings[1];
    this.mingPanTitle.setTag(null);
    this.wxFirstText = (android.widget.TextView) bindings[10];
    this.wxFirstText.setTag(null);
    this.wxSecondText = (android.widget.TextView) bindings[11];
    this.wxSecondText.setTag(null);
    this.wxThirdText = (android.widget.TextView) bindings[12];
    this.wxThirdText.setTag(null);
    this.wxFourthText = (android.widget.TextView) bindings[13];
    this.wxFourthText.setTag(null);
    this.wxRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[15];
    this.wxRecycler.setTag(null);
    this.gzRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[16];
    this.gzRecycler.setTag(null);
    this.bzRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[17];
    this.bzRecycler.setTag(null);
    this.wxIcon = (android.widget.ImageView) bindings[18];
    this.wxIcon.setTag(null);
    this.wxDescText = (android.widget.TextView) bindings[19];
    this.wxDescText.setTag(null);
    this.wxNameText = (android.widget.TextView) bindings[2];
    this.wxNameText.setTag(null);
    this.gzIcon = (android.widget.ImageView) bindings[20];
    this.gzIcon.setTag(null);
    this.gzTitleText = (android.widget.TextView) bindings[21];
    this.gzTitleText.setTag(null);
    this.bzIcon = (android.widget.ImageView) bindings[22];
    this.bzIcon.setTag(null);
    this.bzTitleText = (android.widget.TextView) bindings[23];
    this.bzTitleText.setTag(null);
    this.shiShenIcon = (android.widget.ImageView) bindings[24];
    this.shiShenIcon.setTag(null);
    this.shiShenText = (android.widget.TextView) bindings[25];
    this.shiShenText.setTag(null);
    this.tenGodIcon = (android.widget.ImageView) bindings[26];
    this.tenGodIcon.setTag(null);
    this.tenGodText = (android.widget.TextView) bindings[27];
    this.tenGodText.setTag(null);
    this.title3Text = (android.widget.TextView) bindings[28];
    this.title3Text.setTag(null);
    this.xiYongShenDesc = (android.widget.TextView) bindings[29];
    this.xiYongShenDesc.setTag(null);
    this.bzNameText = (android.widget.TextView) bindings[3];
    this.bzNameText.setTag(null);
    this.wuXingText = (android.widget.TextView) bindings[30];
    this.wuXingText.setTag(null);
    this.mingCiTitle = (android.widget.TextView) bindings[31];
    this.mingCiTitle.setTag(null);
    this.mingCiValueText = (android.widget.TextView) bindings[32];
    this.mingCiValueText.setTag(null);
    this.mingCiDescText = (android.widget.TextView) bindings[33];
    this.mingCiDescText.setTag(null);
    this.buQuanTitle = (android.widget.TextView) bindings[34];
    this.buQuanTitle.setTag(null);
    this.buQuanRemark = (android.widget.TextView) bindings[35];
    this.buQuanRemark.setTag(null);
    this.shiYiRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[36];
    this.shiYiRecycler.setTag(null);
    this.ganZhiTitle = (android.widget.TextView) bindings[37];
    this.ganZhiTitle.setTag(null);
    this.ganZhiLineOne = (android.view.View) bindings[38];
    this.ganZhiLineOne.setTag(null);
    this.ganZhiLineTwo = (android.view.View) bindings[39];
    this.ganZhiLineTwo.setTag(null);
    this.wxNameTwo = (android.widget.TextView) bindings[4];
    this.wxNameTwo.setTag(null);
    this.ganZhiLineThree = (android.view.View) bindings[40];
    this.ganZhiLineThree.setTag(null);
    this.xysLineOne = (android.view.View) bindings[41];
    this.xysLineOne.setTag(null);
    this.xysLineTwo = (android.widget.TextView) bindings[42];
    this.xysLineTwo.setTag(null);
    this.xysLineThree = (android.widget.TextView) bindings[43];
    this.xysLineThree.setTag(null);
    this.xysLineFour = (android.widget.TextView) bindings[44];
    this.xysLineFour.setTag(null);
    this.xysLineFive = (android.widget.TextView) bindings[45];
    this.xysLineFive.setTag(null);
    this.xysLineSix = (android.widget.TextView) bindings[46];
    this.xysLineSix.setTag(null);
    this.xysLineSeven = (android.widget.TextView) bindings[47];
    this.xysLineSeven.setTag(null);
    this.xysLineEight = (android.widget.TextView) bindings[48];
    this.xysLineEight.setTag(null);
    this.xysLineNine = (android.widget.TextView) bindings[49];
    this.xysLineNine.setTag(null);
    this.bzLineOne = (android.widget.TextView) bindings[5];
    this.bzLineOne.setTag(null);
    this.bzLineTwo = (android.widget.TextView) bindings[50];
    this.bzLineTwo.setTag(null);
    this.bzLineThree = (android.widget.TextView) bindings[51];
    this.bzLineThree.setTag(null);
    this.bzLineFour = (android.widget.TextView) bindings[52];
    this.bzLineFour.setTag(null);
    this.bzLineFive = (android.widget.TextView) bindings[53];
    this.bzLineFive.setTag(null);
    this.bzLineSix = (android.widget.TextView) bindings[54];
    this.bzLineSix.setTag(null);
    this.bzLineSeven = (android.widget.TextView) bindings[55];
    this.bzLineSeven.setTag(null);
    this.bzLineEight = (android.widget.TextView) bindings[56];
    this.bzLineEight.setTag(null);
    this.bzLineNine = (android.widget.TextView) bindings[57];
    this.bzLineNine.setTag(null);
    this.bzLineTen = (android.widget.TextView) bindings[58];
    this.bzLineTen.setTag(null);
    this.bzLineEleven = (android.widget.TextView) bindings[59];
    this.bzLineEleven.setTag(null);
    this.bzLineTwelve = (android.widget.TextView) bindings[6];
    this.bzLineTwelve.setTag(null);
    this.bzLineThirteen = (android.widget.TextView) bindings[60];
    this.bzLineThirteen.setTag(null);
    this.bzLineFourteen = (android.widget.TextView) bindings[61];
    this.bzLineFourteen.setTag(null);
    this.bzLineFifteen = (android.widget.TextView) bindings[62];
    this.bzLineFifteen.setTag(null);
    this.shiYiTitle = (android.widget.TextView) bindings[63];
    this.shiYiTitle.setTag(null);
    this.shiYiLineOne = (android.widget.TextView) bindings[64];
    this.shiYiLineOne.setTag(null);
    this.shiYiLineTwo = (android.widget.TextView) bindings[65];
    this.shiYiLineTwo.setTag(null);
    this.baZiTitle = (android.widget.TextView) bindings[66];
    this.baZiTitle.setTag(null);
    this.baZiLineOne = (android.widget.TextView) bindings[67];
    this.baZiLineOne.setTag(null);
    this.baZiIcon = (android.widget.ImageView) bindings[68];
    this.baZiIcon.setTag(null);
    this.baZiLineTwo = (android.widget.TextView) bindings[69];
    this.baZiLineTwo.setTag(null);
    this.baZiLineThree = (android.widget.TextView) bindings[7];
    this.baZiLineThree.setTag(null);
    this.baZiTextIcon = (android.widget.ImageView) bindings[70];
    this.baZiTextIcon.setTag(null);
    this.baZiLineFour = (android.widget.TextView) bindings[71];
    this.baZiLineFour.setTag(null);
    this.baZiTextIconTwo = (android.widget.ImageView) bindings[72];
    this.baZiTextIconTwo.setTag(null);
    this.baZiLineFive = (android.widget.TextView) bindings[73];
    this.baZiLineFive.setTag(null);
    this.baZiTextIconThree = (android.widget.ImageView) bindings[74];
    this.baZiTextIconThree.setTag(null);
    this.baZiLineSix = (android.widget.TextView) bindings[75];
    this.baZiLineSix.setTag(null);
    this.baZiLineSeven = (android.widget.TextView) bindings[76];
    this.baZiLineSeven.setTag(null);
    this.baZiLineEight = (android.widget.TextView) bindings[77];
    this.baZiLineEight.setTag(null);
    this.baZiLineNine = (android.widget.TextView) bindings[78];
    this.baZiLineNine.setTag(null);
    this.baZiLineTen = (android.widget.TextView) bindings[79];
    this.baZiLineTen.setTag(null);
    this.baZiLineEleven = (android.widget.TextView) bindings[8];
    this.baZiLineEleven.setTag(null);
    this.baZiLineTwelve = (android.widget.TextView) bindings[80];
    this.baZiLineTwelve.setTag(null);
    this.baZiLineThirteen = (android.widget.TextView) bindings[81];
    this.baZiLineThirteen.setTag(null);
    this.baZiLineFourteen = (android.widget.TextView) bindings[82];
    this.baZiLineFourteen.setTag(null);
    this.baZiLineFifteen = (android.widget.TextView) bindings[83];
    this.baZiLineFifteen.setTag(null);
    this.baZiLineSixteen = (android.widget.TextView) bindings[84];
    this.baZiLineSixteen.setTag(null);
    this.baZiLineSeventeen = (android.widget.TextView) bindings[85];
    this.baZiLineSeventeen.setTag(null);
    this.baZiLineEighteen = (android.widget.TextView) bindings[86];
    this.baZiLineEighteen.setTag(null);
    this.baZiLineNineteen = (android.widget.TextView) bindings[87];
    this.baZiLineNineteen.setTag(null);
    this.baZiLineTwenty = (android.widget.TextView) bindings[88];
    this.baZiLineTwenty.setTag(null);
    this.baZiLineTwentyOne = (android.widget.TextView) bindings[89];
    this.baZiLineTwentyOne.setTag(null);
    this.bzNameThree = (android.widget.TextView) bindings[9];
    this.bzNameThree.setTag(null);
    this.baZiLineTwentyTwo = (android.widget.TextView) bindings[90];
    this.baZiLineTwentyTwo.setTag(null);
    this.wxListRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[92];
    this.wxListRecycler.setTag(null);
    this.xysListRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[93];
    this.xysListRecycler.setTag(null);
    this.textListRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[94];
    this.textListRecycler.setTag(null);
    this.bzListRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[95];
    this.bzListRecycler.setTag(null);
    // These two RecyclerViews are inherited fields set by the superclass constructor; their tags
    // are cleared here as well.
    this.vRvFour1.setTag(null);
    this.vRvWXFour1.setTag(null);
    // setRootTag links the root view to this binding. invalidateAll sets the full-rebind bit so
    // the first pass fills every view, whatever mDirtyFlags held before.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Any nonzero bit in mDirtyFlags means some setter or invalidateAll has run since the last
   * executeBindings. The read is under the same lock the setters use.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Work is split by bit masks over mDirtyFlags: bean bit 0x1000, cHolder bit 0x4000, one bit per
   * adapter and per list, and 0x400000 for a full rebind. For example, after setWxList2 alone the
   * mask is 0x40000, and only the wxRecycler block runs.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask in one locked step means a setter called during this pass sets
    // a fresh bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied into locals once, so every view in this pass sees the same values even if
    // a setter replaces one meanwhile.
    TextAdapter textAdapter1 = this.textAdapter1;
    List textList2 = this.textList2;
    List textList3 = this.textList3;
    TextAdapter textAdapter3 = this.textAdapter3;
    List textList4 = this.textList4;
    List wxList4 = this.wxList4;
    TextAdapter textAdapter2 = this.textAdapter2;
    TextAdapter wxAdapter4 = this.wxAdapter4;
    TextAdapter wxAdapter3 = this.wxAdapter3;
    ShiShenAdapter2 shiShenAdapter = this.shiShenAdapter;
    TextAdapter wxAdapter1 = this.wxAdapter1;
    TextAdapter wxAdapter2 = this.wxAdapter2;
    CharacterBean bean = this.bean;
    List xysList = this.xysList;
    BaziChartBinder cHolder = this.cHolder;
    XysAdapter xysAdapter = this.xysAdapter;
    List shiShenList = this.shiShenList;
    List wxList3 = this.wxList3;
    List wxList2 = this.wxList2;
    TextAdapter textAdapter4 = this.textAdapter4;
    List wxList1 = this.wxList1;
    List textList1 = this.textList1;
    String title = null;
    String xiYongShenTitle = null;
    String xiYongShenDescription = null;
    String wuXing = null;
    String mingCiShiYiTitle = null;
    String buQuanFangAnTitle = null;
    String buQuanFangAnRemark = null;
    String ganZhiGuanXiTitle = null;
    String ganZhiShiYiTitle = null;
    String baZiMingGeShiShenTitle = null;
    boolean ganZhiLineOneViewRiyuan = false;
    boolean ganZhiLineTwoViewRiyuan = false;
    boolean ganZhiLineThreeViewRiyuan = false;
    boolean xysLineOneViewRiyuan = false;
    // texts read from cHolder, named by their position
    String dataAt0 = null;
    String dataAt1 = null;
    String dataAt2 = null;
    String dataAt3 = null;
    String dataAt4 = null;
    String dataAt5 = null;
    String dataAt6 = null;
    String dataAt7 = null;
    String dataAt8 = null;
    String dataAt9 = null;
    String dataAt10 = null;
    String dataAt11 = null;
    String dataAt12 = null;
    String dataAt13 = null;
    String dataAt14 = null;
    String dataAt15 = null;
    String dataAt16 = null;
    String dataAt17 = null;
    String dataAt18 = null;
    String dataAt19 = null;
    String dataAt20 = null;
    String dataAt21 = null;
    String dataAt22 = null;
    String dataAt23 = null;
    String dataAt24 = null;
    String dataAt25 = null;
    String dataAt26 = null;
    String dataAt27 = null;
    String dataAt28 = null;
    String dataAt29 = null;
    String dataAt30 = null;
    String dataAt31 = null;
    String dataAt40 = null;
    String dataAt41 = null;
    String dataAt42 = null;
    String dataAt43 = null;
    String dataAt44 = null;
    String dataAt45 = null;
    String dataAt46 = null;
    String dataAt47 = null;
    String dataAt48 = null;
    String dataAt49 = null;
    String dataAt50 = null;
    String dataAt51 = null;
    String dataAt55 = null;
    String dataAt56 = null;
    String dataAt57 = null;
    String dataAt58 = null;
    String dataAt59 = null;
    String dataAt60 = null;
    String dataAt65 = null;
    String dataAt66 = null;
    String dataAt67 = null;
    String dataAt68 = null;
    String dataAt69 = null;

    // 0x405000 is bean, cHolder or full rebind. The cell texts depend on both variables because
    // getDataForPosition receives the bean, so a change to either one refetches every cell.
    if ((dirtyFlags & 0x405000L) != 0) {
        // 0x401000 is bean or full rebind only. With only the cHolder bit set (0x4000 & 0x401000 =
        // 0), the bean titles are not read and keep whatever text the views already show.
        if ((dirtyFlags & 0x401000L) != 0) {
            CharacterMingPanJieDu mingPanJieDu = null;
            CharacterBaZiMingGeShiShen baZiMingGeShiShen = null;
            // Each level of the bean tree is read behind a null check. A null bean, or any null
            // part, leaves the matching titles null rather than throwing.
            if (bean != null) {
                mingPanJieDu = bean.getMingPanJieDu();
                baZiMingGeShiShen = bean.getBaZiMingGeShiShen();
            }
            CharacterBuQuanFangAn buQuanFangAn = null;
            CharacterGanZhiGuanXi ganZhiGuanXi = null;
            CharacterXiYongShenPart xiYongShenPart = null;
            if (mingPanJieDu != null) {
                buQuanFangAn = mingPanJieDu.getBuQuanFangAn();
                ganZhiGuanXi = mingPanJieDu.getGanZhiGuanXi();
                title = mingPanJieDu.getTitle();
                xiYongShenPart = mingPanJieDu.getXiYongShenPart();
            }
            if (baZiMingGeShiShen != null) {
                baZiMingGeShiShenTitle = baZiMingGeShiShen.getTitle();
            }
            if (buQuanFangAn != null) {
                buQuanFangAnTitle = buQuanFangAn.getTitle();
                buQuanFangAnRemark = buQuanFangAn.getRemark();
            }
            CharacterDec shiYi = null;
            if (ganZhiGuanXi != null) {
                ganZhiGuanXiTitle = ganZhiGuanXi.getTitle();
                shiYi = ganZhiGuanXi.getShiYi();
            }
            CharacterDec mingCiShiYi = null;
            if (xiYongShenPart != null) {
                mingCiShiYi = xiYongShenPart.getMingCiShiYi();
                xiYongShenTitle = xiYongShenPart.getTitle();
                wuXing = xiYongShenPart.getWuXing();
                xiYongShenDescription = xiYongShenPart.getXiYonGShenDesc();
            }
            if (shiYi != null) {
                ganZhiShiYiTitle = shiYi.getTitle();
            }
            if (mingCiShiYi != null) {
                mingCiShiYiTitle = mingCiShiYi.getTitle();
            }
        }

        // The positions read are 0–31, 40–51, 55–60 and 65–69; positions 32–39, 52–54 and 61–64
        // are never fetched. A null cHolder skips them all.
        if (cHolder != null) {
            dataAt15 = cHolder.getDataForPosition(15, bean);
            dataAt25 = cHolder.getDataForPosition(25, bean);
            dataAt45 = cHolder.getDataForPosition(45, bean);
            dataAt8 = cHolder.getDataForPosition(8, bean);
            dataAt2 = cHolder.getDataForPosition(2, bean);
            dataAt14 = cHolder.getDataForPosition(14, bean);
            dataAt24 = cHolder.getDataForPosition(24, bean);
            dataAt44 = cHolder.getDataForPosition(44, bean);
            dataAt66 = cHolder.getDataForPosition(66, bean);
            dataAt56 = cHolder.getDataForPosition(56, bean);
            dataAt65 = cHolder.getDataForPosition(65, bean);
            dataAt55 = cHolder.getDataForPosition(55, bean);
            dataAt16 = cHolder.getDataForPosition(16, bean);
            dataAt26 = cHolder.getDataForPosition(26, bean);
            dataAt46 = cHolder.getDataForPosition(46, bean);
            dataAt60 = cHolder.getDataForPosition(60, bean);
            dataAt40 = cHolder.getDataForPosition(40, bean);
            dataAt13 = cHolder.getDataForPosition(13, bean);
            dataAt49 = cHolder.getDataForPosition(49, bean);
            dataAt69 = cHolder.getDataForPosition(69, bean);
            dataAt51 = cHolder.getDataForPosition(51, bean);
            dataAt31 = cHolder.getDataForPosition(31, bean);
            dataAt11 = cHolder.getDataForPosition(11, bean);
            dataAt4 = cHolder.getDataForPosition(4, bean);
            dataAt20 = cHolder.getDataForPosition(20, bean);
            dataAt6 = cHolder.getDataForPosition(6, bean);
            dataAt28 = cHolder.getDataForPosition(28, bean);
            dataAt48 = cHolder.getDataForPosition(48, bean);
            dataAt18 = cHolder.getDataForPosition(18, bean);
            dataAt58 = cHolder.getDataForPosition(58, bean);
            dataAt12 = cHolder.getDataForPosition(12, bean);
            dataAt68 = cHolder.getDataForPosition(68, bean);
            dataAt22 = cHolder.getDataForPosition(22, bean);
            dataAt42 = cHolder.getDataForPosition(42, bean);
            dataAt29 = cHolder.getDataForPosition(29, bean);
            dataAt57 = cHolder.getDataForPosition(57, bean);
            dataAt47 = cHolder.getDataForPosition(47, bean);
            dataAt67 = cHolder.getDataForPosition(67, bean);
            dataAt19 = cHolder.getDataForPosition(19, bean);
            dataAt0 = cHolder.getDataForPosition(0, bean);
            dataAt27 = cHolder.getDataForPosition(27, bean);
            dataAt17 = cHolder.getDataForPosition(17, bean);
            dataAt50 = cHolder.getDataForPosition(50, bean);
            dataAt30 = cHolder.getDataForPosition(30, bean);
            dataAt23 = cHolder.getDataForPosition(23, bean);
            dataAt1 = cHolder.getDataForPosition(1, bean);
            dataAt43 = cHolder.getDataForPosition(43, bean);
            dataAt59 = cHolder.getDataForPosition(59, bean);
            dataAt9 = cHolder.getDataForPosition(9, bean);
            dataAt21 = cHolder.getDataForPosition(21, bean);
            dataAt41 = cHolder.getDataForPosition(41, bean);
            dataAt3 = cHolder.getDataForPosition(3, bean);
            dataAt7 = cHolder.getDataForPosition(7, bean);
            dataAt10 = cHolder.getDataForPosition(10, bean);
            dataAt5 = cHolder.getDataForPosition(5, bean);
        }

        // the marker lines show only where the text is the riyuan string
        Resources resources = this.ganZhiLineOne.getResources();
        int riyuan = R.string.lj_bzpp_riyuan;
        ganZhiLineOneViewRiyuan = resources.getString(riyuan).equals(dataAt8);
        // The second and third marker lines compare cells 11 and 14 respectively, matching the
        // first cells of xysLineThree and xysLineFour.
        ganZhiLineThreeViewRiyuan = this.ganZhiLineThree.getResources().getString(riyuan).equals(dataAt14);
        ganZhiLineTwoViewRiyuan = this.ganZhiLineTwo.getResources().getString(riyuan).equals(dataAt11);
        xysLineOneViewRiyuan = this.xysLineOne.getResources().getString(riyuan).equals(dataAt17);
    }

    // The bean texts are pushed only when their own bits are set; they are left out of the cell
    // block below so that a cHolder-only change does not overwrite them with null locals.
    if ((dirtyFlags & 0x401000L) != 0) {
        TextViewBindingAdapter.setText(this.mingPanTitle, title);
        TextViewBindingAdapter.setText(this.title3Text, xiYongShenTitle);
        TextViewBindingAdapter.setText(this.xiYongShenDesc, xiYongShenDescription);
        TextViewBindingAdapter.setText(this.wuXingText, wuXing);
        TextViewBindingAdapter.setText(this.mingCiTitle, mingCiShiYiTitle);
        TextViewBindingAdapter.setText(this.buQuanTitle, buQuanFangAnTitle);
        TextViewBindingAdapter.setText(this.buQuanRemark, buQuanFangAnRemark);
        TextViewBindingAdapter.setText(this.ganZhiTitle, ganZhiGuanXiTitle);
        TextViewBindingAdapter.setText(this.shiYiTitle, ganZhiShiYiTitle);
        TextViewBindingAdapter.setText(this.baZiTitle, baZiMingGeShiShenTitle);
    }
    // Every cell-driven view is refreshed together, because the cells can only change as a whole
    // through bean or cHolder. Many views share a cell, e.g. cells 26/27 feed bzLineTwo,
    // baZiLineTen and baZiLineEleven.
    if ((dirtyFlags & 0x405000L) != 0) {
        ViewBindings.setParseText(this.wxFirstText, dataAt40, dataAt41);
        ViewBindings.setParseText(this.wxSecondText, dataAt43, dataAt44);
        ViewBindings.setParseText(this.wxThirdText, dataAt46, dataAt47);
        ViewBindings.setParseText(this.wxFourthText, dataAt49, dataAt50);
        ViewBindings.loadImage(this.wxIcon, dataAt65, null);
        TextViewBindingAdapter.setText(this.wxDescText, dataAt55);
        ViewBindings.setParseText(this.wxNameText, dataAt4, dataAt9);
        ViewBindings.loadImage(this.gzIcon, dataAt68, null);
        TextViewBindingAdapter.setText(this.gzTitleText, dataAt58);
        ViewBindings.loadImage(this.bzIcon, dataAt66, null);
        TextViewBindingAdapter.setText(this.bzTitleText, dataAt56);
        ViewBindings.loadImage(this.shiShenIcon, dataAt69, null);
        TextViewBindingAdapter.setText(this.shiShenText, dataAt59);
        ViewBindings.loadImage(this.tenGodIcon, dataAt67, null);
        TextViewBindingAdapter.setText(this.tenGodText, dataAt57);
        ViewBindings.setParseText(this.bzNameText, dataAt5, dataAt12);
        TextViewBindingAdapter.setText(this.mingCiValueText, dataAt0);
        TextViewBindingAdapter.setText(this.mingCiDescText, dataAt1);
        // Marker visibility uses the booleans worked out above from the riyuan comparison.
        ViewBindings.visible(this.ganZhiLineOne, ganZhiLineOneViewRiyuan);
        ViewBindings.visible(this.ganZhiLineTwo, ganZhiLineTwoViewRiyuan);
        ViewBindings.setParseText(this.wxNameTwo, dataAt6, dataAt15);
        ViewBindings.visible(this.ganZhiLineThree, ganZhiLineThreeViewRiyuan);
        ViewBindings.visible(this.xysLineOne, xysLineOneViewRiyuan);
        ViewBindings.setParseText(this.xysLineTwo, dataAt8, dataAt9);
        ViewBindings.setParseText(this.xysLineThree, dataAt11, dataAt12);
        ViewBindings.setParseText(this.xysLineFour, dataAt14, dataAt15);
        ViewBindings.setParseText(this.xysLineFive, dataAt17, dataAt18);
        ViewBindings.setParseText(this.xysLineSix, dataAt20, dataAt21);
        // For these single-cell lines, visibleForTextEmpty runs with the same cell that becomes
        // the text, so visibility and content always come from one value.
        ViewBindings.visibleForTextEmpty(this.xysLineSeven, dataAt22);
        TextViewBindingAdapter.setText(this.xysLineSeven, dataAt22);
        ViewBindings.setParseText(this.xysLineEight, dataAt23, dataAt24);
        ViewBindings.visibleForTextEmpty(this.xysLineNine, dataAt25);
        TextViewBindingAdapter.setText(this.xysLineNine, dataAt25);
        ViewBindings.setParseText(this.bzLineOne, dataAt7, dataAt18);
        ViewBindings.setParseText(this.bzLineTwo, dataAt26, dataAt27);
        ViewBindings.visibleForTextEmpty(this.bzLineThree, dataAt28);
        TextViewBindingAdapter.setText(this.bzLineThree, dataAt28);
        ViewBindings.setParseText(this.bzLineFour, dataAt29, dataAt30);
        ViewBindings.visibleForTextEmpty(this.bzLineFive, dataAt31);
        TextViewBindingAdapter.setText(this.bzLineFive, dataAt31);
        ViewBindings.setParseText(this.bzLineSix, dataAt40, dataAt41);
        ViewBindings.visibleForTextEmpty(this.bzLineSeven, dataAt42);
        TextViewBindingAdapter.setText(this.bzLineSeven, dataAt42);
        ViewBindings.setParseText(this.bzLineEight, dataAt43, dataAt44);
        ViewBindings.visibleForTextEmpty(this.bzLineNine, dataAt45);
        TextViewBindingAdapter.setText(this.bzLineNine, dataAt45);
        ViewBindings.setParseText(this.bzLineTen, dataAt46, dataAt47);
        ViewBindings.visibleForTextEmpty(this.bzLineEleven, dataAt48);
        TextViewBindingAdapter.setText(this.bzLineEleven, dataAt48);
        ViewBindings.setParseText(this.bzLineTwelve, dataAt20, dataAt21);
        ViewBindings.setParseText(this.bzLineThirteen, dataAt49, dataAt50);
        ViewBindings.visibleForTextEmpty(this.bzLineFourteen, dataAt51);
        TextViewBindingAdapter.setText(this.bzLineFourteen, dataAt51);
        TextViewBindingAdapter.setText(this.bzLineFifteen, dataAt60);
        TextViewBindingAdapter.setText(this.shiYiLineOne, dataAt2);
        TextViewBindingAdapter.setText(this.shiYiLineTwo, dataAt3);
        ViewBindings.setParseText(this.baZiLineOne, dataAt8, dataAt9);
        // baZiIcon gets only a visibility rule from cell 10; the cell's text is shown nowhere else
        // in this binding.
        ViewBindings.visibleForTextEmpty(this.baZiIcon, dataAt10);
        ViewBindings.setParseText(this.baZiLineTwo, dataAt11, dataAt12);
        ViewBindings.setParseText(this.baZiLineThree, dataAt23, dataAt24);
        ViewBindings.visibleForTextEmpty(this.baZiTextIcon, dataAt13);
        ViewBindings.setParseText(this.baZiLineFour, dataAt14, dataAt15);
        ViewBindings.visibleForTextEmpty(this.baZiTextIconTwo, dataAt16);
        ViewBindings.setParseText(this.baZiLineFive, dataAt17, dataAt18);
        ViewBindings.visibleForTextEmpty(this.baZiTextIconThree, dataAt19);
        ViewBindings.setParseText(this.baZiLineSix, dataAt20, dataAt21);
        ViewBindings.visibleForTextEmpty(this.baZiLineSeven, dataAt22);
        TextViewBindingAdapter.setText(this.baZiLineSeven, dataAt22);
        ViewBindings.setParseText(this.baZiLineEight, dataAt23, dataAt24);
        ViewBindings.visibleForTextEmpty(this.baZiLineNine, dataAt25);
        TextViewBindingAdapter.setText(this.baZiLineNine, dataAt25);
        ViewBindings.setParseText(this.baZiLineTen, dataAt26, dataAt27);
        ViewBindings.setParseText(this.baZiLineEleven, dataAt26, dataAt27);
        ViewBindings.visibleForTextEmpty(this.baZiLineTwelve, dataAt28);
        TextViewBindingAdapter.setText(this.baZiLineTwelve, dataAt28);
        ViewBindings.setParseText(this.baZiLineThirteen, dataAt29, dataAt30);
        ViewBindings.visibleForTextEmpty(this.baZiLineFourteen, dataAt31);
        TextViewBindingAdapter.setText(this.baZiLineFourteen, dataAt31);
        ViewBindings.setParseText(this.baZiLineFifteen, dataAt40, dataAt41);
        ViewBindings.visibleForTextEmpty(this.baZiLineSixteen, dataAt42);
        TextViewBindingAdapter.setText(this.baZiLineSixteen, dataAt42);
        ViewBindings.setParseText(this.baZiLineSeventeen, dataAt43, dataAt44);
        ViewBindings.visibleForTextEmpty(this.baZiLineEighteen, dataAt45);
        TextViewBindingAdapter.setText(this.baZiLineEighteen, dataAt45);
        ViewBindings.setParseText(this.baZiLineNineteen, dataAt46, dataAt47);
        ViewBindings.visibleForTextEmpty(this.baZiLineTwenty, dataAt48);
        TextViewBindingAdapter.setText(this.baZiLineTwenty, dataAt48);
        ViewBindings.setParseText(this.baZiLineTwentyOne, dataAt49, dataAt50);
        ViewBindings.setParseText(this.bzNameThree, dataAt29, dataAt30);
        ViewBindings.visibleForTextEmpty(this.baZiLineTwentyTwo, dataAt51);
        TextViewBindingAdapter.setText(this.baZiLineTwentyTwo, dataAt51);
    }
    // Each RecyclerView block fires on its adapter bit, its list bit or the full-rebind bit:
    // 0x440800 is wxList2 0x40000 plus wxAdapter2 0x800 plus 0x400000. Setting only one of the
    // pair still passes both current values to setAdapter2.
    if ((dirtyFlags & 0x440800L) != 0) {
        ViewBindings.setAdapter2(this.wxRecycler, wxAdapter2, wxList2);
    }
    if ((dirtyFlags & 0x420100L) != 0) {
        ViewBindings.setAdapter2(this.gzRecycler, wxAdapter3, wxList3);
    }
    if ((dirtyFlags & 0x4000a0L) != 0) {
        ViewBindings.setAdapter2(this.bzRecycler, wxAdapter4, wxList4);
    }
    if ((dirtyFlags & 0x40a000L) != 0) {
        ViewBindings.setAdapter2(this.shiYiRecycler, xysAdapter, xysList);
    }
    if ((dirtyFlags & 0x400042L) != 0) {
        ViewBindings.setAdapter2(this.wxListRecycler, textAdapter2, textList2);
    }
    if ((dirtyFlags & 0x40000cL) != 0) {
        ViewBindings.setAdapter2(this.xysListRecycler, textAdapter3, textList3);
    }
    if ((dirtyFlags & 0x480010L) != 0) {
        ViewBindings.setAdapter2(this.textListRecycler, textAdapter4, textList4);
    }
    // 0x410200 combines shiShenList 0x10000 and shiShenAdapter 0x200 with the full-rebind bit.
    if ((dirtyFlags & 0x410200L) != 0) {
        ViewBindings.setAdapter2(this.bzListRecycler, shiShenAdapter, shiShenList);
    }
    // vRvFour1 and vRvWXFour1 are the inherited RecyclerViews; they use textAdapter1/textList1
    // (bits 0 and 21) and wxAdapter1/wxList1 (bits 10 and 20).
    if ((dirtyFlags & 0x600001L) != 0) {
        ViewBindings.setAdapter2(this.vRvFour1, textAdapter1, textList1);
    }
    if ((dirtyFlags & 0x500400L) != 0) {
        ViewBindings.setAdapter2(this.vRvWXFour1, wxAdapter1, wxList1);
    }
  }

  /**
   * Replaces the whole mask with bit 22 rather than OR-ing it in. Every block's mask contains
   * 0x400000, so the next pass refreshes all views, which makes the other pending bits redundant.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x400000L;
    }
    requestRebind();
  }

  /**
   * Sets bit 12, which both the title block and the cell block test. A new bean therefore
   * refreshes the titles and refetches all cHolder cells.
   */
  @Override
  public void setBean(CharacterBean bean) {
    this.bean = bean;
    synchronized (this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(BzBindingIds.bean);
    super.requestRebind();
  }

  /**
   * Sets bit 14, which refreshes the cells and markers but not the bean titles.
   */
  @Override
  public void setCHolder(BaziChartBinder cHolder) {
    this.cHolder = cHolder;
    synchronized (this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(BzBindingIds.cHolder);
    super.requestRebind();
  }

  /**
   * Bit 9 drives only bzListRecycler, together with shiShenList.
   */
  @Override
  public void setShiShenAdapter(ShiShenAdapter2 shiShenAdapter) {
    this.shiShenAdapter = shiShenAdapter;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BzBindingIds.shiShenAdapter);
    super.requestRebind();
  }

  /**
   * Bit 16 drives only bzListRecycler, together with shiShenAdapter.
   */
  @Override
  public void setShiShenList(List shiShenList) {
    this.shiShenList = shiShenList;
    synchronized (this) {
      mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(BzBindingIds.shiShenList);
    super.requestRebind();
  }

  /**
   * Bit 0 drives only the inherited vRvFour1 list.
   */
  @Override
  public void setTextAdapter1(TextAdapter textAdapter1) {
    this.textAdapter1 = textAdapter1;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BzBindingIds.textAdapter1);
    super.requestRebind();
  }

  /**
   * Bit 6 drives only wxListRecycler.
   */
  @Override
  public void setTextAdapter2(TextAdapter textAdapter2) {
    this.textAdapter2 = textAdapter2;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BzBindingIds.textAdapter2);
    super.requestRebind();
  }

  /**
   * Bit 3 drives only xysListRecycler.
   */
  @Override
  public void setTextAdapter3(TextAdapter textAdapter3) {
    this.textAdapter3 = textAdapter3;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BzBindingIds.textAdapter3);
    super.requestRebind();
  }

  /**
   * Bit 19 drives only textListRecycler.
   */
  @Override
  public void setTextAdapter4(TextAdapter textAdapter4) {
    this.textAdapter4 = textAdapter4;
    synchronized (this) {
      mDirtyFlags |= 0x80000L;
    }
    notifyPropertyChanged(BzBindingIds.textAdapter4);
    super.requestRebind();
  }

  /**
   * Bit 21 drives only vRvFour1, together with textAdapter1.
   */
  @Override
  public void setTextList1(List textList1) {
    this.textList1 = textList1;
    synchronized (this) {
      mDirtyFlags |= 0x200000L;
    }
    notifyPropertyChanged(BzBindingIds.textList1);
    super.requestRebind();
  }

  /**
   * Bit 1 drives only wxListRecycler, together with textAdapter2.
   */
  @Override
  public void setTextList2(List textList2) {
    this.textList2 = textList2;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BzBindingIds.textList2);
    super.requestRebind();
  }

  /**
   * Bit 2 drives only xysListRecycler.
   */
  @Override
  public void setTextList3(List textList3) {
    this.textList3 = textList3;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BzBindingIds.textList3);
    super.requestRebind();
  }

  /**
   * Bit 4 drives only textListRecycler.
   */
  @Override
  public void setTextList4(List textList4) {
    this.textList4 = textList4;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BzBindingIds.textList4);
    super.requestRebind();
  }

  /**
   * Routes a BzBindingIds id to its typed setter and returns true. An id not matched here returns
   * false and changes nothing. A value of the wrong type fails its cast with ClassCastException,
   * while null passes through to the setter.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BzBindingIds.textAdapter1 == variableId) {
      setTextAdapter1((TextAdapter) variable);
    } else if (BzBindingIds.textList2 == variableId) {
      setTextList2((List) variable);
    } else if (BzBindingIds.textList3 == variableId) {
      setTextList3((List) variable);
    } else if (BzBindingIds.textAdapter3 == variableId) {
      setTextAdapter3((TextAdapter) variable);
    } else if (BzBindingIds.textList4 == variableId) {
      setTextList4((List) variable);
    } else if (BzBindingIds.wxList4 == variableId) {
      setWxList4((List) variable);
    } else if (BzBindingIds.textAdapter2 == variableId) {
      setTextAdapter2((TextAdapter) variable);
    } else if (BzBindingIds.wxAdapter4 == variableId) {
      setWxAdapter4((TextAdapter) variable);
    } else if (BzBindingIds.wxAdapter3 == variableId) {
      setWxAdapter3((TextAdapter) variable);
    } else if (BzBindingIds.shiShenAdapter == variableId) {
      setShiShenAdapter((ShiShenAdapter2) variable);
    } else if (BzBindingIds.wxAdapter1 == variableId) {
      setWxAdapter1((TextAdapter) variable);
    } else if (BzBindingIds.wxAdapter2 == variableId) {
      setWxAdapter2((TextAdapter) variable);
    } else if (BzBindingIds.bean == variableId) {
      setBean((CharacterBean) variable);
    } else if (BzBindingIds.xysList == variableId) {
      setXysList((List) variable);
    } else if (BzBindingIds.cHolder == variableId) {
      setCHolder((BaziChartBinder) variable);
    } else if (BzBindingIds.xysAdapter == variableId) {
      setXysAdapter((XysAdapter) variable);
    } else if (BzBindingIds.shiShenList == variableId) {
      setShiShenList((List) variable);
    } else if (BzBindingIds.wxList3 == variableId) {
      setWxList3((List) variable);
    } else if (BzBindingIds.wxList2 == variableId) {
      setWxList2((List) variable);
    } else if (BzBindingIds.textAdapter4 == variableId) {
      setTextAdapter4((TextAdapter) variable);
    } else if (BzBindingIds.wxList1 == variableId) {
      setWxList1((List) variable);
    } else {
      if (BzBindingIds.textList1 != variableId) {
        return false;
      }
      setTextList1((List) variable);
    }
    return true;
  }

  /**
   * Bit 10 drives only the inherited vRvWXFour1 list.
   */
  @Override
  public void setWxAdapter1(TextAdapter wxAdapter1) {
    this.wxAdapter1 = wxAdapter1;
    synchronized (this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BzBindingIds.wxAdapter1);
    super.requestRebind();
  }

  /**
   * Bit 11 drives wxRecycler, together with wxList2.
   */
  @Override
  public void setWxAdapter2(TextAdapter wxAdapter2) {
    this.wxAdapter2 = wxAdapter2;
    synchronized (this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BzBindingIds.wxAdapter2);
    super.requestRebind();
  }

  /**
   * Bit 8 drives gzRecycler, together with wxList3.
   */
  @Override
  public void setWxAdapter3(TextAdapter wxAdapter3) {
    this.wxAdapter3 = wxAdapter3;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BzBindingIds.wxAdapter3);
    super.requestRebind();
  }

  /**
   * Bit 7 drives bzRecycler, together with wxList4.
   */
  @Override
  public void setWxAdapter4(TextAdapter wxAdapter4) {
    this.wxAdapter4 = wxAdapter4;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BzBindingIds.wxAdapter4);
    super.requestRebind();
  }

  /**
   * Bit 20 drives vRvWXFour1, together with wxAdapter1.
   */
  @Override
  public void setWxList1(List wxList1) {
    this.wxList1 = wxList1;
    synchronized (this) {
      mDirtyFlags |= 0x100000L;
    }
    notifyPropertyChanged(BzBindingIds.wxList1);
    super.requestRebind();
  }

  /**
   * Bit 18 drives wxRecycler.
   */
  @Override
  public void setWxList2(List wxList2) {
    this.wxList2 = wxList2;
    synchronized (this) {
      mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(BzBindingIds.wxList2);
    super.requestRebind();
  }

  /**
   * Bit 17 drives gzRecycler.
   */
  @Override
  public void setWxList3(List wxList3) {
    this.wxList3 = wxList3;
    synchronized (this) {
      mDirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(BzBindingIds.wxList3);
    super.requestRebind();
  }

  /**
   * Bit 5 drives bzRecycler.
   */
  @Override
  public void setWxList4(List wxList4) {
    this.wxList4 = wxList4;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BzBindingIds.wxList4);
    super.requestRebind();
  }

  /**
   * Bit 15 drives shiYiRecycler, together with xysList.
   */
  @Override
  public void setXysAdapter(XysAdapter xysAdapter) {
    this.xysAdapter = xysAdapter;
    synchronized (this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(BzBindingIds.xysAdapter);
    super.requestRebind();
  }

  /**
   * Bit 13 drives shiYiRecycler.
   */
  @Override
  public void setXysList(List xysList) {
    this.xysList = xysList;
    synchronized (this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(BzBindingIds.xysList);
    super.requestRebind();
  }

  /**
   * Always false, since none of the bound values is observed for field changes; updates arrive
   * only through the setters.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): textAdapter1
        flag 1 (0x2L): textList2
        flag 2 (0x4L): textList3
        flag 3 (0x8L): textAdapter3
        flag 4 (0x10L): textList4
        flag 5 (0x20L): wxList4
        flag 6 (0x40L): textAdapter2
        flag 7 (0x80L): wxAdapter4
        flag 8 (0x100L): wxAdapter3
        flag 9 (0x200L): shiShenAdapter
        flag 10 (0x400L): wxAdapter1
        flag 11 (0x800L): wxAdapter2
        flag 12 (0x1000L): bean
        flag 13 (0x2000L): xysList
        flag 14 (0x4000L): cHolder
        flag 15 (0x8000L): xysAdapter
        flag 16 (0x10000L): shiShenList
        flag 17 (0x20000L): wxList3
        flag 18 (0x40000L): wxList2
        flag 19 (0x80000L): textAdapter4
        flag 20 (0x100000L): wxList1
        flag 21 (0x200000L): textList1
        flag 22 (0x400000L): null
    flag mapping end*/
}
