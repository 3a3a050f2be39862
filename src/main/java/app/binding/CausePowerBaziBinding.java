/*
 * Binds the cause chart card from four TextAdapters with their four lists, the CausePowerBinder
 * set as cHolder, and the CausePlugBean. Most texts and icons are strings that cHolder returns
 * from getDataForPosition for a fixed position number and the bean. The title and the guide text
 * come straight from bean.baZi.xianTian. Each adapter and list pair is handed to one RecyclerView.
 * A setter stores its value, sets its bit and schedules a pass; executeBindings masks the bits
 * into view groups, and invalidateAll forces every group.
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
import app.bazi.chart.CausePowerBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.widget.RArcView;
import databinding.BR;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBaZi;
import oms.mmc.liba_bzpp.bean.CausePlugBean;
import oms.mmc.liba_bzpp.bean.CausePlugXianTian;

/**
 * Binds the cause chart layout. Ten variables feed it through bit flags in mDirtyFlags, and
 * executeBindings rewrites only the views whose inputs changed.
 */
public class CausePowerBaziBinding extends BinderCausePowerBinding {

    /**
     * The layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression. The values 47 to 55 are their slots in
        // the bindings array, and the constructor reads those same slots when it calls super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vFlBzOne1, 47);
        sViewsWithIds.put(R.id.vTvBzTwo1, 48);
        sViewsWithIds.put(R.id.vTvBzThree1, 49);
        sViewsWithIds.put(R.id.vRArcView, 50);
        // Slots 51 to 55 hold vTvJin, vTvMu, vTvShui, vTvHuo and vTvTu in that order, and the
        // constructor passes slot 54 ahead of 51.
        sViewsWithIds.put(R.id.vTvJin, 51);
        sViewsWithIds.put(R.id.vTvMu, 52);
        sViewsWithIds.put(R.id.vTvShui, 53);
        sViewsWithIds.put(R.id.vTvHuo, 54);
        sViewsWithIds.put(R.id.vTvTu, 55);
    }

    // Bits 0-9 mark the ten bound variables as changed; bit 10 (0x400) requests a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Slot 0, the layout root; apart from clearing its tag, nothing is bound to it.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Slot 1; it shows the bean's xianTian title.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Slot 10; setParseText receives positions 20 and 21 from cHolder.
     */
    @NonNull
    public final TextView yearStemText;
    /**
     * Slot 11; position 22 sets both its text and, through visibleForTextEmpty, its visibility.
     */
    @NonNull
    public final TextView yearStemNote;
    /**
     * Slot 12, from positions 23 and 24.
     */
    @NonNull
    public final TextView monthStemText;
    /**
     * Slot 13, from position 25, shown or hidden the same way as yearStemNote.
     */
    @NonNull
    public final TextView monthStemNote;
    /**
     * Slot 14, from positions 26 and 27.
     */
    @NonNull
    public final TextView dayStemText;
    /**
     * Slot 15, from position 28.
     */
    @NonNull
    public final TextView dayStemNote;
    /**
     * Slot 16, from positions 29 and 30.
     */
    @NonNull
    public final TextView hourStemText;
    /**
     * Slot 17, from position 31; the four stem rows use positions 20 to 31, three each.
     */
    @NonNull
    public final TextView hourStemNote;
    /**
     * Slot 18, from positions 40 and 41.
     */
    @NonNull
    public final TextView fortuneText;
    /**
     * Slot 19, from position 42.
     */
    @NonNull
    public final TextView fortuneNote;
    /**
     * Slot 2, apart from the other branch views at slots 20 to 25; it reads positions 8 and 9.
     */
    @NonNull
    public final TextView yearBranchText;
    /**
     * Slot 20, from positions 43 and 44.
     */
    @NonNull
    public final TextView yearBranchNote;
    /**
     * Slot 21; position 45 gives both its text and its visibility.
     */
    @NonNull
    public final TextView monthBranchText;
    /**
     * Slot 22, from positions 46 and 47.
     */
    @NonNull
    public final TextView monthBranchNote;
    /**
     * Slot 23; position 48 gives both its text and its visibility.
     */
    @NonNull
    public final TextView dayBranchText;
    /**
     * Slot 24, from positions 49 and 50.
     */
    @NonNull
    public final TextView dayBranchNote;
    /**
     * Slot 25; position 51 gives both its text and its visibility. The branch rows use positions
     * 43 to 51.
     */
    @NonNull
    public final TextView hourBranchText;
    /**
     * Slot 27, bound to textAdapter2 and textList2.
     */
    @NonNull
    public final RecyclerView tenGodsList;
    /**
     * Slot 28, bound to textAdapter3 and textList3.
     */
    @NonNull
    public final RecyclerView fiveElementsList;
    /**
     * Slot 29, bound to textAdapter4 and textList4.
     */
    @NonNull
    public final RecyclerView hiddenStemsList;
    /**
     * Slot 3; position 10 sets only its visibility, and no image is loaded into it here.
     */
    @NonNull
    public final ImageView hintIcon1;
    /**
     * Slot 30. Each stem icon reads its label's position plus 10, so stemIcon1 loads position 65
     * while stemLabel1 shows 55.
     */
    @NonNull
    public final ImageView stemIcon1;
    /**
     * Slot 31, from position 55.
     */
    @NonNull
    public final TextView stemLabel1;
    /**
     * Slot 32, from position 68.
     */
    @NonNull
    public final ImageView stemIcon2;
    /**
     * Slot 33, from position 58. Labels 1 to 5 read 55, 58, 56, 59 and 57, so keep each icon tied
     * to its own label's number plus 10.
     */
    @NonNull
    public final TextView stemLabel2;
    /**
     * Slot 34, from position 66.
     */
    @NonNull
    public final ImageView stemIcon3;
    /**
     * Slot 35, from position 56.
     */
    @NonNull
    public final TextView stemLabel3;
    /**
     * Slot 36, from position 69.
     */
    @NonNull
    public final ImageView stemIcon4;
    /**
     * Slot 37, from position 59.
     */
    @NonNull
    public final TextView stemLabel4;
    /**
     * Slot 38, from position 67.
     */
    @NonNull
    public final ImageView stemIcon5;
    /**
     * Slot 39, from position 57.
     */
    @NonNull
    public final TextView stemLabel5;
    /**
     * Slot 4, from positions 11 and 12.
     */
    @NonNull
    public final TextView hiddenLabel;
    /**
     * Slots 40 to 44; only their corner radius is set on them, and only on a full rebind.
     */
    @NonNull
    public final View roundBackground1;
    @NonNull
    public final View roundBackground2;
    @NonNull
    public final View roundBackground3;
    @NonNull
    public final View roundBackground4;
    @NonNull
    public final View roundBackground5;
    /**
     * Slot 45; shows the bean's xianTian wuXingGuide and is gated together with titleText.
     */
    @NonNull
    public final TextView wuXingGuideText;
    /**
     * Slot 46; position 1 from cHolder, written as plain text.
     */
    @NonNull
    public final TextView titleNoteText;
    /**
     * Slot 5; position 13 controls only its visibility, and no image is set on it here.
     */
    @NonNull
    public final ImageView noteIcon1;
    /**
     * Slot 6, from positions 14 and 15.
     */
    @NonNull
    public final TextView noteText1;
    /**
     * Slot 7; position 16 controls only its visibility.
     */
    @NonNull
    public final ImageView noteIcon2;
    /**
     * Slot 8, from positions 17 and 18.
     */
    @NonNull
    public final TextView noteText2;
    /**
     * Slot 9; position 19 controls only its visibility. The note views take positions 13 to 19 in
     * view order.
     */
    @NonNull
    public final ImageView noteIcon3;

    public CausePowerBaziBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 56 must stay above the highest slot in use (55 in sViewsWithIds). A
        // smaller size would make the casts in the next constructor index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped slot array. Slots named in sViewsWithIds go to the superclass, and tagged
     * slots go to the fields below. Arguments are positional, so their order here, which is not
     * slot order (49 before 48, 54 before 51), must follow the superclass constructor. The 0 is
     * the count of observed local fields, which matches onFieldChange never reporting a change.
     */
    public CausePowerBaziBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 26 is the RecyclerView that the superclass exposes as vRvFour1. It is the only list
        // whose field is not declared in this class.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[47]
            , (RArcView) bindings[50]
            , (RecyclerView) bindings[26]
            , (TextView) bindings[49]
            , (TextView) bindings[48]
            , (TextView) bindings[54]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[55]
            );
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // while the binding is being built.
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view has its layout tag cleared once it is mapped, so a later lookup does not
        // treat the tag as an unmapped binding marker.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.yearStemText = (TextView) bindings[10];
        this.yearStemText.setTag(null);
        this.yearStemNote = (TextView) bindings[11];
        this.yearStemNote.setTag(null);
        this.monthStemText = (TextView) bindings[12];
        this.monthStemText.setTag(null);
        this.monthStemNote = (TextView) bindings[13];
        this.monthStemNote.setTag(null);
        this.dayStemText = (TextView) bindings[14];
        this.dayStemText.setTag(null);
        this.dayStemNote = (TextView) bindings[15];
        this.dayStemNote.setTag(null);
        this.hourStemText = (TextView) bindings[16];
        this.hourStemText.setTag(null);
        this.hourStemNote = (TextView) bindings[17];
        this.hourStemNote.setTag(null);
        this.fortuneText = (TextView) bindings[18];
        this.fortuneText.setTag(null);
        this.fortuneNote = (TextView) bindings[19];
        this.fortuneNote.setTag(null);
        this.yearBranchText = (TextView) bindings[2];
        this.yearBranchText.setTag(null);
        this.yearBranchNote = (TextView) bindings[20];
        this.yearBranchNote.setTag(null);
        this.monthBranchText = (TextView) bindings[21];
        this.monthBranchText.setTag(null);
        this.monthBranchNote = (TextView) bindings[22];
        this.monthBranchNote.setTag(null);
        this.dayBranchText = (TextView) bindings[23];
        this.dayBranchText.setTag(null);
        this.dayBranchNote = (TextView) bindings[24];
        this.dayBranchNote.setTag(null);
        this.hourBranchText = (TextView) bindings[25];
        this.hourBranchText.setTag(null);
        this.tenGodsList = (RecyclerView) bindings[27];
        this.tenGodsList.setTag(null);
        this.fiveElementsList = (RecyclerView) bindings[28];
        this.fiveElementsList.setTag(null);
        this.hiddenStemsList = (RecyclerView) bindings[29];
        this.hiddenStemsList.setTag(null);
        this.hintIcon1 = (ImageView) bindings[3];
        this.hintIcon1.setTag(null);
        this.stemIcon1 = (ImageView) bindings[30];
        this.stemIcon1.setTag(null);
        this.stemLabel1 = (TextView) bindings[31];
        this.stemLabel1.setTag(null);
        this.stemIcon2 = (ImageView) bindings[32];
        this.stemIcon2.setTag(null);
        this.stemLabel2 = (TextView) bindings[33];
        this.stemLabel2.setTag(null);
        this.stemIcon3 = (ImageView) bindings[34];
        this.stemIcon3.setTag(null);
        this.stemLabel3 = (TextView) bindings[35];
        this.stemLabel3.setTag(null);
        this.stemIcon4 = (ImageView) bindings[36];
        this.stemIcon4.setTag(null);
        this.stemLabel4 = (TextView) bindings[37];
        this.stemLabel4.setTag(null);
        this.stemIcon5 = (ImageView) bindings[38];
        this.stemIcon5.setTag(null);
        this.stemLabel5 = (TextView) bindings[39];
        this.stemLabel5.setTag(null);
        this.hiddenLabel = (TextView) bindings[4];
        this.hiddenLabel.setTag(null);
        this.roundBackground1 = (View) bindings[40];
        this.roundBackground1.setTag(null);
        this.roundBackground2 = (View) bindings[41];
        this.roundBackground2.setTag(null);
        this.roundBackground3 = (View) bindings[42];
        this.roundBackground3.setTag(null);
        this.roundBackground4 = (View) bindings[43];
        this.roundBackground4.setTag(null);
        this.roundBackground5 = (View) bindings[44];
        this.roundBackground5.setTag(null);
        this.wuXingGuideText = (TextView) bindings[45];
        this.wuXingGuideText.setTag(null);
        this.titleNoteText = (TextView) bindings[46];
        this.titleNoteText.setTag(null);
        this.noteIcon1 = (ImageView) bindings[5];
        this.noteIcon1.setTag(null);
        this.noteText1 = (TextView) bindings[6];
        this.noteText1.setTag(null);
        this.noteIcon2 = (ImageView) bindings[7];
        this.noteIcon2.setTag(null);
        this.noteText2 = (TextView) bindings[8];
        this.noteText2.setTag(null);
        this.noteIcon3 = (ImageView) bindings[9];
        this.noteIcon3.setTag(null);
        // vRvFour1 comes from the superclass but is bound here, so its tag is cleared like the
        // others.
        vRvFour1.setTag(null);
        // Marks root as belonging to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // This sets the full-rebind bit, so the first executeBindings fills every view even if no
        // variable was ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a setter running on another
        // thread is not missed.
        synchronized (this) {
            // A lone full-rebind bit, 0x400, also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed here fall through and return false. A caller can tell from that return
        // value that this layout does not declare the variable.
        boolean variableSet = true;
        // Each id routes to its own setter. An object of the wrong type fails the cast with
        // ClassCastException, while null passes and clears the field.
        if (BR.textAdapter1 == variableId) {
            setTextAdapter1((TextAdapter) variable);
        }
        else if (BR.textList2 == variableId) {
            // The raw List cast only checks that the object is a List; element types are not
            // checked here.
            setTextList2((List) variable);
        }
        else if (BR.cHolder == variableId) {
            setCHolder((CausePowerBinder) variable);
        }
        else if (BR.textList3 == variableId) {
            setTextList3((List) variable);
        }
        else if (BR.textAdapter3 == variableId) {
            setTextAdapter3((TextAdapter) variable);
        }
        else if (BR.textList4 == variableId) {
            setTextList4((List) variable);
        }
        else if (BR.textAdapter2 == variableId) {
            setTextAdapter2((TextAdapter) variable);
        }
        else if (BR.textAdapter4 == variableId) {
            setTextAdapter4((TextAdapter) variable);
        }
        else if (BR.bean == variableId) {
            setBean((oms.mmc.liba_bzpp.bean.CausePlugBean) variable);
        }
        else if (BR.textList1 == variableId) {
            setTextList1((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextAdapter1(@Nullable TextAdapter TextAdapter1) {
        // The field is stored before the dirty bit is set, so a rebind triggered by the bit always
        // sees the new value. This order holds in every setter below.
        this.textAdapter1 = TextAdapter1;
        synchronized(this) {
            // Bit 0x1 feeds only the vRvFour1 adapter mask 0x601.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property callbacks registered on this binding.
        // requestRebind then schedules the pass, so several setters called together share one
        // executeBindings.
        notifyPropertyChanged(BR.textAdapter1);
        super.requestRebind();
    }
    @Override
    public void setTextList2(@Nullable List TextList2) {
        this.textList2 = TextList2;
        synchronized(this) {
            // Bit 0x2 feeds only the tenGodsList mask 0x442.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textList2);
        super.requestRebind();
    }
    @Override
    public void setCHolder(@Nullable CausePowerBinder CHolder) {
        this.cHolder = CHolder;
        synchronized(this) {
            // Bit 0x4 invalidates every text and image taken from cHolder (mask 0x504), but not
            // titleText or wuXingGuideText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cHolder);
        super.requestRebind();
    }
    @Override
    public void setTextList3(@Nullable List TextList3) {
        this.textList3 = TextList3;
        synchronized(this) {
            // Bit 0x8 feeds the fiveElementsList mask 0x418.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textList3);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter3(@Nullable TextAdapter TextAdapter3) {
        this.textAdapter3 = TextAdapter3;
        synchronized(this) {
            // Bit 0x10 feeds the fiveElementsList mask 0x418.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.textAdapter3);
        super.requestRebind();
    }
    @Override
    public void setTextList4(@Nullable List TextList4) {
        this.textList4 = TextList4;
        synchronized(this) {
            // Bit 0x20 feeds the hiddenStemsList mask 0x4a0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.textList4);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter2(@Nullable TextAdapter TextAdapter2) {
        this.textAdapter2 = TextAdapter2;
        synchronized(this) {
            // Bit 0x40 feeds the tenGodsList mask 0x442.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.textAdapter2);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter4(@Nullable TextAdapter TextAdapter4) {
        this.textAdapter4 = TextAdapter4;
        synchronized(this) {
            // Bit 0x80 feeds the hiddenStemsList mask 0x4a0.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.textAdapter4);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable oms.mmc.liba_bzpp.bean.CausePlugBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // Bit 0x100 appears in both 0x504 and 0x500. A new bean therefore refreshes the
            // cHolder lookups, which take bean as an argument, and also the title and guide text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setTextList1(@Nullable List TextList1) {
        this.textList1 = TextList1;
        synchronized(this) {
            // Bit 0x200 feeds the vRvFour1 mask 0x601.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.textList1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is an observable field, so change callbacks never cause a rebind on
        // their own. Views only update when a setter is called.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs while binding is
        // in progress sets its bit again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass is bound from one
        // consistent set of values.
        TextAdapter textAdapter1 = this.textAdapter1;
        List textList2 = this.textList2;
        CausePowerBinder cHolder = this.cHolder;
        List textList3 = this.textList3;
        TextAdapter textAdapter3 = this.textAdapter3;
        List textList4 = this.textList4;
        TextAdapter textAdapter2 = this.textAdapter2;
        TextAdapter textAdapter4 = this.textAdapter4;
        CausePlugBean bean = this.bean;
        List textList1 = this.textList1;

        // Each mask is the variable bits of one target plus 0x400. For example, 0x601 = 0x1
        // (textAdapter1) + 0x200 (textList1) + 0x400 (full rebind).
        long rvFourLayouts = (dirtyFlags & 0x601L);
        // 0x442 = 0x40 (textAdapter2) + 0x2 (textList2) + 0x400.
        long tenGodsLayouts = (dirtyFlags & 0x442L);
        // 0x504 = 0x4 (cHolder) + 0x100 (bean) + 0x400. It gates every value read from cHolder.
        long yearBranchLayouts = (dirtyFlags & 0x504L);

        // Each value starts as null. When a source is null, the view is still written, but with
        // null.
        String titleValue = null;
        String wuXingGuideValue = null;
        String titleNoteTextValue = null;
        String yearBranchTextValue1 = null;
        String yearBranchTextValue2 = null;
        String hintIconValue = null;
        String hiddenLabelValue1 = null;
        String hiddenLabelValue2 = null;
        String noteIcon1Value = null;
        String noteText1Value1 = null;
        String noteText1Value2 = null;
        String noteIcon2Value = null;
        String noteText2Value1 = null;
        String noteText2Value2 = null;
        String noteIcon3Value = null;
        String yearStemTextValue1 = null;
        String yearStemTextValue2 = null;
        String yearStemNoteValue = null;
        String monthStemTextValue1 = null;
        String monthStemTextValue2 = null;
        String monthStemNoteValue = null;
        String dayStemTextValue1 = null;
        String dayStemTextValue2 = null;
        String dayStemNoteValue = null;
        String hourStemTextValue1 = null;
        String hourStemTextValue2 = null;
        String hourStemNoteValue = null;
        String fortuneTextValue1 = null;
        String fortuneTextValue2 = null;
        String fortuneNoteValue = null;
        String yearBranchNoteValue1 = null;
        String yearBranchNoteValue2 = null;
        String monthBranchTextValue = null;
        String monthBranchNoteValue1 = null;
        String monthBranchNoteValue2 = null;
        String dayBranchTextValue = null;
        String dayBranchNoteValue1 = null;
        String dayBranchNoteValue2 = null;
        String hourBranchTextValue = null;
        String stemLabel1Value = null;
        String stemLabel2Value = null;
        String stemLabel3Value = null;
        String stemLabel4Value = null;
        String stemLabel5Value = null;
        String stemIcon1Value = null;
        String stemIcon2Value = null;
        String stemIcon3Value = null;
        String stemIcon4Value = null;
        String stemIcon5Value = null;

        // Example: a setBean call alone leaves 0x100. 0x504 & 0x100 is nonzero, so every lookup
        // runs. 0x601 & 0x100 is 0, so vRvFour1 keeps its current adapter and list.
        if (yearBranchLayouts != 0) {
            // With a null cHolder every lookup below stays null. The views are then bound with
            // null rather than being left with their old contents.
            if (cHolder != null) {
                // Each position number picks one entry from cHolder. The number decides which view
                // shows which value, so keep each number paired with its variable.
                dayStemNoteValue = cHolder.getDataForPosition(28, bean);
                dayBranchTextValue = cHolder.getDataForPosition(48, bean);
                noteText1Value2 = cHolder.getDataForPosition(15, bean);
                monthStemNoteValue = cHolder.getDataForPosition(25, bean);
                noteText2Value2 = cHolder.getDataForPosition(18, bean);
                stemLabel2Value = cHolder.getDataForPosition(58, bean);
                monthBranchTextValue = cHolder.getDataForPosition(45, bean);
                hiddenLabelValue2 = cHolder.getDataForPosition(12, bean);
                stemIcon2Value = cHolder.getDataForPosition(68, bean);
                // Positions 8 and 9 both go to yearBranchText, as the two strings given to
                // setParseText.
                yearBranchTextValue1 = cHolder.getDataForPosition(8, bean);
                yearStemNoteValue = cHolder.getDataForPosition(22, bean);
                fortuneNoteValue = cHolder.getDataForPosition(42, bean);
                noteText1Value1 = cHolder.getDataForPosition(14, bean);
                hourStemTextValue1 = cHolder.getDataForPosition(29, bean);
                stemLabel5Value = cHolder.getDataForPosition(57, bean);
                monthBranchNoteValue2 = cHolder.getDataForPosition(47, bean);
                stemIcon5Value = cHolder.getDataForPosition(67, bean);
                noteIcon3Value = cHolder.getDataForPosition(19, bean);
                monthStemTextValue2 = cHolder.getDataForPosition(24, bean);
                yearBranchNoteValue2 = cHolder.getDataForPosition(44, bean);
                stemIcon3Value = cHolder.getDataForPosition(66, bean);
                stemLabel3Value = cHolder.getDataForPosition(56, bean);
                dayStemTextValue2 = cHolder.getDataForPosition(27, bean);
                stemIcon1Value = cHolder.getDataForPosition(65, bean);
                stemLabel1Value = cHolder.getDataForPosition(55, bean);
                noteIcon2Value = cHolder.getDataForPosition(16, bean);
                noteText2Value1 = cHolder.getDataForPosition(17, bean);
                dayStemTextValue1 = cHolder.getDataForPosition(26, bean);
                monthBranchNoteValue1 = cHolder.getDataForPosition(46, bean);
                dayBranchNoteValue2 = cHolder.getDataForPosition(50, bean);
                hourStemTextValue2 = cHolder.getDataForPosition(30, bean);
                fortuneTextValue1 = cHolder.getDataForPosition(40, bean);
                monthStemTextValue1 = cHolder.getDataForPosition(23, bean);
                noteIcon1Value = cHolder.getDataForPosition(13, bean);
                // Position 1 is the only number below 8 and fills titleNoteText.
                titleNoteTextValue = cHolder.getDataForPosition(1, bean);
                yearBranchNoteValue1 = cHolder.getDataForPosition(43, bean);
                dayBranchNoteValue1 = cHolder.getDataForPosition(49, bean);
                stemLabel4Value = cHolder.getDataForPosition(59, bean);
                stemIcon4Value = cHolder.getDataForPosition(69, bean);
                hourBranchTextValue = cHolder.getDataForPosition(51, bean);
                hourStemNoteValue = cHolder.getDataForPosition(31, bean);
                yearBranchTextValue2 = cHolder.getDataForPosition(9, bean);
                yearStemTextValue2 = cHolder.getDataForPosition(21, bean);
                fortuneTextValue2 = cHolder.getDataForPosition(41, bean);
                hiddenLabelValue1 = cHolder.getDataForPosition(11, bean);
                yearStemTextValue1 = cHolder.getDataForPosition(20, bean);
                hintIconValue = cHolder.getDataForPosition(10, bean);
            }

            // 0x500 is a subset of 0x504, which is why the title and guide are computed inside
            // this block. If either mask changes, this nesting has to be checked so the values are
            // not skipped.
            if ((dirtyFlags & 0x500L) != 0) {
                CausePlugBaZi beanBaZi = null;
                // Each step of the bean to getBaZi to getXianTian chain is null-checked. A missing
                // link leaves the title and guide null instead of throwing.
                if (bean != null) {
                    beanBaZi = bean.getBaZi();
                }
                CausePlugXianTian beanBaZiXianTian = null;
                if (beanBaZi != null) {
                    beanBaZiXianTian = beanBaZi.getXianTian();
                }
                if (beanBaZiXianTian != null) {
                    wuXingGuideValue = beanBaZiXianTian.getWuXingGuide();
                    titleValue = beanBaZiXianTian.getTitle();
                }
            }
        }

        // 0x418 = 0x10 (textAdapter3) + 0x8 (textList3) + 0x400.
        long fiveElementsLayouts = (dirtyFlags & 0x418L);
        // 0x4a0 = 0x80 (textAdapter4) + 0x20 (textList4) + 0x400.
        long hiddenStemsLayouts = (dirtyFlags & 0x4a0L);

        // 0x500 = 0x100 (bean) + 0x400.
        long wuLayouts = (dirtyFlags & 0x500L);
        // Tested against the same 0x500 as the computation, so these views are only written when
        // titleValue and wuXingGuideValue were actually evaluated.
        if (wuLayouts != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            TextViewBindingAdapter.setText(this.wuXingGuideText, wuXingGuideValue);
        }
        if (yearBranchLayouts != 0) {
            // Every view fed by two positions goes through setParseText with both strings; views
            // fed by one position go through setText.
            ViewBindings.setParseText(this.yearStemText, yearStemTextValue1, yearStemTextValue2);
            // Visibility is set from the same string right before the text, so the note's
            // visibility and its text are always updated together.
            ViewBindings.visibleForTextEmpty(this.yearStemNote, yearStemNoteValue);
            TextViewBindingAdapter.setText(this.yearStemNote, yearStemNoteValue);
            ViewBindings.setParseText(this.monthStemText, monthStemTextValue1, monthStemTextValue2);
            ViewBindings.visibleForTextEmpty(this.monthStemNote, monthStemNoteValue);
            TextViewBindingAdapter.setText(this.monthStemNote, monthStemNoteValue);
            ViewBindings.setParseText(this.dayStemText, dayStemTextValue1, dayStemTextValue2);
            ViewBindings.visibleForTextEmpty(this.dayStemNote, dayStemNoteValue);
            TextViewBindingAdapter.setText(this.dayStemNote, dayStemNoteValue);
            ViewBindings.setParseText(this.hourStemText, hourStemTextValue1, hourStemTextValue2);
            ViewBindings.visibleForTextEmpty(this.hourStemNote, hourStemNoteValue);
            TextViewBindingAdapter.setText(this.hourStemNote, hourStemNoteValue);
            ViewBindings.setParseText(this.fortuneText, fortuneTextValue1, fortuneTextValue2);
            ViewBindings.visibleForTextEmpty(this.fortuneNote, fortuneNoteValue);
            TextViewBindingAdapter.setText(this.fortuneNote, fortuneNoteValue);
            ViewBindings.setParseText(this.yearBranchText, yearBranchTextValue1, yearBranchTextValue2);
            ViewBindings.setParseText(this.yearBranchNote, yearBranchNoteValue1, yearBranchNoteValue2);
            // The month, day and hour branch texts take one string plus visibility while their
            // notes take two strings, the reverse of the stem rows; the year branch takes two
            // strings for both text and note.
            ViewBindings.visibleForTextEmpty(this.monthBranchText, monthBranchTextValue);
            TextViewBindingAdapter.setText(this.monthBranchText, monthBranchTextValue);
            ViewBindings.setParseText(this.monthBranchNote, monthBranchNoteValue1, monthBranchNoteValue2);
            ViewBindings.visibleForTextEmpty(this.dayBranchText, dayBranchTextValue);
            TextViewBindingAdapter.setText(this.dayBranchText, dayBranchTextValue);
            ViewBindings.setParseText(this.dayBranchNote, dayBranchNoteValue1, dayBranchNoteValue2);
            ViewBindings.visibleForTextEmpty(this.hourBranchText, hourBranchTextValue);
            TextViewBindingAdapter.setText(this.hourBranchText, hourBranchTextValue);
            ViewBindings.visibleForTextEmpty(this.hintIcon1, hintIconValue);
            // The third argument is null for every icon here.
            ViewBindings.loadImage(this.stemIcon1, stemIcon1Value, null);
            TextViewBindingAdapter.setText(this.stemLabel1, stemLabel1Value);
            ViewBindings.loadImage(this.stemIcon2, stemIcon2Value, null);
            TextViewBindingAdapter.setText(this.stemLabel2, stemLabel2Value);
            ViewBindings.loadImage(this.stemIcon3, stemIcon3Value, null);
            TextViewBindingAdapter.setText(this.stemLabel3, stemLabel3Value);
            ViewBindings.loadImage(this.stemIcon4, stemIcon4Value, null);
            TextViewBindingAdapter.setText(this.stemLabel4, stemLabel4Value);
            ViewBindings.loadImage(this.stemIcon5, stemIcon5Value, null);
            TextViewBindingAdapter.setText(this.stemLabel5, stemLabel5Value);
            ViewBindings.setParseText(this.hiddenLabel, hiddenLabelValue1, hiddenLabelValue2);
            TextViewBindingAdapter.setText(this.titleNoteText, titleNoteTextValue);
            ViewBindings.visibleForTextEmpty(this.noteIcon1, noteIcon1Value);
            ViewBindings.setParseText(this.noteText1, noteText1Value1, noteText1Value2);
            ViewBindings.visibleForTextEmpty(this.noteIcon2, noteIcon2Value);
            ViewBindings.setParseText(this.noteText2, noteText2Value1, noteText2Value2);
            ViewBindings.visibleForTextEmpty(this.noteIcon3, noteIcon3Value);
        }
        if (tenGodsLayouts != 0) {
            // The adapter and its list are passed together under one mask, so changing either one
            // rebinds the list with the current value of the other.
            ViewBindings.setAdapter2(this.tenGodsList, textAdapter2, textList2);
        }
        if (fiveElementsLayouts != 0) {
            ViewBindings.setAdapter2(this.fiveElementsList, textAdapter3, textList3);
        }
        if (hiddenStemsLayouts != 0) {
            ViewBindings.setAdapter2(this.hiddenStemsList, textAdapter4, textList4);
        }
        // The corner radius is a constant 5F. It is applied only on a full rebind, because no
        // variable can change it.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewBindings.setRound(this.roundBackground1, 5F);
            ViewBindings.setRound(this.roundBackground2, 5F);
            ViewBindings.setRound(this.roundBackground3, 5F);
            ViewBindings.setRound(this.roundBackground4, 5F);
            ViewBindings.setRound(this.roundBackground5, 5F);
        }
        if (rvFourLayouts != 0) {
            // Each of these blocks writes a different view, so their order does not change what
            // any view ends up showing.
            ViewBindings.setAdapter2(this.vRvFour1, textAdapter1, textList1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with just 0x400 instead of OR-ing it in. Since every
                // mask includes 0x400, the next pass still rebinds everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
}
