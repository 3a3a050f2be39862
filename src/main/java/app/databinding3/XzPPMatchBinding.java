/*
 * Concrete binding for the pairing form built on ActivityXzPPBzMatchBinding. It places
 * twenty-three views from the bindings array into the parent's fields and shows the male and
 * female dates from the XzPPBzMatchModel LiveData. It also feeds the person list together with a
 * MarriagePersonAdapter to the RecyclerView, and routes three clicks back to the model. Each input
 * (setVm, setMAdapter, the three LiveData through onFieldChange, and invalidateAll) sets its own
 * bit in mDirtyFlags. executeBindings takes the mask under the lock and refreshes only the views
 * whose group masks meet those bits. Clicks arrive through PositionClickListener instances that
 * call _internalCallbackOnClick with a fixed source id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.braberex.adapter.MarriagePersonAdapter;
import click.PositionClickListener;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import almanac2.ViewBindings;

public class XzPPMatchBinding extends ActivityXzPPBzMatchBinding implements PositionClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 4 are absent because they are
        // the root and the four views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 5);
        sViewsWithIds.put(R.id.vNestedScrollView, 6);
        sViewsWithIds.put(R.id.vIvHeadBg, 7);
        sViewsWithIds.put(R.id.vIvHead, 8);
        sViewsWithIds.put(R.id.vTvTopDes1, 9);
        sViewsWithIds.put(R.id.vTvTopDes3, 10);
        sViewsWithIds.put(R.id.vTvTopDes5, 11);
        sViewsWithIds.put(R.id.vTvTopDes2, 12);
        sViewsWithIds.put(R.id.vTvTopDes4, 13);
        sViewsWithIds.put(R.id.vTvTopDes6, 14);
        sViewsWithIds.put(R.id.vTvTopContent, 15);
        sViewsWithIds.put(R.id.vIvManHead, 16);
        sViewsWithIds.put(R.id.vTvManNameDes, 17);
        sViewsWithIds.put(R.id.vEtManName, 18);
        sViewsWithIds.put(R.id.vTvManTimeDesc, 19);
        sViewsWithIds.put(R.id.vIvGirlHead, 20);
        sViewsWithIds.put(R.id.vTvGirlNameDes, 21);
        sViewsWithIds.put(R.id.vEtGirlName, 22);
        sViewsWithIds.put(R.id.vTvGirlTimeDesc, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public XzPPMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 array slots cover slots 0 to 23; 23 is the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public XzPPMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: male date (0), person list (1) and female date (2), matching
        // the cases in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[5]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vRecyclerView.setTag(null);
        this.vTvAnaysis.setTag(null);
        this.vTvGirdTime.setTag(null);
        this.vTvManTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which lies inside every group mask (0x31, 0x3a, 0x34 and 0x20),
                // so the next pass refreshes all views and attaches the click listeners.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.mAdapter == variableId) {
            setMAdapter((MarriagePersonAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((oms.mmc.liba_power.xzpp.model.XzPPBzMatchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable oms.mmc.liba_power.xzpp.model.XzPPBzMatchModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x10 is part of all three LiveData masks (0x31, 0x3a, 0x34), because a new vm means
            // every LiveData must be read again and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setMAdapter(@Nullable MarriagePersonAdapter MAdapter) {
        // Stored in the parent's adapter field. Bit 0x8 appears only in mask 0x3a, so a new
        // adapter re-reads the person list and reapplies setAdapter without touching the date
        // texts.
        this.adapter = MAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids here are the ones executeBindings passes to
        // updateLiveDataRegistration; unregistered ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMaleDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePersonList((MutableLiveData<java.util.List<MarriagePersonAdapter.MarriagePersonItem>>) object, fieldId);
            case 2 :
                return onChangeFemaleDate((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMaleDate(MutableLiveData<java.lang.String> callbackobj, int fieldId) {
        // Only the whole-object change id sets the bit and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePersonList(MutableLiveData<java.util.List<MarriagePersonAdapter.MarriagePersonItem>> callbackobj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFemaleDate(MutableLiveData<java.lang.String> callbackobj, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and zeroing the mask under the lock lets changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarriagePersonAdapter adapter = this.adapter;
        oms.mmc.liba_power.xzpp.model.XzPPBzMatchModel vm = this.vm;
        java.util.List<MarriagePersonAdapter.MarriagePersonItem> vmMPersonListGetValue = null;
        java.lang.String vmMFemaleDateGetValue = null;
        java.lang.String vmMMaleDateGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<MarriagePersonAdapter.MarriagePersonItem>> vmMPersonList = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMFemaleDate = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMMaleDate = null;

        // 0x3f covers all six bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is male date (0x1), vm (0x10) and invalidate (0x20). Example: the male date
            // LiveData changes, onChangeMaleDate sets 0x1, and only this block and the vTvManTime
            // text update run; the 0x3a and 0x34 blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.mMaleDate
                        vmMMaleDate = vm.getMMaleDate();
                    }
                    // Runs even with a null LiveData, so the registration for field 0 always
                    // matches what the current vm exposes.
                    updateLiveDataRegistration(0, vmMMaleDate);


                    if (vmMMaleDate != null) {
                        // read vm.mMaleDate.getValue()
                        vmMMaleDateGetValue = vmMMaleDate.getValue();
                    }
            }
            // 0x3a is person list (0x2), adapter (0x8), vm (0x10) and invalidate (0x20); the
            // adapter bit is included because setAdapter below always takes the adapter and the
            // list together.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (vm != null) {
                        // read vm.mPersonList
                        vmMPersonList = vm.getMPersonList();
                    }
                    updateLiveDataRegistration(1, vmMPersonList);


                    if (vmMPersonList != null) {
                        // read vm.mPersonList.getValue()
                        vmMPersonListGetValue = vmMPersonList.getValue();
                    }
            }
            // 0x34 is female date (0x4), vm (0x10) and invalidate (0x20).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.mFemaleDate
                        vmMFemaleDate = vm.getMFemaleDate();
                    }
                    updateLiveDataRegistration(2, vmMFemaleDate);


                    if (vmMFemaleDate != null) {
                        // read vm.mFemaleDate.getValue()
                        vmMFemaleDateGetValue = vmMFemaleDate.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3aL) != 0) {

            // Adapter and list go in together on every run of this block; either one may be null
            // here.
            ViewBindings.setAdapter(this.vRecyclerView, adapter, vmMPersonListGetValue);
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and after any
        // later invalidateAll, not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // vTvAnaysis uses id 3 (pairNow), vTvGirdTime uses id 2 (chooseBirthday(false)) and
            // vTvManTime uses id 1 (chooseBirthday(true)).
            ViewBindings.onClickWithDebouncing(this.vTvAnaysis, mCallback3);
            ViewBindings.onClickWithDebouncing(this.vTvGirdTime, mCallback2);
            ViewBindings.onClickWithDebouncing(this.vTvManTime, mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null female date, from a missing vm or an unset value, clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvGirdTime, vmMFemaleDateGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvManTime, vmMMaleDateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // this.vm is read at click time, so clicks follow the latest setVm; a null vm makes the
        // click do nothing, and an unknown id does nothing.
        switch (sourceId) {
            case 1: {
                // pick the male birthday
                oms.mmc.liba_power.xzpp.model.XzPPBzMatchModel vm = this.vm;
                if (vm != null) {
                    vm.chooseBirthday(true);
                }
                break;
            }
            case 2: {
                // pick the female birthday
                oms.mmc.liba_power.xzpp.model.XzPPBzMatchModel vm = this.vm;
                if (vm != null) {
                    vm.chooseBirthday(false);
                }
                break;
            }
            case 3: {
                oms.mmc.liba_power.xzpp.model.XzPPBzMatchModel vm = this.vm;
                if (vm != null) {
                    vm.pairNow();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): mMaleDate
        flag 1 (0x2L): mPersonList
        flag 2 (0x4L): mFemaleDate
        flag 3 (0x8L): mAdapter
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
