/*
 * Binds a FortuneMonthModel and two list adapters onto a month list, a centre list, four clickable
 * views and three views whose visibility follows the model's pay flag. Each setter and each
 * LiveData change ORs a bit into mDirtyFlags. executeBindings snapshots and clears the bits,
 * re-registers observers on the model's three LiveData and updates only the views whose masks meet
 * those bits. Clicks come through IndexedClickListener instances that call
 * _internalCallbackOnClick with their index, which reads the current model and calls
 * changeLunarYear or goToPay on it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import almanac2.ViewBindings;
import ui.click.IndexedClickListener;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter;
import oms.mmc.liba_bzpp.adapter.MonthChooseAdapter;
import oms.mmc.liba_bzpp.model.FortuneMonthModel;

public class FortuneMonthBindingImpl extends FortuneMonthBinding implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only vMultipleUserViewBottom is located by id, at slot 8; slots 0 to 7 are the tagged
        // views this class binds.
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 8);
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final androidx.recyclerview.widget.RecyclerView mboundView4;
    public final android.widget.LinearLayout mboundView5;
    public final androidx.recyclerview.widget.RecyclerView mboundView6;
    /**
     * This MultipleUserView at slot 7 is a different view from vMultipleUserViewBottom at slot 8.
     */
    public final oms.mmc.centerservice.widget.multipleuser.MultipleUserView mboundView7;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public FortuneMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FortuneMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used by updateLiveDataRegistration: 0 for the month
        // list, 1 for the centre list, 2 for the pay flag.
        super(bindingComponent, root, 3
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 belongs to no variable; it lies inside every mask and is the only bit
                // that triggers the click and rounding setup.
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than these three fall through and return false.
        if (BzBindingIds.mAdapter == variableId) {
            setMAdapter((MonthChooseAdapter) variable);
        }
        else if (BzBindingIds.vm == variableId) {
            setVm((FortuneMonthModel) variable);
        }
        else if (BzBindingIds.mCenterAdapter == variableId) {
            setMCenterAdapter((BZDetailCardAdapter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setMAdapter(MonthChooseAdapter MAdapter) {
        this.mAdapter = MAdapter;
        synchronized(this) {
            // Bit 0x8 only falls in mask 0x59, so a new month adapter rebinds just mboundView4.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.mAdapter);
        super.requestRebind();
    }
    public void setVm(FortuneMonthModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 falls in masks 0x59, 0x72 and 0x54, because all three LiveData are read
            // from vm and must be re-read and re-registered when vm changes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }
    public void setMCenterAdapter(BZDetailCardAdapter MCenterAdapter) {
        this.mCenterAdapter = MCenterAdapter;
        synchronized(this) {
            // Bit 0x20 only falls in mask 0x72, so a new centre adapter rebinds just mboundView6.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BzBindingIds.mCenterAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration; a true result marks
        // the binding as needing another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeMonthList((MutableLiveData<List<MonthChooseAdapter.Item>>) object
                    , fieldId);
            case 1 :
                return onChangeCenterList((MutableLiveData<List<BZDetailCardAdapter.Item>>) object
                    , fieldId);
            case 2 :
                return onChangeIsPay((MutableLiveData<java.lang.Boolean>) object
                    , fieldId);
        }
        return false;
    }
    public final boolean onChangeMonthList(MutableLiveData<List<MonthChooseAdapter.Item>> MonthList
            , int fieldId) {
        // Only the _all field id sets bit 0x1; any other id is ignored and returns false.
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCenterList(MutableLiveData<List<BZDetailCardAdapter.Item>> CenterList
            , int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsPay(MutableLiveData<java.lang.Boolean> IsPay
            , int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero under the lock, so changes arriving during the pass set new bits
            // rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPayGetValue = null;
        java.util.List<oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter.Item> centerListGetValue = null;
        oms.mmc.liba_bzpp.adapter.MonthChooseAdapter mAdapter = this.mAdapter;
        oms.mmc.liba_bzpp.model.FortuneMonthModel vm = mVm;
        LiveData<java.util.List<oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter.Item>> centerList = null;
        oms.mmc.liba_bzpp.adapter.BZDetailCardAdapter mCenterAdapter = this.mCenterAdapter;
        java.util.List<oms.mmc.liba_bzpp.adapter.MonthChooseAdapter.Item> monthListGetValue = null;
        boolean vmIsPayBooleanGetViewVisibleGone = false;
        boolean vmIsPayGetViewVisibleGone = false;
        LiveData<java.util.List<oms.mmc.liba_bzpp.adapter.MonthChooseAdapter.Item>> monthList = null;
        LiveData<java.lang.Boolean> isPay = null;

        if ((dirtyFlags & 0x7f) != 0) {


            // 0x59 is 0x40 | 0x10 | 0x8 | 0x1: full invalidate, vm, mAdapter or the month list
            // itself.
            if ((dirtyFlags & 0x59) != 0) {

                    if (vm != null) {
                        // read vm.mMonthDataList
                        monthList = vm.getMMonthDataList();
                    }
                    // Runs whether or not monthList is null, keeping slot 0 tied to the list of
                    // the current vm.
                    updateLiveDataRegistration(0, monthList);


                    if (monthList != null) {
                        // read vm.mMonthDataList.getValue()
                        monthListGetValue = monthList.getValue();
                    }
            }
            // 0x72 is 0x40 | 0x20 | 0x10 | 0x2: full invalidate, vm, mCenterAdapter or the centre
            // list.
            if ((dirtyFlags & 0x72) != 0) {

                    if (vm != null) {
                        // read vm.mCenterList
                        centerList = vm.getMCenterList();
                    }
                    updateLiveDataRegistration(1, centerList);


                    if (centerList != null) {
                        // read vm.mCenterList.getValue()
                        centerListGetValue = centerList.getValue();
                    }
            }
            // 0x54 is 0x40 | 0x10 | 0x4: full invalidate, vm or the pay flag.
            if ((dirtyFlags & 0x54) != 0) {

                    if (vm != null) {
                        // read vm.mIsPay
                        isPay = vm.getMIsPay();
                    }
                    updateLiveDataRegistration(2, isPay);


                    // When vm, isPay or its value is null, safeUnbox below turns the missing
                    // Boolean into false, so the negated flag becomes true.
                    if (isPay != null) {
                        // read vm.mIsPay.getValue()
                        isPayGetValue = isPay.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.mIsPay.getValue())
                    vmIsPayBooleanGetViewVisibleGone = ViewDataBinding.safeUnbox(isPayGetValue);
                    // read !ViewDataBinding.safeUnbox(vm.mIsPay.getValue())
                    vmIsPayGetViewVisibleGone = ViewDataBinding.safeUnbox(!vmIsPayBooleanGetViewVisibleGone);
            }
        }

        if ((dirtyFlags & 0x72) != 0) {

            // The adapter and the current list value are handed together to
            // ViewBindings.setAdapter for the centre list.
            ViewBindings.setAdapter(this.mboundView6, mCenterAdapter, centerListGetValue);
        }
        // 0x40 comes only from invalidateAll, so the click listeners and the 6f rounding are
        // applied after construction or a full invalidate, not on each data change.
        if ((dirtyFlags & 0x40) != 0) {

            ViewBindings.onClickWithDebouncing(this.mboundView1, mCallback1);
            ViewBindings.onClickWithDebouncing(this.mboundView2, mCallback2);
            ViewBindings.onClickWithDebouncing(this.mboundView3, mCallback3);
            ViewBindings.setRound(this.mboundView4, 6f);
            ViewBindings.onClickWithDebouncing(this.mboundView5, mCallback4);
        }
        if ((dirtyFlags & 0x59) != 0) {

            // Runs for a new adapter, a new vm or a month-list update, passing the latest list
            // value with the adapter.
            ViewBindings.setAdapter(this.mboundView4, mAdapter, monthListGetValue);
        }
        if ((dirtyFlags & 0x54) != 0) {

            // The flags are opposites: a pay value of true gives mboundView5 false and mboundView6
            // and mboundView7 true; a null or false value gives the reverse.
            ViewBindings.visible(this.mboundView5, vmIsPayGetViewVisibleGone);
            ViewBindings.visible(this.mboundView6, vmIsPayBooleanGetViewVisibleGone);
            ViewBindings.visible(this.mboundView7, vmIsPayBooleanGetViewVisibleGone);
        }
    }
    /**
     * sourceId is the index given to each IndexedClickListener: 1, 2 and 3 come from mboundView1
     * to mboundView3, and 4 from mboundView5.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        oms.mmc.liba_bzpp.model.FortuneMonthModel vm = null;

        switch (sourceId) {
            case 4: {
                // vm
                vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.goToPay()
                    vm.goToPay();
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.changeLunarYear(2021)
                    vm.changeLunarYear(2021);
                }
                break;
            }
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.changeLunarYear(2022)
                    vm.changeLunarYear(2022);
                }
                break;
            }
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.changeLunarYear(2020)
                    vm.changeLunarYear(2020);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthList
        flag 1 (0x2L): centerList
        flag 2 (0x4L): isPay
        flag 3 (0x8L): mAdapter
        flag 4 (0x10L): vm
        flag 5 (0x20L): mCenterAdapter
        flag 6 (0x40L): null
    flag mapping end*/
}
