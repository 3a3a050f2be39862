/*
 * Binds a layout of text, image and list views to twelve variables: a CausePlugBean, a
 * CauseNextDayBinder and five adapter/list pairs. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and refreshes only the view groups whose mask overlaps them. Numbered-slot texts
 * come from the holder's getDataForPosition calls with the bean, headings come from a null-guarded
 * chain under the bean, and each recycler view gets its adapter and list through
 * ViewBindings.setAdapter2. invalidateAll sets the one bit every mask contains, forcing a full
 * refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import almanac2.ViewBindings;
import app.bazi.adapter.ShiShenAdapter;
import app.bazi.adapter.TextAdapter;
import app.bazi.chart.CauseNextDayBinder;
import oms.mmc.centerservice.widget.RHistogramView;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBaZi;
import oms.mmc.liba_bzpp.bean.CausePlugBaZiX;
import oms.mmc.liba_bzpp.bean.CausePlugBean;
import oms.mmc.liba_bzpp.bean.CausePlugDecList;
import oms.mmc.liba_bzpp.bean.CausePlugHouTian;

/**
 * Extends CauseNextDayBinding, whose constructor receives five views picked by slot index. This
 * class adds 33 view fields (slots 0–33 except 26) and all the variable handling.
 */
public class CausePlugBaZiBinding extends CauseNextDayBinding{

    /**
     * The layout has no included layouts, so mapBindings gets null here and binds nothing as a
     * nested binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to the slots they occupy in the
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The four entries fill slots 34 to 37, which the array constructor hands to the
        // superclass rather than keeping as fields here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vFlBzOne1, 34);
        sViewsWithIds.put(R.id.vTvBzTwo1, 35);
        sViewsWithIds.put(R.id.vTvBzThree1, 36);
        // Slot 37 is cast to RHistogramView in the constructor, so the layout must put that view
        // type at this id.
        sViewsWithIds.put(R.id.vRHistogramView, 37);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final RecyclerView recyclerFour;
    @NonNull
    public final RecyclerView recyclerOne;
    @NonNull
    public final RecyclerView recyclerThree;
    @NonNull
    public final RecyclerView recyclerTwo;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textEighteen;
    @NonNull
    public final TextView textEleven;
    @NonNull
    public final TextView textFifteen;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFourteen;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final TextView textNineteen;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textSeventeen;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSixteen;
    @NonNull
    public final TextView textTen;
    @NonNull
    public final TextView textThirteen;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwelve;
    @NonNull
    public final TextView textTwenty;
    @NonNull
    public final TextView textTwentyOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView zhiYeTitleText;
    @NonNull
    public final TextView guideText;

    /**
     * Builds the 38-slot view array from the inflated root, then delegates. Slots 0–33 are found
     * from the layout's tagged views and 34–37 from sViewsWithIds.
     */
    public CausePlugBaZiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view out of its slot and casts it; a layout whose view type differs at some index
     * makes the cast throw ClassCastException here.
     */
    public CausePlugBaZiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five views go to the superclass in the order of its constructor parameters: the
        // FrameLayout from slot 34, the histogram from 37, the recycler from 26, then the text
        // views from 36 and 35.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[34]
            , (RHistogramView) bindings[37]
            , (RecyclerView) bindings[26]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
            );
        // Each view is cast from its slot and has its tag cleared; the tag only served mapBindings
        // to find the slot index.
        this.imageFour = (ImageView) bindings[9];
        this.imageFour.setTag(null);
        this.imageOne = (ImageView) bindings[3];
        this.imageOne.setTag(null);
        this.imageThree = (ImageView) bindings[7];
        this.imageThree.setTag(null);
        this.imageTwo = (ImageView) bindings[5];
        this.imageTwo.setTag(null);
        this.recyclerFour = (RecyclerView) bindings[30];
        this.recyclerFour.setTag(null);
        this.recyclerOne = (RecyclerView) bindings[27];
        this.recyclerOne.setTag(null);
        this.recyclerThree = (RecyclerView) bindings[29];
        this.recyclerThree.setTag(null);
        this.recyclerTwo = (RecyclerView) bindings[28];
        this.recyclerTwo.setTag(null);
        // Slot 0 is the root view of the layout, cast to LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textEight = (TextView) bindings[17];
        this.textEight.setTag(null);
        this.textEighteen = (TextView) bindings[33];
        this.textEighteen.setTag(null);
        this.textEleven = (TextView) bindings[2];
        this.textEleven.setTag(null);
        this.textFifteen = (TextView) bindings[23];
        this.textFifteen.setTag(null);
        this.textFive = (TextView) bindings[14];
        this.textFive.setTag(null);
        this.textFour = (TextView) bindings[13];
        this.textFour.setTag(null);
        this.textFourteen = (TextView) bindings[22];
        this.textFourteen.setTag(null);
        this.textNine = (TextView) bindings[18];
        this.textNine.setTag(null);
        this.textNineteen = (TextView) bindings[4];
        this.textNineteen.setTag(null);
        this.textOne = (TextView) bindings[10];
        this.textOne.setTag(null);
        this.textSeven = (TextView) bindings[16];
        this.textSeven.setTag(null);
        this.textSeventeen = (TextView) bindings[25];
        this.textSeventeen.setTag(null);
        this.textSix = (TextView) bindings[15];
        this.textSix.setTag(null);
        this.textSixteen = (TextView) bindings[24];
        this.textSixteen.setTag(null);
        this.textTen = (TextView) bindings[19];
        this.textTen.setTag(null);
        this.textThirteen = (TextView) bindings[21];
        this.textThirteen.setTag(null);
        this.textThree = (TextView) bindings[12];
        this.textThree.setTag(null);
        this.textTwelve = (TextView) bindings[20];
        this.textTwelve.setTag(null);
        this.textTwenty = (TextView) bindings[6];
        this.textTwenty.setTag(null);
        this.textTwentyOne = (TextView) bindings[8];
        this.textTwentyOne.setTag(null);
        this.textTwo = (TextView) bindings[11];
        this.textTwo.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // vRvFour1 is a superclass field filled by the super call, so it is only tag-cleared here.
        // It is the target of the textAdapter1/textList1 binding at the end of executeBindings.
        this.vRvFour1.setTag(null);
        this.zhiYeTitleText = (TextView) bindings[32];
        this.zhiYeTitleText.setTag(null);
        this.guideText = (TextView) bindings[31];
        this.guideText.setTag(null);
        // setRootTag links root to this binding. The following invalidateAll marks everything
        // dirty so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full refresh of every view group on the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 12 (0x1000), which every mask in executeBindings includes, so all
                // groups run even with no variable bit set. Plain assignment drops any pending
                // variable bits, which loses nothing because the full refresh covers them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones starting value of mDirtyFlags before the
     * constructor's invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Dispatches on the BzBindingIds value to the matching setter, casting the object to that
     * setter's type; a null value passes through the cast unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BzBindingIds.textAdapter1 == variableId) {
            setTextAdapter1((TextAdapter) variable);
        }
        else if (BzBindingIds.textList2 == variableId) {
            setTextList2((List) variable);
        }
        else if (BzBindingIds.cHolder == variableId) {
            setCHolder((CauseNextDayBinder) variable);
        }
        else if (BzBindingIds.textList3 == variableId) {
            setTextList3((List) variable);
        }
        else if (BzBindingIds.shiShenList == variableId) {
            setShiShenList((List) variable);
        }
        else if (BzBindingIds.textAdapter3 == variableId) {
            setTextAdapter3((TextAdapter) variable);
        }
        else if (BzBindingIds.textList4 == variableId) {
            setTextList4((List) variable);
        }
        else if (BzBindingIds.textAdapter2 == variableId) {
            setTextAdapter2((TextAdapter) variable);
        }
        else if (BzBindingIds.textAdapter4 == variableId) {
            setTextAdapter4((TextAdapter) variable);
        }
        else if (BzBindingIds.shiShenAdapter == variableId) {
            setShiShenAdapter((ShiShenAdapter) variable);
        }
        else if (BzBindingIds.bean == variableId) {
            setBean((CausePlugBean) variable);
        }
        else if (BzBindingIds.textList1 == variableId) {
            setTextList1((List) variable);
        }
        else {
            // An id not listed here is not a variable of this layout, so false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock (0x1
     * here, see the flag mapping), notify listeners of the property id, then schedule a rebind.
     * The field write is outside the lock, so executeBindings uses whatever value was last stored
     * when it runs.
     */
    @Override
    public void setTextAdapter1(@Nullable TextAdapter TextAdapter1) {
        this.mTextAdapter1 = TextAdapter1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 pairs with textAdapter2's 0x80 in the 0x1082 mask that rebinds recyclerOne.
     */
    @Override
    public void setTextList2(@Nullable List TextList2) {
        this.mTextList2 = TextList2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.textList2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in the 0x1404 mask for the numbered-slot texts but not in 0x1400, so a new holder
     * leaves the bean headings untouched.
     */
    @Override
    public void setCHolder(@Nullable CauseNextDayBinder CHolder) {
        this.mCHolder = CHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        super.requestRebind();
    }
    /**
     * Bit 0x8 pairs with textAdapter3's 0x20 in the 0x1028 mask that rebinds recyclerTwo.
     */
    @Override
    public void setTextList3(@Nullable List TextList3) {
        this.mTextList3 = TextList3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.textList3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 pairs with shiShenAdapter's 0x200 in the 0x1210 mask that rebinds recyclerFour.
     */
    @Override
    public void setShiShenList(@Nullable List ShiShenList) {
        this.mShiShenList = ShiShenList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BzBindingIds.shiShenList);
        super.requestRebind();
    }
    /**
     * Bit 0x20 pairs with textList3's 0x8 for recyclerTwo.
     */
    @Override
    public void setTextAdapter3(@Nullable TextAdapter TextAdapter3) {
        this.mTextAdapter3 = TextAdapter3;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter3);
        super.requestRebind();
    }
    /**
     * Bit 0x40 pairs with textAdapter4's 0x100 in the 0x1140 mask that rebinds recyclerThree.
     */
    @Override
    public void setTextList4(@Nullable List TextList4) {
        this.mTextList4 = TextList4;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BzBindingIds.textList4);
        super.requestRebind();
    }
    /**
     * Bit 0x80 pairs with textList2's 0x2 for recyclerOne.
     */
    @Override
    public void setTextAdapter2(@Nullable TextAdapter TextAdapter2) {
        this.mTextAdapter2 = TextAdapter2;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter2);
        super.requestRebind();
    }
    /**
     * Bit 0x100 pairs with textList4's 0x40 for recyclerThree.
     */
    @Override
    public void setTextAdapter4(@Nullable TextAdapter TextAdapter4) {
        this.mTextAdapter4 = TextAdapter4;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter4);
        super.requestRebind();
    }
    /**
     * Bit 0x200 pairs with shiShenList's 0x10 for recyclerFour.
     */
    @Override
    public void setShiShenAdapter(@Nullable ShiShenAdapter ShiShenAdapter) {
        this.mShiShenAdapter = ShiShenAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BzBindingIds.shiShenAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in both 0x1404 and 0x1400. A new bean therefore refreshes the slot texts, which
     * the holder reads with the bean as argument, and also the three headings.
     */
    @Override
    public void setBean(@Nullable CausePlugBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }
    /**
     * Bit 0x800 pairs with textAdapter1's 0x1 in the 0x1801 mask that rebinds vRvFour1.
     */
    @Override
    public void setTextList1(@Nullable List TextList1) {
        this.mTextList1 = TextList1;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BzBindingIds.textList1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind; views change
     * only through the setters and invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies the pending changes to the views, running only the groups whose mask overlaps the
     * dirty bits taken at the start.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and causes another pass, rather than having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each variable to a local so the whole pass uses one set of values, even if a
        // setter replaces a field while it runs.
        TextAdapter textAdapter1 = mTextAdapter1;
        List textList2 = mTextList2;
        CauseNextDayBinder cHolder = mCHolder;
        List textList3 = mTextList3;
        List shiShenList = mShiShenList;
        TextAdapter textAdapter3 = mTextAdapter3;
        List textList4 = mTextList4;
        TextAdapter textAdapter2 = mTextAdapter2;
        TextAdapter textAdapter4 = mTextAdapter4;
        ShiShenAdapter shiShenAdapter = mShiShenAdapter;
        CausePlugBean bean = mBean;
        List textList1 = mTextList1;
        // Every derived value starts null, so when a group runs with a missing holder or bean, its
        // views receive null.
        CausePlugBaZi beanBaZi = null;
        CausePlugHouTian beanBaZiHouTian = null;
        CausePlugBaZiX beanBaZiHouTianBaZi = null;
        CausePlugDecList beanBaZiHouTianZhiYe = null;
        String beanBaZiHouTianTitle = null;
        String beanBaZiHouTianBaZiGuide = null;
        String beanBaZiHouTianZhiYeTitle = null;
        String dataForPosition1 = null;
        String dataForPosition8 = null;
        String dataForPosition9 = null;
        String dataForPosition10 = null;
        String dataForPosition11 = null;
        String dataForPosition12 = null;
        String dataForPosition13 = null;
        String dataForPosition14 = null;
        String dataForPosition15 = null;
        String dataForPosition16 = null;
        String dataForPosition17 = null;
        String dataForPosition18 = null;
        String dataForPosition19 = null;
        String dataForPosition20 = null;
        String dataForPosition21 = null;
        String dataForPosition22 = null;
        String dataForPosition23 = null;
        String dataForPosition24 = null;
        String dataForPosition25 = null;
        String dataForPosition26 = null;
        String dataForPosition27 = null;
        String dataForPosition28 = null;
        String dataForPosition29 = null;
        String dataForPosition30 = null;
        String dataForPosition31 = null;
        String dataForPosition40 = null;
        String dataForPosition41 = null;
        String dataForPosition42 = null;
        String dataForPosition43 = null;
        String dataForPosition44 = null;
        String dataForPosition45 = null;
        String dataForPosition46 = null;
        String dataForPosition47 = null;
        String dataForPosition48 = null;
        String dataForPosition49 = null;
        String dataForPosition50 = null;
        String dataForPosition51 = null;

        // Runs when the bean, the holder or the full-refresh bit is dirty. Example: after
        // setCHolder alone the flags are 0x4; 0x4 & 0x1404 = 0x4, so the slots are recomputed,
        // while the nested 0x1400 check gives 0 and skips the bean chain.
        if ((dirtyFlags & 0x1404L) != 0) {


            // With no holder every slot value stays null. Slots 1, 8–31 and 40–51 are each read
            // with the current bean, which may itself be null.
            if (cHolder != null) {
                // read CHolder.getDataForPosition(28, Bean)
                dataForPosition28 = cHolder.getDataForPosition(28, bean);
                // read CHolder.getDataForPosition(48, Bean)
                dataForPosition48 = cHolder.getDataForPosition(48, bean);
                // read CHolder.getDataForPosition(15, Bean)
                dataForPosition15 = cHolder.getDataForPosition(15, bean);
                // read CHolder.getDataForPosition(25, Bean)
                dataForPosition25 = cHolder.getDataForPosition(25, bean);
                // read CHolder.getDataForPosition(18, Bean)
                dataForPosition18 = cHolder.getDataForPosition(18, bean);
                // read CHolder.getDataForPosition(45, Bean)
                dataForPosition45 = cHolder.getDataForPosition(45, bean);
                // read CHolder.getDataForPosition(12, Bean)
                dataForPosition12 = cHolder.getDataForPosition(12, bean);
                // read CHolder.getDataForPosition(8, Bean)
                dataForPosition8 = cHolder.getDataForPosition(8, bean);
                // read CHolder.getDataForPosition(22, Bean)
                dataForPosition22 = cHolder.getDataForPosition(22, bean);
                // read CHolder.getDataForPosition(42, Bean)
                dataForPosition42 = cHolder.getDataForPosition(42, bean);
                // read CHolder.getDataForPosition(14, Bean)
                dataForPosition14 = cHolder.getDataForPosition(14, bean);
                // read CHolder.getDataForPosition(29, Bean)
                dataForPosition29 = cHolder.getDataForPosition(29, bean);
                // read CHolder.getDataForPosition(47, Bean)
                dataForPosition47 = cHolder.getDataForPosition(47, bean);
                // read CHolder.getDataForPosition(19, Bean)
                dataForPosition19 = cHolder.getDataForPosition(19, bean);
                // read CHolder.getDataForPosition(24, Bean)
                dataForPosition24 = cHolder.getDataForPosition(24, bean);
                // read CHolder.getDataForPosition(44, Bean)
                dataForPosition44 = cHolder.getDataForPosition(44, bean);
                // read CHolder.getDataForPosition(27, Bean)
                dataForPosition27 = cHolder.getDataForPosition(27, bean);
                // read CHolder.getDataForPosition(16, Bean)
                dataForPosition16 = cHolder.getDataForPosition(16, bean);
                // read CHolder.getDataForPosition(17, Bean)
                dataForPosition17 = cHolder.getDataForPosition(17, bean);
                // read CHolder.getDataForPosition(26, Bean)
                dataForPosition26 = cHolder.getDataForPosition(26, bean);
                // read CHolder.getDataForPosition(46, Bean)
                dataForPosition46 = cHolder.getDataForPosition(46, bean);
                // read CHolder.getDataForPosition(50, Bean)
                dataForPosition50 = cHolder.getDataForPosition(50, bean);
                // read CHolder.getDataForPosition(30, Bean)
                dataForPosition30 = cHolder.getDataForPosition(30, bean);
                // read CHolder.getDataForPosition(40, Bean)
                dataForPosition40 = cHolder.getDataForPosition(40, bean);
                // read CHolder.getDataForPosition(23, Bean)
                dataForPosition23 = cHolder.getDataForPosition(23, bean);
                // read CHolder.getDataForPosition(13, Bean)
                dataForPosition13 = cHolder.getDataForPosition(13, bean);
                // read CHolder.getDataForPosition(1, Bean)
                dataForPosition1 = cHolder.getDataForPosition(1, bean);
                // read CHolder.getDataForPosition(43, Bean)
                dataForPosition43 = cHolder.getDataForPosition(43, bean);
                // read CHolder.getDataForPosition(49, Bean)
                dataForPosition49 = cHolder.getDataForPosition(49, bean);
                // read CHolder.getDataForPosition(51, Bean)
                dataForPosition51 = cHolder.getDataForPosition(51, bean);
                // read CHolder.getDataForPosition(31, Bean)
                dataForPosition31 = cHolder.getDataForPosition(31, bean);
                // read CHolder.getDataForPosition(9, Bean)
                dataForPosition9 = cHolder.getDataForPosition(9, bean);
                // read CHolder.getDataForPosition(21, Bean)
                dataForPosition21 = cHolder.getDataForPosition(21, bean);
                // read CHolder.getDataForPosition(41, Bean)
                dataForPosition41 = cHolder.getDataForPosition(41, bean);
                // read CHolder.getDataForPosition(11, Bean)
                dataForPosition11 = cHolder.getDataForPosition(11, bean);
                // read CHolder.getDataForPosition(20, Bean)
                dataForPosition20 = cHolder.getDataForPosition(20, bean);
                // read CHolder.getDataForPosition(10, Bean)
                dataForPosition10 = cHolder.getDataForPosition(10, bean);
            }
            // This narrower mask leaves out the holder bit because the headings depend only on the
            // bean.
            if ((dirtyFlags & 0x1400L) != 0) {

                // Each level is read only when the one above is non-null, so a missing object at
                // any depth leaves the strings below it null instead of throwing.
                if (bean != null) {
                    // read Bean.getBaZi()
                    beanBaZi = bean.getBaZi();
                }

                if (beanBaZi != null) {
                    // read Bean.getBaZi().getHouTian()
                    beanBaZiHouTian = beanBaZi.getHouTian();
                }

                // The getBaZi read here returns CausePlugBaZiX, a different type from the bean's
                // own getBaZi, which returns CausePlugBaZi.
                if (beanBaZiHouTian != null) {
                    // read Bean.getBaZi().getHouTian().getTitle()
                    beanBaZiHouTianTitle = beanBaZiHouTian.getTitle();
                    // read Bean.getBaZi().getHouTian().getBaZi()
                    beanBaZiHouTianBaZi = beanBaZiHouTian.getBaZi();
                    // read Bean.getBaZi().getHouTian().getZhiYe()
                    beanBaZiHouTianZhiYe = beanBaZiHouTian.getZhiYe();
                }

                if (beanBaZiHouTianBaZi != null) {
                    // read Bean.getBaZi().getHouTian().getBaZi().getGuide()
                    beanBaZiHouTianBaZiGuide = beanBaZiHouTianBaZi.getGuide();
                }
                if (beanBaZiHouTianZhiYe != null) {
                    // read Bean.getBaZi().getHouTian().getZhiYe().getTitle()
                    beanBaZiHouTianZhiYeTitle = beanBaZiHouTianZhiYe.getTitle();
                }
            }
        }
        // Headings are written only for bean or full-refresh changes. On a holder-only pass the
        // heading locals are still null, so writing them would blank the titles; skipping keeps
        // the text already shown.
        if ((dirtyFlags & 0x1400L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, beanBaZiHouTianTitle);
            TextViewBindingAdapter.setText(this.guideText, beanBaZiHouTianBaZiGuide);
            TextViewBindingAdapter.setText(this.zhiYeTitleText, beanBaZiHouTianZhiYeTitle);
        }
        // Same mask as the slot computation, so the views are written exactly when their slot
        // values were read.
        if ((dirtyFlags & 0x1404L) != 0) {

            // Slots run in groups of three: two go to one view through setParseText and the next
            // single slot goes to another view. Here 20 and 21 go to textOne and 22 to textTwo.
            ViewBindings.setParseText(this.textOne, dataForPosition20, dataForPosition21);
            // Single-slot text views take their visibility from visibleForTextEmpty and their text
            // from the same string. Both calls use one slot, so renumbering a slot means changing
            // both lines.
            ViewBindings.visibleForTextEmpty(this.textTwo, dataForPosition22);
            TextViewBindingAdapter.setText(this.textTwo, dataForPosition22);
            ViewBindings.setParseText(this.textThree, dataForPosition23, dataForPosition24);
            ViewBindings.visibleForTextEmpty(this.textFour, dataForPosition25);
            TextViewBindingAdapter.setText(this.textFour, dataForPosition25);
            ViewBindings.setParseText(this.textFive, dataForPosition26, dataForPosition27);
            ViewBindings.visibleForTextEmpty(this.textSix, dataForPosition28);
            TextViewBindingAdapter.setText(this.textSix, dataForPosition28);
            ViewBindings.setParseText(this.textSeven, dataForPosition29, dataForPosition30);
            ViewBindings.visibleForTextEmpty(this.textEight, dataForPosition31);
            TextViewBindingAdapter.setText(this.textEight, dataForPosition31);
            ViewBindings.setParseText(this.textNine, dataForPosition40, dataForPosition41);
            ViewBindings.visibleForTextEmpty(this.textTen, dataForPosition42);
            TextViewBindingAdapter.setText(this.textTen, dataForPosition42);
            // The groups for slots 8–19 pair each text with an image view: 8 and 9 go to
            // textEleven, 10 to imageOne, 11 and 12 to textNineteen, and so on up to imageFour at
            // slot 19.
            ViewBindings.setParseText(this.textEleven, dataForPosition8, dataForPosition9);
            ViewBindings.setParseText(this.textTwelve, dataForPosition43, dataForPosition44);
            ViewBindings.visibleForTextEmpty(this.textThirteen, dataForPosition45);
            TextViewBindingAdapter.setText(this.textThirteen, dataForPosition45);
            ViewBindings.setParseText(this.textFourteen, dataForPosition46, dataForPosition47);
            ViewBindings.visibleForTextEmpty(this.textFifteen, dataForPosition48);
            TextViewBindingAdapter.setText(this.textFifteen, dataForPosition48);
            ViewBindings.setParseText(this.textSixteen, dataForPosition49, dataForPosition50);
            ViewBindings.visibleForTextEmpty(this.textSeventeen, dataForPosition51);
            TextViewBindingAdapter.setText(this.textSeventeen, dataForPosition51);
            // For the image views the slot string decides only visibility; no text or image is set
            // from it.
            ViewBindings.visibleForTextEmpty(this.imageOne, dataForPosition10);
            // Slot 1 is set as plain text with no visibility call, so textEighteen's visibility is
            // never changed by this binding.
            TextViewBindingAdapter.setText(this.textEighteen, dataForPosition1);
            ViewBindings.setParseText(this.textNineteen, dataForPosition11, dataForPosition12);
            ViewBindings.visibleForTextEmpty(this.imageTwo, dataForPosition13);
            ViewBindings.setParseText(this.textTwenty, dataForPosition14, dataForPosition15);
            ViewBindings.visibleForTextEmpty(this.imageThree, dataForPosition16);
            ViewBindings.setParseText(this.textTwentyOne, dataForPosition17, dataForPosition18);
            ViewBindings.visibleForTextEmpty(this.imageFour, dataForPosition19);
        }
        // Each recycler group fires on its adapter bit, its list bit or 0x1000: 0x1082 =
        // textAdapter2 0x80 + textList2 0x2 + 0x1000. A change to only the list still passes both
        // current values to setAdapter2.
        if ((dirtyFlags & 0x1082L) != 0) {

            ViewBindings.setAdapter2(this.recyclerOne, textAdapter2, textList2);
        }
        // 0x1028 = textAdapter3 0x20 + textList3 0x8 + 0x1000.
        if ((dirtyFlags & 0x1028L) != 0) {

            ViewBindings.setAdapter2(this.recyclerTwo, textAdapter3, textList3);
        }
        // 0x1140 = textAdapter4 0x100 + textList4 0x40 + 0x1000.
        if ((dirtyFlags & 0x1140L) != 0) {

            ViewBindings.setAdapter2(this.recyclerThree, textAdapter4, textList4);
        }
        // 0x1210 = shiShenAdapter 0x200 + shiShenList 0x10 + 0x1000, the only group using
        // ShiShenAdapter.
        if ((dirtyFlags & 0x1210L) != 0) {

            ViewBindings.setAdapter2(this.recyclerFour, shiShenAdapter, shiShenList);
        }
        // 0x1801 = textList1 0x800 + textAdapter1 0x1 + 0x1000; the target is the superclass's
        // vRvFour1 rather than a field of this class.
        if ((dirtyFlags & 0x1801L) != 0) {

            ViewBindings.setAdapter2(this.vRvFour1, textAdapter1, textList1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textAdapter1
        flag 1 (0x2L): textList2
        flag 2 (0x4L): cHolder
        flag 3 (0x8L): textList3
        flag 4 (0x10L): shiShenList
        flag 5 (0x20L): textAdapter3
        flag 6 (0x40L): textList4
        flag 7 (0x80L): textAdapter2
        flag 8 (0x100L): textAdapter4
        flag 9 (0x200L): shiShenAdapter
        flag 10 (0x400L): bean
        flag 11 (0x800L): textList1
        flag 12 (0x1000L): null
    flag mapping end*/
}
