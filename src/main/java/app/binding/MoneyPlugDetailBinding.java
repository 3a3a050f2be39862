/*
 * Binds this layout's views to ten variables: a bean, a data holder, four text adapters and four
 * text lists. Each setter stores its value, ORs its own bit into mDirtyFlags, notifies the
 * property and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and refreshes only the views whose masks overlap them. Bit 0x400, set by
 * invalidateAll and so by the constructor, is in every mask, which makes the first pass fill every
 * view. Row texts come from DataHolder.getDataForPosition called with the bean, while the headings
 * read the bean's nested analysis objects with a null check at each level.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.TextAdapter;
import app.bazi.chart.DataHolder;
import almanac2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import databinding.BR;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.MoneyPlugBean;

/**
 * The variable fields (mBean, mCHolder, mTextAdapterN, mTextListN) and vRvFour1 are not declared
 * here, so they are inherited from MoneyAnalyseBinding; this class adds the other views and the
 * change tracking that decides which views each variable refreshes.
 */
public class MoneyPlugDetailBinding extends MoneyAnalyseBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot of the 37-element bindings array each of these ids goes into,
     * here slots 33 to 36; the array constructor reads those same slots back and passes them to
     * the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor casts slot 33 to FrameLayout and slots 34 to 36 to TextView, so the ids
        // listed here must name views of those types or construction fails with
        // ClassCastException.
        sViewsWithIds.put(R.id.vFlBzOne1, 33);
        sViewsWithIds.put(R.id.vTvBzTwo1, 34);
        sViewsWithIds.put(R.id.vTvBzThree1, 35);
        sViewsWithIds.put(R.id.vTvRead, 36);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout v_LlBzMoneyOut;
    /**
     * Shows the analysis title from bean.getCaiYunAnalysis(); it is set to null, and so shows no
     * text, when the bean or the analysis is null.
     */
    @NonNull
    public final android.widget.TextView v_TvBzOne;
    /**
     * Filled by setParseText from holder positions 20 and 21, the first of the paired rows.
     */
    @NonNull
    public final TextView v_TvOneOne;
    @NonNull
    public final TextView v_TvOneTwo;
    @NonNull
    public final TextView v_TvOneThree;
    @NonNull
    public final TextView v_TvOneFour;
    @NonNull
    public final TextView v_TvOneFive;
    @NonNull
    public final TextView v_TvOneSix;
    @NonNull
    public final TextView v_TvOneSeven;
    /**
     * Position 31 supplies both its visibleForTextEmpty argument and its text.
     */
    @NonNull
    public final TextView v_TvTwoOne;
    @NonNull
    public final TextView v_TvTwoTwo;
    @NonNull
    public final TextView v_TvTwoThree;
    @NonNull
    public final TextView v_TvBzFour;
    @NonNull
    public final TextView v_TvThreeOne;
    @NonNull
    public final TextView v_TvThreeTwo;
    @NonNull
    public final TextView v_TvThreeThree;
    @NonNull
    public final TextView v_TvThreeFour;
    @NonNull
    public final TextView v_TvFourOne;
    @NonNull
    public final TextView v_TvFourTwo;
    /**
     * Gets textAdapter2 with textList2 under mask 0x442, not adapter 1, so the view numbers and
     * the variable numbers do not line up.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView v_RvOne;
    /**
     * Gets textAdapter3 with textList3 under mask 0x418.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView v_RvTwo;
    /**
     * Gets textAdapter4 with textList4 under mask 0x4a0.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView v_RvThree1;
    /**
     * Only visibleForTextEmpty is applied, with holder position 10; this binding never sets an
     * image on it.
     */
    @NonNull
    public final ImageView v_ImgOne3;
    /**
     * Shows the zuHeBaZi object's title; it gets null when that object or any parent in the chain
     * is null.
     */
    @NonNull
    public final TextView v_TvDecBzThree1;
    /**
     * Shows the zuHeBaZi object's getDec() result under the same null rules as its title.
     */
    @NonNull
    public final TextView v_TvDecBzThree;
    /**
     * Shows the guShuShiYi object's title, which comes from a different child object than the two
     * views above.
     */
    @NonNull
    public final TextView v_TvBzThree;
    @NonNull
    public final TextView v_TvBzFour1;
    @NonNull
    public final ImageView v_ImgTwo4;
    @NonNull
    public final TextView v_TvBzFour2;
    @NonNull
    public final ImageView v_ImgThree4;
    @NonNull
    public final TextView v_TvBzFour3;
    @NonNull
    public final ImageView v_ImgFour4;

    /**
     * One bit per variable: 1 textAdapter1, 2 textList2, 4 cHolder, 8 textList3, 0x10
     * textAdapter3, 0x20 textList4, 0x40 textAdapter2, 0x80 textAdapter4, 0x100 bean, 0x200
     * textList1, plus 0x400 for a full refresh. It is guarded by this object's lock, and the
     * constructor's invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Assigns 0x400 instead of ORing it in: that bit is in every mask executeBindings tests, so
     * dropping the other pending bits loses nothing and the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public void setBean(@Nullable MoneyPlugBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // The bean feeds both the headings and every getDataForPosition call, so 0x100 is in
            // both mask 0x500 and mask 0x504; flags of just 0x100 therefore rewrite the headings
            // and all the holder-driven rows.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setCHolder(@Nullable DataHolder cHolder) {
        this.mCHolder = cHolder;
        synchronized (this) {
            // Bit 4 is only in mask 0x504, so a new holder re-reads every position but leaves the
            // headings and lists alone; a null holder leaves all holder strings null, and those
            // nulls are still pushed to the views.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.cHolder);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter1(@Nullable TextAdapter textAdapter1) {
        this.mTextAdapter1 = textAdapter1;
        synchronized (this) {
            // Pairs with textList1's 0x200 in mask 0x601, which rebinds the inherited vRvFour1
            // list.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.textAdapter1);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter2(@Nullable TextAdapter textAdapter2) {
        this.mTextAdapter2 = textAdapter2;
        synchronized (this) {
            // Joins textList2's bit 2 in mask 0x442, so either change rebinds v_RvOne with both
            // current values.
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(BR.textAdapter2);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter3(@Nullable TextAdapter textAdapter3) {
        this.mTextAdapter3 = textAdapter3;
        synchronized (this) {
            // Joins textList3's bit 8 in mask 0x418 for v_RvTwo.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.textAdapter3);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter4(@Nullable TextAdapter textAdapter4) {
        this.mTextAdapter4 = textAdapter4;
        synchronized (this) {
            // Joins textList4's bit 0x20 in mask 0x4a0 for v_RvThree1.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(BR.textAdapter4);
        super.requestRebind();
    }

    @Override
    public void setTextList1(@Nullable List textList1) {
        // The list is raw-typed, so nothing here checks its element type; the pass hands it to
        // setAdapter2 together with the current textAdapter1.
        this.mTextList1 = textList1;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(BR.textList1);
        super.requestRebind();
    }

    @Override
    public void setTextList2(@Nullable List textList2) {
        this.mTextList2 = textList2;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.textList2);
        super.requestRebind();
    }

    @Override
    public void setTextList3(@Nullable List textList3) {
        this.mTextList3 = textList3;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.textList3);
        super.requestRebind();
    }

    @Override
    public void setTextList4(@Nullable List textList4) {
        this.mTextList4 = textList4;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.textList4);
        super.requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work; straight after construction this is
     * true because of the 0x400 bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a BR id to its typed setter; an id this layout does not declare returns false and
     * changes nothing, while a value of the wrong type for a known id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.textAdapter1 == variableId) {
            setTextAdapter1((TextAdapter) variable);
        } else if (BR.textList2 == variableId) {
            setTextList2((List) variable);
        } else if (BR.cHolder == variableId) {
            setCHolder((DataHolder) variable);
        } else if (BR.textList3 == variableId) {
            setTextList3((List) variable);
        } else if (BR.textAdapter3 == variableId) {
            setTextAdapter3((TextAdapter) variable);
        } else if (BR.textList4 == variableId) {
            setTextList4((List) variable);
        } else if (BR.textAdapter2 == variableId) {
            setTextAdapter2((TextAdapter) variable);
        } else if (BR.textAdapter4 == variableId) {
            setTextAdapter4((TextAdapter) variable);
        } else if (BR.bean == variableId) {
            setBean((MoneyPlugBean) variable);
        } else if (BR.textList1 == variableId) {
            setTextList1((List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Always false: the superclass is given zero observed fields, so a change inside a variable is
     * picked up only when its setter is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has mapBindings fill a 37-slot array from the view tree, then passes it to the array
     * constructor.
     */
    public MoneyPlugDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public MoneyPlugDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 33, 26, 35, 34 and 36 go to the superclass, in that order; slots 0 to 25 and 27 to
        // 32 become this class's view fields below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            );
        this.v_LlBzMoneyOut = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has found a view, its binding tag is cleared, which leaves the tag free
        // for other code; every view field below does the same.
        this.v_LlBzMoneyOut.setTag(null);
        this.v_TvBzOne = (android.widget.TextView) bindings[1];
        this.v_TvBzOne.setTag(null);
        this.v_TvOneOne = (android.widget.TextView) bindings[10];
        this.v_TvOneOne.setTag(null);
        this.v_TvOneTwo = (android.widget.TextView) bindings[11];
        this.v_TvOneTwo.setTag(null);
        this.v_TvOneThree = (android.widget.TextView) bindings[12];
        this.v_TvOneThree.setTag(null);
        this.v_TvOneFour = (android.widget.TextView) bindings[13];
        this.v_TvOneFour.setTag(null);
        this.v_TvOneFive = (android.widget.TextView) bindings[14];
        this.v_TvOneFive.setTag(null);
        this.v_TvOneSix = (android.widget.TextView) bindings[15];
        this.v_TvOneSix.setTag(null);
        this.v_TvOneSeven = (android.widget.TextView) bindings[16];
        this.v_TvOneSeven.setTag(null);
        this.v_TvTwoOne = (android.widget.TextView) bindings[17];
        this.v_TvTwoOne.setTag(null);
        this.v_TvTwoTwo = (android.widget.TextView) bindings[18];
        this.v_TvTwoTwo.setTag(null);
        this.v_TvTwoThree = (android.widget.TextView) bindings[19];
        this.v_TvTwoThree.setTag(null);
        this.v_TvBzFour = (android.widget.TextView) bindings[2];
        this.v_TvBzFour.setTag(null);
        this.v_TvThreeOne = (android.widget.TextView) bindings[20];
        this.v_TvThreeOne.setTag(null);
        this.v_TvThreeTwo = (android.widget.TextView) bindings[21];
        this.v_TvThreeTwo.setTag(null);
        this.v_TvThreeThree = (android.widget.TextView) bindings[22];
        this.v_TvThreeThree.setTag(null);
        this.v_TvThreeFour = (android.widget.TextView) bindings[23];
        this.v_TvThreeFour.setTag(null);
        this.v_TvFourOne = (android.widget.TextView) bindings[24];
        this.v_TvFourOne.setTag(null);
        this.v_TvFourTwo = (android.widget.TextView) bindings[25];
        this.v_TvFourTwo.setTag(null);
        this.v_RvOne = (androidx.recyclerview.widget.RecyclerView) bindings[27];
        this.v_RvOne.setTag(null);
        this.v_RvTwo = (androidx.recyclerview.widget.RecyclerView) bindings[28];
        this.v_RvTwo.setTag(null);
        this.v_RvThree1 = (androidx.recyclerview.widget.RecyclerView) bindings[29];
        this.v_RvThree1.setTag(null);
        this.v_ImgOne3 = (android.widget.ImageView) bindings[3];
        this.v_ImgOne3.setTag(null);
        this.v_TvDecBzThree1 = (android.widget.TextView) bindings[30];
        this.v_TvDecBzThree1.setTag(null);
        this.v_TvDecBzThree = (android.widget.TextView) bindings[31];
        this.v_TvDecBzThree.setTag(null);
        this.v_TvBzThree = (android.widget.TextView) bindings[32];
        this.v_TvBzThree.setTag(null);
        this.v_TvBzFour1 = (android.widget.TextView) bindings[4];
        this.v_TvBzFour1.setTag(null);
        this.v_ImgTwo4 = (android.widget.ImageView) bindings[5];
        this.v_ImgTwo4.setTag(null);
        this.v_TvBzFour2 = (android.widget.TextView) bindings[6];
        this.v_TvBzFour2.setTag(null);
        this.v_ImgThree4 = (android.widget.ImageView) bindings[7];
        this.v_ImgThree4.setTag(null);
        this.v_TvBzFour3 = (android.widget.TextView) bindings[8];
        this.v_TvBzFour3.setTag(null);
        this.v_ImgFour4 = (android.widget.ImageView) bindings[9];
        this.v_ImgFour4.setTag(null);
        // vRvFour1 is an inherited field and gets its tag cleared in the same way.
        this.vRvFour1.setTag(null);
        // Links this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Seeds bit 0x400 so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step; a setter that runs during the pass sets
        // its bit again afterwards and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so the whole pass uses one snapshot even if a
        // setter replaces a field while it runs.
        app.bazi.adapter.TextAdapter textAdapter1 = mTextAdapter1;
        java.util.List textList2 = mTextList2;
        app.bazi.chart.DataHolder cHolder = mCHolder;
        java.util.List textList3 = mTextList3;
        app.bazi.adapter.TextAdapter textAdapter3 = mTextAdapter3;
        java.util.List textList4 = mTextList4;
        app.bazi.adapter.TextAdapter textAdapter2 = mTextAdapter2;
        app.bazi.adapter.TextAdapter textAdapter4 = mTextAdapter4;
        oms.mmc.liba_bzpp.bean.MoneyPlugBean bean = mBean;
        java.util.List textList1 = mTextList1;

        // These stay null when cHolder is null or the 0x504 block is skipped; they are pushed to
        // views only under that same mask, so a skipped block never blanks a view.
        java.lang.String cHolderGetDataForPositionCPositionBean28 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean48 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean15 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean25 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean18 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean45 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean12 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean8 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean22 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean42 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean14 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean29 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean47 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean19 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean24 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean44 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean27 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean16 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean17 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean26 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean46 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean50 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean30 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean40 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean23 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean13 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean43 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean49 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean51 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean31 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean9 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean21 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean41 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean11 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean20 = null;
        java.lang.String cHolderGetDataForPositionCPositionBean10 = null;
        java.lang.String beanGetCaiYunAnalysisGetGuShuShiYiGetTitle = null;
        java.lang.String beanGetCaiYunAnalysisGetZuHeBaZiGetTitle = null;
        java.lang.String beanGetCaiYunAnalysisGetZuHeBaZiGetDec = null;
        java.lang.String beanGetCaiYunAnalysisGetTitle = null;
        oms.mmc.liba_bzpp.bean.MoneyPlugCaiYunAnalysis beanGetCaiYunAnalysis = null;
        oms.mmc.liba_bzpp.bean.MoneyPlugDecStr beanGetCaiYunAnalysisGetZuHeBaZi = null;
        oms.mmc.liba_bzpp.bean.MoneyPlugDecList beanGetCaiYunAnalysisGetGuShuShiYi = null;

        // Each marks whether one level of the bean chain was present, so the next level is read
        // only from a non-null parent.
        boolean beanGetCaiYunAnalysisGetGuShuShiYiNotNull = false;
        boolean beanGetCaiYunAnalysisGetZuHeBaZiNotNull = false;
        boolean beanGetCaiYunAnalysisNotNull = false;
        // 0x504 is invalidate-all, bean or holder; flags of 0x40 alone, from setTextAdapter2, skip
        // this block and leave every text view untouched.
        if ((dirtyFlags & 0x504L) != 0) {
                // Makes 36 reads, positions 8 to 31 and 40 to 51, each passing the current bean,
                // which may be null.
                if (cHolder != null) {
                    // read cHolder.getDataForPosition(28, bean)
                    cHolderGetDataForPositionCPositionBean28 = cHolder.getDataForPosition(28, bean);
                    // read cHolder.getDataForPosition(48, bean)
                    cHolderGetDataForPositionCPositionBean48 = cHolder.getDataForPosition(48, bean);
                    // read cHolder.getDataForPosition(15, bean)
                    cHolderGetDataForPositionCPositionBean15 = cHolder.getDataForPosition(15, bean);
                    // read cHolder.getDataForPosition(25, bean)
                    cHolderGetDataForPositionCPositionBean25 = cHolder.getDataForPosition(25, bean);
                    // read cHolder.getDataForPosition(18, bean)
                    cHolderGetDataForPositionCPositionBean18 = cHolder.getDataForPosition(18, bean);
                    // read cHolder.getDataForPosition(45, bean)
                    cHolderGetDataForPositionCPositionBean45 = cHolder.getDataForPosition(45, bean);
                    // read cHolder.getDataForPosition(12, bean)
                    cHolderGetDataForPositionCPositionBean12 = cHolder.getDataForPosition(12, bean);
                    // read cHolder.getDataForPosition(8, bean)
                    cHolderGetDataForPositionCPositionBean8 = cHolder.getDataForPosition(8, bean);
                    // read cHolder.getDataForPosition(22, bean)
                    cHolderGetDataForPositionCPositionBean22 = cHolder.getDataForPosition(22, bean);
                    // read cHolder.getDataForPosition(42, bean)
                    cHolderGetDataForPositionCPositionBean42 = cHolder.getDataForPosition(42, bean);
                    // read cHolder.getDataForPosition(14, bean)
                    cHolderGetDataForPositionCPositionBean14 = cHolder.getDataForPosition(14, bean);
                    // read cHolder.getDataForPosition(29, bean)
                    cHolderGetDataForPositionCPositionBean29 = cHolder.getDataForPosition(29, bean);
                    // read cHolder.getDataForPosition(47, bean)
                    cHolderGetDataForPositionCPositionBean47 = cHolder.getDataForPosition(47, bean);
                    // read cHolder.getDataForPosition(19, bean)
                    cHolderGetDataForPositionCPositionBean19 = cHolder.getDataForPosition(19, bean);
                    // read cHolder.getDataForPosition(24, bean)
                    cHolderGetDataForPositionCPositionBean24 = cHolder.getDataForPosition(24, bean);
                    // read cHolder.getDataForPosition(44, bean)
                    cHolderGetDataForPositionCPositionBean44 = cHolder.getDataForPosition(44, bean);
                    // read cHolder.getDataForPosition(27, bean)
                    cHolderGetDataForPositionCPositionBean27 = cHolder.getDataForPosition(27, bean);
                    // read cHolder.getDataForPosition(16, bean)
                    cHolderGetDataForPositionCPositionBean16 = cHolder.getDataForPosition(16, bean);
                    // read cHolder.getDataForPosition(17, bean)
                    cHolderGetDataForPositionCPositionBean17 = cHolder.getDataForPosition(17, bean);
                    // read cHolder.getDataForPosition(26, bean)
                    cHolderGetDataForPositionCPositionBean26 = cHolder.getDataForPosition(26, bean);
                    // read cHolder.getDataForPosition(46, bean)
                    cHolderGetDataForPositionCPositionBean46 = cHolder.getDataForPosition(46, bean);
                    // read cHolder.getDataForPosition(50, bean)
                    cHolderGetDataForPositionCPositionBean50 = cHolder.getDataForPosition(50, bean);
                    // read cHolder.getDataForPosition(30, bean)
                    cHolderGetDataForPositionCPositionBean30 = cHolder.getDataForPosition(30, bean);
                    // read cHolder.getDataForPosition(40, bean)
                    cHolderGetDataForPositionCPositionBean40 = cHolder.getDataForPosition(40, bean);
                    // read cHolder.getDataForPosition(23, bean)
                    cHolderGetDataForPositionCPositionBean23 = cHolder.getDataForPosition(23, bean);
                    // read cHolder.getDataForPosition(13, bean)
                    cHolderGetDataForPositionCPositionBean13 = cHolder.getDataForPosition(13, bean);
                    // read cHolder.getDataForPosition(43, bean)
                    cHolderGetDataForPositionCPositionBean43 = cHolder.getDataForPosition(43, bean);
                    // read cHolder.getDataForPosition(49, bean)
                    cHolderGetDataForPositionCPositionBean49 = cHolder.getDataForPosition(49, bean);
                    // read cHolder.getDataForPosition(51, bean)
                    cHolderGetDataForPositionCPositionBean51 = cHolder.getDataForPosition(51, bean);
                    // read cHolder.getDataForPosition(31, bean)
                    cHolderGetDataForPositionCPositionBean31 = cHolder.getDataForPosition(31, bean);
                    // read cHolder.getDataForPosition(9, bean)
                    cHolderGetDataForPositionCPositionBean9 = cHolder.getDataForPosition(9, bean);
                    // read cHolder.getDataForPosition(21, bean)
                    cHolderGetDataForPositionCPositionBean21 = cHolder.getDataForPosition(21, bean);
                    // read cHolder.getDataForPosition(41, bean)
                    cHolderGetDataForPositionCPositionBean41 = cHolder.getDataForPosition(41, bean);
                    // read cHolder.getDataForPosition(11, bean)
                    cHolderGetDataForPositionCPositionBean11 = cHolder.getDataForPosition(11, bean);
                    // read cHolder.getDataForPosition(20, bean)
                    cHolderGetDataForPositionCPositionBean20 = cHolder.getDataForPosition(20, bean);
                    // read cHolder.getDataForPosition(10, bean)
                    cHolderGetDataForPositionCPositionBean10 = cHolder.getDataForPosition(10, bean);
                }

            // This block sits inside the 0x504 one because 0x500 is a subset of it; with flag 4
            // alone it is skipped and the four headings keep their current text.
            if ((dirtyFlags & 0x500L) != 0) {

                    // A null bean leaves beanGetCaiYunAnalysis null, so the not-null test below is
                    // false and every heading string stays null.
                    if (bean != null) {
                        // read bean.getCaiYunAnalysis()
                        beanGetCaiYunAnalysis = bean.getCaiYunAnalysis();
                    }

                    // read bean.getCaiYunAnalysis() != null
                    beanGetCaiYunAnalysisNotNull = (beanGetCaiYunAnalysis) != (null);
                // All three children are read from the analysis object only when it exists;
                // otherwise they remain null.
                if (beanGetCaiYunAnalysisNotNull) {


                    // read bean.getCaiYunAnalysis().getZuHeBaZi()
                    beanGetCaiYunAnalysisGetZuHeBaZi = beanGetCaiYunAnalysis.getZuHeBaZi();
                    // read bean.getCaiYunAnalysis().getTitle()
                    beanGetCaiYunAnalysisGetTitle = beanGetCaiYunAnalysis.getTitle();
                    // read bean.getCaiYunAnalysis().getGuShuShiYi()
                    beanGetCaiYunAnalysisGetGuShuShiYi = beanGetCaiYunAnalysis.getGuShuShiYi();
                }

                    // read bean.getCaiYunAnalysis().getGuShuShiYi() != null
                    beanGetCaiYunAnalysisGetGuShuShiYiNotNull = (beanGetCaiYunAnalysisGetGuShuShiYi) != (null);
                // The guShuShiYi title is read only if that child exists; otherwise the
                // v_TvBzThree text is set to null.
                if (beanGetCaiYunAnalysisGetGuShuShiYiNotNull) {


                    // read bean.getCaiYunAnalysis().getGuShuShiYi().getTitle()
                    beanGetCaiYunAnalysisGetGuShuShiYiGetTitle = beanGetCaiYunAnalysisGetGuShuShiYi.getTitle();
                }

                    // read bean.getCaiYunAnalysis().getZuHeBaZi() != null
                    beanGetCaiYunAnalysisGetZuHeBaZiNotNull = (beanGetCaiYunAnalysisGetZuHeBaZi) != (null);
                // The zuHeBaZi title and dec are read together from one child, so both headings
                // that use it go blank together when that child is null.
                if (beanGetCaiYunAnalysisGetZuHeBaZiNotNull) {


                    // read bean.getCaiYunAnalysis().getZuHeBaZi().getTitle()
                    beanGetCaiYunAnalysisGetZuHeBaZiGetTitle = beanGetCaiYunAnalysisGetZuHeBaZi.getTitle();
                    // read bean.getCaiYunAnalysis().getZuHeBaZi().getDec()
                    beanGetCaiYunAnalysisGetZuHeBaZiGetDec = beanGetCaiYunAnalysisGetZuHeBaZi.getDec();
                }
            }
        }

        // 0x442 is invalidate-all, textAdapter2 or textList2; setAdapter2 always receives both
        // current values, even when only one of them changed.
        if ((dirtyFlags & 0x442L) != 0) {

            ViewBindings.setAdapter2(this.v_RvOne, textAdapter2, textList2);
        }
        // 0x418 is invalidate-all, textAdapter3 or textList3.
        if ((dirtyFlags & 0x418L) != 0) {

            ViewBindings.setAdapter2(this.v_RvTwo, textAdapter3, textList3);
        }
        // 0x4a0 is invalidate-all, textAdapter4 or textList4.
        if ((dirtyFlags & 0x4a0L) != 0) {

            ViewBindings.setAdapter2(this.v_RvThree1, textAdapter4, textList4);
        }
        // The four headings are written only when the bean changed or everything was invalidated;
        // a null string clears the TextView's text.
        if ((dirtyFlags & 0x500L) != 0) {

            TextViewBindingAdapter.setText(this.v_TvBzOne, beanGetCaiYunAnalysisGetTitle);
            TextViewBindingAdapter.setText(this.v_TvDecBzThree1, beanGetCaiYunAnalysisGetZuHeBaZiGetTitle);
            TextViewBindingAdapter.setText(this.v_TvDecBzThree, beanGetCaiYunAnalysisGetZuHeBaZiGetDec);
            TextViewBindingAdapter.setText(this.v_TvBzThree, beanGetCaiYunAnalysisGetGuShuShiYiGetTitle);
        }
        // 0x601 is invalidate-all, textAdapter1 or textList1, and drives the inherited vRvFour1.
        if ((dirtyFlags & 0x601L) != 0) {

            ViewBindings.setAdapter2(this.vRvFour1, textAdapter1, textList1);
        }
        // Each setParseText row takes a pair of positions, for example 20 and 21 for v_TvOneOne,
        // and the position after the pair drives both visibleForTextEmpty and the text of the next
        // view, for example 22 for v_TvOneTwo.
        if ((dirtyFlags & 0x504L) != 0) {

            ViewBindings.setParseText(this.v_TvOneOne, cHolderGetDataForPositionCPositionBean20, cHolderGetDataForPositionCPositionBean21);
            ViewBindings.visibleForTextEmpty(this.v_TvOneTwo, cHolderGetDataForPositionCPositionBean22);
            TextViewBindingAdapter.setText(this.v_TvOneTwo, cHolderGetDataForPositionCPositionBean22);
            ViewBindings.setParseText(this.v_TvOneThree, cHolderGetDataForPositionCPositionBean23, cHolderGetDataForPositionCPositionBean24);
            ViewBindings.visibleForTextEmpty(this.v_TvOneFour, cHolderGetDataForPositionCPositionBean25);
            TextViewBindingAdapter.setText(this.v_TvOneFour, cHolderGetDataForPositionCPositionBean25);
            ViewBindings.setParseText(this.v_TvOneFive, cHolderGetDataForPositionCPositionBean26, cHolderGetDataForPositionCPositionBean27);
            ViewBindings.visibleForTextEmpty(this.v_TvOneSix, cHolderGetDataForPositionCPositionBean28);
            TextViewBindingAdapter.setText(this.v_TvOneSix, cHolderGetDataForPositionCPositionBean28);
            ViewBindings.setParseText(this.v_TvOneSeven, cHolderGetDataForPositionCPositionBean29, cHolderGetDataForPositionCPositionBean30);
            ViewBindings.visibleForTextEmpty(this.v_TvTwoOne, cHolderGetDataForPositionCPositionBean31);
            TextViewBindingAdapter.setText(this.v_TvTwoOne, cHolderGetDataForPositionCPositionBean31);
            // After position 31 the reads skip to 40, so v_TvTwoTwo takes the pair 40 and 41 and
            // v_TvTwoThree takes 42.
            ViewBindings.setParseText(this.v_TvTwoTwo, cHolderGetDataForPositionCPositionBean40, cHolderGetDataForPositionCPositionBean41);
            ViewBindings.visibleForTextEmpty(this.v_TvTwoThree, cHolderGetDataForPositionCPositionBean42);
            TextViewBindingAdapter.setText(this.v_TvTwoThree, cHolderGetDataForPositionCPositionBean42);
            // A second group starts here with the pair 8 and 9; from 10 to 19 the positions
            // alternate between one image's visibility and a pair for the next text view.
            ViewBindings.setParseText(this.v_TvBzFour, cHolderGetDataForPositionCPositionBean8, cHolderGetDataForPositionCPositionBean9);
            ViewBindings.setParseText(this.v_TvThreeOne, cHolderGetDataForPositionCPositionBean43, cHolderGetDataForPositionCPositionBean44);
            ViewBindings.visibleForTextEmpty(this.v_TvThreeTwo, cHolderGetDataForPositionCPositionBean45);
            TextViewBindingAdapter.setText(this.v_TvThreeTwo, cHolderGetDataForPositionCPositionBean45);
            ViewBindings.setParseText(this.v_TvThreeThree, cHolderGetDataForPositionCPositionBean46, cHolderGetDataForPositionCPositionBean47);
            ViewBindings.visibleForTextEmpty(this.v_TvThreeFour, cHolderGetDataForPositionCPositionBean48);
            TextViewBindingAdapter.setText(this.v_TvThreeFour, cHolderGetDataForPositionCPositionBean48);
            ViewBindings.setParseText(this.v_TvFourOne, cHolderGetDataForPositionCPositionBean49, cHolderGetDataForPositionCPositionBean50);
            ViewBindings.visibleForTextEmpty(this.v_TvFourTwo, cHolderGetDataForPositionCPositionBean51);
            TextViewBindingAdapter.setText(this.v_TvFourTwo, cHolderGetDataForPositionCPositionBean51);
            // The image views get only visibleForTextEmpty, from positions 10, 13, 16 and 19; this
            // binding sets no image content on them.
            ViewBindings.visibleForTextEmpty(this.v_ImgOne3, cHolderGetDataForPositionCPositionBean10);
            // Positions 11 and 12 sit between image positions 10 and 13, which keeps the image,
            // pair, image pattern going.
            ViewBindings.setParseText(this.v_TvBzFour1, cHolderGetDataForPositionCPositionBean11, cHolderGetDataForPositionCPositionBean12);
            ViewBindings.visibleForTextEmpty(this.v_ImgTwo4, cHolderGetDataForPositionCPositionBean13);
            ViewBindings.setParseText(this.v_TvBzFour2, cHolderGetDataForPositionCPositionBean14, cHolderGetDataForPositionCPositionBean15);
            ViewBindings.visibleForTextEmpty(this.v_ImgThree4, cHolderGetDataForPositionCPositionBean16);
            ViewBindings.setParseText(this.v_TvBzFour3, cHolderGetDataForPositionCPositionBean17, cHolderGetDataForPositionCPositionBean18);
            // Position 19 is the last of the second group and applies only to v_ImgFour4, so no
            // text view uses it.
            ViewBindings.visibleForTextEmpty(this.v_ImgFour4, cHolderGetDataForPositionCPositionBean19);
        }
    }
}
