/*
 * Binds one love-report layout to fourteen data-binding variables: a LovePlugBean, a
 * LovePeachBinder, and several list/adapter pairs for RecyclerViews. Each setter stores its value
 * in a field inherited from LovePeachBinding, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and refreshes only the views whose inputs changed. Text
 * comes from the binder's getDataForPosition, which receives the bean, and the header title comes
 * from the bean's nested peach object. Lists and adapters are attached to their RecyclerViews
 * through ViewBindings.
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
import app.bazi.adapter.TextAdapter;
import app.bazi.chart.LovePeachBinder;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZLoveFlowerAdapter;
import oms.mmc.liba_bzpp.bean.LovePlugBean;
import oms.mmc.liba_bzpp.bean.LovePlugGanQing;
import oms.mmc.liba_bzpp.bean.LovePlugPeach;

/**
 * Keeps the bound values in the parent's fields (badList, bean, cHolder and the others) and adds
 * its own views plus the dirty-flag bookkeeping that decides what each binding pass touches.
 */
public class LovePlugBinding3 extends LovePeachBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing nested
     * to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so mapBindings can find these views by id
     * instead of by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 32 to 36 come after the tagged views in slots 0 to 31, and all five are passed to
        // the parent constructor rather than kept here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vFlBzOne1, 32);
        sViewsWithIds.put(R.id.vTvBzTwo1, 33);
        sViewsWithIds.put(R.id.vTvBzThree1, 34);
        sViewsWithIds.put(R.id.vTvGoodFlower, 35);
        sViewsWithIds.put(R.id.vTvBadFlower, 36);
    }

    /**
     * Slot 0 of the bindings array, the root LinearLayout of the layout.
     */
    @NonNull
    public final LinearLayout mboundView0;
    public final TextView titleText;
    public final TextView flowerOneText;
    public final TextView flowerOneSubText;
    public final TextView flowerTwoText;
    public final TextView flowerTwoSubText;
    public final TextView flowerThreeText;
    public final TextView flowerThreeSubText;
    public final TextView flowerFourText;
    public final TextView flowerFourSubText;
    public final TextView flowerFiveText;
    public final TextView flowerFiveSubText;
    public final TextView tipText;
    public final TextView flowerSixText;
    public final TextView flowerSixSubText;
    public final TextView flowerSevenText;
    public final TextView flowerSevenSubText;
    public final TextView flowerEightText;
    public final TextView flowerEightSubText;
    public final RecyclerView goodFlowerRecycler;
    public final RecyclerView goodFlowerSubRecycler;
    public final RecyclerView textRecyclerOne;
    public final ImageView flowerOneIcon;
    public final RecyclerView badFlowerRecycler;
    public final RecyclerView goodFlowerAdapterRecycler;
    public final TextView flowerSixIcon;
    public final ImageView flowerSevenIcon;
    public final TextView flowerNineText;
    public final ImageView flowerTenIcon;
    public final TextView flowerElevenText;
    public final ImageView flowerTwelveIcon;
    /**
     * One bit per variable: badList 0x1, textAdapter1 0x2, textList2 0x4, badAdapter 0x8, goodList
     * 0x10, goodAdapter 0x20, cHolder 0x40, textList3 0x80, textAdapter3 0x100, textList4 0x200,
     * textAdapter2 0x400, textAdapter4 0x800, bean 0x1000, textList1 0x2000. Bit 0x4000 means
     * rebind everything. The field starts at -1, but the constructor's invalidateAll replaces that
     * with 0x4000.
     */
    public long mDirtyFlags = -1L;

    public LovePlugBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array, covering slots 0 to 36; every index read in the
        // next constructor must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    public LovePlugBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 32, 26, 36, 34, 33 and 35 in this order and with these casts,
        // so changing the layout or the id table above means updating these indices together.
        super(bindingComponent, root, 0, (FrameLayout) bindings[32]
                , (RecyclerView) bindings[26]
                , (TextView) bindings[36]
                , (TextView) bindings[34]
                , (TextView) bindings[33]
                , (TextView) bindings[35]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings locates views through their layout tags; clearing each tag once the view is
        // stored keeps those markers off the live views.
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.flowerOneText = (TextView) bindings[10];
        this.flowerOneText.setTag(null);
        this.flowerOneSubText = (TextView) bindings[11];
        this.flowerOneSubText.setTag(null);
        this.flowerTwoText = (TextView) bindings[12];
        this.flowerTwoText.setTag(null);
        this.flowerTwoSubText = (TextView) bindings[13];
        this.flowerTwoSubText.setTag(null);
        this.flowerThreeText = (TextView) bindings[14];
        this.flowerThreeText.setTag(null);
        this.flowerThreeSubText = (TextView) bindings[15];
        this.flowerThreeSubText.setTag(null);
        this.flowerFourText = (TextView) bindings[16];
        this.flowerFourText.setTag(null);
        this.flowerFourSubText = (TextView) bindings[17];
        this.flowerFourSubText.setTag(null);
        this.flowerFiveText = (TextView) bindings[18];
        this.flowerFiveText.setTag(null);
        this.flowerFiveSubText = (TextView) bindings[19];
        this.flowerFiveSubText.setTag(null);
        this.tipText = (TextView) bindings[2];
        this.tipText.setTag(null);
        this.flowerSixText = (TextView) bindings[20];
        this.flowerSixText.setTag(null);
        this.flowerSixSubText = (TextView) bindings[21];
        this.flowerSixSubText.setTag(null);
        this.flowerSevenText = (TextView) bindings[22];
        this.flowerSevenText.setTag(null);
        this.flowerSevenSubText = (TextView) bindings[23];
        this.flowerSevenSubText.setTag(null);
        this.flowerEightText = (TextView) bindings[24];
        this.flowerEightText.setTag(null);
        this.flowerEightSubText = (TextView) bindings[25];
        this.flowerEightSubText.setTag(null);
        this.goodFlowerRecycler = (RecyclerView) bindings[27];
        this.goodFlowerRecycler.setTag(null);
        this.goodFlowerSubRecycler = (RecyclerView) bindings[28];
        this.goodFlowerSubRecycler.setTag(null);
        this.textRecyclerOne = (RecyclerView) bindings[29];
        this.textRecyclerOne.setTag(null);
        this.flowerOneIcon = (ImageView) bindings[3];
        this.flowerOneIcon.setTag(null);
        this.badFlowerRecycler = (RecyclerView) bindings[30];
        this.badFlowerRecycler.setTag(null);
        this.goodFlowerAdapterRecycler = (RecyclerView) bindings[31];
        this.goodFlowerAdapterRecycler.setTag(null);
        this.flowerSixIcon = (TextView) bindings[4];
        this.flowerSixIcon.setTag(null);
        this.flowerSevenIcon = (ImageView) bindings[5];
        this.flowerSevenIcon.setTag(null);
        this.flowerNineText = (TextView) bindings[6];
        this.flowerNineText.setTag(null);
        this.flowerTenIcon = (ImageView) bindings[7];
        this.flowerTenIcon.setTag(null);
        this.flowerElevenText = (TextView) bindings[8];
        this.flowerElevenText.setTag(null);
        this.flowerTwelveIcon = (ImageView) bindings[9];
        this.flowerTwelveIcon.setTag(null);
        // This parent view is set to a RecyclerView by the last step of executeBindings, so its
        // tag is cleared just like the views declared here.
        this.vRvFour1.setTag(null);
        // The root tag has to be set before invalidateAll, so the first requested rebind runs
        // against a fully registered binding with every view bound.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because every mask in executeBindings
            // includes 0x4000, so all views are refreshed whatever other bits were set.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag word is checked, because this binding holds no child bindings that
            // could also have pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the generated id. The cast throws ClassCastException when the value has
        // the wrong type, and null passes straight through to the setter.
        if (BzBindingIds.badList == variableId) {
            setBadList((List) variable);
        }
        else if (BzBindingIds.textAdapter1 == variableId) {
            setTextAdapter1((TextAdapter) variable);
        }
        else if (BzBindingIds.textList2 == variableId) {
            setTextList2((List) variable);
        }
        else if (BzBindingIds.badAdapter == variableId) {
            setBadAdapter((BZLoveFlowerAdapter) variable);
        }
        else if (BzBindingIds.goodList == variableId) {
            setGoodList((List) variable);
        }
        else if (BzBindingIds.goodAdapter == variableId) {
            setGoodAdapter((BZLoveFlowerAdapter) variable);
        }
        else if (BzBindingIds.cHolder == variableId) {
            setCHolder((LovePeachBinder) variable);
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
            setBean((LovePlugBean) variable);
        }
        else if (BzBindingIds.textList1 == variableId) {
            setTextList1((List) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare the id, so the
            // value was not stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBadAdapter(@Nullable BZLoveFlowerAdapter BadAdapter) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers of that property, then schedule a rebind. The real view update happens later
        // in executeBindings.
        this.badAdapter = BadAdapter;
        synchronized(this) {
            // 0x8 feeds only the 0x4009 mask, so changing the bad adapter re-runs only the
            // goodFlowerAdapterRecycler binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.badAdapter);
        super.requestRebind();
    }

    @Override
    public void setBadList(@Nullable List BadList) {
        this.badList = BadList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.badList);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable LovePlugBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // 0x1000 appears in both the 0x5040 text mask and the 0x5000 title mask, because the
            // binder's data and the title both read the bean.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }

    @Override
    public void setCHolder(@Nullable LovePeachBinder CHolder) {
        this.cHolder = CHolder;
        synchronized(this) {
            // 0x40 marks the binder, which only the 0x5040 mask tests. A new binder refreshes
            // every text view but leaves the title alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        super.requestRebind();
    }

    @Override
    public void setGoodAdapter(@Nullable BZLoveFlowerAdapter GoodAdapter) {
        this.goodAdapter = GoodAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BzBindingIds.goodAdapter);
        super.requestRebind();
    }

    @Override
    public void setGoodList(@Nullable List GoodList) {
        this.goodList = GoodList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BzBindingIds.goodList);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter1(@Nullable TextAdapter TextAdapter1) {
        this.textAdapter1 = TextAdapter1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter1);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter2(@Nullable TextAdapter TextAdapter2) {
        this.textAdapter2 = TextAdapter2;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter2);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter3(@Nullable TextAdapter TextAdapter3) {
        this.textAdapter3 = TextAdapter3;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter3);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter4(@Nullable TextAdapter TextAdapter4) {
        this.textAdapter4 = TextAdapter4;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter4);
        super.requestRebind();
    }

    @Override
    public void setTextList1(@Nullable List TextList1) {
        this.textList1 = TextList1;
        synchronized(this) {
            // 0x2000 belongs to the 0x6002 mask together with textAdapter1's 0x2, which drives the
            // inherited vRvFour1 RecyclerView.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BzBindingIds.textList1);
        super.requestRebind();
    }

    @Override
    public void setTextList2(@Nullable List TextList2) {
        this.textList2 = TextList2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.textList2);
        super.requestRebind();
    }

    @Override
    public void setTextList3(@Nullable List TextList3) {
        this.textList3 = TextList3;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BzBindingIds.textList3);
        super.requestRebind();
    }

    @Override
    public void setTextList4(@Nullable List TextList4) {
        this.textList4 = TextList4;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BzBindingIds.textList4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a bean or list never triggers a
        // rebind on its own; a setter must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter that runs during this
            // pass therefore sets fresh bits for the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List badList = this.badList;
        TextAdapter textAdapter1 = this.textAdapter1;
        List textList2 = this.textList2;
        BZLoveFlowerAdapter badAdapter = this.badAdapter;
        List goodList = this.goodList;
        BZLoveFlowerAdapter goodAdapter = this.goodAdapter;
        LovePeachBinder cHolder = this.cHolder;
        List textList3 = this.textList3;
        TextAdapter textAdapter3 = this.textAdapter3;
        List textList4 = this.textList4;
        TextAdapter textAdapter2 = this.textAdapter2;
        TextAdapter textAdapter4 = this.textAdapter4;
        LovePlugBean bean = this.bean;
        List textList1 = this.textList1;

        // each mask combines the flags of the variables a view depends on, plus the invalidate-all flag
        long dirtyFlagsBad = dirtyFlags & 0x4009L;
        // Each mask combines the list bit, the adapter bit and 0x4000. For example, after
        // setTextList1 alone the flags are 0x2000, and 0x2000 & 0x6002 gives 0x2000, which is
        // non-zero, so only vRvFour1 is rebound.
        long dirtyFlagsText1 = dirtyFlags & 0x6002L;
        long dirtyFlagsText2 = dirtyFlags & 0x4404L;
        long dirtyFlagsGood = dirtyFlags & 0x4030L;
        String peachTitle = null;
        // 0x5040 covers bean, cHolder and invalidate-all, because every getDataForPosition call
        // depends on both of them.
        long dirtyFlagsTexts = dirtyFlags & 0x5040L;
        String data8 = null;
        String data9 = null;
        String data10 = null;
        String data11 = null;
        String data12 = null;
        String data13 = null;
        String data14 = null;
        String data15 = null;
        String data16 = null;
        String data17 = null;
        String data18 = null;
        String data19 = null;
        String data20 = null;
        String data21 = null;
        String data22 = null;
        String data23 = null;
        String data24 = null;
        String data25 = null;
        String data26 = null;
        String data27 = null;
        String data28 = null;
        String data29 = null;
        String data30 = null;
        String data31 = null;
        String data40 = null;
        String data41 = null;
        String data42 = null;
        String data43 = null;
        String data44 = null;
        String data45 = null;
        String data46 = null;
        String data47 = null;
        String data48 = null;
        String data49 = null;
        String data50 = null;
        String data51 = null;
        // All text values stay null unless this mask is set, but they are only applied under the
        // same mask further down, so the nulls never reach the views.
        if (dirtyFlagsTexts != 0) {
            // With no binder set, every data value stays null, and the null strings are then
            // passed on to the ViewBindings helpers and setText.
            if (cHolder != null) {
                // Each call passes the current bean, which may be null, together with a position.
                // Positions 8 to 31 and 40 to 51 are requested, and 32 to 39 are not.
                data28 = cHolder.getDataForPosition(28, bean);
                data48 = cHolder.getDataForPosition(48, bean);
                data15 = cHolder.getDataForPosition(15, bean);
                data25 = cHolder.getDataForPosition(25, bean);
                data18 = cHolder.getDataForPosition(18, bean);
                data45 = cHolder.getDataForPosition(45, bean);
                data12 = cHolder.getDataForPosition(12, bean);
                data8 = cHolder.getDataForPosition(8, bean);
                data22 = cHolder.getDataForPosition(22, bean);
                data42 = cHolder.getDataForPosition(42, bean);
                data14 = cHolder.getDataForPosition(14, bean);
                data29 = cHolder.getDataForPosition(29, bean);
                data47 = cHolder.getDataForPosition(47, bean);
                data19 = cHolder.getDataForPosition(19, bean);
                data24 = cHolder.getDataForPosition(24, bean);
                data44 = cHolder.getDataForPosition(44, bean);
                data27 = cHolder.getDataForPosition(27, bean);
                data16 = cHolder.getDataForPosition(16, bean);
                data17 = cHolder.getDataForPosition(17, bean);
                data26 = cHolder.getDataForPosition(26, bean);
                data46 = cHolder.getDataForPosition(46, bean);
                data50 = cHolder.getDataForPosition(50, bean);
                data30 = cHolder.getDataForPosition(30, bean);
                data40 = cHolder.getDataForPosition(40, bean);
                data23 = cHolder.getDataForPosition(23, bean);
                data13 = cHolder.getDataForPosition(13, bean);
                data43 = cHolder.getDataForPosition(43, bean);
                data49 = cHolder.getDataForPosition(49, bean);
                data51 = cHolder.getDataForPosition(51, bean);
                data31 = cHolder.getDataForPosition(31, bean);
                data9 = cHolder.getDataForPosition(9, bean);
                data21 = cHolder.getDataForPosition(21, bean);
                data41 = cHolder.getDataForPosition(41, bean);
                data11 = cHolder.getDataForPosition(11, bean);
                data20 = cHolder.getDataForPosition(20, bean);
                data10 = cHolder.getDataForPosition(10, bean);
            }
            // The title depends only on the bean, so its mask 0x5000 leaves out the binder bit.
            // Because it is nested in the 0x5040 block, that outer test has to keep including
            // 0x5000.
            if ((dirtyFlags & 0x5000L) != 0) {
                LovePlugGanQing ganQing = null;
                // Each step of bean, then ganQing, then peach is null-checked, so a missing level
                // leaves peachTitle null rather than throwing.
                if (bean != null) {
                    ganQing = bean.getGanQing();
                }
                LovePlugPeach peach = null;
                if (ganQing != null) {
                    peach = ganQing.getPeach();
                }
                if (peach != null) {
                    peachTitle = peach.getTitle();
                }
            }
        }
        long dirtyFlagsText3 = dirtyFlags & 0x4180L;
        long dirtyFlagsText4 = dirtyFlags & 0x4a00L;
        // This re-tests 0x5000 rather than 0x5040, so a binder-only change does not overwrite the
        // title with a stale null.
        if ((dirtyFlags & 0x5000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, peachTitle);
        }
        if (dirtyFlagsTexts != 0) {
            // Each row uses three positions in a row: the first two go to setParseText for the
            // main text, and the third goes to the sub text. Here that is 20 and 21, then 22.
            ViewBindings.setParseText(this.flowerOneText, data20, data21);
            // The sub text's visibility is applied before its text, for the same value. The same
            // pair of calls repeats for all eight flower sub texts.
            ViewBindings.visibleForTextEmpty(this.flowerOneSubText, data22);
            TextViewBindingAdapter.setText(this.flowerOneSubText, data22);
            ViewBindings.setParseText(this.flowerTwoText, data23, data24);
            ViewBindings.visibleForTextEmpty(this.flowerTwoSubText, data25);
            TextViewBindingAdapter.setText(this.flowerTwoSubText, data25);
            ViewBindings.setParseText(this.flowerThreeText, data26, data27);
            ViewBindings.visibleForTextEmpty(this.flowerThreeSubText, data28);
            TextViewBindingAdapter.setText(this.flowerThreeSubText, data28);
            ViewBindings.setParseText(this.flowerFourText, data29, data30);
            ViewBindings.visibleForTextEmpty(this.flowerFourSubText, data31);
            TextViewBindingAdapter.setText(this.flowerFourSubText, data31);
            ViewBindings.setParseText(this.flowerFiveText, data40, data41);
            ViewBindings.visibleForTextEmpty(this.flowerFiveSubText, data42);
            TextViewBindingAdapter.setText(this.flowerFiveSubText, data42);
            // The tip line uses positions 8 and 9, outside the three-per-row pattern used by the
            // flower rows.
            ViewBindings.setParseText(this.tipText, data8, data9);
            ViewBindings.setParseText(this.flowerSixText, data43, data44);
            ViewBindings.visibleForTextEmpty(this.flowerSixSubText, data45);
            TextViewBindingAdapter.setText(this.flowerSixSubText, data45);
            ViewBindings.setParseText(this.flowerSevenText, data46, data47);
            ViewBindings.visibleForTextEmpty(this.flowerSevenSubText, data48);
            TextViewBindingAdapter.setText(this.flowerSevenSubText, data48);
            ViewBindings.setParseText(this.flowerEightText, data49, data50);
            ViewBindings.visibleForTextEmpty(this.flowerEightSubText, data51);
            TextViewBindingAdapter.setText(this.flowerEightSubText, data51);
            // The ImageViews receive only a string, through visibleForTextEmpty, and never any
            // text of their own. Positions 10, 13, 16 and 19 drive them.
            ViewBindings.visibleForTextEmpty(this.flowerOneIcon, data10);
            ViewBindings.setParseText(this.flowerSixIcon, data11, data12);
            ViewBindings.visibleForTextEmpty(this.flowerSevenIcon, data13);
            ViewBindings.setParseText(this.flowerNineText, data14, data15);
            ViewBindings.visibleForTextEmpty(this.flowerTenIcon, data16);
            ViewBindings.setParseText(this.flowerElevenText, data17, data18);
            ViewBindings.visibleForTextEmpty(this.flowerTwelveIcon, data19);
        }
        // The four TextAdapter RecyclerViews use setAdapter2, and the two BZLoveFlowerAdapter ones
        // use setAdapter. Each call passes both the adapter and its list, so a change to either
        // one re-runs the call with the latest values of both.
        if (dirtyFlagsText2 != 0) {
            ViewBindings.setAdapter2(this.goodFlowerRecycler, textAdapter2, textList2);
        }
        if (dirtyFlagsText3 != 0) {
            ViewBindings.setAdapter2(this.goodFlowerSubRecycler, textAdapter3, textList3);
        }
        if (dirtyFlagsText4 != 0) {
            ViewBindings.setAdapter2(this.textRecyclerOne, textAdapter4, textList4);
        }
        // 0x4030 combines goodList 0x10 and goodAdapter 0x20, so either setter re-runs this call.
        if (dirtyFlagsGood != 0) {
            ViewBindings.setAdapter(this.badFlowerRecycler, goodAdapter, goodList);
        }
        if (dirtyFlagsBad != 0) {
            ViewBindings.setAdapter(this.goodFlowerAdapterRecycler, badAdapter, badList);
        }
        // This last step binds the parent's vRvFour1 and is gated by 0x6002, covering
        // textAdapter1, textList1 and invalidate-all.
        if (dirtyFlagsText1 != 0) {
            ViewBindings.setAdapter2(this.vRvFour1, textAdapter1, textList1);
        }
    }
}
