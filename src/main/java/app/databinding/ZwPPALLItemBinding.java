/*
 * Binds one list item's six variables to a grid of 42 text cells, a set of bottom text cells, a
 * title and two RecyclerViews, and keeps the mapped views as fields. Each setter stores its value
 * in a superclass field, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock, calls the getters only for groups whose bits
 * are set, and pushes the results into the views. The grid texts and row-one colours come from the
 * item adapter queried with the item, the bottom cells from the bottom-text bean, and the two
 * lists from their own adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottomText;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLLiuNianXiangPi;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLRight;
import oms.mmc.lingji.plug.R;
import almanac2.ViewBindings;
import elrevan.analyse.adapter.YearAnalyseAdapter;
import elrevan.analyse.adapter.YearAnalyseDetailAdapter;
import elrevan.analyse.adapter.YearAnalyseDetailCenterAdapter;

/**
 * Extends a binding superclass that holds the six variable fields read in executeBindings and the
 * views passed to its constructor, among them vRvContent, vTvEndOne and vTvTitle; this subclass
 * adds the root layout, the text cells and rvCenter.
 */
@SuppressWarnings("unchecked")
// 流年运势 ALL
public class ZwPPALLItemBinding extends ZwYearAnalyseBinding {

    /**
     * Null because the layout has no included binding layouts, so mapBindings has no sublayouts to
     * bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that carry no binding expression to fixed slots 59 to 68
        // of the bindings array, after the tagged views in slots 0 to 58; mapBindings uses it to
        // place each such view in its slot.
        sViewsWithIds = new SparseIntArray();
        // Slot 59 becomes the first view argument of the superclass constructor, a
        // ConstraintLayout; slots 60 to 68 are all cast to LinearLayout there, though not in slot
        // order (66, 67 and 68 come before 64, 63, 65, 62 and 61).
        sViewsWithIds.put(R.id.vClGong, 59);
        sViewsWithIds.put(R.id.vLLTopOne, 60);
        sViewsWithIds.put(R.id.vLlTopTwo, 61);
        sViewsWithIds.put(R.id.vLlTopThree, 62);
        sViewsWithIds.put(R.id.vLlTopFour, 63);
        sViewsWithIds.put(R.id.vLlTopFive, 64);
        sViewsWithIds.put(R.id.vLlTopSix, 65);
        sViewsWithIds.put(R.id.vLlLB, 66);
        sViewsWithIds.put(R.id.vLlLB2, 67);
        sViewsWithIds.put(R.id.vLlLB3, 68);
    }

    // dirty bits: 0x1 item, 0x2 itemBottom, 0x4 itemAdapter, 0x8 itemCenter,
    // 0x10 itemRightAdapter, 0x20 itemCenterAdapter, 0x40 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array; the constructor clears its tag like the other tagged views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Each tvCellN field holds slot N of the bindings array, so the number in the name is also the
     * slot; cells 2 to 43 form the top grid and 45 to 56 show bottom texts.
     */
    @NonNull
    public final TextView tvCell10;
    @NonNull
    public final TextView tvCell11;
    @NonNull
    public final TextView tvCell12;
    @NonNull
    public final TextView tvCell13;
    @NonNull
    public final TextView tvCell14;
    @NonNull
    public final TextView tvCell15;
    @NonNull
    public final TextView tvCell16;
    @NonNull
    public final TextView tvCell17;
    @NonNull
    public final TextView tvCell18;
    @NonNull
    public final TextView tvCell19;
    /**
     * Cells 2 to 8 are row one of the grid, the only row whose cells also get a text colour in
     * executeBindings.
     */
    @NonNull
    public final TextView tvCell2;
    @NonNull
    public final TextView tvCell20;
    @NonNull
    public final TextView tvCell21;
    @NonNull
    public final TextView tvCell22;
    @NonNull
    public final TextView tvCell23;
    @NonNull
    public final TextView tvCell24;
    @NonNull
    public final TextView tvCell25;
    @NonNull
    public final TextView tvCell26;
    @NonNull
    public final TextView tvCell27;
    @NonNull
    public final TextView tvCell28;
    @NonNull
    public final TextView tvCell29;
    @NonNull
    public final TextView tvCell3;
    @NonNull
    public final TextView tvCell30;
    @NonNull
    public final TextView tvCell31;
    @NonNull
    public final TextView tvCell32;
    @NonNull
    public final TextView tvCell33;
    @NonNull
    public final TextView tvCell34;
    @NonNull
    public final TextView tvCell35;
    @NonNull
    public final TextView tvCell36;
    @NonNull
    public final TextView tvCell37;
    @NonNull
    public final TextView tvCell38;
    @NonNull
    public final TextView tvCell39;
    @NonNull
    public final TextView tvCell4;
    @NonNull
    public final TextView tvCell40;
    @NonNull
    public final TextView tvCell41;
    @NonNull
    public final TextView tvCell42;
    @NonNull
    public final TextView tvCell43;
    /**
     * There is no tvCell44 field: slot 44 is handed to the superclass constructor instead, as are
     * slots 1 and 57.
     */
    @NonNull
    public final TextView tvCell45;
    @NonNull
    public final TextView tvCell46;
    @NonNull
    public final TextView tvCell47;
    @NonNull
    public final TextView tvCell48;
    @NonNull
    public final TextView tvCell49;
    @NonNull
    public final TextView tvCell5;
    @NonNull
    public final TextView tvCell50;
    @NonNull
    public final TextView tvCell51;
    @NonNull
    public final TextView tvCell52;
    @NonNull
    public final TextView tvCell53;
    @NonNull
    public final TextView tvCell54;
    @NonNull
    public final TextView tvCell55;
    @NonNull
    public final TextView tvCell56;
    /**
     * Slot 58; executeBindings attaches itemCenterAdapter and the itemCenter list to it.
     */
    @NonNull
    public final RecyclerView rvCenter;
    @NonNull
    public final TextView tvCell6;
    @NonNull
    public final TextView tvCell7;
    @NonNull
    public final TextView tvCell8;
    @NonNull
    public final TextView tvCell9;

    /**
     * mapBindings walks the root view and fills a 69-slot array (slots 0 to 68) from the view tags
     * and sViewsWithIds, and the three-argument constructor then unpacks it.
     */
    public ZwPPALLItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the array filled by mapBindings; each cast assumes the layout puts the stated view
     * type in that slot, and a mismatch fails with ClassCastException while the binding is being
     * created.
     */
    public ZwPPALLItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which fits onFieldChange below always
        // returning false. The only RecyclerView passed up is slot 57, a separate view from
        // rvCenter in slot 58.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (LinearLayout) bindings[60]
                , (LinearLayout) bindings[66]
                , (LinearLayout) bindings[67]
                , (LinearLayout) bindings[68]
                , (LinearLayout) bindings[64]
                , (LinearLayout) bindings[63]
                , (LinearLayout) bindings[65]
                , (LinearLayout) bindings[62]
                , (LinearLayout) bindings[61]
                , (androidx.recyclerview.widget.RecyclerView) bindings[57]
                , (TextView) bindings[44]
                , (TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag the layout gave this view so mapBindings could find it; every
        // view taken from a tagged slot gets the same step, while the id-mapped slots 59 to 68 are
        // left alone.
        this.rootLayout.setTag(null);
        this.tvCell10 = (TextView) bindings[10];
        this.tvCell10.setTag(null);
        this.tvCell11 = (TextView) bindings[11];
        this.tvCell11.setTag(null);
        this.tvCell12 = (TextView) bindings[12];
        this.tvCell12.setTag(null);
        this.tvCell13 = (TextView) bindings[13];
        this.tvCell13.setTag(null);
        this.tvCell14 = (TextView) bindings[14];
        this.tvCell14.setTag(null);
        this.tvCell15 = (TextView) bindings[15];
        this.tvCell15.setTag(null);
        this.tvCell16 = (TextView) bindings[16];
        this.tvCell16.setTag(null);
        this.tvCell17 = (TextView) bindings[17];
        this.tvCell17.setTag(null);
        this.tvCell18 = (TextView) bindings[18];
        this.tvCell18.setTag(null);
        this.tvCell19 = (TextView) bindings[19];
        this.tvCell19.setTag(null);
        this.tvCell2 = (TextView) bindings[2];
        this.tvCell2.setTag(null);
        this.tvCell20 = (TextView) bindings[20];
        this.tvCell20.setTag(null);
        this.tvCell21 = (TextView) bindings[21];
        this.tvCell21.setTag(null);
        this.tvCell22 = (TextView) bindings[22];
        this.tvCell22.setTag(null);
        this.tvCell23 = (TextView) bindings[23];
        this.tvCell23.setTag(null);
        this.tvCell24 = (TextView) bindings[24];
        this.tvCell24.setTag(null);
        this.tvCell25 = (TextView) bindings[25];
        this.tvCell25.setTag(null);
        this.tvCell26 = (TextView) bindings[26];
        this.tvCell26.setTag(null);
        this.tvCell27 = (TextView) bindings[27];
        this.tvCell27.setTag(null);
        this.tvCell28 = (TextView) bindings[28];
        this.tvCell28.setTag(null);
        this.tvCell29 = (TextView) bindings[29];
        this.tvCell29.setTag(null);
        this.tvCell3 = (TextView) bindings[3];
        this.tvCell3.setTag(null);
        this.tvCell30 = (TextView) bindings[30];
        this.tvCell30.setTag(null);
        this.tvCell31 = (TextView) bindings[31];
        this.tvCell31.setTag(null);
        this.tvCell32 = (TextView) bindings[32];
        this.tvCell32.setTag(null);
        this.tvCell33 = (TextView) bindings[33];
        this.tvCell33.setTag(null);
        this.tvCell34 = (TextView) bindings[34];
        this.tvCell34.setTag(null);
        this.tvCell35 = (TextView) bindings[35];
        this.tvCell35.setTag(null);
        this.tvCell36 = (TextView) bindings[36];
        this.tvCell36.setTag(null);
        this.tvCell37 = (TextView) bindings[37];
        this.tvCell37.setTag(null);
        this.tvCell38 = (TextView) bindings[38];
        this.tvCell38.setTag(null);
        this.tvCell39 = (TextView) bindings[39];
        this.tvCell39.setTag(null);
        this.tvCell4 = (TextView) bindings[4];
        this.tvCell4.setTag(null);
        this.tvCell40 = (TextView) bindings[40];
        this.tvCell40.setTag(null);
        this.tvCell41 = (TextView) bindings[41];
        this.tvCell41.setTag(null);
        this.tvCell42 = (TextView) bindings[42];
        this.tvCell42.setTag(null);
        this.tvCell43 = (TextView) bindings[43];
        this.tvCell43.setTag(null);
        this.tvCell45 = (TextView) bindings[45];
        this.tvCell45.setTag(null);
        this.tvCell46 = (TextView) bindings[46];
        this.tvCell46.setTag(null);
        this.tvCell47 = (TextView) bindings[47];
        this.tvCell47.setTag(null);
        this.tvCell48 = (TextView) bindings[48];
        this.tvCell48.setTag(null);
        this.tvCell49 = (TextView) bindings[49];
        this.tvCell49.setTag(null);
        this.tvCell5 = (TextView) bindings[5];
        this.tvCell5.setTag(null);
        this.tvCell50 = (TextView) bindings[50];
        this.tvCell50.setTag(null);
        this.tvCell51 = (TextView) bindings[51];
        this.tvCell51.setTag(null);
        this.tvCell52 = (TextView) bindings[52];
        this.tvCell52.setTag(null);
        this.tvCell53 = (TextView) bindings[53];
        this.tvCell53.setTag(null);
        this.tvCell54 = (TextView) bindings[54];
        this.tvCell54.setTag(null);
        this.tvCell55 = (TextView) bindings[55];
        this.tvCell55.setTag(null);
        this.tvCell56 = (TextView) bindings[56];
        this.tvCell56.setTag(null);
        this.rvCenter = (androidx.recyclerview.widget.RecyclerView) bindings[58];
        this.rvCenter.setTag(null);
        this.tvCell6 = (TextView) bindings[6];
        this.tvCell6.setTag(null);
        this.tvCell7 = (TextView) bindings[7];
        this.tvCell7.setTag(null);
        this.tvCell8 = (TextView) bindings[8];
        this.tvCell8.setTag(null);
        this.tvCell9 = (TextView) bindings[9];
        this.tvCell9.setTag(null);
        // The three superclass views that receive values in executeBindings have their tags
        // cleared here as well, after super has assigned them.
        this.vRvContent.setTag(null);
        this.vTvEndOne.setTag(null);
        this.vTvTitle.setTag(null);
        // Links the root view to this binding object so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with the invalidate-all bit 0x40 and requests a
        // rebind, so the first executeBindings runs every block even before any setter has been
        // called.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any bit is set, including the -1 that mDirtyFlags holds before
     * the constructor's invalidateAll replaces it.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step: a setter that runs while the views are
        // being updated sets its bit on the cleared value, so its change causes another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable fields are read once, without the lock, and every block below uses these
        // local copies, so all blocks in one pass see the same values.
        ZwPPALLLiuNianXiangPi item = this.mItem;
        // Stays null unless item is non-null and its group bit is set; a null list is still passed
        // to setAdapter further down.
        java.util.List<oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLRight> itemRightData = null;
        ZwPPALLBottomText itemBottom = this.mItemBottom;
        YearAnalyseAdapter itemAdapter = this.mItemAdapter;
        java.util.List itemCenter = this.mItemCenter;
        YearAnalyseDetailAdapter itemRightAdapter = this.mItemRightAdapter;
        YearAnalyseDetailCenterAdapter itemCenterAdapter = this.mItemCenterAdapter;

        java.lang.String itemTop = null;
        // 0x55 is the union of the item (0x1), itemAdapter (0x4), itemRightAdapter (0x10) and
        // invalidate-all (0x40) bits; the inner tests narrow it, so flags of only 0x4 enter this
        // block but call neither getter.
        if ((dirtyFlags & 0x55L) != 0) {
            // 0x51 decodes as item, itemRightAdapter or invalidate-all: the right list is re-read
            // when either its source item or its adapter changes, because both feed the same
            // setAdapter call.
            if (((dirtyFlags & 0x51L) != 0) && (item != null)) {
                itemRightData = item.getRight();
            }
            // Only the item bit or invalidate-all re-reads the title text.
            if (((dirtyFlags & 0x41L) != 0) && (item != null)) {
                itemTop = item.getTop();
            }
        }

        // All bottom locals stay null when itemBottom is null, so the bottom cells are then given
        // null text.
        java.lang.String bottomLiu = null;
        java.lang.String bottomLiunianYear = null;
        java.lang.String bottomBoshi = null;
        java.lang.String bottomDayungongname = null;
        java.lang.String bottomChangsheng = null;
        java.lang.String bottomLm = null;
        java.lang.String bottomLiuniangongname = null;
        java.lang.String bottomTaisui = null;
        java.lang.String bottomDaXian = null;
        java.lang.String bottomTgdz = null;
        java.lang.String bottomTiangongname = null;
        java.util.List<java.lang.String> bottomDayungongstar = null;
        java.util.List<java.lang.String> bottomLiuniangongstar = null;
        java.lang.String dayungongstarText = null;
        java.lang.String liuniangongstarText = null;

        // 0x42 is the itemBottom bit plus invalidate-all; no other variable affects the bottom
        // cells.
        if ((dirtyFlags & 0x42L) != 0) {
            // This null check guards only the getters; the two joins below still run and receive
            // null lists when itemBottom is null.
            if (itemBottom != null) {
                // read itemBottom.bottomText_liu
                bottomLiu = itemBottom.getBottomText_liu();
                // read itemBottom.bottomText_liunian_year
                bottomLiunianYear = itemBottom.getBottomText_liunian_year();
                // read itemBottom.bottomText_dayungongstar
                bottomDayungongstar = itemBottom.getBottomText_dayungongstar();
                // read itemBottom.bottomText_boshi
                bottomBoshi = itemBottom.getBottomText_boshi();
                // read itemBottom.bottomText_liuniangongstar
                bottomLiuniangongstar = itemBottom.getBottomText_liuniangongstar();
                // read itemBottom.bottomText_dayungongname
                bottomDayungongname = itemBottom.getBottomText_dayungongname();
                // read itemBottom.bottomText_changsheng
                bottomChangsheng = itemBottom.getBottomText_changsheng();
                // read itemBottom.bottomText_lm
                bottomLm = itemBottom.getBottomText_lm();
                // read itemBottom.bottomText_liuniangongname
                bottomLiuniangongname = itemBottom.getBottomText_liuniangongname();
                // read itemBottom.bottomText_taisui
                bottomTaisui = itemBottom.getBottomText_taisui();
                // read itemBottom.bottomText_daXian
                bottomDaXian = itemBottom.getBottomText_daXian();
                // read itemBottom.bottomText_tgdz
                bottomTgdz = itemBottom.getBottomText_tgdz();
                // read itemBottom.bottomText_tiangongname
                bottomTiangongname = itemBottom.getBottomText_tiangongname();
            }

            // the star lists are shown one star per line
            dayungongstarText = oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt.listJointToStringExt(bottomDayungongstar, "\n", "");
            // Same join as the line above, applied to the other star list; the two results go to
            // separate cells, 46 and 47.
            liuniangongstarText = oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt.listJointToStringExt(bottomLiuniangongstar, "\n", "");
        }

        // top cell texts, named topText<column>_<row>
        java.lang.String topText0_1 = null;
        java.lang.String topText1_1 = null;
        java.lang.String topText2_1 = null;
        java.lang.String topText3_1 = null;
        java.lang.String topText4_1 = null;
        java.lang.String topText5_1 = null;
        java.lang.String topText6_1 = null;
        java.lang.String topText0_2 = null;
        java.lang.String topText1_2 = null;
        java.lang.String topText2_2 = null;
        java.lang.String topText3_2 = null;
        java.lang.String topText4_2 = null;
        java.lang.String topText5_2 = null;
        java.lang.String topText6_2 = null;
        java.lang.String topText0_3 = null;
        java.lang.String topText1_3 = null;
        java.lang.String topText2_3 = null;
        java.lang.String topText3_3 = null;
        java.lang.String topText4_3 = null;
        java.lang.String topText5_3 = null;
        java.lang.String topText6_3 = null;
        java.lang.String topText0_4 = null;
        java.lang.String topText1_4 = null;
        java.lang.String topText2_4 = null;
        java.lang.String topText3_4 = null;
        java.lang.String topText4_4 = null;
        java.lang.String topText5_4 = null;
        java.lang.String topText6_4 = null;
        java.lang.String topText0_5 = null;
        java.lang.String topText1_5 = null;
        java.lang.String topText2_5 = null;
        java.lang.String topText3_5 = null;
        java.lang.String topText4_5 = null;
        java.lang.String topText5_5 = null;
        java.lang.String topText6_5 = null;
        java.lang.String topText0_6 = null;
        java.lang.String topText1_6 = null;
        java.lang.String topText2_6 = null;
        java.lang.String topText3_6 = null;
        java.lang.String topText4_6 = null;
        java.lang.String topText5_6 = null;
        java.lang.String topText6_6 = null;
        // Colours stay 0 when the adapter is null, and 0 is then what setTextColor receives for
        // cells 2 to 8.
        int topColor0 = 0;
        int topColor1 = 0;
        int topColor2 = 0;
        int topColor3 = 0;
        int topColor4 = 0;
        int topColor5 = 0;
        int topColor6 = 0;

        // 0x45 is item, itemAdapter or invalidate-all. All 42 texts and seven colours come from
        // the adapter, which receives item even when item is null; only a null adapter skips the
        // calls, leaving every text null and every colour 0.
        if (((dirtyFlags & 0x45L) != 0) && (itemAdapter != null)) {
            // read itemAdapter.getTopText(item, 2, 1)
            topText2_1 = itemAdapter.getTopText(item, 2, 1);
            // read itemAdapter.getTopText(item, 3, 1)
            topText3_1 = itemAdapter.getTopText(item, 3, 1);
            // read itemAdapter.getTopText(item, 1, 1)
            topText1_1 = itemAdapter.getTopText(item, 1, 1);
            // read itemAdapter.getTopColor(item, 5)
            topColor5 = itemAdapter.getTopColor(item, 5);
            // read itemAdapter.getTopText(item, 0, 1)
            topText0_1 = itemAdapter.getTopText(item, 0, 1);
            // read itemAdapter.getTopText(item, 6, 1)
            topText6_1 = itemAdapter.getTopText(item, 6, 1);
            // read itemAdapter.getTopText(item, 5, 1)
            topText5_1 = itemAdapter.getTopText(item, 5, 1);
            // read itemAdapter.getTopText(item, 4, 1)
            topText4_1 = itemAdapter.getTopText(item, 4, 1);
            // read itemAdapter.getTopText(item, 5, 3)
            topText5_3 = itemAdapter.getTopText(item, 5, 3);
            // read itemAdapter.getTopText(item, 6, 3)
            topText6_3 = itemAdapter.getTopText(item, 6, 3);
            // read itemAdapter.getTopText(item, 4, 3)
            topText4_3 = itemAdapter.getTopText(item, 4, 3);
            // read itemAdapter.getTopText(item, 3, 3)
            topText3_3 = itemAdapter.getTopText(item, 3, 3);
            // read itemAdapter.getTopText(item, 1, 3)
            topText1_3 = itemAdapter.getTopText(item, 1, 3);
            // read itemAdapter.getTopText(item, 2, 3)
            topText2_3 = itemAdapter.getTopText(item, 2, 3);
            // read itemAdapter.getTopText(item, 0, 3)
            topText0_3 = itemAdapter.getTopText(item, 0, 3);
            // read itemAdapter.getTopText(item, 0, 5)
            topText0_5 = itemAdapter.getTopText(item, 0, 5);
            // read itemAdapter.getTopColor(item, 3)
            topColor3 = itemAdapter.getTopColor(item, 3);
            // read itemAdapter.getTopText(item, 1, 6)
            topText1_6 = itemAdapter.getTopText(item, 1, 6);
            // read itemAdapter.getTopText(item, 2, 6)
            topText2_6 = itemAdapter.getTopText(item, 2, 6);
            // read itemAdapter.getTopText(item, 0, 6)
            topText0_6 = itemAdapter.getTopText(item, 0, 6);
            // read itemAdapter.getTopText(item, 3, 6)
            topText3_6 = itemAdapter.getTopText(item, 3, 6);
            // read itemAdapter.getTopText(item, 5, 6)
            topText5_6 = itemAdapter.getTopText(item, 5, 6);
            // read itemAdapter.getTopText(item, 6, 6)
            topText6_6 = itemAdapter.getTopText(item, 6, 6);
            // read itemAdapter.getTopText(item, 4, 6)
            topText4_6 = itemAdapter.getTopText(item, 4, 6);
            // read itemAdapter.getTopText(item, 6, 4)
            topText6_4 = itemAdapter.getTopText(item, 6, 4);
            // read itemAdapter.getTopColor(item, 1)
            topColor1 = itemAdapter.getTopColor(item, 1);
            // read itemAdapter.getTopColor(item, 4)
            topColor4 = itemAdapter.getTopColor(item, 4);
            // read itemAdapter.getTopText(item, 4, 2)
            topText4_2 = itemAdapter.getTopText(item, 4, 2);
            // read itemAdapter.getTopText(item, 3, 2)
            topText3_2 = itemAdapter.getTopText(item, 3, 2);
            // read itemAdapter.getTopText(item, 2, 2)
            topText2_2 = itemAdapter.getTopText(item, 2, 2);
            // read itemAdapter.getTopText(item, 0, 2)
            topText0_2 = itemAdapter.getTopText(item, 0, 2);
            // read itemAdapter.getTopColor(item, 6)
            topColor6 = itemAdapter.getTopColor(item, 6);
            // read itemAdapter.getTopText(item, 1, 2)
            topText1_2 = itemAdapter.getTopText(item, 1, 2);
            // read itemAdapter.getTopText(item, 0, 4)
            topText0_4 = itemAdapter.getTopText(item, 0, 4);
            // read itemAdapter.getTopColor(item, 2)
            topColor2 = itemAdapter.getTopColor(item, 2);
            // read itemAdapter.getTopText(item, 4, 4)
            topText4_4 = itemAdapter.getTopText(item, 4, 4);
            // read itemAdapter.getTopText(item, 5, 2)
            topText5_2 = itemAdapter.getTopText(item, 5, 2);
            // read itemAdapter.getTopText(item, 5, 4)
            topText5_4 = itemAdapter.getTopText(item, 5, 4);
            // read itemAdapter.getTopText(item, 6, 2)
            topText6_2 = itemAdapter.getTopText(item, 6, 2);
            // read itemAdapter.getTopText(item, 3, 4)
            topText3_4 = itemAdapter.getTopText(item, 3, 4);
            // read itemAdapter.getTopText(item, 2, 4)
            topText2_4 = itemAdapter.getTopText(item, 2, 4);
            // read itemAdapter.getTopText(item, 1, 4)
            topText1_4 = itemAdapter.getTopText(item, 1, 4);
            // read itemAdapter.getTopText(item, 6, 5)
            topText6_5 = itemAdapter.getTopText(item, 6, 5);
            // read itemAdapter.getTopColor(item, 0)
            topColor0 = itemAdapter.getTopColor(item, 0);
            // read itemAdapter.getTopText(item, 2, 5)
            topText2_5 = itemAdapter.getTopText(item, 2, 5);
            // read itemAdapter.getTopText(item, 1, 5)
            topText1_5 = itemAdapter.getTopText(item, 1, 5);
            // read itemAdapter.getTopText(item, 3, 5)
            topText3_5 = itemAdapter.getTopText(item, 3, 5);
            // read itemAdapter.getTopText(item, 4, 5)
            topText4_5 = itemAdapter.getTopText(item, 4, 5);
            // read itemAdapter.getTopText(item, 5, 5)
            topText5_5 = itemAdapter.getTopText(item, 5, 5);
        }

        // Same mask as the reads, so a pass that skipped them because the adapter was null still
        // writes null texts into the cells. Cell N in 2 to 43 maps to row (N - 2) / 7 + 1 and
        // column 6 - (N - 2) % 7: for tvCell25, 23 / 7 = 3 gives row 4 and 23 % 7 = 2 gives column
        // 4, hence topText4_4.
        if ((dirtyFlags & 0x45L) != 0) {
            // For each cell the visibility is set from the text before the text itself is set; the
            // pairs follow field-name order, not grid order.
            ViewBindings.visibilityForTextEmpty(this.tvCell10, topText5_2);
            TextViewBindingAdapter.setText(this.tvCell10, topText5_2);
            ViewBindings.visibilityForTextEmpty(this.tvCell11, topText4_2);
            TextViewBindingAdapter.setText(this.tvCell11, topText4_2);
            ViewBindings.visibilityForTextEmpty(this.tvCell12, topText3_2);
            TextViewBindingAdapter.setText(this.tvCell12, topText3_2);
            ViewBindings.visibilityForTextEmpty(this.tvCell13, topText2_2);
            TextViewBindingAdapter.setText(this.tvCell13, topText2_2);
            ViewBindings.visibilityForTextEmpty(this.tvCell14, topText1_2);
            TextViewBindingAdapter.setText(this.tvCell14, topText1_2);
            ViewBindings.visibilityForTextEmpty(this.tvCell15, topText0_2);
            TextViewBindingAdapter.setText(this.tvCell15, topText0_2);
            ViewBindings.visibilityForTextEmpty(this.tvCell16, topText6_3);
            TextViewBindingAdapter.setText(this.tvCell16, topText6_3);
            ViewBindings.visibilityForTextEmpty(this.tvCell17, topText5_3);
            TextViewBindingAdapter.setText(this.tvCell17, topText5_3);
            ViewBindings.visibilityForTextEmpty(this.tvCell18, topText4_3);
            TextViewBindingAdapter.setText(this.tvCell18, topText4_3);
            ViewBindings.visibilityForTextEmpty(this.tvCell19, topText3_3);
            TextViewBindingAdapter.setText(this.tvCell19, topText3_3);
            // Row-one cells get a colour call first: tvCell2 is column 6, so it takes topColor6,
            // and the colours run down to topColor0 on tvCell8.
            ViewBindings.setTextColor(this.tvCell2, topColor6);
            ViewBindings.visibilityForTextEmpty(this.tvCell2, topText6_1);
            TextViewBindingAdapter.setText(this.tvCell2, topText6_1);
            ViewBindings.visibilityForTextEmpty(this.tvCell20, topText2_3);
            TextViewBindingAdapter.setText(this.tvCell20, topText2_3);
            ViewBindings.visibilityForTextEmpty(this.tvCell21, topText1_3);
            TextViewBindingAdapter.setText(this.tvCell21, topText1_3);
            ViewBindings.visibilityForTextEmpty(this.tvCell22, topText0_3);
            TextViewBindingAdapter.setText(this.tvCell22, topText0_3);
            ViewBindings.visibilityForTextEmpty(this.tvCell23, topText6_4);
            TextViewBindingAdapter.setText(this.tvCell23, topText6_4);
            ViewBindings.visibilityForTextEmpty(this.tvCell24, topText5_4);
            TextViewBindingAdapter.setText(this.tvCell24, topText5_4);
            ViewBindings.visibilityForTextEmpty(this.tvCell25, topText4_4);
            TextViewBindingAdapter.setText(this.tvCell25, topText4_4);
            ViewBindings.visibilityForTextEmpty(this.tvCell26, topText3_4);
            TextViewBindingAdapter.setText(this.tvCell26, topText3_4);
            ViewBindings.visibilityForTextEmpty(this.tvCell27, topText2_4);
            TextViewBindingAdapter.setText(this.tvCell27, topText2_4);
            ViewBindings.visibilityForTextEmpty(this.tvCell28, topText1_4);
            TextViewBindingAdapter.setText(this.tvCell28, topText1_4);
            ViewBindings.visibilityForTextEmpty(this.tvCell29, topText0_4);
            TextViewBindingAdapter.setText(this.tvCell29, topText0_4);
            ViewBindings.setTextColor(this.tvCell3, topColor5);
            ViewBindings.visibilityForTextEmpty(this.tvCell3, topText5_1);
            TextViewBindingAdapter.setText(this.tvCell3, topText5_1);
            ViewBindings.visibilityForTextEmpty(this.tvCell30, topText6_5);
            TextViewBindingAdapter.setText(this.tvCell30, topText6_5);
            ViewBindings.visibilityForTextEmpty(this.tvCell31, topText5_5);
            TextViewBindingAdapter.setText(this.tvCell31, topText5_5);
            ViewBindings.visibilityForTextEmpty(this.tvCell32, topText4_5);
            TextViewBindingAdapter.setText(this.tvCell32, topText4_5);
            ViewBindings.visibilityForTextEmpty(this.tvCell33, topText3_5);
            TextViewBindingAdapter.setText(this.tvCell33, topText3_5);
            ViewBindings.visibilityForTextEmpty(this.tvCell34, topText2_5);
            TextViewBindingAdapter.setText(this.tvCell34, topText2_5);
            ViewBindings.visibilityForTextEmpty(this.tvCell35, topText1_5);
            TextViewBindingAdapter.setText(this.tvCell35, topText1_5);
            ViewBindings.visibilityForTextEmpty(this.tvCell36, topText0_5);
            TextViewBindingAdapter.setText(this.tvCell36, topText0_5);
            ViewBindings.visibilityForTextEmpty(this.tvCell37, topText6_6);
            TextViewBindingAdapter.setText(this.tvCell37, topText6_6);
            ViewBindings.visibilityForTextEmpty(this.tvCell38, topText5_6);
            TextViewBindingAdapter.setText(this.tvCell38, topText5_6);
            ViewBindings.visibilityForTextEmpty(this.tvCell39, topText4_6);
            TextViewBindingAdapter.setText(this.tvCell39, topText4_6);
            ViewBindings.setTextColor(this.tvCell4, topColor4);
            ViewBindings.visibilityForTextEmpty(this.tvCell4, topText4_1);
            TextViewBindingAdapter.setText(this.tvCell4, topText4_1);
            ViewBindings.visibilityForTextEmpty(this.tvCell40, topText3_6);
            TextViewBindingAdapter.setText(this.tvCell40, topText3_6);
            ViewBindings.visibilityForTextEmpty(this.tvCell41, topText2_6);
            TextViewBindingAdapter.setText(this.tvCell41, topText2_6);
            ViewBindings.visibilityForTextEmpty(this.tvCell42, topText1_6);
            TextViewBindingAdapter.setText(this.tvCell42, topText1_6);
            ViewBindings.visibilityForTextEmpty(this.tvCell43, topText0_6);
            TextViewBindingAdapter.setText(this.tvCell43, topText0_6);
            ViewBindings.setTextColor(this.tvCell5, topColor3);
            ViewBindings.visibilityForTextEmpty(this.tvCell5, topText3_1);
            TextViewBindingAdapter.setText(this.tvCell5, topText3_1);
            ViewBindings.setTextColor(this.tvCell6, topColor2);
            ViewBindings.visibilityForTextEmpty(this.tvCell6, topText2_1);
            TextViewBindingAdapter.setText(this.tvCell6, topText2_1);
            ViewBindings.setTextColor(this.tvCell7, topColor1);
            ViewBindings.visibilityForTextEmpty(this.tvCell7, topText1_1);
            TextViewBindingAdapter.setText(this.tvCell7, topText1_1);
            ViewBindings.setTextColor(this.tvCell8, topColor0);
            ViewBindings.visibilityForTextEmpty(this.tvCell8, topText0_1);
            TextViewBindingAdapter.setText(this.tvCell8, topText0_1);
            ViewBindings.visibilityForTextEmpty(this.tvCell9, topText6_2);
            TextViewBindingAdapter.setText(this.tvCell9, topText6_2);
        }
        // Bottom cells are rewritten only for the itemBottom bit or invalidate-all.
        if ((dirtyFlags & 0x42L) != 0) {
            // tvCell45 gets its text with no visibility call, unlike cells 46 to 53.
            TextViewBindingAdapter.setText(this.tvCell45, bottomChangsheng);
            // Cells 46 to 50 use visibleForTextEmpty while 51 to 53 use visibilityForTextEmpty;
            // these are two separate helpers, so moving a cell between the lists changes which
            // helper decides its visibility.
            ViewBindings.visibleForTextEmpty(this.tvCell46, liuniangongstarText);
            TextViewBindingAdapter.setText(this.tvCell46, liuniangongstarText);
            ViewBindings.visibleForTextEmpty(this.tvCell47, dayungongstarText);
            TextViewBindingAdapter.setText(this.tvCell47, dayungongstarText);
            ViewBindings.visibleForTextEmpty(this.tvCell48, bottomBoshi);
            TextViewBindingAdapter.setText(this.tvCell48, bottomBoshi);
            ViewBindings.visibleForTextEmpty(this.tvCell49, bottomLiu);
            TextViewBindingAdapter.setText(this.tvCell49, bottomLiu);
            ViewBindings.visibleForTextEmpty(this.tvCell50, bottomTaisui);
            TextViewBindingAdapter.setText(this.tvCell50, bottomTaisui);
            ViewBindings.visibilityForTextEmpty(this.tvCell51, bottomLiuniangongname);
            TextViewBindingAdapter.setText(this.tvCell51, bottomLiuniangongname);
            ViewBindings.visibilityForTextEmpty(this.tvCell52, bottomDayungongname);
            TextViewBindingAdapter.setText(this.tvCell52, bottomDayungongname);
            ViewBindings.visibilityForTextEmpty(this.tvCell53, bottomTiangongname);
            TextViewBindingAdapter.setText(this.tvCell53, bottomTiangongname);
            // Cells 54 to 56 and vTvEndOne get text only, so this method never changes their
            // visibility.
            TextViewBindingAdapter.setText(this.tvCell54, bottomLiunianYear);
            TextViewBindingAdapter.setText(this.tvCell55, bottomLm);
            TextViewBindingAdapter.setText(this.tvCell56, bottomDaXian);
            TextViewBindingAdapter.setText(this.vTvEndOne, bottomTgdz);
        }
        // 0x68 is itemCenter, itemCenterAdapter or invalidate-all: a change to either the list or
        // its adapter re-runs setAdapter with both.
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindings.setAdapter(this.rvCenter, itemCenterAdapter, itemCenter);
        }
        // Uses itemRightData taken from item.getRight() above, so it is null whenever item is
        // null.
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindings.setAdapter(this.vRvContent, itemRightAdapter, itemRightData);
        }
        // Title text comes from item.getTop(); a null item sets null text.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.vTvTitle, itemTop);
        }
    }

    /**
     * Dispatches a variable id from the BR table to the typed setter; a value of the wrong type
     * fails with ClassCastException at the cast, and an id this layout does not use returns false
     * without touching any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLLiuNianXiangPi) value);
        } else if (BR.itemBottom == variableId) {
            setItemBottom((oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottomText) value);
        } else if (BR.itemAdapter == variableId) {
            setItemAdapter((elrevan.analyse.adapter.YearAnalyseAdapter) value);
        } else if (BR.itemCenter == variableId) {
            setItemCenter((java.util.List) value);
        } else if (BR.itemRightAdapter == variableId) {
            setItemRightAdapter((elrevan.analyse.adapter.YearAnalyseDetailAdapter) value);
        } else if (BR.itemCenterAdapter == variableId) {
            setItemCenterAdapter((elrevan.analyse.adapter.YearAnalyseDetailCenterAdapter) value);
        } else {
            // Callers use this false result to tell that the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of the property, then request a rebind; assigning the same value again
     * still sets the bit and causes a rebind.
     */
    @Override
    public void setItem(@Nullable ZwPPALLLiuNianXiangPi Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x1 is the item bit; item feeds three groups, the grid (0x45), the right list (0x51)
            // and the title (0x41).
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the new variable value here; the views themselves change only when
        // the requested rebind runs executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemBottom(@Nullable ZwPPALLBottomText ItemBottom) {
        this.mItemBottom = ItemBottom;
        synchronized (this) {
            // Sets only the bottom-cell group (0x42).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBottom);
        super.requestRebind();
    }

    @Override
    public void setItemAdapter(@Nullable YearAnalyseAdapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized (this) {
            // itemAdapter feeds only the grid group (0x45), together with item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemAdapter);
        super.requestRebind();
    }

    @Override
    public void setItemCenter(@Nullable java.util.List ItemCenter) {
        this.mItemCenter = ItemCenter;
        synchronized (this) {
            // Shares the 0x68 group with itemCenterAdapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemCenter);
        super.requestRebind();
    }

    @Override
    public void setItemRightAdapter(@Nullable YearAnalyseDetailAdapter ItemRightAdapter) {
        this.mItemRightAdapter = ItemRightAdapter;
        synchronized (this) {
            // Feeds only the right list (0x51), together with item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemRightAdapter);
        super.requestRebind();
    }

    @Override
    public void setItemCenterAdapter(@Nullable YearAnalyseDetailCenterAdapter ItemCenterAdapter) {
        this.mItemCenterAdapter = ItemCenterAdapter;
        synchronized (this) {
            // Feeds only the center list (0x68), together with itemCenter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemCenterAdapter);
        super.requestRebind();
    }

    /**
     * Always false: the binding registers no observed fields (the 0 passed to the superclass), so
     * no field change asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Assigns 0x40 rather than OR-ing it in: every mask in executeBindings includes 0x40, so that
     * one bit already makes all blocks run and other bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40;
        }
        // The rebind is requested after the lock is released, as in the setters.
        requestRebind();
    }
}
