/*
 * Binds twelve variables to a card layout and keeps the views in step with them. A bean plus a
 * holder that turns it into strings fill the title, value, label and image views. Five adapter and
 * list pairs feed five RecyclerViews. Each setter stores its value, sets one dirty bit under the
 * object's lock and requests a rebind. executeBindings later takes and clears the bits and
 * refreshes only the views whose masks match, so the constructor's invalidateAll call is what
 * makes the first pass a full one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.TextAdapter;
import app.bazi.chart.LoveCharacterBinder;
import almanac2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter;
import oms.mmc.liba_bzpp.bean.LovePlugBean;
import oms.mmc.liba_bzpp.bean.LovePlugGanQingX;
import oms.mmc.liba_bzpp.bean.LovePlugYinYuan;

/**
 * The m-prefixed variable fields read in executeBindings and the vRvFour1 view are inherited from
 * LoveCharacterBinding; this class adds the views it looks up itself and the dirty-bit
 * bookkeeping.
 */
public class LovePlugCardBinding extends LoveCharacterBinding  {
    /**
     * Slot 0 of the bindings array, the card's root layout.
     */
    public final LinearLayout rootView;
    /**
     * Slot numbers do not follow the name order: titleView is slot 1, valueView11 is slot 2,
     * valueView1 to valueView10 are slots 10 to 19, and valueView12 to valueView17 are slots 20 to
     * 25.
     */
    public final TextView titleView, valueView1, valueView2, valueView3, valueView4, valueView5,
            valueView6, valueView7, valueView8, valueView9, valueView10, valueView11, valueView12, valueView13,
            valueView14, valueView15, valueView16, valueView17,
            labelOne, labelTwo, labelThree;
    /**
     * The images sit at slots 3, 5, 7 and 9, interleaved with the three labels at slots 4, 6 and
     * 8.
     */
    public final ImageView imageOne, imageTwo, imageThree, imageFour;
    /**
     * Slots 27 to 30; slot 26 is the RecyclerView handed to the superclass.
     */
    public final RecyclerView recyclerOne, recyclerTwo, recyclerThree, recyclerFour;

    // One bit per bound variable; 0x1000 marks a full rebind.
    public long dirtyFlags = -1L;
    /**
     * The layout has no included layouts, so mapBindings resolves none.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to bindings-array slots for the views that are found by id rather than
     * by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 31 to 33 are three of the views passed to the superclass constructor, so these
        // entries must stay in step with the casts made there.
        sViewsWithIds.put(R.id.vFlBzOne1, 31);
        sViewsWithIds.put(R.id.vTvBzTwo1, 32);
        sViewsWithIds.put(R.id.vTvBzThree1, 33);
    }

    /**
     * mapBindings fills a 34-slot array (indexes 0 to 33), so the count must stay one above the
     * highest slot used, 33.
     */
    public LovePlugCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 34, sIncludes, sViewsWithIds));
    }

    public LovePlugCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 31 must be a FrameLayout and slot 26 a RecyclerView; a layout with another view
        // type at either slot fails here with a ClassCastException.
        super(bindingComponent, view, 0, (FrameLayout) bindings[31], (RecyclerView) bindings[26], (TextView) bindings[33], (TextView) bindings[32]);
        this.rootView = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been looked up, so the layout's lookup tags are
        // not left on the live views.
        this.rootView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueView1 = (TextView) bindings[10];
        this.valueView1.setTag(null);
        this.valueView2 = (TextView) bindings[11];
        this.valueView2.setTag(null);
        this.valueView3 = (TextView) bindings[12];
        this.valueView3.setTag(null);
        this.valueView4 = (TextView) bindings[13];
        this.valueView4.setTag(null);
        this.valueView5 = (TextView) bindings[14];
        this.valueView5.setTag(null);
        this.valueView6 = (TextView) bindings[15];
        this.valueView6.setTag(null);
        this.valueView7 = (TextView) bindings[16];
        this.valueView7.setTag(null);
        this.valueView8 = (TextView) bindings[17];
        this.valueView8.setTag(null);
        this.valueView9 = (TextView) bindings[18];
        this.valueView9.setTag(null);
        this.valueView10 = (TextView) bindings[19];
        this.valueView10.setTag(null);
        this.valueView11 = (TextView) bindings[2];
        this.valueView11.setTag(null);
        this.valueView12 = (TextView) bindings[20];
        this.valueView12.setTag(null);
        this.valueView13 = (TextView) bindings[21];
        this.valueView13.setTag(null);
        this.valueView14 = (TextView) bindings[22];
        this.valueView14.setTag(null);
        this.valueView15 = (TextView) bindings[23];
        this.valueView15.setTag(null);
        this.valueView16 = (TextView) bindings[24];
        this.valueView16.setTag(null);
        this.valueView17 = (TextView) bindings[25];
        this.valueView17.setTag(null);
        this.recyclerOne = (RecyclerView) bindings[27];
        this.recyclerOne.setTag(null);
        this.recyclerTwo = (RecyclerView) bindings[28];
        this.recyclerTwo.setTag(null);
        this.recyclerThree = (RecyclerView) bindings[29];
        this.recyclerThree.setTag(null);
        this.imageOne = (ImageView) bindings[3];
        this.imageOne.setTag(null);
        this.recyclerFour = (RecyclerView) bindings[30];
        this.recyclerFour.setTag(null);
        this.labelOne = (TextView) bindings[4];
        this.labelOne.setTag(null);
        this.imageTwo = (ImageView) bindings[5];
        this.imageTwo.setTag(null);
        this.labelTwo = (TextView) bindings[6];
        this.labelTwo.setTag(null);
        this.imageThree = (ImageView) bindings[7];
        this.imageThree.setTag(null);
        this.labelThree = (TextView) bindings[8];
        this.labelThree.setTag(null);
        this.imageFour = (ImageView) bindings[9];
        this.imageFour.setTag(null);
        // vRvFour1 is inherited and was filled by the super call; its tag is cleared here like the
        // others, and it is the fifth RecyclerView refreshed in executeBindings.
        this.vRvFour1.setTag(null);
        // Registers this binding on the root view so the binding can later be found from that
        // view.
        setRootTag(view);
       // Replaces the initial -1 flags with the full-rebind bit and schedules the first pass, so
       // every view is filled the first time executeBindings runs.
       invalidateAll();
    }

    /**
     * True while any dirty bit is set; this includes the -1 start value, and a later
     * executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use to write them.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refreshes only the views whose inputs changed since the last pass, deciding from one bit
     * mask per group of views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A setter that runs during the rest
        // of this pass therefore sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The inherited variable fields are copied to locals once, so the whole pass works from
        // one set of values.
        TextAdapter textAdapter1 = mTextAdapter1;
        List textList2 = mTextList2;
        LoveCharacterBinder cHolder = mCHolder;
        List textList3 = mTextList3;
        TextAdapter textAdapter3 = mTextAdapter3;
        List textList4 = mTextList4;
        TextAdapter textAdapter2 = mTextAdapter2;
        List markList = mMarkList;
        TextAdapter textAdapter4 = mTextAdapter4;
        BZNormaMarkCardAdapter markAdapter = mMarkAdapter;
        LovePlugBean bean = mBean;
        List textList1 = mTextList1;
        // Every mask includes 0x1000, so a full rebind refreshes everything. For example,
        // setTextList3 sets 0x8: 0x8 & 0x1018 is non-zero, so recyclerTwo is rebound, while 0x8 &
        // 0x1404 is zero, so the text views are left alone.
        boolean textList1DataSet = (dirtyFlags & 0x1801L) != 0;
        boolean textList2DataSet = (dirtyFlags & 0x1042L) != 0;
        // Despite its name, this flag covers the bean (0x400) and the holder (0x4); a change to
        // either recomputes all of the text and image views.
        boolean viewPagerGone = (dirtyFlags & 0x1404L) != 0;
        boolean mark1Visibility = (dirtyFlags & 0x1018L) != 0;
        boolean textList3DataSet = (dirtyFlags & 0x1120L) != 0;
        boolean textList4DataSet = (dirtyFlags & 0x1280L) != 0;

        // Every string starts as null, so a view is bound with null whenever its string is not
        // computed in this pass.
        String textHolderGetDataForPosition = null;
        String beanGetYinYuanGanQingTitle = null;
        String valueView1Text2 = null;
        String valueView2Text = null;
        String valueView3Text = null;
        String valueView3Text2 = null;
        String valueView4Text = null;
        String valueView5Text = null;
        String valueView5Text2 = null;
        String valueView6Text = null;
        String valueView7Text = null;
        String valueView7Text2 = null;
        String valueView8Text = null;
        String valueView9Text = null;
        String valueView9Text2 = null;
        String valueView10Text = null;
        String valueView11Text = null;
        String valueView11Text2 = null;
        String valueView12Text = null;
        String valueView12Text2 = null;
        String valueView13Text = null;
        String valueView14Text = null;
        String valueView14Text2 = null;
        String valueView15Text = null;
        String valueView16Text = null;
        String valueView16Text2 = null;
        String valueView17Text = null;
        String imageOneText = null;
        String labelOneText = null;
        String labelOneText2 = null;
        String imageTwoText = null;
        String labelTwoText = null;
        String labelTwoText2 = null;
        String imageThreeText = null;
        String labelThreeText = null;
        String labelThreeText2 = null;
        String imageFourText = null;

        // Fetches 36 strings from the holder, at positions 8 to 31 and 40 to 51. Each string is
        // keyed by position and is computed from the current bean.
        if (viewPagerGone) {
            // With no holder, all 36 strings stay null, and the views below are still bound,
            // receiving nulls.
            if (cHolder != null) {
                valueView6Text = cHolder.getDataForPosition(28, bean);
                valueView15Text = cHolder.getDataForPosition(48, bean);
                labelTwoText2 = cHolder.getDataForPosition(15, bean);
                valueView4Text = cHolder.getDataForPosition(25, bean);
                labelThreeText2 = cHolder.getDataForPosition(18, bean);
                valueView13Text = cHolder.getDataForPosition(45, bean);
                labelOneText2 = cHolder.getDataForPosition(12, bean);
                valueView11Text2 = cHolder.getDataForPosition(8, bean);
                valueView2Text = cHolder.getDataForPosition(22, bean);
                valueView10Text = cHolder.getDataForPosition(42, bean);
                labelTwoText = cHolder.getDataForPosition(14, bean);
                valueView7Text2 = cHolder.getDataForPosition(29, bean);
                valueView14Text = cHolder.getDataForPosition(47, bean);
                imageFourText = cHolder.getDataForPosition(19, bean);
                valueView3Text = cHolder.getDataForPosition(24, bean);
                valueView12Text = cHolder.getDataForPosition(44, bean);
                valueView5Text = cHolder.getDataForPosition(27, bean);
                imageThreeText = cHolder.getDataForPosition(16, bean);
                labelThreeText = cHolder.getDataForPosition(17, bean);
                valueView5Text2 = cHolder.getDataForPosition(26, bean);
                valueView14Text2 = cHolder.getDataForPosition(46, bean);
                valueView16Text = cHolder.getDataForPosition(50, bean);
                valueView7Text = cHolder.getDataForPosition(30, bean);
                valueView9Text2 = cHolder.getDataForPosition(40, bean);
                valueView3Text2 = cHolder.getDataForPosition(23, bean);
                imageTwoText = cHolder.getDataForPosition(13, bean);
                valueView12Text2 = cHolder.getDataForPosition(43, bean);
                valueView16Text2 = cHolder.getDataForPosition(49, bean);
                valueView17Text = cHolder.getDataForPosition(51, bean);
                valueView8Text = cHolder.getDataForPosition(31, bean);
                valueView11Text = cHolder.getDataForPosition(9, bean);
                valueView1Text2 = cHolder.getDataForPosition(21, bean);
                valueView9Text = cHolder.getDataForPosition(41, bean);
                labelOneText = cHolder.getDataForPosition(11, bean);
                textHolderGetDataForPosition = cHolder.getDataForPosition(20, bean);
                imageOneText = cHolder.getDataForPosition(10, bean);
            }
            // The title depends on the bean alone (0x400 plus the full bit), so a holder-only
            // change skips the getter chain.
            if ((dirtyFlags & 0x1400L) != 0) {
                // Each step of bean, yin-yuan and gan-qing is null-checked, so a missing link
                // gives a null title rather than a NullPointerException.
                LovePlugYinYuan beanGetYinYuan = (bean != null) ? bean.getYinYuan() : null;
                LovePlugGanQingX yinYuanGetGanQing = (beanGetYinYuan != null) ? beanGetYinYuan.getGanQing() : null;
                beanGetYinYuanGanQingTitle = (yinYuanGetGanQing != null) ? yinYuanGetGanQing.getTitle() : null;
            }
        }

        // This sits outside the holder block, so the title is set even when the holder is null; it
        // is set only if the bean bit or the full bit is set.
        if ((dirtyFlags & 0x1400L) != 0L) TextViewBindingAdapter.setText(this.titleView, beanGetYinYuanGanQingTitle);

        // Uses the same condition as the fetch above, so views are written only in a pass that
        // computed their strings.
        if (viewPagerGone) {
            // In every setParseText call the lower position comes first. Here that is position 20
            // then 21, for valueView3 it is 23 then 24, and for labelOne it is 11 then 12.
            ViewBindings.setParseText(this.valueView1, textHolderGetDataForPosition, valueView1Text2);
            // The single-string views get the string twice: once to the visibility helper and once
            // as their text, from the same holder position.
            ViewBindings.visibleForTextEmpty(this.valueView2, valueView2Text);
            TextViewBindingAdapter.setText(this.valueView2, valueView2Text);
            ViewBindings.setParseText(this.valueView3, valueView3Text2, valueView3Text);
            ViewBindings.visibleForTextEmpty(this.valueView4, valueView4Text);
            TextViewBindingAdapter.setText(this.valueView4, valueView4Text);
            ViewBindings.setParseText(this.valueView5, valueView5Text2, valueView5Text);
            ViewBindings.visibleForTextEmpty(this.valueView6, valueView6Text);
            TextViewBindingAdapter.setText(this.valueView6, valueView6Text);
            ViewBindings.setParseText(this.valueView7, valueView7Text2, valueView7Text);
            ViewBindings.visibleForTextEmpty(this.valueView8, valueView8Text);
            TextViewBindingAdapter.setText(this.valueView8, valueView8Text);
            ViewBindings.setParseText(this.valueView9, valueView9Text2, valueView9Text);
            ViewBindings.visibleForTextEmpty(this.valueView10, valueView10Text);
            TextViewBindingAdapter.setText(this.valueView10, valueView10Text);
            // valueView11 uses positions 8 and 9, the lowest positions fetched, though its name
            // places it after valueView10.
            ViewBindings.setParseText(this.valueView11, valueView11Text2, valueView11Text);
            ViewBindings.setParseText(this.valueView12, valueView12Text2, valueView12Text);
            ViewBindings.visibleForTextEmpty(this.valueView13, valueView13Text);
            TextViewBindingAdapter.setText(this.valueView13, valueView13Text);
            ViewBindings.setParseText(this.valueView14, valueView14Text2, valueView14Text);
            ViewBindings.visibleForTextEmpty(this.valueView15, valueView15Text);
            TextViewBindingAdapter.setText(this.valueView15, valueView15Text);
            ViewBindings.setParseText(this.valueView16, valueView16Text2, valueView16Text);
            ViewBindings.visibleForTextEmpty(this.valueView17, valueView17Text);
            TextViewBindingAdapter.setText(this.valueView17, valueView17Text);
            // The four image views receive only the visibility call, driven by the strings at
            // positions 10, 13, 16 and 19, and are given no image here.
            ViewBindings.visibleForTextEmpty(this.imageOne, imageOneText);
            ViewBindings.setParseText(this.labelOne, labelOneText, labelOneText2);
            ViewBindings.visibleForTextEmpty(this.imageTwo, imageTwoText);
            ViewBindings.setParseText(this.labelTwo, labelTwoText, labelTwoText2);
            ViewBindings.visibleForTextEmpty(this.imageThree, imageThreeText);
            ViewBindings.setParseText(this.labelThree, labelThreeText, labelThreeText2);
            ViewBindings.visibleForTextEmpty(this.imageFour, imageFourText);
        }

        // Each RecyclerView is rebound when either its adapter bit or its list bit is set.
        // recyclerOne pairs textAdapter2 (0x40) with textList2 (0x2).
        if (textList2DataSet) ViewBindings.setAdapter2(this.recyclerOne, textAdapter2, textList2);
        // recyclerTwo pairs textAdapter3 (0x10) with textList3 (0x8). recyclerThree pairs
        // textAdapter4 (0x100) with textList4 (0x20).
        if (mark1Visibility) ViewBindings.setAdapter2(this.recyclerTwo, textAdapter3, textList3);
        if (textList3DataSet) ViewBindings.setAdapter2(this.recyclerThree, textAdapter4, textList4);
        // Only the mark adapter and list go through setAdapter; the four TextAdapter pairs use
        // setAdapter2. The mark pair's bits are 0x200 and 0x80.
        if (textList4DataSet) ViewBindings.setAdapter(this.recyclerFour, markAdapter, markList);
        // The inherited vRvFour1 gets textAdapter1 (0x1) with textList1 (0x800), whose bits are
        // the lowest and highest of the variable bits.
        if (textList1DataSet) ViewBindings.setAdapter2(this.vRvFour1, textAdapter1, textList1);
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit. No change
     * is lost, since every mask in executeBindings includes 0x1000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1000L;
        }
        // requestRebind() is called after the lock is released, so scheduling never runs while this object's
        // monitor is held.
        requestRebind();
    }

    /**
     * Every setter follows one order: it stores the field, ORs its bit under the lock, notifies
     * listeners of that property id, then requests a rebind. The field is written before the bit,
     * so a pass that sees the bit also reads the new value. Bits: textAdapter1 0x1, textList2 0x2,
     * cHolder 0x4, textList3 0x8, textAdapter3 0x10, textList4 0x20, textAdapter2 0x40, markList
     * 0x80, textAdapter4 0x100, markAdapter 0x200, bean 0x400, textList1 0x800.
     */
    @Override
    public void setBean(LovePlugBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }

    /**
     * Setting the holder alone reruns all 36 string lookups, even when the bean has not changed.
     */
    @Override
    public void setCHolder(LoveCharacterBinder CHolder) {
        this.mCHolder = CHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        super.requestRebind();
    }

    @Override
    public void setMarkAdapter(BZNormaMarkCardAdapter MarkAdapter) {
        this.mMarkAdapter = MarkAdapter;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BzBindingIds.markAdapter);
        super.requestRebind();
    }

    /**
     * The list is stored as given, not copied, so a change made inside the same list object sets
     * no bit and triggers no rebind.
     */
    @Override
    public void setMarkList(List MarkList) {
        this.mMarkList = MarkList;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BzBindingIds.markList);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter1(TextAdapter TextAdapter1) {
        this.mTextAdapter1 = TextAdapter1;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter1);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter2(TextAdapter TextAdapter2) {
        this.mTextAdapter2 = TextAdapter2;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter2);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter3(TextAdapter TextAdapter3) {
        this.mTextAdapter3 = TextAdapter3;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter3);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter4(TextAdapter TextAdapter4) {
        this.mTextAdapter4 = TextAdapter4;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter4);
        super.requestRebind();
    }

    @Override
    public void setTextList1(List TextList1) {
        this.mTextList1 = TextList1;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BzBindingIds.textList1);
        super.requestRebind();
    }

    @Override
    public void setTextList2(List TextList2) {
        this.mTextList2 = TextList2;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.textList2);
        super.requestRebind();
    }

    @Override
    public void setTextList3(List TextList3) {
        this.mTextList3 = TextList3;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.textList3);
        super.requestRebind();
    }

    @Override
    public void setTextList4(List TextList4) {
        this.mTextList4 = TextList4;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BzBindingIds.textList4);
        super.requestRebind();
    }

    /**
     * Dispatches a variable id to its typed setter and returns true for the twelve known ids. An
     * unknown id returns false without touching any state. A value of the wrong type for a known
     * id throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BzBindingIds.textAdapter1 == variableId) setTextAdapter1((TextAdapter) variable);
        else if (BzBindingIds.textList2 == variableId) setTextList2((List) variable);
        else if (BzBindingIds.cHolder == variableId) setCHolder((LoveCharacterBinder) variable);
        else if (BzBindingIds.textList3 == variableId) setTextList3((List) variable);
        else if (BzBindingIds.textAdapter3 == variableId) setTextAdapter3((TextAdapter) variable);
        else if (BzBindingIds.textList4 == variableId) setTextList4((List) variable);
        else if (BzBindingIds.textAdapter2 == variableId) setTextAdapter2((TextAdapter) variable);
        else if (BzBindingIds.markList == variableId) setMarkList((List) variable);
        else if (BzBindingIds.textAdapter4 == variableId) setTextAdapter4((TextAdapter) variable);
        else if (BzBindingIds.markAdapter == variableId) setMarkAdapter((BZNormaMarkCardAdapter) variable);
        else if (BzBindingIds.bean == variableId) setBean((LovePlugBean) variable);
        else if (BzBindingIds.textList1 == variableId) setTextList1((List) variable);
        else return false;
        return true;
    }
    /**
     * Always returns false, so a change reported for a local observable field never triggers a
     * rebind; only the setters and invalidateAll do.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
