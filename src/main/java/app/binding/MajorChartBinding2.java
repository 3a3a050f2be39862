/*
 * Fills a fixed layout from a MajorChartModel's LiveData: a header, eight zhu texts, six panel
 * rows of year, month, day and hour cells, eight da yun items, ten liu year items and twelve liu
 * month items. The model's six LiveData sources are observed under local ids 0 to 5. Each change
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings then recomputes, and writes
 * back, only the view groups whose bits are set. A first-binding pass also attaches one
 * IndexedClickListener per clickable row, and _internalCallbackOnClick turns the listener's index
 * into a call on the model.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import bazi.display.BaZiDisplayHelper;
import ui.click.IndexedClickListener;
import almanac2.ViewBindings;
import oms.mmc.centerservice.bean.BzPPBaZiPan;
import oms.mmc.centerservice.bean.BzPPBaZiPanChildBean;
import oms.mmc.centerservice.bean.BzPPBean;
import oms.mmc.centerservice.bean.BzPPDaYun;
import oms.mmc.centerservice.bean.BzPPLiuNian;
import oms.mmc.centerservice.bean.BzPPLiuYue;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import databinding.BR;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.MajorChartModel;

/**
 * Serves as its own click callback. Each IndexedClickListener made in the constructor holds this
 * binding and a fixed index, and the index comes back through the ClickCallback method
 * _internalCallbackOnClick. mVm, vBaseLoadView and the multiple-user view are fields of the base
 * MajorChartBinding, filled through the super call.
 */
public class MajorChartBinding2 extends MajorChartBinding implements IndexedClickListener.ClickCallback {

    /**
     * With no included layouts, mapBindings only resolves views that carry binding tags, plus the
     * ids listed in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout id of a view that has an id but no binding expression to its slot in the
     * bindings array. It is filled once by the static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty bits: 0x1 liuYearPosition, 0x2 name, 0x4 liuMonthPosition, 0x8 liuMonthBean,
    // 0x10 bzPPBean, 0x20 liuYearBean, 0x40 vm, 0x80 first binding
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout shiShenLayout;
    /**
     * Panel rows are numbered 0 and 2 to 6, each with year, month, day and hour cells;
     * executeBindings fills them from the BzPPBaZiPan child beans at the same indexes.
     */
    public final TextView baZiPan0HourText;
    public final TextView liuMonthDetailText11;
    public final TextView liuMonthHeadText10;
    public final TextView liuMonthDetailText10;
    public final TextView liuMonthHeadText9;
    public final TextView liuMonthDetailText9;
    public final TextView liuMonthHeadText8;
    public final TextView liuMonthDetailText8;
    public final TextView liuMonthHeadText7;
    public final TextView liuMonthDetailText7;
    public final TextView liuMonthHeadText6;
    public final TextView qianKunText;
    public final TextView liuMonthDetailText6;
    public final TextView liuMonthHeadText5;
    public final TextView liuMonthDetailText5;
    public final TextView liuMonthHeadText4;
    public final TextView liuMonthDetailText4;
    public final TextView liuMonthHeadText3;
    public final TextView liuMonthDetailText3;
    public final TextView liuMonthHeadText2;
    public final TextView liuMonthDetailText2;
    public final TextView liuMonthHeadText1;
    public final TextView zhuTextZero;
    public final TextView liuMonthDetailText1;
    public final TextView liuMonthHeadText0;
    public final TextView liuMonthDetailText0;
    public final TextView zhuTextTwo;
    public final TextView zhuTextFour;
    public final TextView zhuTextSix;
    public final TextView zhuTextOne;
    public final TextView zhuTextThree;
    public final TextView zhuTextFive;
    public final TextView zhuTextSeven;
    public final TextView serviceNameText;
    public final TextView baZiPan2YearText;
    public final TextView baZiPan2MonthText;
    public final TextView baZiPan2DayText;
    public final TextView baZiPan2HourText;
    public final TextView baZiPan3YearText;
    public final TextView baZiPan3MonthText;
    public final TextView baZiPan3DayText;
    public final TextView baZiPan3HourText;
    public final TextView baZiPan4YearText;
    public final TextView baZiPan4MonthText;
    public final TextView genderTextView;
    public final TextView baZiPan4DayText;
    public final TextView baZiPan4HourText;
    public final TextView baZiPan5YearText;
    public final TextView baZiPan5MonthText;
    public final TextView baZiPan5DayText;
    public final TextView baZiPan5HourText;
    public final TextView baZiPan6YearText;
    public final TextView baZiPan6MonthText;
    public final TextView baZiPan6DayText;
    public final TextView baZiPan6HourText;
    public final TextView shengXiaoTextView;
    public final TextView xiYongShenTextView;
    public final TextView wangXiangTextView;
    public final TextView taiYuanText;
    public final TextView riKongText;
    public final TextView mingQiDaYunText;
    /**
     * The da yun rows 0 to 7 are clickable containers. Only their tgdz text gets a background
     * colour; the start-year text gets text only.
     */
    public final LinearLayout daYunLayout0;
    public final TextView daYunStartYearText0;
    public final TextView daYunTgdzText0;
    public final LinearLayout daYunLayout1;
    public final TextView daYunStartYearText1;
    public final TextView solarTextView;
    public final TextView daYunTgdzText1;
    public final LinearLayout daYunLayout2;
    public final TextView daYunStartYearText2;
    public final TextView daYunTgdzText2;
    public final LinearLayout daYunLayout3;
    public final TextView daYunStartYearText3;
    public final TextView daYunTgdzText3;
    public final LinearLayout daYunLayout4;
    public final TextView daYunStartYearText4;
    public final TextView daYunTgdzText4;
    public final TextView lunarTextView;
    public final LinearLayout daYunLayout5;
    public final TextView daYunStartYearText5;
    public final TextView daYunTgdzText5;
    public final LinearLayout daYunLayout6;
    public final TextView daYunStartYearText6;
    public final TextView daYunTgdzText6;
    public final LinearLayout daYunLayout7;
    public final TextView daYunStartYearText7;
    public final TextView daYunTgdzText7;
    /**
     * The liu year rows are declared from 9 down to 0. Their click indexes run in the opposite
     * direction: layout 9 is wired to index 10 and layout 0 to index 19.
     */
    public final LinearLayout liuYearLayout9;
    public final TextView baZiPan0YearText;
    public final TextView liuYearHeadText9;
    public final TextView liuYearDetailText9;
    public final LinearLayout liuYearLayout8;
    public final TextView liuYearHeadText8;
    public final TextView liuYearDetailText8;
    public final LinearLayout liuYearLayout7;
    public final TextView liuYearHeadText7;
    public final TextView liuYearDetailText7;
    public final LinearLayout liuYearLayout6;
    public final TextView liuYearHeadText6;
    public final TextView baZiPan0MonthText;
    public final TextView liuYearDetailText6;
    public final LinearLayout liuYearLayout5;
    public final TextView liuYearHeadText5;
    public final TextView liuYearDetailText5;
    public final LinearLayout liuYearLayout4;
    public final TextView liuYearHeadText4;
    public final TextView liuYearDetailText4;
    public final LinearLayout liuYearLayout3;
    public final TextView liuYearHeadText3;
    public final TextView liuYearDetailText3;
    public final TextView baZiPan0DayText;
    public final LinearLayout liuYearLayout2;
    public final TextView liuYearHeadText2;
    public final TextView liuYearDetailText2;
    public final LinearLayout liuYearLayout1;
    public final TextView liuYearHeadText1;
    public final TextView liuYearDetailText1;
    public final LinearLayout liuYearLayout0;
    public final TextView liuYearHeadText0;
    public final TextView liuYearDetailText0;
    /**
     * The twelve liu month head and detail pairs have no container layouts and no click listeners.
     * They only change when the liu month list changes.
     */
    public final TextView liuMonthHeadText11;
    // listeners
    public final View.OnClickListener clickListener12;
    public final View.OnClickListener clickListener13;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener10;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener11;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener8;
    public final View.OnClickListener clickListener9;
    public final View.OnClickListener clickListener18;
    public final View.OnClickListener clickListener17;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener19;
    public final View.OnClickListener clickListener16;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener14;
    /**
     * clickListener1 is the only listener that does not select a da yun or liu year row; its index
     * 1 leads to goToShiShen.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener15;

    static {
        // The multiple-user view is placed in slot 123, the last slot of the 124-slot array that
        // both constructors read. If the layout gains or loses bound views, this index and the 124
        // passed to mapBindings must move together.
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 123);
    }

    /**
     * Used when the layout is inflated. mapBindings walks the root's view tree and collects 124
     * views into an array, indexed by binding tag or by sViewsWithIds. The second constructor then
     * unpacks that array.
     */
    public MajorChartBinding2(DataBindingComponent bindingComponent, View root) {
        // The same DataBindingComponent is passed through, so both constructors see one component.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 124, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to its field. The slot numbers must match the tags in the layout; a
     * view of the wrong type in a slot fails here with ClassCastException.
     */
    public MajorChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields. It matches the ids 0 to 5 that
        // executeBindings registers and onFieldChange dispatches.
        super(bindingComponent, root, 6
            , (BaseLoadView) bindings[0]
            , (MultipleUserView) bindings[123]
            );
        // After a view is captured, its binding tag is cleared, because the tag was only needed so
        // that mapBindings could find the view.
        this.shiShenLayout = (LinearLayout) bindings[1];
        this.shiShenLayout.setTag(null);
        this.baZiPan0HourText = (TextView) bindings[10];
        this.baZiPan0HourText.setTag(null);
        this.liuMonthDetailText11 = (TextView) bindings[100];
        this.liuMonthDetailText11.setTag(null);
        this.liuMonthHeadText10 = (TextView) bindings[101];
        this.liuMonthHeadText10.setTag(null);
        this.liuMonthDetailText10 = (TextView) bindings[102];
        this.liuMonthDetailText10.setTag(null);
        this.liuMonthHeadText9 = (TextView) bindings[103];
        this.liuMonthHeadText9.setTag(null);
        this.liuMonthDetailText9 = (TextView) bindings[104];
        this.liuMonthDetailText9.setTag(null);
        this.liuMonthHeadText8 = (TextView) bindings[105];
        this.liuMonthHeadText8.setTag(null);
        this.liuMonthDetailText8 = (TextView) bindings[106];
        this.liuMonthDetailText8.setTag(null);
        this.liuMonthHeadText7 = (TextView) bindings[107];
        this.liuMonthHeadText7.setTag(null);
        this.liuMonthDetailText7 = (TextView) bindings[108];
        this.liuMonthDetailText7.setTag(null);
        this.liuMonthHeadText6 = (TextView) bindings[109];
        this.liuMonthHeadText6.setTag(null);
        this.qianKunText = (TextView) bindings[11];
        this.qianKunText.setTag(null);
        this.liuMonthDetailText6 = (TextView) bindings[110];
        this.liuMonthDetailText6.setTag(null);
        this.liuMonthHeadText5 = (TextView) bindings[111];
        this.liuMonthHeadText5.setTag(null);
        this.liuMonthDetailText5 = (TextView) bindings[112];
        this.liuMonthDetailText5.setTag(null);
        this.liuMonthHeadText4 = (TextView) bindings[113];
        this.liuMonthHeadText4.setTag(null);
        this.liuMonthDetailText4 = (TextView) bindings[114];
        this.liuMonthDetailText4.setTag(null);
        this.liuMonthHeadText3 = (TextView) bindings[115];
        this.liuMonthHeadText3.setTag(null);
        this.liuMonthDetailText3 = (TextView) bindings[116];
        this.liuMonthDetailText3.setTag(null);
        this.liuMonthHeadText2 = (TextView) bindings[117];
        this.liuMonthHeadText2.setTag(null);
        this.liuMonthDetailText2 = (TextView) bindings[118];
        this.liuMonthDetailText2.setTag(null);
        this.liuMonthHeadText1 = (TextView) bindings[119];
        this.liuMonthHeadText1.setTag(null);
        this.zhuTextZero = (TextView) bindings[12];
        this.zhuTextZero.setTag(null);
        this.liuMonthDetailText1 = (TextView) bindings[120];
        this.liuMonthDetailText1.setTag(null);
        this.liuMonthHeadText0 = (TextView) bindings[121];
        this.liuMonthHeadText0.setTag(null);
        this.liuMonthDetailText0 = (TextView) bindings[122];
        this.liuMonthDetailText0.setTag(null);
        this.zhuTextTwo = (TextView) bindings[13];
        this.zhuTextTwo.setTag(null);
        this.zhuTextFour = (TextView) bindings[14];
        this.zhuTextFour.setTag(null);
        this.zhuTextSix = (TextView) bindings[15];
        this.zhuTextSix.setTag(null);
        this.zhuTextOne = (TextView) bindings[16];
        this.zhuTextOne.setTag(null);
        this.zhuTextThree = (TextView) bindings[17];
        this.zhuTextThree.setTag(null);
        this.zhuTextFive = (TextView) bindings[18];
        this.zhuTextFive.setTag(null);
        this.zhuTextSeven = (TextView) bindings[19];
        this.zhuTextSeven.setTag(null);
        this.serviceNameText = (TextView) bindings[2];
        this.serviceNameText.setTag(null);
        this.baZiPan2YearText = (TextView) bindings[20];
        this.baZiPan2YearText.setTag(null);
        this.baZiPan2MonthText = (TextView) bindings[21];
        this.baZiPan2MonthText.setTag(null);
        this.baZiPan2DayText = (TextView) bindings[22];
        this.baZiPan2DayText.setTag(null);
        this.baZiPan2HourText = (TextView) bindings[23];
        this.baZiPan2HourText.setTag(null);
        this.baZiPan3YearText = (TextView) bindings[24];
        this.baZiPan3YearText.setTag(null);
        this.baZiPan3MonthText = (TextView) bindings[25];
        this.baZiPan3MonthText.setTag(null);
        this.baZiPan3DayText = (TextView) bindings[26];
        this.baZiPan3DayText.setTag(null);
        this.baZiPan3HourText = (TextView) bindings[27];
        this.baZiPan3HourText.setTag(null);
        this.baZiPan4YearText = (TextView) bindings[28];
        this.baZiPan4YearText.setTag(null);
        this.baZiPan4MonthText = (TextView) bindings[29];
        this.baZiPan4MonthText.setTag(null);
        this.genderTextView = (TextView) bindings[3];
        this.genderTextView.setTag(null);
        this.baZiPan4DayText = (TextView) bindings[30];
        this.baZiPan4DayText.setTag(null);
        this.baZiPan4HourText = (TextView) bindings[31];
        this.baZiPan4HourText.setTag(null);
        this.baZiPan5YearText = (TextView) bindings[32];
        this.baZiPan5YearText.setTag(null);
        this.baZiPan5MonthText = (TextView) bindings[33];
        this.baZiPan5MonthText.setTag(null);
        this.baZiPan5DayText = (TextView) bindings[34];
        this.baZiPan5DayText.setTag(null);
        this.baZiPan5HourText = (TextView) bindings[35];
        this.baZiPan5HourText.setTag(null);
        this.baZiPan6YearText = (TextView) bindings[36];
        this.baZiPan6YearText.setTag(null);
        this.baZiPan6MonthText = (TextView) bindings[37];
        this.baZiPan6MonthText.setTag(null);
        this.baZiPan6DayText = (TextView) bindings[38];
        this.baZiPan6DayText.setTag(null);
        this.baZiPan6HourText = (TextView) bindings[39];
        this.baZiPan6HourText.setTag(null);
        this.shengXiaoTextView = (TextView) bindings[4];
        this.shengXiaoTextView.setTag(null);
        this.xiYongShenTextView = (TextView) bindings[40];
        this.xiYongShenTextView.setTag(null);
        this.wangXiangTextView = (TextView) bindings[41];
        this.wangXiangTextView.setTag(null);
        this.taiYuanText = (TextView) bindings[42];
        this.taiYuanText.setTag(null);
        this.riKongText = (TextView) bindings[43];
        this.riKongText.setTag(null);
        this.mingQiDaYunText = (TextView) bindings[44];
        this.mingQiDaYunText.setTag(null);
        this.daYunLayout0 = (LinearLayout) bindings[45];
        this.daYunLayout0.setTag(null);
        this.daYunStartYearText0 = (TextView) bindings[46];
        this.daYunStartYearText0.setTag(null);
        this.daYunTgdzText0 = (TextView) bindings[47];
        this.daYunTgdzText0.setTag(null);
        this.daYunLayout1 = (LinearLayout) bindings[48];
        this.daYunLayout1.setTag(null);
        this.daYunStartYearText1 = (TextView) bindings[49];
        this.daYunStartYearText1.setTag(null);
        this.solarTextView = (TextView) bindings[5];
        this.solarTextView.setTag(null);
        this.daYunTgdzText1 = (TextView) bindings[50];
        this.daYunTgdzText1.setTag(null);
        this.daYunLayout2 = (LinearLayout) bindings[51];
        this.daYunLayout2.setTag(null);
        this.daYunStartYearText2 = (TextView) bindings[52];
        this.daYunStartYearText2.setTag(null);
        this.daYunTgdzText2 = (TextView) bindings[53];
        this.daYunTgdzText2.setTag(null);
        this.daYunLayout3 = (LinearLayout) bindings[54];
        this.daYunLayout3.setTag(null);
        this.daYunStartYearText3 = (TextView) bindings[55];
        this.daYunStartYearText3.setTag(null);
        this.daYunTgdzText3 = (TextView) bindings[56];
        this.daYunTgdzText3.setTag(null);
        this.daYunLayout4 = (LinearLayout) bindings[57];
        this.daYunLayout4.setTag(null);
        this.daYunStartYearText4 = (TextView) bindings[58];
        this.daYunStartYearText4.setTag(null);
        this.daYunTgdzText4 = (TextView) bindings[59];
        this.daYunTgdzText4.setTag(null);
        this.lunarTextView = (TextView) bindings[6];
        this.lunarTextView.setTag(null);
        this.daYunLayout5 = (LinearLayout) bindings[60];
        this.daYunLayout5.setTag(null);
        this.daYunStartYearText5 = (TextView) bindings[61];
        this.daYunStartYearText5.setTag(null);
        this.daYunTgdzText5 = (TextView) bindings[62];
        this.daYunTgdzText5.setTag(null);
        this.daYunLayout6 = (LinearLayout) bindings[63];
        this.daYunLayout6.setTag(null);
        this.daYunStartYearText6 = (TextView) bindings[64];
        this.daYunStartYearText6.setTag(null);
        this.daYunTgdzText6 = (TextView) bindings[65];
        this.daYunTgdzText6.setTag(null);
        this.daYunLayout7 = (LinearLayout) bindings[66];
        this.daYunLayout7.setTag(null);
        this.daYunStartYearText7 = (TextView) bindings[67];
        this.daYunStartYearText7.setTag(null);
        this.daYunTgdzText7 = (TextView) bindings[68];
        this.daYunTgdzText7.setTag(null);
        this.liuYearLayout9 = (LinearLayout) bindings[69];
        this.liuYearLayout9.setTag(null);
        this.baZiPan0YearText = (TextView) bindings[7];
        this.baZiPan0YearText.setTag(null);
        this.liuYearHeadText9 = (TextView) bindings[70];
        this.liuYearHeadText9.setTag(null);
        this.liuYearDetailText9 = (TextView) bindings[71];
        this.liuYearDetailText9.setTag(null);
        this.liuYearLayout8 = (LinearLayout) bindings[72];
        this.liuYearLayout8.setTag(null);
        this.liuYearHeadText8 = (TextView) bindings[73];
        this.liuYearHeadText8.setTag(null);
        this.liuYearDetailText8 = (TextView) bindings[74];
        this.liuYearDetailText8.setTag(null);
        this.liuYearLayout7 = (LinearLayout) bindings[75];
        this.liuYearLayout7.setTag(null);
        this.liuYearHeadText7 = (TextView) bindings[76];
        this.liuYearHeadText7.setTag(null);
        this.liuYearDetailText7 = (TextView) bindings[77];
        this.liuYearDetailText7.setTag(null);
        this.liuYearLayout6 = (LinearLayout) bindings[78];
        this.liuYearLayout6.setTag(null);
        this.liuYearHeadText6 = (TextView) bindings[79];
        this.liuYearHeadText6.setTag(null);
        this.baZiPan0MonthText = (TextView) bindings[8];
        this.baZiPan0MonthText.setTag(null);
        this.liuYearDetailText6 = (TextView) bindings[80];
        this.liuYearDetailText6.setTag(null);
        this.liuYearLayout5 = (LinearLayout) bindings[81];
        this.liuYearLayout5.setTag(null);
        this.liuYearHeadText5 = (TextView) bindings[82];
        this.liuYearHeadText5.setTag(null);
        this.liuYearDetailText5 = (TextView) bindings[83];
        this.liuYearDetailText5.setTag(null);
        this.liuYearLayout4 = (LinearLayout) bindings[84];
        this.liuYearLayout4.setTag(null);
        this.liuYearHeadText4 = (TextView) bindings[85];
        this.liuYearHeadText4.setTag(null);
        this.liuYearDetailText4 = (TextView) bindings[86];
        this.liuYearDetailText4.setTag(null);
        this.liuYearLayout3 = (LinearLayout) bindings[87];
        this.liuYearLayout3.setTag(null);
        this.liuYearHeadText3 = (TextView) bindings[88];
        this.liuYearHeadText3.setTag(null);
        this.liuYearDetailText3 = (TextView) bindings[89];
        this.liuYearDetailText3.setTag(null);
        this.baZiPan0DayText = (TextView) bindings[9];
        this.baZiPan0DayText.setTag(null);
        this.liuYearLayout2 = (LinearLayout) bindings[90];
        this.liuYearLayout2.setTag(null);
        this.liuYearHeadText2 = (TextView) bindings[91];
        this.liuYearHeadText2.setTag(null);
        this.liuYearDetailText2 = (TextView) bindings[92];
        this.liuYearDetailText2.setTag(null);
        this.liuYearLayout1 = (LinearLayout) bindings[93];
        this.liuYearLayout1.setTag(null);
        this.liuYearHeadText1 = (TextView) bindings[94];
        this.liuYearHeadText1.setTag(null);
        this.liuYearDetailText1 = (TextView) bindings[95];
        this.liuYearDetailText1.setTag(null);
        this.liuYearLayout0 = (LinearLayout) bindings[96];
        this.liuYearLayout0.setTag(null);
        this.liuYearHeadText0 = (TextView) bindings[97];
        this.liuYearHeadText0.setTag(null);
        this.liuYearDetailText0 = (TextView) bindings[98];
        this.liuYearDetailText0.setTag(null);
        this.liuMonthHeadText11 = (TextView) bindings[99];
        this.liuMonthHeadText11.setTag(null);
        // The load view from slot 0 is held by the base class, and its tag is cleared in the same
        // way as the others.
        this.vBaseLoadView.setTag(null);
        // Tags the root so that the view hierarchy can be mapped back to this binding object.
        setRootTag(root);
        // listeners
        clickListener12 = new IndexedClickListener(this, 12);
        // The listeners are only created here. They are attached in executeBindings during the
        // first pass, when bit 0x80 is set. The index each one carries is the value
        // _internalCallbackOnClick switches on: 1 for shi shen, 2 to 9 for da yun layouts 0 to 7,
        // and 10 to 19 for liu year layouts 9 down to 0.
        clickListener13 = new IndexedClickListener(this, 13);
        clickListener6 = new IndexedClickListener(this, 6);
        clickListener10 = new IndexedClickListener(this, 10);
        clickListener5 = new IndexedClickListener(this, 5);
        clickListener11 = new IndexedClickListener(this, 11);
        clickListener4 = new IndexedClickListener(this, 4);
        clickListener8 = new IndexedClickListener(this, 8);
        clickListener9 = new IndexedClickListener(this, 9);
        clickListener18 = new IndexedClickListener(this, 18);
        clickListener17 = new IndexedClickListener(this, 17);
        clickListener7 = new IndexedClickListener(this, 7);
        clickListener19 = new IndexedClickListener(this, 19);
        clickListener16 = new IndexedClickListener(this, 16);
        clickListener3 = new IndexedClickListener(this, 3);
        clickListener2 = new IndexedClickListener(this, 2);
        clickListener14 = new IndexedClickListener(this, 14);
        clickListener1 = new IndexedClickListener(this, 1);
        clickListener15 = new IndexedClickListener(this, 15);
        // Must come last in the constructor. It requests the first rebind, and that pass reads
        // every view field and listener assigned above; running it earlier would bind against
        // unassigned fields.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it in, which discards the initial -1 and any bits already
     * pending. Every compute and apply mask in executeBindings includes 0x80, so the next pass
     * refreshes every view group and attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings uses to read and clear the
                // flags, so a pass cannot clear this bit between its read and its reset.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, which means executeBindings has not yet
     * consumed a requested change. Once the constructor's invalidateAll has run, only real bits
     * remain in the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The generic entry point for setting variables by id. Only BR.vm is recognised, and it is
     * cast to MajorChartModel, so a value of another type throws ClassCastException. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((MajorChartModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model before setting its bit, so the rebind requested below already reads the new
     * value. Bit 0x40 is part of all six compute masks, so every LiveData getter is called again
     * and registered against the new model. The click wiring under 0x80 does not rerun; it does
     * not need to, because clicks read mVm when they happen.
     */
    @Override
    public void setVm(MajorChartModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's vm property are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData by the local id it was registered under in
     * executeBindings. Local id n corresponds to dirty bit 1 << n; for example, id 3 (the liu
     * month list) sets 0x8. A true result lets the framework schedule a rebind. Any id outside 0
     * to 5 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiuYearPosition((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLiuMonthPosition((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeLiuMonthList((MutableLiveData<List<BzPPLiuYue>>) object, fieldId);
            case 4 :
                return onChangeBzPPBean((MutableLiveData<BzPPBean>) object, fieldId);
            case 5 :
                return onChangeLiuYearList((MutableLiveData<List<BzPPLiuNian>>) object, fieldId);
        }
        return false;
    }
    /**
     * The six onChange methods share one rule. Only a change reported for the whole object
     * (fieldId BR._all) ORs the bit in and returns true. Here id 0 sets 0x1, so a new liu year
     * position makes the next pass recompute only the eight da yun backgrounds.
     */
    public final boolean onChangeLiuYearPosition(MutableLiveData<Integer> ViewModelLiuYearPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets 0x2. Only serviceNameText depends on this bit, so a name change leaves every other
     * view untouched.
     */
    public final boolean onChangeName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets 0x4. Despite the liu month name, this bit drives the ten liu year detail
     * backgrounds, not any liu month text.
     */
    public final boolean onChangeLiuMonthPosition(MutableLiveData<Integer> ViewModelLiuMonthPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets 0x8, which recomputes and rewrites the twelve liu month head and detail pairs.
     */
    public final boolean onChangeLiuMonthList(MutableLiveData<List<BzPPLiuYue>> ViewModelLiuMonthList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10, the largest group: the zhu texts, colours and drawables, all panel cells,
     * the da yun texts and the header texts. The da yun backgrounds are not in this group; they
     * follow 0x1.
     */
    public final boolean onChangeBzPPBean(MutableLiveData<BzPPBean> ViewModelBzPPBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets 0x20, which refreshes the twenty liu year head and detail texts but not their
     * backgrounds.
     */
    public final boolean onChangeLiuYearList(MutableLiveData<List<BzPPLiuNian>> ViewModelLiuYearList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, each dirty group computes its values into locals. Second, those
     * locals are written into views, each under the same mask that guarded its computation.
     * Because the masks pair up exactly (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), a local left at its
     * null or 0 default is never written to a view; a new group must keep its two masks equal.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A LiveData change that arrives during
        // this pass therefore sets a fresh bit and leads to another pass, instead of being wiped
        // out unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every block in this pass works on the same model even if setVm runs
        // in the middle.
        MajorChartModel vm = mVm;
        // backgrounds of the da yun items, chosen by the liu year position
        int daYunBg0 = 0;
        int daYunBg1 = 0;
        int daYunBg2 = 0;
        int daYunBg3 = 0;
        int daYunBg4 = 0;
        int daYunBg5 = 0;
        int daYunBg6 = 0;
        int daYunBg7 = 0;
        // backgrounds of the liu year items, chosen by the liu month position
        int liuYearBg0 = 0;
        int liuYearBg1 = 0;
        int liuYearBg2 = 0;
        int liuYearBg3 = 0;
        int liuYearBg4 = 0;
        int liuYearBg5 = 0;
        int liuYearBg6 = 0;
        int liuYearBg7 = 0;
        int liuYearBg8 = 0;
        int liuYearBg9 = 0;
        String serviceName = null;
        String liuMonthTop0 = null;
        String liuMonthTop1 = null;
        String liuMonthTop2 = null;
        String liuMonthTop3 = null;
        String liuMonthTop4 = null;
        String liuMonthTop5 = null;
        String liuMonthTop6 = null;
        String liuMonthTop7 = null;
        String liuMonthTop8 = null;
        String liuMonthTop9 = null;
        String liuMonthTop10 = null;
        String liuMonthTop11 = null;
        String liuMonthContent0 = null;
        String liuMonthContent1 = null;
        String liuMonthContent2 = null;
        String liuMonthContent3 = null;
        String liuMonthContent4 = null;
        String liuMonthContent5 = null;
        String liuMonthContent6 = null;
        String liuMonthContent7 = null;
        String liuMonthContent8 = null;
        String liuMonthContent9 = null;
        String liuMonthContent10 = null;
        String liuMonthContent11 = null;
        Drawable zhuImg0 = null;
        Drawable zhuImg1 = null;
        Drawable zhuImg2 = null;
        Drawable zhuImg3 = null;
        Drawable zhuImg4 = null;
        Drawable zhuImg5 = null;
        Drawable zhuImg6 = null;
        Drawable zhuImg7 = null;
        // Colour ints default to 0. When vm is null the zhu views are given colour 0, which is a
        // fully transparent colour, so their text is not visible.
        int zhuColor0 = 0;
        int zhuColor1 = 0;
        int zhuColor2 = 0;
        int zhuColor3 = 0;
        int zhuColor4 = 0;
        int zhuColor5 = 0;
        int zhuColor6 = 0;
        int zhuColor7 = 0;
        String zhu0 = null;
        String zhu1 = null;
        String zhu2 = null;
        String zhu3 = null;
        String zhu4 = null;
        String zhu5 = null;
        String zhu6 = null;
        String zhu7 = null;
        String gender = null;
        String shengXiao = null;
        String lunar = null;
        String solar = null;
        String qianKun = null;
        String riKong = null;
        String wangXiangXiuQiuSi = null;
        String mQidayunTv = null;
        String taiYuan = null;
        String xiYongShen = null;
        int xiYongShenColor = 0;
        String daYunStartYear0 = null;
        String daYunStartYear1 = null;
        String daYunStartYear2 = null;
        String daYunStartYear3 = null;
        String daYunStartYear4 = null;
        String daYunStartYear5 = null;
        String daYunStartYear6 = null;
        String daYunStartYear7 = null;
        String daYunTgdz0 = null;
        String daYunTgdz1 = null;
        String daYunTgdz2 = null;
        String daYunTgdz3 = null;
        String daYunTgdz4 = null;
        String daYunTgdz5 = null;
        String daYunTgdz6 = null;
        String daYunTgdz7 = null;
        String pan0Year = null;
        String pan0Month = null;
        String pan0Day = null;
        String pan0Hour = null;
        String pan2Year = null;
        String pan2Month = null;
        String pan2Day = null;
        String pan2Hour = null;
        String pan3Year = null;
        String pan3Month = null;
        String pan3Day = null;
        String pan3Hour = null;
        String pan4Year = null;
        String pan4Month = null;
        String pan4Day = null;
        String pan4Hour = null;
        String pan5Year = null;
        String pan5Month = null;
        String pan5Day = null;
        String pan5Hour = null;
        String pan6Year = null;
        String pan6Month = null;
        String pan6Day = null;
        String pan6Hour = null;
        String liuYearTop0 = null;
        String liuYearTop1 = null;
        String liuYearTop2 = null;
        String liuYearTop3 = null;
        String liuYearTop4 = null;
        String liuYearTop5 = null;
        String liuYearTop6 = null;
        String liuYearTop7 = null;
        String liuYearTop8 = null;
        String liuYearTop9 = null;
        String liuYearContent0 = null;
        String liuYearContent1 = null;
        String liuYearContent2 = null;
        String liuYearContent3 = null;
        String liuYearContent4 = null;
        String liuYearContent5 = null;
        String liuYearContent6 = null;
        String liuYearContent7 = null;
        String liuYearContent8 = null;
        String liuYearContent9 = null;

        // All eight defined bits fall inside 0xff, so this test only skips the compute phase when
        // no bit is set at all.
        if ((dirtyFlags & 0xffL) != 0) {
            // The mask 0xc1 combines the liu year position (0x1), the vm (0x40) and the first
            // binding (0x80). For example, if only the position posts, dirtyFlags is 0x1: 0x1 &
            // 0xc1 is non-zero, so this block runs, while 0x1 & 0xc2 is 0, so the name block is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Integer> liuYearPositionData = null;
                if (vm != null) {
                    liuYearPositionData = vm.getMLiuYearPosition();
                }
                // Registering again on every pass keeps the observer for id 0 attached to whatever
                // LiveData the current vm returns. With no vm, null is registered, which removes
                // the earlier observer.
                updateLiveDataRegistration(0, liuYearPositionData);
                // safeUnbox turns a null or unset Integer into 0, so until the model posts a
                // position, every checkCurBg call receives position 0.
                int liuYearPosition = ViewDataBinding.safeUnbox(liuYearPositionData != null ? liuYearPositionData.getValue() : null);
                BaZiDisplayHelper helper = BaZiDisplayHelper.INSTANCE;
                // Each da yun item i gets checkCurBg(position, i). The apply phase passes the
                // result to convertColorToDrawable, so the helper's return value is used as a
                // colour int, not as a resource id.
                daYunBg3 = helper.checkCurBg(liuYearPosition, 3);
                daYunBg4 = helper.checkCurBg(liuYearPosition, 4);
                daYunBg1 = helper.checkCurBg(liuYearPosition, 1);
                daYunBg0 = helper.checkCurBg(liuYearPosition, 0);
                daYunBg5 = helper.checkCurBg(liuYearPosition, 5);
                daYunBg7 = helper.checkCurBg(liuYearPosition, 7);
                daYunBg2 = helper.checkCurBg(liuYearPosition, 2);
                daYunBg6 = helper.checkCurBg(liuYearPosition, 6);
            }
            // The mask 0xc2 combines name (0x2), vm and the first binding.
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> nameData = null;
                if (vm != null) {
                    nameData = vm.getMName();
                }
                updateLiveDataRegistration(1, nameData);
                String name = nameData != null ? nameData.getValue() : null;
                // The title string from resources is placed before the name. In Java,
                // concatenating a null name produces the text "null", so until a name posts, the
                // view shows the title followed by "null".
                serviceName = this.serviceNameText.getResources().getString(R.string.lj_service_name_title) + name;
            }
            // The mask 0xc4 combines the liu month position (0x4), vm and the first binding. A
            // missing value unboxes to 0 here as well, and the ten results are later written to
            // the liu year detail backgrounds.
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Integer> liuMonthPositionData = null;
                if (vm != null) {
                    liuMonthPositionData = vm.getMLiuMonthPosition();
                }
                updateLiveDataRegistration(2, liuMonthPositionData);
                int liuMonthPosition = ViewDataBinding.safeUnbox(liuMonthPositionData != null ? liuMonthPositionData.getValue() : null);
                BaZiDisplayHelper helper = BaZiDisplayHelper.INSTANCE;
                liuYearBg6 = helper.checkCurBg(liuMonthPosition, 6);
                liuYearBg9 = helper.checkCurBg(liuMonthPosition, 9);
                liuYearBg2 = helper.checkCurBg(liuMonthPosition, 2);
                liuYearBg5 = helper.checkCurBg(liuMonthPosition, 5);
                liuYearBg1 = helper.checkCurBg(liuMonthPosition, 1);
                liuYearBg4 = helper.checkCurBg(liuMonthPosition, 4);
                liuYearBg7 = helper.checkCurBg(liuMonthPosition, 7);
                liuYearBg0 = helper.checkCurBg(liuMonthPosition, 0);
                liuYearBg3 = helper.checkCurBg(liuMonthPosition, 3);
                liuYearBg8 = helper.checkCurBg(liuMonthPosition, 8);
            }
            // The mask 0xc8 combines the liu month list (0x8), vm and the first binding. Each of
            // the twelve slots is looked up by index through bindCheckBzPPLiuYue, which receives
            // the list even when it is null. The bean it returns feeds both the head and the
            // detail text of the slot with the same number.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<List<BzPPLiuYue>> liuMonthListData = null;
                if (vm != null) {
                    liuMonthListData = vm.getMLiuMonthBean();
                }
                updateLiveDataRegistration(3, liuMonthListData);
                List<BzPPLiuYue> liuMonthList = null;
                if (liuMonthListData != null) {
                    liuMonthList = liuMonthListData.getValue();
                }
                BaZiDisplayHelper helper = BaZiDisplayHelper.INSTANCE;
                // Lookup order does not matter; each liuMonthN only feeds liuMonthTopN and
                // liuMonthContentN, which are written to liuMonthHeadTextN and
                // liuMonthDetailTextN.
                BzPPLiuYue liuMonth2 = helper.bindCheckBzPPLiuYue(liuMonthList, 2);
                BzPPLiuYue liuMonth7 = helper.bindCheckBzPPLiuYue(liuMonthList, 7);
                BzPPLiuYue liuMonth5 = helper.bindCheckBzPPLiuYue(liuMonthList, 5);
                BzPPLiuYue liuMonth1 = helper.bindCheckBzPPLiuYue(liuMonthList, 1);
                BzPPLiuYue liuMonth6 = helper.bindCheckBzPPLiuYue(liuMonthList, 6);
                BzPPLiuYue liuMonth8 = helper.bindCheckBzPPLiuYue(liuMonthList, 8);
                BzPPLiuYue liuMonth4 = helper.bindCheckBzPPLiuYue(liuMonthList, 4);
                BzPPLiuYue liuMonth11 = helper.bindCheckBzPPLiuYue(liuMonthList, 11);
                BzPPLiuYue liuMonth0 = helper.bindCheckBzPPLiuYue(liuMonthList, 0);
                BzPPLiuYue liuMonth9 = helper.bindCheckBzPPLiuYue(liuMonthList, 9);
                BzPPLiuYue liuMonth3 = helper.bindCheckBzPPLiuYue(liuMonthList, 3);
                BzPPLiuYue liuMonth10 = helper.bindCheckBzPPLiuYue(liuMonthList, 10);
                liuMonthContent2 = helper.getLiuMonthContentText(liuMonth2);
                liuMonthTop2 = helper.getLiuMonthTopText(liuMonth2);
                liuMonthContent7 = helper.getLiuMonthContentText(liuMonth7);
                liuMonthTop7 = helper.getLiuMonthTopText(liuMonth7);
                liuMonthContent5 = helper.getLiuMonthContentText(liuMonth5);
                liuMonthTop5 = helper.getLiuMonthTopText(liuMonth5);
                liuMonthTop1 = helper.getLiuMonthTopText(liuMonth1);
                liuMonthContent1 = helper.getLiuMonthContentText(liuMonth1);
                liuMonthTop6 = helper.getLiuMonthTopText(liuMonth6);
                liuMonthContent6 = helper.getLiuMonthContentText(liuMonth6);
                liuMonthTop8 = helper.getLiuMonthTopText(liuMonth8);
                liuMonthContent8 = helper.getLiuMonthContentText(liuMonth8);
                liuMonthTop4 = helper.getLiuMonthTopText(liuMonth4);
                liuMonthContent4 = helper.getLiuMonthContentText(liuMonth4);
                liuMonthContent11 = helper.getLiuMonthContentText(liuMonth11);
                liuMonthTop11 = helper.getLiuMonthTopText(liuMonth11);
                liuMonthTop0 = helper.getLiuMonthTopText(liuMonth0);
                liuMonthContent0 = helper.getLiuMonthContentText(liuMonth0);
                liuMonthTop9 = helper.getLiuMonthTopText(liuMonth9);
                liuMonthContent9 = helper.getLiuMonthContentText(liuMonth9);
                liuMonthTop3 = helper.getLiuMonthTopText(liuMonth3);
                liuMonthContent3 = helper.getLiuMonthContentText(liuMonth3);
                liuMonthContent10 = helper.getLiuMonthContentText(liuMonth10);
                liuMonthTop10 = helper.getLiuMonthTopText(liuMonth10);
            }
            // The mask 0xd0 combines the BzPPBean (0x10), vm and the first binding. This block
            // computes every value the 0xd0 apply block writes: zhu data, header texts, the da yun
            // texts and the panel cells.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<BzPPBean> bzPPBeanData = null;
                if (vm != null) {
                    bzPPBeanData = vm.getMBzPPBean();
                }
                updateLiveDataRegistration(4, bzPPBeanData);
                BzPPBean bzPPBean = null;
                if (bzPPBeanData != null) {
                    bzPPBean = bzPPBeanData.getValue();
                }
                // The text, colour and end drawable for each of the eight zhu positions come from
                // the model itself, with the bean passed in, and not from BaZiDisplayHelper. When
                // vm is null all three stay at null, 0 and null.
                if (vm != null) {
                    zhuImg2 = vm.getZhuImgForPosition(bzPPBean, 2);
                    zhuColor2 = vm.getZhuColorForPosition(bzPPBean, 2);
                    zhu7 = vm.getZhuForPosition(bzPPBean, 7);
                    zhuColor6 = vm.getZhuColorForPosition(bzPPBean, 6);
                    zhu3 = vm.getZhuForPosition(bzPPBean, 3);
                    zhuImg1 = vm.getZhuImgForPosition(bzPPBean, 1);
                    zhuImg5 = vm.getZhuImgForPosition(bzPPBean, 5);
                    zhu6 = vm.getZhuForPosition(bzPPBean, 6);
                    zhuColor7 = vm.getZhuColorForPosition(bzPPBean, 7);
                    zhu2 = vm.getZhuForPosition(bzPPBean, 2);
                    zhuImg6 = vm.getZhuImgForPosition(bzPPBean, 6);
                    zhuColor3 = vm.getZhuColorForPosition(bzPPBean, 3);
                    zhu5 = vm.getZhuForPosition(bzPPBean, 5);
                    zhuColor0 = vm.getZhuColorForPosition(bzPPBean, 0);
                    zhuImg4 = vm.getZhuImgForPosition(bzPPBean, 4);
                    zhuImg7 = vm.getZhuImgForPosition(bzPPBean, 7);
                    zhuImg0 = vm.getZhuImgForPosition(bzPPBean, 0);
                    zhuColor4 = vm.getZhuColorForPosition(bzPPBean, 4);
                    zhu1 = vm.getZhuForPosition(bzPPBean, 1);
                    zhuColor1 = vm.getZhuColorForPosition(bzPPBean, 1);
                    zhuImg3 = vm.getZhuImgForPosition(bzPPBean, 3);
                    zhu4 = vm.getZhuForPosition(bzPPBean, 4);
                    zhuColor5 = vm.getZhuColorForPosition(bzPPBean, 5);
                    zhu0 = vm.getZhuForPosition(bzPPBean, 0);
                }
                // These locals are transformed before display, while riKong, wangXiangXiuQiuSi,
                // mQidayunTv, taiYuan and xiYongShen go straight into the outer locals and are
                // shown exactly as the bean returns them.
                String genderText = null;
                String shengXiaoText = null;
                List<BzPPDaYun> daYun = null;
                String lunarText = null;
                String solarText = null;
                BzPPBaZiPan baZiPan = null;
                String qianKunText = null;
                // When no bean has posted yet, every bean-derived value stays null. Everything
                // after this point still runs, passing nulls to the helpers and to string
                // concatenation.
                if (bzPPBean != null) {
                    genderText = bzPPBean.getGenderText();
                    shengXiaoText = bzPPBean.getShengXiaoText();
                    daYun = bzPPBean.getDaYun();
                    lunarText = bzPPBean.getLunarText();
                    riKong = bzPPBean.getRiKong();
                    wangXiangXiuQiuSi = bzPPBean.getWangXiangXiuQiuSi();
                    mQidayunTv = bzPPBean.getMQidayunTv();
                    taiYuan = bzPPBean.getTaiYuan();
                    solarText = bzPPBean.getSolarText();
                    baZiPan = bzPPBean.getBaZiPan();
                    xiYongShen = bzPPBean.getXiYongShenText();
                    qianKunText = bzPPBean.getQianKunText();
                }
                // The same concatenation rule applies here: a null gender or zodiac text shows as
                // the title followed by "null".
                gender = this.genderTextView.getResources().getString(R.string.lj_service_sex_title) + genderText;
                shengXiao = this.shengXiaoTextView.getResources().getString(R.string.lj_service_shengxiao_title) + shengXiaoText;
                BaZiDisplayHelper helper = BaZiDisplayHelper.INSTANCE;
                // The eight da yun entries are fetched by index 0 to 7 from a list that may be
                // null. Each entry feeds only daYunStartYearN and daYunTgdzN.
                BzPPDaYun daYunBean3 = helper.bindCheckDaYunBean(daYun, 3);
                BzPPDaYun daYunBean7 = helper.bindCheckDaYunBean(daYun, 7);
                BzPPDaYun daYunBean0 = helper.bindCheckDaYunBean(daYun, 0);
                BzPPDaYun daYunBean4 = helper.bindCheckDaYunBean(daYun, 4);
                BzPPDaYun daYunBean1 = helper.bindCheckDaYunBean(daYun, 1);
                BzPPDaYun daYunBean5 = helper.bindCheckDaYunBean(daYun, 5);
                BzPPDaYun daYunBean2 = helper.bindCheckDaYunBean(daYun, 2);
                BzPPDaYun daYunBean6 = helper.bindCheckDaYunBean(daYun, 6);
                // Resource label, then the escaped separator, then the bean text; for example,
                // label L with text T is shown as L, the separator and T, and a null text ends in
                // "null".
                lunar = this.lunarTextView.getResources().getString(R.string.lj_service_nongli) + "\uff1a" + lunarText;
                solar = this.solarTextView.getResources().getString(R.string.lj_service_gongli) + "\uff1a" + solarText;
                // Panel child beans are fetched by index from the BzPPBaZiPan. Index 1 is never
                // requested, which matches the absence of row 1 views.
                BzPPBaZiPanChildBean pan2Bean = helper.bindCheckBzPPBaZiPanChildBean(baZiPan, 2);
                BzPPBaZiPanChildBean pan5Bean = helper.bindCheckBzPPBaZiPanChildBean(baZiPan, 5);
                BzPPBaZiPanChildBean pan3Bean = helper.bindCheckBzPPBaZiPanChildBean(baZiPan, 3);
                BzPPBaZiPanChildBean pan0Bean = helper.bindCheckBzPPBaZiPanChildBean(baZiPan, 0);
                BzPPBaZiPanChildBean pan4Bean = helper.bindCheckBzPPBaZiPanChildBean(baZiPan, 4);
                BzPPBaZiPanChildBean pan6Bean = helper.bindCheckBzPPBaZiPanChildBean(baZiPan, 6);
                // The colour is derived from the xi yong shen text itself, so the text and colour
                // of xiYongShenTextView always change together in the same pass.
                xiYongShenColor = helper.getColorIntForWuXing(xiYongShen);
                // Only ASCII colons are removed, so "A:B:" becomes "AB". A null text leaves
                // qianKun null, and setting null text leaves the view empty.
                if (qianKunText != null) {
                    qianKun = qianKunText.replace(":", "");
                }
                // An entry's start year and tgdz are only read when the entry exists; otherwise
                // both stay null and both views are cleared.
                if (daYunBean3 != null) {
                    daYunStartYear3 = daYunBean3.getStartYear();
                    daYunTgdz3 = daYunBean3.getTgdz();
                }
                if (daYunBean7 != null) {
                    daYunStartYear7 = daYunBean7.getStartYear();
                    daYunTgdz7 = daYunBean7.getTgdz();
                }
                if (daYunBean0 != null) {
                    daYunTgdz0 = daYunBean0.getTgdz();
                    daYunStartYear0 = daYunBean0.getStartYear();
                }
                if (daYunBean4 != null) {
                    daYunTgdz4 = daYunBean4.getTgdz();
                    daYunStartYear4 = daYunBean4.getStartYear();
                }
                if (daYunBean1 != null) {
                    daYunTgdz1 = daYunBean1.getTgdz();
                    daYunStartYear1 = daYunBean1.getStartYear();
                }
                if (daYunBean5 != null) {
                    daYunTgdz5 = daYunBean5.getTgdz();
                    daYunStartYear5 = daYunBean5.getStartYear();
                }
                if (daYunBean2 != null) {
                    daYunTgdz2 = daYunBean2.getTgdz();
                    daYunStartYear2 = daYunBean2.getStartYear();
                }
                if (daYunBean6 != null) {
                    daYunStartYear6 = daYunBean6.getStartYear();
                    daYunTgdz6 = daYunBean6.getTgdz();
                }
                // Rows 2 and 3 are read into raw locals because they pass through a helper before
                // display. Rows 0, 4, 5 and 6 are written exactly as read.
                String pan2YearRaw = null;
                String pan2MonthRaw = null;
                String pan2DayRaw = null;
                String pan2HourRaw = null;
                if (pan2Bean != null) {
                    pan2MonthRaw = pan2Bean.getMonth();
                    pan2YearRaw = pan2Bean.getYear();
                    pan2DayRaw = pan2Bean.getDay();
                    pan2HourRaw = pan2Bean.getHour();
                }
                if (pan5Bean != null) {
                    pan5Hour = pan5Bean.getHour();
                    pan5Year = pan5Bean.getYear();
                    pan5Month = pan5Bean.getMonth();
                    pan5Day = pan5Bean.getDay();
                }
                String pan3YearRaw = null;
                String pan3MonthRaw = null;
                String pan3DayRaw = null;
                String pan3HourRaw = null;
                if (pan3Bean != null) {
                    pan3HourRaw = pan3Bean.getHour();
                    pan3MonthRaw = pan3Bean.getMonth();
                    pan3DayRaw = pan3Bean.getDay();
                    pan3YearRaw = pan3Bean.getYear();
                }
                if (pan0Bean != null) {
                    pan0Hour = pan0Bean.getHour();
                    pan0Month = pan0Bean.getMonth();
                    pan0Day = pan0Bean.getDay();
                    pan0Year = pan0Bean.getYear();
                }
                if (pan4Bean != null) {
                    pan4Year = pan4Bean.getYear();
                    pan4Hour = pan4Bean.getHour();
                    pan4Month = pan4Bean.getMonth();
                    pan4Day = pan4Bean.getDay();
                }
                if (pan6Bean != null) {
                    pan6Day = pan6Bean.getDay();
                    pan6Year = pan6Bean.getYear();
                    pan6Month = pan6Bean.getMonth();
                    pan6Hour = pan6Bean.getHour();
                }
                // Row 2 goes through lineTextChange with an empty second argument, and row 3 goes
                // through lineText. Both helpers run even when the bean was missing, in which case
                // they receive null.
                pan2Month = helper.lineTextChange(pan2MonthRaw, "");
                pan2Year = helper.lineTextChange(pan2YearRaw, "");
                pan2Day = helper.lineTextChange(pan2DayRaw, "");
                pan2Hour = helper.lineTextChange(pan2HourRaw, "");
                pan3Hour = helper.lineText(pan3HourRaw);
                pan3Month = helper.lineText(pan3MonthRaw);
                pan3Day = helper.lineText(pan3DayRaw);
                pan3Year = helper.lineText(pan3YearRaw);
            }
            // The mask 0xe0 combines the liu year list (0x20), vm and the first binding.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<List<BzPPLiuNian>> liuYearListData = null;
                if (vm != null) {
                    liuYearListData = vm.getMLiuYearBean();
                }
                updateLiveDataRegistration(5, liuYearListData);
                List<BzPPLiuNian> liuYearList = null;
                if (liuYearListData != null) {
                    liuYearList = liuYearListData.getValue();
                }
                BaZiDisplayHelper helper = BaZiDisplayHelper.INSTANCE;
                // Ten entries, index 0 to 9, fetched through bindCheckBzPPLiuYear. Entry N fills
                // liuYearTopN and liuYearContentN, which go to liuYearHeadTextN and
                // liuYearDetailTextN.
                BzPPLiuNian liuYear9 = helper.bindCheckBzPPLiuYear(liuYearList, 9);
                BzPPLiuNian liuYear2 = helper.bindCheckBzPPLiuYear(liuYearList, 2);
                BzPPLiuNian liuYear5 = helper.bindCheckBzPPLiuYear(liuYearList, 5);
                BzPPLiuNian liuYear1 = helper.bindCheckBzPPLiuYear(liuYearList, 1);
                BzPPLiuNian liuYear6 = helper.bindCheckBzPPLiuYear(liuYearList, 6);
                BzPPLiuNian liuYear0 = helper.bindCheckBzPPLiuYear(liuYearList, 0);
                BzPPLiuNian liuYear7 = helper.bindCheckBzPPLiuYear(liuYearList, 7);
                BzPPLiuNian liuYear3 = helper.bindCheckBzPPLiuYear(liuYearList, 3);
                BzPPLiuNian liuYear4 = helper.bindCheckBzPPLiuYear(liuYearList, 4);
                BzPPLiuNian liuYear8 = helper.bindCheckBzPPLiuYear(liuYearList, 8);
                liuYearTop9 = helper.getLiuYearTopText(liuYear9);
                liuYearContent9 = helper.getLiuYearContentText(liuYear9);
                liuYearTop2 = helper.getLiuYearTopText(liuYear2);
                liuYearContent2 = helper.getLiuYearContentText(liuYear2);
                liuYearTop5 = helper.getLiuYearTopText(liuYear5);
                liuYearContent5 = helper.getLiuYearContentText(liuYear5);
                liuYearTop1 = helper.getLiuYearTopText(liuYear1);
                liuYearContent1 = helper.getLiuYearContentText(liuYear1);
                liuYearTop6 = helper.getLiuYearTopText(liuYear6);
                liuYearContent6 = helper.getLiuYearContentText(liuYear6);
                liuYearContent0 = helper.getLiuYearContentText(liuYear0);
                liuYearTop0 = helper.getLiuYearTopText(liuYear0);
                liuYearTop7 = helper.getLiuYearTopText(liuYear7);
                liuYearContent7 = helper.getLiuYearContentText(liuYear7);
                liuYearTop3 = helper.getLiuYearTopText(liuYear3);
                liuYearContent3 = helper.getLiuYearContentText(liuYear3);
                liuYearTop4 = helper.getLiuYearTopText(liuYear4);
                liuYearContent4 = helper.getLiuYearContentText(liuYear4);
                liuYearContent8 = helper.getLiuYearContentText(liuYear8);
                liuYearTop8 = helper.getLiuYearTopText(liuYear8);
            }
        }
        // Listeners are attached only on a first-binding pass (0x80). A later setVm does not
        // attach them again, and that is fine because each listener calls back into this binding,
        // not into a particular model.
        if ((dirtyFlags & 0x80L) != 0) {
            // Each layout receives the listener whose index _internalCallbackOnClick expects: shi
            // shen gets 1, and daYunLayoutN gets N + 2, so daYunLayout0 gets 2 and daYunLayout7
            // gets 9.
            ViewBindings.onClickWithDebouncing(this.shiShenLayout, this.clickListener1);
            ViewBindings.onClickWithDebouncing(this.daYunLayout0, this.clickListener2);
            ViewBindings.onClickWithDebouncing(this.daYunLayout1, this.clickListener3);
            ViewBindings.onClickWithDebouncing(this.daYunLayout2, this.clickListener4);
            ViewBindings.onClickWithDebouncing(this.daYunLayout3, this.clickListener5);
            ViewBindings.onClickWithDebouncing(this.daYunLayout4, this.clickListener6);
            ViewBindings.onClickWithDebouncing(this.daYunLayout5, this.clickListener7);
            ViewBindings.onClickWithDebouncing(this.daYunLayout6, this.clickListener8);
            ViewBindings.onClickWithDebouncing(this.daYunLayout7, this.clickListener9);
            // The liu year layouts are wired in reverse: liuYearLayoutN gets index 19 − N, so
            // layout 9 gets 10 and layout 0 gets 19. The callback reverses this, so a click on
            // layout N still refreshes liu month data for N.
            ViewBindings.onClickWithDebouncing(this.liuYearLayout9, this.clickListener10);
            ViewBindings.onClickWithDebouncing(this.liuYearLayout8, this.clickListener11);
            ViewBindings.onClickWithDebouncing(this.liuYearLayout7, this.clickListener12);
            ViewBindings.onClickWithDebouncing(this.liuYearLayout6, this.clickListener13);
            ViewBindings.onClickWithDebouncing(this.liuYearLayout5, this.clickListener14);
            ViewBindings.onClickWithDebouncing(this.liuYearLayout4, this.clickListener15);
            ViewBindings.onClickWithDebouncing(this.liuYearLayout3, this.clickListener16);
            ViewBindings.onClickWithDebouncing(this.liuYearLayout2, this.clickListener17);
            ViewBindings.onClickWithDebouncing(this.liuYearLayout1, this.clickListener18);
            ViewBindings.onClickWithDebouncing(this.liuYearLayout0, this.clickListener19);
        }
        // Writes everything the 0xd0 block computed. If the bean or vm was missing, the affected
        // views receive null text, null drawables and colour 0.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.baZiPan0HourText, pan0Hour);
            TextViewBindingAdapter.setText(this.qianKunText, qianKun);
            // The end drawable is set before the text and colour for each zhu view; the three
            // setters are independent, so they can be reordered.
            TextViewBindingAdapter.setDrawableEnd(this.zhuTextZero, zhuImg0);
            TextViewBindingAdapter.setText(this.zhuTextZero, zhu0);
            // The colour is applied directly on the TextView, so colour 0 is applied as it is.
            this.zhuTextZero.setTextColor(zhuColor0);
            TextViewBindingAdapter.setDrawableEnd(this.zhuTextTwo, zhuImg2);
            TextViewBindingAdapter.setText(this.zhuTextTwo, zhu2);
            this.zhuTextTwo.setTextColor(zhuColor2);
            TextViewBindingAdapter.setDrawableEnd(this.zhuTextFour, zhuImg4);
            TextViewBindingAdapter.setText(this.zhuTextFour, zhu4);
            this.zhuTextFour.setTextColor(zhuColor4);
            TextViewBindingAdapter.setDrawableEnd(this.zhuTextSix, zhuImg6);
            TextViewBindingAdapter.setText(this.zhuTextSix, zhu6);
            this.zhuTextSix.setTextColor(zhuColor6);
            TextViewBindingAdapter.setDrawableEnd(this.zhuTextOne, zhuImg1);
            TextViewBindingAdapter.setText(this.zhuTextOne, zhu1);
            this.zhuTextOne.setTextColor(zhuColor1);
            TextViewBindingAdapter.setDrawableEnd(this.zhuTextThree, zhuImg3);
            TextViewBindingAdapter.setText(this.zhuTextThree, zhu3);
            this.zhuTextThree.setTextColor(zhuColor3);
            TextViewBindingAdapter.setDrawableEnd(this.zhuTextFive, zhuImg5);
            TextViewBindingAdapter.setText(this.zhuTextFive, zhu5);
            this.zhuTextFive.setTextColor(zhuColor5);
            TextViewBindingAdapter.setDrawableEnd(this.zhuTextSeven, zhuImg7);
            TextViewBindingAdapter.setText(this.zhuTextSeven, zhu7);
            this.zhuTextSeven.setTextColor(zhuColor7);
            TextViewBindingAdapter.setText(this.baZiPan2YearText, pan2Year);
            TextViewBindingAdapter.setText(this.baZiPan2MonthText, pan2Month);
            TextViewBindingAdapter.setText(this.baZiPan2DayText, pan2Day);
            TextViewBindingAdapter.setText(this.baZiPan2HourText, pan2Hour);
            TextViewBindingAdapter.setText(this.baZiPan3YearText, pan3Year);
            TextViewBindingAdapter.setText(this.baZiPan3MonthText, pan3Month);
            TextViewBindingAdapter.setText(this.baZiPan3DayText, pan3Day);
            TextViewBindingAdapter.setText(this.baZiPan3HourText, pan3Hour);
            TextViewBindingAdapter.setText(this.baZiPan4YearText, pan4Year);
            TextViewBindingAdapter.setText(this.baZiPan4MonthText, pan4Month);
            TextViewBindingAdapter.setText(this.genderTextView, gender);
            TextViewBindingAdapter.setText(this.baZiPan4DayText, pan4Day);
            TextViewBindingAdapter.setText(this.baZiPan4HourText, pan4Hour);
            TextViewBindingAdapter.setText(this.baZiPan5YearText, pan5Year);
            TextViewBindingAdapter.setText(this.baZiPan5MonthText, pan5Month);
            TextViewBindingAdapter.setText(this.baZiPan5DayText, pan5Day);
            TextViewBindingAdapter.setText(this.baZiPan5HourText, pan5Hour);
            TextViewBindingAdapter.setText(this.baZiPan6YearText, pan6Year);
            TextViewBindingAdapter.setText(this.baZiPan6MonthText, pan6Month);
            TextViewBindingAdapter.setText(this.baZiPan6DayText, pan6Day);
            TextViewBindingAdapter.setText(this.baZiPan6HourText, pan6Hour);
            TextViewBindingAdapter.setText(this.shengXiaoTextView, shengXiao);
            TextViewBindingAdapter.setText(this.xiYongShenTextView, xiYongShen);
            // Set in the same pass as the xi yong shen text, so the colour always matches the
            // current text.
            this.xiYongShenTextView.setTextColor(xiYongShenColor);
            TextViewBindingAdapter.setText(this.wangXiangTextView, wangXiangXiuQiuSi);
            TextViewBindingAdapter.setText(this.taiYuanText, taiYuan);
            TextViewBindingAdapter.setText(this.riKongText, riKong);
            TextViewBindingAdapter.setText(this.mingQiDaYunText, mQidayunTv);
            TextViewBindingAdapter.setText(this.daYunStartYearText0, daYunStartYear0);
            TextViewBindingAdapter.setText(this.daYunTgdzText0, daYunTgdz0);
            TextViewBindingAdapter.setText(this.daYunStartYearText1, daYunStartYear1);
            TextViewBindingAdapter.setText(this.solarTextView, solar);
            TextViewBindingAdapter.setText(this.daYunTgdzText1, daYunTgdz1);
            TextViewBindingAdapter.setText(this.daYunStartYearText2, daYunStartYear2);
            TextViewBindingAdapter.setText(this.daYunTgdzText2, daYunTgdz2);
            TextViewBindingAdapter.setText(this.daYunStartYearText3, daYunStartYear3);
            TextViewBindingAdapter.setText(this.daYunTgdzText3, daYunTgdz3);
            TextViewBindingAdapter.setText(this.daYunStartYearText4, daYunStartYear4);
            TextViewBindingAdapter.setText(this.daYunTgdzText4, daYunTgdz4);
            TextViewBindingAdapter.setText(this.lunarTextView, lunar);
            TextViewBindingAdapter.setText(this.daYunStartYearText5, daYunStartYear5);
            TextViewBindingAdapter.setText(this.daYunTgdzText5, daYunTgdz5);
            TextViewBindingAdapter.setText(this.daYunStartYearText6, daYunStartYear6);
            TextViewBindingAdapter.setText(this.daYunTgdzText6, daYunTgdz6);
            TextViewBindingAdapter.setText(this.daYunStartYearText7, daYunStartYear7);
            TextViewBindingAdapter.setText(this.daYunTgdzText7, daYunTgdz7);
            TextViewBindingAdapter.setText(this.baZiPan0YearText, pan0Year);
            TextViewBindingAdapter.setText(this.baZiPan0MonthText, pan0Month);
            TextViewBindingAdapter.setText(this.baZiPan0DayText, pan0Day);
        }
        // Writes the twelve liu month pairs under the mask that computed them. A liu month
        // position change (0x4) does not reach these views.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.liuMonthDetailText11, liuMonthContent11);
            TextViewBindingAdapter.setText(this.liuMonthHeadText10, liuMonthTop10);
            TextViewBindingAdapter.setText(this.liuMonthDetailText10, liuMonthContent10);
            TextViewBindingAdapter.setText(this.liuMonthHeadText9, liuMonthTop9);
            TextViewBindingAdapter.setText(this.liuMonthDetailText9, liuMonthContent9);
            TextViewBindingAdapter.setText(this.liuMonthHeadText8, liuMonthTop8);
            TextViewBindingAdapter.setText(this.liuMonthDetailText8, liuMonthContent8);
            TextViewBindingAdapter.setText(this.liuMonthHeadText7, liuMonthTop7);
            TextViewBindingAdapter.setText(this.liuMonthDetailText7, liuMonthContent7);
            TextViewBindingAdapter.setText(this.liuMonthHeadText6, liuMonthTop6);
            TextViewBindingAdapter.setText(this.liuMonthDetailText6, liuMonthContent6);
            TextViewBindingAdapter.setText(this.liuMonthHeadText5, liuMonthTop5);
            TextViewBindingAdapter.setText(this.liuMonthDetailText5, liuMonthContent5);
            TextViewBindingAdapter.setText(this.liuMonthHeadText4, liuMonthTop4);
            TextViewBindingAdapter.setText(this.liuMonthDetailText4, liuMonthContent4);
            TextViewBindingAdapter.setText(this.liuMonthHeadText3, liuMonthTop3);
            TextViewBindingAdapter.setText(this.liuMonthDetailText3, liuMonthContent3);
            TextViewBindingAdapter.setText(this.liuMonthHeadText2, liuMonthTop2);
            TextViewBindingAdapter.setText(this.liuMonthDetailText2, liuMonthContent2);
            TextViewBindingAdapter.setText(this.liuMonthHeadText1, liuMonthTop1);
            TextViewBindingAdapter.setText(this.liuMonthDetailText1, liuMonthContent1);
            TextViewBindingAdapter.setText(this.liuMonthHeadText0, liuMonthTop0);
            TextViewBindingAdapter.setText(this.liuMonthDetailText0, liuMonthContent0);
            TextViewBindingAdapter.setText(this.liuMonthHeadText11, liuMonthTop11);
        }
        // Rewritten only when the name, vm or first-binding bit is set.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.serviceNameText, serviceName);
        }
        // The backgrounds go on the daYunTgdzText views, not on the clickable daYunLayout
        // containers. Each colour int becomes a ColorDrawable.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapter.setBackground(this.daYunTgdzText0, Converters.convertColorToDrawable(daYunBg0));
            ViewBindingAdapter.setBackground(this.daYunTgdzText1, Converters.convertColorToDrawable(daYunBg1));
            ViewBindingAdapter.setBackground(this.daYunTgdzText2, Converters.convertColorToDrawable(daYunBg2));
            ViewBindingAdapter.setBackground(this.daYunTgdzText3, Converters.convertColorToDrawable(daYunBg3));
            ViewBindingAdapter.setBackground(this.daYunTgdzText4, Converters.convertColorToDrawable(daYunBg4));
            ViewBindingAdapter.setBackground(this.daYunTgdzText5, Converters.convertColorToDrawable(daYunBg5));
            ViewBindingAdapter.setBackground(this.daYunTgdzText6, Converters.convertColorToDrawable(daYunBg6));
            ViewBindingAdapter.setBackground(this.daYunTgdzText7, Converters.convertColorToDrawable(daYunBg7));
        }
        // The texts are refreshed here, while the backgrounds of the same rows follow the liu
        // month position under 0xc4.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.liuYearHeadText9, liuYearTop9);
            TextViewBindingAdapter.setText(this.liuYearDetailText9, liuYearContent9);
            TextViewBindingAdapter.setText(this.liuYearHeadText8, liuYearTop8);
            TextViewBindingAdapter.setText(this.liuYearDetailText8, liuYearContent8);
            TextViewBindingAdapter.setText(this.liuYearHeadText7, liuYearTop7);
            TextViewBindingAdapter.setText(this.liuYearDetailText7, liuYearContent7);
            TextViewBindingAdapter.setText(this.liuYearHeadText6, liuYearTop6);
            TextViewBindingAdapter.setText(this.liuYearDetailText6, liuYearContent6);
            TextViewBindingAdapter.setText(this.liuYearHeadText5, liuYearTop5);
            TextViewBindingAdapter.setText(this.liuYearDetailText5, liuYearContent5);
            TextViewBindingAdapter.setText(this.liuYearHeadText4, liuYearTop4);
            TextViewBindingAdapter.setText(this.liuYearDetailText4, liuYearContent4);
            TextViewBindingAdapter.setText(this.liuYearHeadText3, liuYearTop3);
            TextViewBindingAdapter.setText(this.liuYearDetailText3, liuYearContent3);
            TextViewBindingAdapter.setText(this.liuYearHeadText2, liuYearTop2);
            TextViewBindingAdapter.setText(this.liuYearDetailText2, liuYearContent2);
            TextViewBindingAdapter.setText(this.liuYearHeadText1, liuYearTop1);
            TextViewBindingAdapter.setText(this.liuYearDetailText1, liuYearContent1);
            TextViewBindingAdapter.setText(this.liuYearHeadText0, liuYearTop0);
            TextViewBindingAdapter.setText(this.liuYearDetailText0, liuYearContent0);
        }
        // Only the ten liu year detail views get backgrounds; the head views keep whatever
        // background the layout gave them.
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapter.setBackground(this.liuYearDetailText9, Converters.convertColorToDrawable(liuYearBg9));
            ViewBindingAdapter.setBackground(this.liuYearDetailText8, Converters.convertColorToDrawable(liuYearBg8));
            ViewBindingAdapter.setBackground(this.liuYearDetailText7, Converters.convertColorToDrawable(liuYearBg7));
            ViewBindingAdapter.setBackground(this.liuYearDetailText6, Converters.convertColorToDrawable(liuYearBg6));
            ViewBindingAdapter.setBackground(this.liuYearDetailText5, Converters.convertColorToDrawable(liuYearBg5));
            ViewBindingAdapter.setBackground(this.liuYearDetailText4, Converters.convertColorToDrawable(liuYearBg4));
            ViewBindingAdapter.setBackground(this.liuYearDetailText3, Converters.convertColorToDrawable(liuYearBg3));
            ViewBindingAdapter.setBackground(this.liuYearDetailText2, Converters.convertColorToDrawable(liuYearBg2));
            ViewBindingAdapter.setBackground(this.liuYearDetailText1, Converters.convertColorToDrawable(liuYearBg1));
            ViewBindingAdapter.setBackground(this.liuYearDetailText0, Converters.convertColorToDrawable(liuYearBg0));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The model is read at click time, so a click always acts on the model current at that
        // moment. With no model set, every click does nothing.
        MajorChartModel vm = mVm;
        switch(sourceId) {
            // Index 1 comes only from the shi shen layout.
            case 1: {
                if (vm != null) {
                    vm.goToShiShen();
                }
                break;
            }
            // Indexes 10 to 19 come from the liu year layouts, and the argument is 19 − index. For
            // example, index 15 comes from liuYearLayout4 and calls refreshLiuMonthData(4).
            case 10: {
                if (vm != null) {
                    vm.refreshLiuMonthData(9);
                }
                break;
            }
            case 11: {
                if (vm != null) {
                    vm.refreshLiuMonthData(8);
                }
                break;
            }
            case 12: {
                if (vm != null) {
                    vm.refreshLiuMonthData(7);
                }
                break;
            }
            case 13: {
                if (vm != null) {
                    vm.refreshLiuMonthData(6);
                }
                break;
            }
            case 14: {
                if (vm != null) {
                    vm.refreshLiuMonthData(5);
                }
                break;
            }
            case 15: {
                if (vm != null) {
                    vm.refreshLiuMonthData(4);
                }
                break;
            }
            case 16: {
                if (vm != null) {
                    vm.refreshLiuMonthData(3);
                }
                break;
            }
            case 17: {
                if (vm != null) {
                    vm.refreshLiuMonthData(2);
                }
                break;
            }
            case 18: {
                if (vm != null) {
                    vm.refreshLiuMonthData(1);
                }
                break;
            }
            case 19: {
                if (vm != null) {
                    vm.refreshLiuMonthData(0);
                }
                break;
            }
            // Indexes 2 to 9 come from the da yun layouts, and the argument is index − 2. For
            // example, index 5 comes from daYunLayout3 and calls refreshLiuYearData(3). An index
            // outside 1 to 19 matches no case and does nothing.
            case 2: {
                if (vm != null) {
                    vm.refreshLiuYearData(0);
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.refreshLiuYearData(1);
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    vm.refreshLiuYearData(2);
                }
                break;
            }
            case 5: {
                if (vm != null) {
                    vm.refreshLiuYearData(3);
                }
                break;
            }
            case 6: {
                if (vm != null) {
                    vm.refreshLiuYearData(4);
                }
                break;
            }
            case 7: {
                if (vm != null) {
                    vm.refreshLiuYearData(5);
                }
                break;
            }
            case 8: {
                if (vm != null) {
                    vm.refreshLiuYearData(6);
                }
                break;
            }
            case 9: {
                if (vm != null) {
                    vm.refreshLiuYearData(7);
                }
                break;
            }
        }
    }
}
