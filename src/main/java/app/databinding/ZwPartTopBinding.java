/*
 * Fills a chart cell layout from four inputs: a ZwPPALLPartTop item, a ZwPPALLBottomTextXXXXX
 * bottom-text bean, an int position and a ZWPanGongView that computes texts, colours and an image.
 * Each setter stores its value in a superclass field, sets its own dirty bit and requests a
 * rebind. executeBindings copies and clears the bits, then uses separate masks so that each input
 * only refreshes the views that depend on it. The 21 top texts, their seven colours, the bottom
 * text and the centre image come from the adapter. The seven bottom strings are read straight from
 * the bottom-text bean.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.BR;
import oms.mmc.lingji.plug.R;

public class ZwPartTopBinding extends ZwPanGongBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three listed ids have no binding expressions, so mapBindings is told to place them in
     * slots 31 to 33. These three LinearLayouts are handed to the superclass constructor rather
     * than kept here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vLLTopOne, 31);
        sViewsWithIds.put(R.id.vLlTopTwo, 32);
        sViewsWithIds.put(R.id.vLlTopThree, 33);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView centerImage;
    /**
     * The 21 topText views are grouped by the second index that executeBindings passes to
     * getTopText, not by the number word in their names.
     */
    @NonNull
    public final android.widget.TextView topTextOne;
    @NonNull
    public final android.widget.TextView topTextTwo;
    @NonNull
    public final android.widget.TextView topTextThree;
    @NonNull
    public final android.widget.TextView topTextFour;
    @NonNull
    public final android.widget.TextView topTextFive;
    @NonNull
    public final android.widget.TextView topTextSix;
    @NonNull
    public final android.widget.TextView topTextSeven;
    @NonNull
    public final android.widget.TextView topTextEight;
    @NonNull
    public final android.widget.TextView topTextNine;
    @NonNull
    public final android.widget.TextView topTextTen;
    @NonNull
    public final android.widget.TextView topTextEleven;
    @NonNull
    public final android.widget.TextView topTextTwelve;
    @NonNull
    public final android.widget.TextView topTextThirteen;
    @NonNull
    public final android.widget.TextView topTextFourteen;
    /**
     * These bottomText views are filled only from the itemBottom bean, never from the adapter.
     */
    @NonNull
    public final android.widget.TextView bottomTextBoShi;
    @NonNull
    public final android.widget.TextView bottomTextChangSheng;
    @NonNull
    public final android.widget.TextView bottomTextDaXian;
    @NonNull
    public final android.widget.TextView bottomTextLiu;
    @NonNull
    public final android.widget.TextView topTextFifteen;
    @NonNull
    public final android.widget.TextView bottomTextTaiSui;
    @NonNull
    public final android.widget.TextView topTextSixteen;
    @NonNull
    public final android.widget.TextView topTextSeventeen;
    @NonNull
    public final android.widget.TextView topTextEighteen;
    @NonNull
    public final android.widget.TextView topTextNineteen;
    @NonNull
    public final android.widget.TextView topTextTwenty;
    @NonNull
    public final android.widget.TextView topTextTwentyOne;

    // dirty bits: 0x1 item, 0x2 itemBottom, 0x4 itemPosition, 0x8 itemAdapter, 0x10 everything
    public long mDirtyFlags = -1L;
    public ZwPartTopBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: 0 to 30 hold tagged views and 31 to 33 the untagged ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ZwPartTopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six views go to the superclass. These are the LinearLayouts in slots 31, 33 and 32 in
        // that order, and the TextViews in slots 23, 24 and 26, which have no field in this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.centerImage = (android.widget.ImageView) bindings[1];
        this.centerImage.setTag(null);
        this.topTextOne = (android.widget.TextView) bindings[10];
        this.topTextOne.setTag(null);
        this.topTextTwo = (android.widget.TextView) bindings[11];
        this.topTextTwo.setTag(null);
        this.topTextThree = (android.widget.TextView) bindings[12];
        this.topTextThree.setTag(null);
        this.topTextFour = (android.widget.TextView) bindings[13];
        this.topTextFour.setTag(null);
        this.topTextFive = (android.widget.TextView) bindings[14];
        this.topTextFive.setTag(null);
        this.topTextSix = (android.widget.TextView) bindings[15];
        this.topTextSix.setTag(null);
        this.topTextSeven = (android.widget.TextView) bindings[16];
        this.topTextSeven.setTag(null);
        this.topTextEight = (android.widget.TextView) bindings[17];
        this.topTextEight.setTag(null);
        this.topTextNine = (android.widget.TextView) bindings[18];
        this.topTextNine.setTag(null);
        this.topTextTen = (android.widget.TextView) bindings[19];
        this.topTextTen.setTag(null);
        this.topTextEleven = (android.widget.TextView) bindings[2];
        this.topTextEleven.setTag(null);
        this.topTextTwelve = (android.widget.TextView) bindings[20];
        this.topTextTwelve.setTag(null);
        this.topTextThirteen = (android.widget.TextView) bindings[21];
        this.topTextThirteen.setTag(null);
        this.topTextFourteen = (android.widget.TextView) bindings[22];
        this.topTextFourteen.setTag(null);
        this.bottomTextBoShi = (android.widget.TextView) bindings[28];
        this.bottomTextBoShi.setTag(null);
        this.bottomTextChangSheng = (android.widget.TextView) bindings[25];
        this.bottomTextChangSheng.setTag(null);
        this.bottomTextDaXian = (android.widget.TextView) bindings[27];
        this.bottomTextDaXian.setTag(null);
        this.bottomTextLiu = (android.widget.TextView) bindings[29];
        this.bottomTextLiu.setTag(null);
        this.topTextFifteen = (android.widget.TextView) bindings[3];
        this.topTextFifteen.setTag(null);
        this.bottomTextTaiSui = (android.widget.TextView) bindings[30];
        this.bottomTextTaiSui.setTag(null);
        this.topTextSixteen = (android.widget.TextView) bindings[4];
        this.topTextSixteen.setTag(null);
        this.topTextSeventeen = (android.widget.TextView) bindings[5];
        this.topTextSeventeen.setTag(null);
        this.topTextEighteen = (android.widget.TextView) bindings[6];
        this.topTextEighteen.setTag(null);
        this.topTextNineteen = (android.widget.TextView) bindings[7];
        this.topTextNineteen.setTag(null);
        this.topTextTwenty = (android.widget.TextView) bindings[8];
        this.topTextTwenty.setTag(null);
        this.topTextTwentyOne = (android.widget.TextView) bindings[9];
        this.topTextTwentyOne.setTag(null);
        // vTvBottom, vTvEndOne and vTvEndTwo are superclass fields, cleared like the views above.
        // executeBindings later writes the adapter's bottom text and two itemBottom strings into
        // them.
        this.vTvBottom.setTag(null);
        this.vTvEndOne.setTag(null);
        this.vTvEndTwo.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10, which lies inside every mask in executeBindings, so the first
        // pass writes every view even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask 0x1d, 0x19, 0x1c and 0x12, so a full refresh runs
                // every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
     * Checks the four variable ids in turn and returns false for any other. A value of the wrong
     * type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBottom == variableId) {
            setItemBottom((oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottomTextXXXXX) variable);
        }
        else if (BR.item == variableId) {
            setItem((oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPartTop) variable);
        }
        else if (BR.itemPosition == variableId) {
            // Casting an Object to int unboxes an Integer: a null value throws
            // NullPointerException, and another type throws ClassCastException.
            setItemPosition((int) variable);
        }
        else if (BR.itemAdapter == variableId) {
            setItemAdapter((oms.mmc.zwplus.widget.ZWPanGongView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reaches only mask 0x12. Changing this alone rewrites the seven itemBottom strings
     * and leaves the top texts, colours and centre image as they are.
     */
    public void setItemBottom(@Nullable oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottomTextXXXXX ItemBottom) {
        this.mItemBottom = ItemBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBottom);
        super.requestRebind();
    }
    /**
     * Bit 0x1 is in mask 0x19 only. A new item recomputes the 21 top texts, seven colours and the
     * bottom text, but not the centre image.
     */
    public void setItem(@Nullable oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPartTop Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only mask 0x1c. For example, setItemPosition(3) alone gives flags 0x4: 0x4 &
     * 0x19 = 0 skips the texts, and 0x4 & 0x1c = 4 updates only centerImage through
     * getCenterImg(3).
     */
    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in both 0x19 and 0x1c, so a new adapter recomputes the top texts, the colours
     * and the centre image, which are all the values it supplies.
     */
    public void setItemAdapter(@Nullable oms.mmc.zwplus.widget.ZWPanGongView ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the setters' lock. A setter called while this pass
        // runs therefore marks bits for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottomTextXXXXX itemBottom = this.mItemBottom;
        oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPartTop item = this.mItem;
        int itemPosition = this.mItemPosition;
        oms.mmc.zwplus.widget.ZWPanGongView itemAdapter = this.mItemAdapter;

        java.lang.String topTextOneGetTopTextItem10String = null;
        java.lang.String topTextTwoGetTopTextItem10String = null;
        java.lang.String topTextThreeGetTopTextItem10String = null;
        java.lang.String itemBottomBottomTextTaiSui = null;
        java.lang.String topTextFourGetTopTextItem10String = null;
        java.lang.String itemBottomBottomTextDaXian = null;
        int topTextElevenGetTopColorItem10 = 0;
        java.lang.String itemBottomBottomTextLiu = null;
        java.lang.String topTextFiveGetTopTextItem10String = null;
        java.lang.String topTextSixGetTopTextItem10String = null;
        java.lang.String itemBottomBottomTextBoShi = null;
        java.lang.String topTextSevenGetTopTextItem10String = null;
        java.lang.String topTextEightGetTopTextItem10String = null;
        int topTextSixteenGetTopColorItem10 = 0;
        java.lang.String topTextNineGetTopTextItem10String = null;
        int topTextFifteenGetTopColorItem10 = 0;
        java.lang.String topTextTenGetTopTextItem10String = null;
        int topTextSeventeenGetTopColorItem10 = 0;
        java.lang.String topTextElevenGetTopTextItem10String = null;
        java.lang.String topTextTwelveGetTopTextItem10String = null;
        int topTextEighteenGetTopColorItem10 = 0;
        java.lang.String topTextThirteenGetTopTextItem10String = null;
        int topTextNineteenGetTopColorItem10 = 0;
        java.lang.String topTextFourteenGetTopTextItem10String = null;
        int topTextTwentyGetTopColorItem10 = 0;
        java.lang.String topTextFifteenGetTopTextItem10String = null;
        int topTextElevenGetCenterImgItemPosition = 0;
        java.lang.String topTextSixteenGetTopTextItem10String = null;
        java.lang.String topTextSeventeenGetTopTextItem10String = null;
        java.lang.String topTextEighteenGetTopTextItem10String = null;
        java.lang.String topTextNineteenGetTopTextItem10String = null;
        java.lang.String topTextTwentyGetTopTextItem10String = null;
        java.lang.String topTextTwentyOneGetTopTextItem10String = null;
        java.lang.String vTvBottomGetBottomTextItem = null;
        java.lang.String itemBottomBottomTextChangSheng = null;
        java.lang.String itemBottomBottomTextTgdz = null;
        java.lang.String itemBottomBottomTextText = null;

        // 0x1d combines every bit except itemBottom's 0x2. It is the outer guard for all values
        // that come from the adapter.
        if ((dirtyFlags & 0x1dL) != 0) {
                // Top texts and colours need a non-null adapter. Without one every string stays
                // null and every colour 0, and those defaults are still written to the views in
                // the 0x19 branch below. The item itself may be null and is passed through
                // unchanged.
                if ((dirtyFlags & 0x19L) != 0 && itemAdapter != null) {
                    // getTopText takes a first index 0 to 6 and a second 1 to 3, and the 21 calls
                    // cover all 21 pairs. For first 0 to 6, second 1 gives Twenty, Nineteen,
                    // Eighteen, Seventeen, Sixteen, Fifteen, Eleven. Second 2 gives Six, Five,
                    // Four, Three, Two, One, TwentyOne. Second 3 gives Fourteen, Thirteen, Twelve,
                    // Ten, Nine, Eight, Seven.
                    topTextOneGetTopTextItem10String = itemAdapter.getTopText(item, 5, 2);
                    topTextTwoGetTopTextItem10String = itemAdapter.getTopText(item, 4, 2);
                    topTextThreeGetTopTextItem10String = itemAdapter.getTopText(item, 3, 2);
                    topTextFourGetTopTextItem10String = itemAdapter.getTopText(item, 2, 2);
                    topTextFiveGetTopTextItem10String = itemAdapter.getTopText(item, 1, 2);
                    topTextSixGetTopTextItem10String = itemAdapter.getTopText(item, 0, 2);
                    topTextSevenGetTopTextItem10String = itemAdapter.getTopText(item, 6, 3);
                    topTextEightGetTopTextItem10String = itemAdapter.getTopText(item, 5, 3);
                    topTextNineGetTopTextItem10String = itemAdapter.getTopText(item, 4, 3);
                    topTextTenGetTopTextItem10String = itemAdapter.getTopText(item, 3, 3);
                    topTextElevenGetTopTextItem10String = itemAdapter.getTopText(item, 6, 1);
                    topTextTwelveGetTopTextItem10String = itemAdapter.getTopText(item, 2, 3);
                    topTextThirteenGetTopTextItem10String = itemAdapter.getTopText(item, 1, 3);
                    topTextFourteenGetTopTextItem10String = itemAdapter.getTopText(item, 0, 3);
                    topTextFifteenGetTopTextItem10String = itemAdapter.getTopText(item, 5, 1);
                    topTextSixteenGetTopTextItem10String = itemAdapter.getTopText(item, 4, 1);
                    topTextSeventeenGetTopTextItem10String = itemAdapter.getTopText(item, 3, 1);
                    topTextEighteenGetTopTextItem10String = itemAdapter.getTopText(item, 2, 1);
                    topTextNineteenGetTopTextItem10String = itemAdapter.getTopText(item, 1, 1);
                    topTextTwentyGetTopTextItem10String = itemAdapter.getTopText(item, 0, 1);
                    topTextTwentyOneGetTopTextItem10String = itemAdapter.getTopText(item, 6, 2);
                    // The bottom text depends only on the item, but it is computed and written
                    // under the same 0x19 mask as the top texts.
                    vTvBottomGetBottomTextItem = itemAdapter.getBottomText(item);
                    // Colours exist only for the seven views whose second getTopText index is 1.
                    // The local names do not name the view they colour; go by the index instead.
                    // Each view's getTopColor index equals its first getTopText index, e.g.
                    // getTopColor(item, 6) colours topTextEleven, whose text is getTopText(item,
                    // 6, 1).
                    topTextSixteenGetTopColorItem10 = itemAdapter.getTopColor(item, 6);
                    topTextFifteenGetTopColorItem10 = itemAdapter.getTopColor(item, 5);
                    topTextSeventeenGetTopColorItem10 = itemAdapter.getTopColor(item, 4);
                    topTextEighteenGetTopColorItem10 = itemAdapter.getTopColor(item, 3);
                    topTextNineteenGetTopColorItem10 = itemAdapter.getTopColor(item, 2);
                    topTextTwentyGetTopColorItem10 = itemAdapter.getTopColor(item, 1);
                    topTextElevenGetTopColorItem10 = itemAdapter.getTopColor(item, 0);
                }
            // Nested inside 0x1d, and its bits 0x4, 0x8 and 0x10 all lie within that outer mask,
            // so the nesting skips no case.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (itemAdapter != null) {
                    // Without an adapter the position is ignored and 0 is left to pass to
                    // setImageRes.
                    topTextElevenGetCenterImgItemPosition = itemAdapter.getCenterImg(itemPosition);
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs whenever the position, the adapter or a full refresh is dirty, using the value
            // from getCenterImg or 0.
            almanac2.ViewBindings.setImageRes(this.centerImage, topTextElevenGetCenterImgItemPosition);
        }
        // For each top view the visibility call gets the text before the text is set. The seven
        // views with second index 1 also receive their colour before both.
        if ((dirtyFlags & 0x19L) != 0) {
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextOne, topTextOneGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextOne, topTextOneGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextTwo, topTextTwoGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextTwo, topTextTwoGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextThree, topTextThreeGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextThree, topTextThreeGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextFour, topTextFourGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextFour, topTextFourGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextFive, topTextFiveGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextFive, topTextFiveGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextSix, topTextSixGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextSix, topTextSixGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextSeven, topTextSevenGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextSeven, topTextSevenGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextEight, topTextEightGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextEight, topTextEightGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextNine, topTextNineGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextNine, topTextNineGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextTen, topTextTenGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextTen, topTextTenGetTopTextItem10String);
            almanac2.ViewBindings.setTextColor(this.topTextEleven, topTextSixteenGetTopColorItem10);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextEleven, topTextElevenGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextEleven, topTextElevenGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextTwelve, topTextTwelveGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextTwelve, topTextTwelveGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextThirteen, topTextThirteenGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextThirteen, topTextThirteenGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextFourteen, topTextFourteenGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextFourteen, topTextFourteenGetTopTextItem10String);
            almanac2.ViewBindings.setTextColor(this.topTextFifteen, topTextFifteenGetTopColorItem10);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextFifteen, topTextFifteenGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextFifteen, topTextFifteenGetTopTextItem10String);
            almanac2.ViewBindings.setTextColor(this.topTextSixteen, topTextSeventeenGetTopColorItem10);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextSixteen, topTextSixteenGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextSixteen, topTextSixteenGetTopTextItem10String);
            almanac2.ViewBindings.setTextColor(this.topTextSeventeen, topTextEighteenGetTopColorItem10);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextSeventeen, topTextSeventeenGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextSeventeen, topTextSeventeenGetTopTextItem10String);
            almanac2.ViewBindings.setTextColor(this.topTextEighteen, topTextNineteenGetTopColorItem10);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextEighteen, topTextEighteenGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextEighteen, topTextEighteenGetTopTextItem10String);
            almanac2.ViewBindings.setTextColor(this.topTextNineteen, topTextTwentyGetTopColorItem10);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextNineteen, topTextNineteenGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextNineteen, topTextNineteenGetTopTextItem10String);
            almanac2.ViewBindings.setTextColor(this.topTextTwenty, topTextElevenGetTopColorItem10);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextTwenty, topTextTwentyGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextTwenty, topTextTwentyGetTopTextItem10String);
            almanac2.ViewBindings.visibilityForTextEmpty(this.topTextTwentyOne, topTextTwentyOneGetTopTextItem10String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTextTwentyOne, topTextTwentyOneGetTopTextItem10String);
            // vTvBottom gets the adapter's bottom text with no visibility call, unlike the top
            // texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvBottom, vTvBottomGetBottomTextItem);
        }
        // Here the values are read and written in one branch, unlike the top texts; a null
        // itemBottom writes null to all seven views.
        if ((dirtyFlags & 0x12L) != 0) {

                if (itemBottom != null) {
                    itemBottomBottomTextBoShi = itemBottom.getBottomText_boshi();
                    itemBottomBottomTextChangSheng = itemBottom.getBottomText_changsheng();
                    itemBottomBottomTextDaXian = itemBottom.getBottomText_daXian();
                    itemBottomBottomTextLiu = itemBottom.getBottomText_liu();
                    itemBottomBottomTextTaiSui = itemBottom.getBottomText_taisui();
                    itemBottomBottomTextTgdz = itemBottom.getBottomText_tgdz();
                    itemBottomBottomTextText = itemBottom.getBottomText_text();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTextBoShi, itemBottomBottomTextBoShi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTextChangSheng, itemBottomBottomTextChangSheng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTextDaXian, itemBottomBottomTextDaXian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTextLiu, itemBottomBottomTextLiu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTextTaiSui, itemBottomBottomTextTaiSui);
            // The tgdz and text strings go to the superclass views vTvEndOne and vTvEndTwo rather
            // than to fields declared in this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvEndOne, itemBottomBottomTextTgdz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvEndTwo, itemBottomBottomTextText);
        }
    }
}
