/*
 * Binds a career data object and a per-position string supplier onto a fixed item layout of text
 * views, image views and four lists. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, then
 * refreshes only the view groups whose input bits, or the all-invalid bit 0x400, are set. Text
 * from the supplier is recomputed when either the supplier or the data object changes, because
 * every lookup takes both. setVariable sends id-keyed assignment to the same setters.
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
import almanac2.ViewBindings;
import app.bazi.chart.CauseBusinessBinder;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBean;
import oms.mmc.liba_bzpp.bean.CausePlugCareer;
import oms.mmc.liba_bzpp.bean.CausePlugDecList;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds forty direct view references indexed by their slot in the bindings array; the three
 * id-mapped views and the list in slot 28 are handed to the superclass instead.
 */
public class CausePlugItemBinding extends CauseBusinessBinding {

    /**
     * Null means the layout has no included sub-layouts to bind, so mapBindings only resolves
     * plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 40, 41 and 42 of the bindings array so mapBindings can place
     * those views by id; the second constructor reads exactly these three slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load and only read afterwards, so every instance shares the same
        // id-to-slot table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vFlBzOne1, 40);
        sViewsWithIds.put(R.id.vTvBzTwo1, 41);
        sViewsWithIds.put(R.id.vTvBzThree1, 42);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final ImageView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final TextView mboundView19;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView20;
    @NonNull
    public final TextView mboundView21;
    @NonNull
    public final TextView mboundView22;
    @NonNull
    public final TextView mboundView23;
    @NonNull
    public final TextView mboundView24;
    @NonNull
    public final TextView mboundView25;
    @NonNull
    public final TextView mboundView26;
    @NonNull
    public final TextView mboundView27;
    @NonNull
    public final RecyclerView mboundView29;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final RecyclerView mboundView30;
    @NonNull
    public final RecyclerView mboundView31;
    @NonNull
    public final TextView mboundView32;
    @NonNull
    public final TextView mboundView33;
    @NonNull
    public final TextView mboundView34;
    @NonNull
    public final TextView mboundView35;
    @NonNull
    public final TextView mboundView36;
    @NonNull
    public final TextView mboundView37;
    @NonNull
    public final TextView mboundView38;
    @NonNull
    public final TextView mboundView39;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final ImageView mboundView9;

    /**
     * mapBindings walks the root view and fills an array of 43 slots; the size must exceed the
     * highest slot read in the next constructor, which is 42, or that read would fail.
     */
    public CausePlugItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 39 hold the tag-found views cast below, slot 28 is the list passed up, and slots
     * 40 to 42 come from sViewsWithIds; a cast fails with ClassCastException if the layout's view
     * type at a slot differs.
     */
    public CausePlugItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the frame layout from slot 40, the list from slot 28 and the
        // text views from slots 42 and 41, in that order, matching its parameter order rather than
        // slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[40]
            , (RecyclerView) bindings[28]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            );
        // Each view's tag is reset after it is picked out, since the layout tags only served to
        // locate views during mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (RecyclerView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (RecyclerView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (RecyclerView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // vRvFour1 is the list from slot 28 held by the superclass; its tag is cleared the same
        // way as the local views.
        this.vRvFour1.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and executeBindings running on other
        // threads.
        synchronized(this) {
            // Plain assignment, not OR: any pending bits are replaced, which is harmless because
            // 0x400 is part of every mask tested in executeBindings, so all groups refresh anyway.
            mDirtyFlags = 0x400L;
        }
        // Only schedules the pass; views are not touched until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set just before this call is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the 0x400 left by invalidateAll, counts as pending
                // work.
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id not listed here so the caller can tell the variable was not handled;
     * a value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the final else, so every matched id reports success
        // even when the value is null.
        boolean variableSet = true;
        if (BzBindingIds.textAdapter1 == variableId) {
            setTextAdapter1((TextAdapter) variable);
        }
        else if (BzBindingIds.textList2 == variableId) {
            // Lists are taken as raw List, so element types are not checked here.
            setTextList2((List) variable);
        }
        else if (BzBindingIds.cHolder == variableId) {
            setCHolder((CauseBusinessBinder) variable);
        }
        else if (BzBindingIds.textList3 == variableId) {
            setTextList3((List) variable);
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
        else if (BzBindingIds.bean == variableId) {
            setBean((CausePlugBean) variable);
        }
        else if (BzBindingIds.textList1 == variableId) {
            setTextList1((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify listeners of that property, then request a rebind; setting the bit before requesting
     * keeps the coming pass from missing this change.
     */
    @Override
    public void setTextAdapter1(@Nullable TextAdapter textAdapter1) {
        this.mTextAdapter1 = textAdapter1;
        synchronized(this) {
            // Bit 0x1 feeds only the slot-28 list through mask 0x601.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter1);
        super.requestRebind();
    }
    @Override
    public void setTextList2(@Nullable List textList2) {
        this.mTextList2 = textList2;
        synchronized(this) {
            // Bit 0x2 feeds only the list in slot 29 through mask 0x442.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.textList2);
        super.requestRebind();
    }
    @Override
    public void setCHolder(@Nullable CauseBusinessBinder cHolder) {
        this.mCHolder = cHolder;
        synchronized(this) {
            // Bit 0x4 is in mask 0x504, so a new supplier recomputes every supplier-derived string
            // but leaves the career titles alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        super.requestRebind();
    }
    @Override
    public void setTextList3(@Nullable List textList3) {
        this.mTextList3 = textList3;
        synchronized(this) {
            // Bit 0x8 feeds only the list in slot 30 through mask 0x418.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.textList3);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter3(@Nullable TextAdapter textAdapter3) {
        this.mTextAdapter3 = textAdapter3;
        synchronized(this) {
            // Bit 0x10 pairs with textList3 on the same slot-30 list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter3);
        super.requestRebind();
    }
    @Override
    public void setTextList4(@Nullable List textList4) {
        this.mTextList4 = textList4;
        synchronized(this) {
            // Bit 0x20 feeds only the list in slot 31 through mask 0x4a0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BzBindingIds.textList4);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter2(@Nullable TextAdapter textAdapter2) {
        this.mTextAdapter2 = textAdapter2;
        synchronized(this) {
            // Bit 0x40 pairs with textList2 on the same slot-29 list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter2);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter4(@Nullable TextAdapter textAdapter4) {
        this.mTextAdapter4 = textAdapter4;
        synchronized(this) {
            // Bit 0x80 pairs with textList4 on the same slot-31 list.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter4);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable CausePlugBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Bit 0x100 is in both 0x500 and 0x504, so a new data object refreshes the career
            // titles and also every supplier string, since each lookup is passed the data object.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }
    @Override
    public void setTextList1(@Nullable List textList1) {
        this.mTextList1 = textList1;
        synchronized(this) {
            // Bit 0x200 pairs with textAdapter1 on the slot-28 list.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BzBindingIds.textList1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never marks anything dirty or triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are read and cleared in one locked step; a setter that runs after this point
        // sets its bit again and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once and every later step uses these copies, even if a
        // setter replaces a field while the pass runs.
        TextAdapter textAdapter1 = mTextAdapter1;
        List textList2 = mTextList2;
        CauseBusinessBinder cHolder = mCHolder;
        List textList3 = mTextList3;
        TextAdapter textAdapter3 = mTextAdapter3;
        List textList4 = mTextList4;
        TextAdapter textAdapter2 = mTextAdapter2;
        TextAdapter textAdapter4 = mTextAdapter4;
        CausePlugBean bean = mBean;
        List textList1 = mTextList1;
        // Every derived string starts null and stays null when its source is missing, and the null
        // is still pushed to the view, which clears stale text.
        String beanCareerTitle = null;
        String beanCareerGoodCareerTitle = null;
        String beanCareerCompanyTitle = null;
        String beanCareerZongShuTitle = null;
        String beanCareerBadCareerTitle = null;
        String cHolderData1 = null;
        String cHolderData2 = null;
        String cHolderData3 = null;
        String cHolderData4 = null;
        String cHolderData5 = null;
        String cHolderData6 = null;
        String cHolderData8 = null;
        String cHolderData9 = null;
        String cHolderData10 = null;
        String cHolderData11 = null;
        String cHolderData12 = null;
        String cHolderData13 = null;
        String cHolderData14 = null;
        String cHolderData15 = null;
        String cHolderData16 = null;
        String cHolderData17 = null;
        String cHolderData18 = null;
        String cHolderData19 = null;
        String cHolderData20 = null;
        String cHolderData21 = null;
        String cHolderData22 = null;
        String cHolderData23 = null;
        String cHolderData24 = null;
        String cHolderData25 = null;
        String cHolderData26 = null;
        String cHolderData27 = null;
        String cHolderData28 = null;
        String cHolderData29 = null;
        String cHolderData30 = null;
        String cHolderData31 = null;
        String cHolderData40 = null;
        String cHolderData41 = null;
        String cHolderData42 = null;
        String cHolderData43 = null;
        String cHolderData44 = null;
        String cHolderData45 = null;
        String cHolderData46 = null;
        String cHolderData47 = null;
        String cHolderData48 = null;
        String cHolderData49 = null;
        String cHolderData50 = null;
        String cHolderData51 = null;

        // 0x504 is bean, supplier or full invalidation; for example a pass with only 0x40 set
        // (textAdapter2) skips this whole block and leaves the text views untouched.
        if ((dirtyFlags & 0x504L) != 0) {

                // With no supplier every cHolderData string stays null, yet the block at 528 still
                // runs and clears those views.
                if (cHolder != null) {
                    // The data object is passed even when null, so how a null bean is handled is
                    // up to getDataForPosition.
                    cHolderData28 = cHolder.getDataForPosition(28, bean);
                    cHolderData48 = cHolder.getDataForPosition(48, bean);
                    cHolderData15 = cHolder.getDataForPosition(15, bean);
                    cHolderData25 = cHolder.getDataForPosition(25, bean);
                    cHolderData18 = cHolder.getDataForPosition(18, bean);
                    cHolderData45 = cHolder.getDataForPosition(45, bean);
                    cHolderData12 = cHolder.getDataForPosition(12, bean);
                    cHolderData8 = cHolder.getDataForPosition(8, bean);
                    cHolderData22 = cHolder.getDataForPosition(22, bean);
                    cHolderData2 = cHolder.getDataForPosition(2, bean);
                    cHolderData42 = cHolder.getDataForPosition(42, bean);
                    cHolderData14 = cHolder.getDataForPosition(14, bean);
                    cHolderData29 = cHolder.getDataForPosition(29, bean);
                    cHolderData47 = cHolder.getDataForPosition(47, bean);
                    cHolderData19 = cHolder.getDataForPosition(19, bean);
                    cHolderData24 = cHolder.getDataForPosition(24, bean);
                    cHolderData44 = cHolder.getDataForPosition(44, bean);
                    cHolderData27 = cHolder.getDataForPosition(27, bean);
                    cHolderData16 = cHolder.getDataForPosition(16, bean);
                    cHolderData17 = cHolder.getDataForPosition(17, bean);
                    cHolderData26 = cHolder.getDataForPosition(26, bean);
                    cHolderData46 = cHolder.getDataForPosition(46, bean);
                    cHolderData50 = cHolder.getDataForPosition(50, bean);
                    cHolderData30 = cHolder.getDataForPosition(30, bean);
                    cHolderData40 = cHolder.getDataForPosition(40, bean);
                    cHolderData23 = cHolder.getDataForPosition(23, bean);
                    cHolderData13 = cHolder.getDataForPosition(13, bean);
                    cHolderData1 = cHolder.getDataForPosition(1, bean);
                    cHolderData43 = cHolder.getDataForPosition(43, bean);
                    cHolderData49 = cHolder.getDataForPosition(49, bean);
                    cHolderData51 = cHolder.getDataForPosition(51, bean);
                    cHolderData31 = cHolder.getDataForPosition(31, bean);
                    cHolderData9 = cHolder.getDataForPosition(9, bean);
                    cHolderData21 = cHolder.getDataForPosition(21, bean);
                    cHolderData41 = cHolder.getDataForPosition(41, bean);
                    cHolderData3 = cHolder.getDataForPosition(3, bean);
                    cHolderData11 = cHolder.getDataForPosition(11, bean);
                    cHolderData4 = cHolder.getDataForPosition(4, bean);
                    cHolderData20 = cHolder.getDataForPosition(20, bean);
                    cHolderData10 = cHolder.getDataForPosition(10, bean);
                    cHolderData5 = cHolder.getDataForPosition(5, bean);
                    cHolderData6 = cHolder.getDataForPosition(6, bean);
                }

                // Nested check so a supplier-only change, 0x4, skips the career reads while still
                // recomputing the supplier strings above.
                if ((dirtyFlags & 0x500L) != 0) {
                    CausePlugCareer beanCareer = null;
                    // Each level of the career chain is read only if the level above is non-null,
                    // so a missing bean or career leaves all five titles null.
                    if (bean != null) {
                        // read bean.career
                        beanCareer = bean.getCareer();
                    }

                    CausePlugDecList beanCareerGoodCareer = null;
                    CausePlugDecList beanCareerCompany = null;
                    CausePlugDecList beanCareerZongShu = null;
                    CausePlugDecList beanCareerBadCareer = null;
                    // The four sub-lists and the title are all read from the same career object in
                    // one step.
                    if (beanCareer != null) {
                        // read bean.career.goodCareer
                        beanCareerGoodCareer = beanCareer.getGoodCareer();
                        // read bean.career.company
                        beanCareerCompany = beanCareer.getCompany();
                        // read bean.career.zongShu
                        beanCareerZongShu = beanCareer.getZongShu();
                        // read bean.career.badCareer
                        beanCareerBadCareer = beanCareer.getBadCareer();
                        // read bean.career.title
                        beanCareerTitle = beanCareer.getTitle();
                    }

                    // Each sub-list title is read separately, so one missing sub-list nulls only
                    // its own title.
                    if(beanCareerGoodCareer != null) {
                        // read bean.career.goodCareer.title
                        beanCareerGoodCareerTitle = beanCareerGoodCareer.getTitle();
                    }
                    if(beanCareerCompany != null) {
                        // read bean.career.company.title
                        beanCareerCompanyTitle = beanCareerCompany.getTitle();
                    }
                    if(beanCareerZongShu != null) {
                        // read bean.career.zongShu.title
                        beanCareerZongShuTitle = beanCareerZongShu.getTitle();
                    }
                    if(beanCareerBadCareer != null) {
                        // read bean.career.badCareer.title
                        beanCareerBadCareerTitle = beanCareerBadCareer.getTitle();
                    }
                }
        }
        // Example: setBean sets 0x100, and 0x100 & 0x500 is nonzero, so these five titles refresh;
        // with only 0x4 set the test is zero and they keep their old text.
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanCareerTitle);
            TextViewBindingAdapter.setText(this.mboundView2, beanCareerZongShuTitle);
            TextViewBindingAdapter.setText(this.mboundView34, beanCareerGoodCareerTitle);
            TextViewBindingAdapter.setText(this.mboundView36, beanCareerBadCareerTitle);
            TextViewBindingAdapter.setText(this.mboundView38, beanCareerCompanyTitle);
        }
        // Text views get either a two-string setParseText or a visibility check followed by plain
        // text from the same string; the image views get only the visibility check. All use values
        // from the block at 432.
        if ((dirtyFlags & 0x504L) != 0) {
            ViewBindings.setParseText(this.mboundView10, cHolderData17, cHolderData18);
            ViewBindings.visibleForTextEmpty(this.mboundView11, cHolderData19);
            ViewBindings.setParseText(this.mboundView12, cHolderData20, cHolderData21);
            // Visibility is set before the text for each of these pairs, and both use the same
            // string, so the view's visibility and text stay in step.
            ViewBindings.visibleForTextEmpty(this.mboundView13, cHolderData22);
            TextViewBindingAdapter.setText(this.mboundView13, cHolderData22);
            ViewBindings.setParseText(this.mboundView14, cHolderData23, cHolderData24);
            ViewBindings.visibleForTextEmpty(this.mboundView15, cHolderData25);
            TextViewBindingAdapter.setText(this.mboundView15, cHolderData25);
            ViewBindings.setParseText(this.mboundView16, cHolderData26, cHolderData27);
            ViewBindings.visibleForTextEmpty(this.mboundView17, cHolderData28);
            TextViewBindingAdapter.setText(this.mboundView17, cHolderData28);
            ViewBindings.setParseText(this.mboundView18, cHolderData29, cHolderData30);
            ViewBindings.visibleForTextEmpty(this.mboundView19, cHolderData31);
            TextViewBindingAdapter.setText(this.mboundView19, cHolderData31);
            ViewBindings.setParseText(this.mboundView20, cHolderData40, cHolderData41);
            ViewBindings.visibleForTextEmpty(this.mboundView21, cHolderData42);
            TextViewBindingAdapter.setText(this.mboundView21, cHolderData42);
            ViewBindings.setParseText(this.mboundView22, cHolderData43, cHolderData44);
            ViewBindings.visibleForTextEmpty(this.mboundView23, cHolderData45);
            TextViewBindingAdapter.setText(this.mboundView23, cHolderData45);
            ViewBindings.setParseText(this.mboundView24, cHolderData46, cHolderData47);
            ViewBindings.visibleForTextEmpty(this.mboundView25, cHolderData48);
            TextViewBindingAdapter.setText(this.mboundView25, cHolderData48);
            ViewBindings.setParseText(this.mboundView26, cHolderData49, cHolderData50);
            ViewBindings.visibleForTextEmpty(this.mboundView27, cHolderData51);
            TextViewBindingAdapter.setText(this.mboundView27, cHolderData51);
            // These six text views take single supplier strings directly, with no visibility
            // handling.
            TextViewBindingAdapter.setText(this.mboundView3, cHolderData1);
            TextViewBindingAdapter.setText(this.mboundView32, cHolderData2);
            TextViewBindingAdapter.setText(this.mboundView33, cHolderData3);
            TextViewBindingAdapter.setText(this.mboundView35, cHolderData4);
            TextViewBindingAdapter.setText(this.mboundView37, cHolderData5);
            TextViewBindingAdapter.setText(this.mboundView39, cHolderData6);
            ViewBindings.setParseText(this.mboundView4, cHolderData8, cHolderData9);
            // For the image views the supplier string drives only visibility; no text is set on
            // them.
            ViewBindings.visibleForTextEmpty(this.mboundView5, cHolderData10);
            ViewBindings.setParseText(this.mboundView6, cHolderData11, cHolderData12);
            ViewBindings.visibleForTextEmpty(this.mboundView7, cHolderData13);
            ViewBindings.setParseText(this.mboundView8, cHolderData14, cHolderData15);
            ViewBindings.visibleForTextEmpty(this.mboundView9, cHolderData16);
        }
        // 0x442 = 0x400 | 0x40 | 0x2; for example setTextList2 sets 0x2, and 0x2 & 0x442 = 0x2, so
        // only this list is rebound, with the current adapter and list passed together.
        if ((dirtyFlags & 0x442L) != 0) {
                ViewBindings.setAdapter2(this.mboundView29, textAdapter2, textList2);
        }
        // 0x418 = 0x400 | 0x10 | 0x8, covering textAdapter3 and textList3 for the slot-30 list.
        if ((dirtyFlags & 0x418L) != 0) {
                ViewBindings.setAdapter2(this.mboundView30, textAdapter3, textList3);
        }
        // 0x4a0 = 0x400 | 0x80 | 0x20, covering textAdapter4 and textList4 for the slot-31 list.
        if ((dirtyFlags & 0x4a0L) != 0) {
                ViewBindings.setAdapter2(this.mboundView31, textAdapter4, textList4);
        }
        // 0x601 = 0x400 | 0x200 | 0x1, covering textAdapter1 and textList1 for the list held by
        // the superclass.
        if ((dirtyFlags & 0x601L) != 0) {
                ViewBindings.setAdapter2(this.vRvFour1, textAdapter1, textList1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textAdapter1
        flag 1 (0x2L): textList2
        flag 2 (0x4L): cHolder
        flag 3 (0x8L): textList3
        flag 4 (0x10L): textAdapter3
        flag 5 (0x20L): textList4
        flag 6 (0x40L): textAdapter2
        flag 7 (0x80L): textAdapter4
        flag 8 (0x100L): bean
        flag 9 (0x200L): textList1
        flag 10 (0x400L): null
    flag mapping end*/
}
