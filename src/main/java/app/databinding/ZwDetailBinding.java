/*
 * Concrete binding for the life-analysis layout. It maps twelve views, observes six LiveData
 * fields of ZwLifeAnalyseViewModel and holds three bindable variables, pushing their values into
 * the views. Each setter or LiveData change ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits and reruns only the blocks whose mask
 * matches. Bit 0x200 is in every mask, so invalidateAll, called from the constructor, refreshes
 * every view and also attaches the pay click listener. That listener is built with this binding as
 * its callback, and _internalCallbackOnClick calls vm.goToPay when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import elrevan.analyse.adapter.LifeAnalyseCenterAdapter;
import elrevan.analyse.adapter.LifeAnalyseTopAdapter;
import databinding.BR;
import ui.click.IndexedClickListener;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLMingPanDetail;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLMingPanFenXi;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPartTop;
import oms.mmc.lingji.plug.R;

public class ZwDetailBinding extends LifeAnalyseBinding implements IndexedClickListener.ClickCallback {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the bottom MultipleUserView is found by its view id, at slot 11; mapBindings fills the
     * other slots from the views' binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 11);
    }
    /**
     * invalidateAll in the constructor overwrites this starting value with 0x200. Afterwards
     * setters and LiveData callbacks only OR bits in, and executeBindings clears them.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final oms.mmc.centerservice.widget.HorizontalRecyclerView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView9;
    /**
     * Created once in the constructor; executeBindings attaches it to mboundView7 only on a full
     * invalidation.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback9;

    /**
     * Twelve is the number of binding slots, indexes 0 to 11, which matches slot 11 in
     * sViewsWithIds and the casts in the other constructor.
     */
    public ZwDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ZwDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of LiveData slots, matching localFieldId 0 to 5 in onFieldChange and
        // updateLiveDataRegistration. Slots 10 and 11 become the superclass's two MultipleUserView
        // fields.
        super(bindingComponent, root, 6
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[10]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, freeing the view's tag for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (oms.mmc.centerservice.widget.HorizontalRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 10 was found by tag and is cleared like the others; slot 11 came by id and is not
        // in this list.
        this.vMultipleUserView.setTag(null);
        // Records this binding on the root view so the library can later find the binding from
        // that view.
        setRootTag(root);
        mCallback9 = new IndexedClickListener(this, 1);
        // Must come after every view field and mCallback9 are assigned, because the rebind it
        // schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; 0x200 alone is enough because
                // every block in executeBindings tests a mask that contains it.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x200 from invalidateAll, means executeBindings still has
            // work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller setting
        // variables generically can tell the value was ignored. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.mTopAdapter == variableId) {
            setMTopAdapter((LifeAnalyseTopAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((oms.mmc.zwplus.model.ZwLifeAnalyseViewModel) variable);
        }
        else if (BR.mCenterAdapter == variableId) {
            setMCenterAdapter((LifeAnalyseCenterAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTopAdapter(@Nullable LifeAnalyseTopAdapter MTopAdapter) {
        this.mTopAdapter = MTopAdapter;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.mTopAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable oms.mmc.zwplus.model.ZwLifeAnalyseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setMCenterAdapter(@Nullable LifeAnalyseCenterAdapter MCenterAdapter) {
        this.mCenterAdapter = MCenterAdapter;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.mCenterAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCenterList((androidx.lifecycle.MutableLiveData<java.util.List<ZwPPALLMingPanFenXi>>) object, fieldId);
            case 1 :
                return onChangeVmIsPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmTopList((androidx.lifecycle.MutableLiveData<java.util.List<ZwPPALLPartTop>>) object, fieldId);
            case 4 :
                return onChangeVmIsShowGeJu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmBean((androidx.lifecycle.MutableLiveData<ZwPPALLMingPanDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmCenterList(androidx.lifecycle.MutableLiveData<java.util.List<ZwPPALLMingPanFenXi>> VmCenterList, int fieldId) {
        // LiveData reports changes with BR._all. Any other field id is ignored and leaves the
        // flags untouched; the five handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTopList(androidx.lifecycle.MutableLiveData<java.util.List<ZwPPALLPartTop>> VmTopList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsShowGeJu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowGeJu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBean(androidx.lifecycle.MutableLiveData<ZwPPALLMingPanDetail> VmBean, int fieldId) {
        // Bit 0x20 drives the four text views through getDataForType.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local copy shadows the field. Reading and zeroing it under the lock means a change
        // that arrives while views are being updated sets a fresh bit for the next pass instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what reach the views when vm is null or a LiveData
        // value is missing.
        java.lang.String vmDataForTypeResult2 = null;
        boolean vmIsShowGeJuGetValue1 = false;
        ZwPPALLMingPanDetail vmBeanGetValue5 = null;
        int vmPositionPayImg7 = 0;
        java.lang.String vmDataForTypeResult3 = null;
        java.lang.String vmDataForTypeResult0 = null;
        androidx.lifecycle.LiveData<java.util.List<ZwPPALLPartTop>> vmTopList = null;
        androidx.lifecycle.LiveData<java.util.List<ZwPPALLMingPanFenXi>> vmCenterList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPay = null;
        // Bindable variables are read once into locals, so the whole pass uses one consistent set
        // even if a setter runs meanwhile.
        LifeAnalyseTopAdapter mTopAdapter = this.mTopAdapter;
        oms.mmc.zwplus.model.ZwLifeAnalyseViewModel vm = this.mVm;
        java.util.List<ZwPPALLPartTop> vmTopListGetValue = null;
        java.util.List<ZwPPALLMingPanFenXi> vmCenterListGetValue = null;
        androidx.lifecycle.LiveData<ZwPPALLMingPanDetail> vmBean = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmPosition = null;
        java.lang.String vmDataForTypeResult1 = null;
        LifeAnalyseCenterAdapter mCenterAdapter = this.mCenterAdapter;
        boolean vmIsPayGetValueBoolean0Value6 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsShowGeJu = null;
        boolean vmIsPayBoolean0Not2 = false;


        // 0x3ff spans all ten defined bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x381 is bits 0, 7, 8 and 9: the centre list itself, vm, mCenterAdapter or a full
            // invalidation.
            if ((dirtyFlags & 0x381L) != 0) {
                    if (vm != null) {
                        // read vm.mCenterList
                        vmCenterList = vm.getMCenterList();
                    }
                // Runs even when vmCenterList is null, so any observer on a previous vm's LiveData
                // in slot 0 is dropped.
                updateLiveDataRegistration(0, vmCenterList);


                if (vmCenterList != null) {
                    // read vm.mCenterList.getValue()
                    vmCenterListGetValue = vmCenterList.getValue();
                }
            }
            // 0x282 covers the pay flag, vm and a full invalidation. A null LiveData or null value
            // unboxes to false. For example, with mIsPay holding null, the negation becomes true,
            // so mboundView7 receives true while mboundView9 and vMultipleUserView receive false.
            if ((dirtyFlags & 0x282L) != 0) {
                    if (vm != null) {
                        // read vm.mIsPay
                        vmIsPay = vm.getMIsPay();
                    }
                updateLiveDataRegistration(1, vmIsPay);


                // read vm.mIsPay.getValue() == null ? false : vm.mIsPay.getValue()
                vmIsPayGetValueBoolean0Value6 = ViewDataBinding.safeUnbox(vmIsPay != null ? vmIsPay.getValue() : null);


                // read !(vm.mIsPay.getValue() == null ? false : vm.mIsPay.getValue())
                vmIsPayBoolean0Not2 = ViewDataBinding.safeUnbox(!vmIsPayGetValueBoolean0Value6);
            }
            // A missing position unboxes to 0, so vm.getPayImg(0) supplies the image in that case.
            if ((dirtyFlags & 0x284L) != 0) {
                    if (vm != null) {
                        // read vm.mPosition
                        vmPosition = vm.getMPosition();
                    }
                updateLiveDataRegistration(2, vmPosition);


                // read vm.mPosition.getValue() == null ? 0 : vm.mPosition.getValue()
                int vmPositionGetValueInt1 = ViewDataBinding.safeUnbox(vmPosition != null ? vmPosition.getValue() : null);


                // Without a vm the image resource stays 0, and setImageRes receives 0.
                if(vm != null) {
                    // read vm.getPayImg(vm.mPosition.getValue() == null ? 0 : vm.mPosition.getValue())
                    vmPositionPayImg7 = vm.getPayImg(vmPositionGetValueInt1);
                }
            }
            // 0x2c8 includes the top adapter bit 0x40, so a new adapter also re-reads the top list
            // before both go to mboundView1.
            if ((dirtyFlags & 0x2c8L) != 0) {
                    if (vm != null) {
                        // read vm.mTopList
                        vmTopList = vm.getMTopList();
                    }
                updateLiveDataRegistration(3, vmTopList);


                if (vmTopList != null) {
                    // read vm.mTopList.getValue()
                    vmTopListGetValue = vmTopList.getValue();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                    if (vm != null) {
                        // read vm.mIsShowGeJu
                        vmIsShowGeJu = vm.getMIsShowGeJu();
                    }
                // Slot 4 matches case 4 in onFieldChange; a null value unboxes to false for
                // mboundView5.
                updateLiveDataRegistration(4, vmIsShowGeJu);


                // read vm.mIsShowGeJu.getValue() == null ? false : vm.mIsShowGeJu.getValue()
                vmIsShowGeJuGetValue1 = ViewDataBinding.safeUnbox(vmIsShowGeJu != null ? vmIsShowGeJu.getValue() : null);
            }
            // The bean value may be null and is passed unchanged to getDataForType.
            if ((dirtyFlags & 0x2a0L) != 0) {
                    if (vm != null) {
                        // read vm.mBean
                        vmBean = vm.getMBean();
                    }
                updateLiveDataRegistration(5, vmBean);


                if (vmBean != null) {
                    // read vm.mBean.getValue()
                    vmBeanGetValue5 = vmBean.getValue();
                }


                // Type codes 0, 1, 2 and 3 go to mboundView2, mboundView3, mboundView4 and
                // mboundView6 in that order. The numeric suffixes of the local names do not follow
                // the type codes.
                if(vm != null) {
                    // read vm.getDataForType(vm.mBean.getValue(), 0)
                    vmDataForTypeResult2 = vm.getDataForType(vmBeanGetValue5, 0);
                    // read vm.getDataForType(vm.mBean.getValue(), 1)
                    vmDataForTypeResult0 = vm.getDataForType(vmBeanGetValue5, 1);
                    // read vm.getDataForType(vm.mBean.getValue(), 2)
                    vmDataForTypeResult3 = vm.getDataForType(vmBeanGetValue5, 2);
                    // read vm.getDataForType(vm.mBean.getValue(), 3)
                    vmDataForTypeResult1 = vm.getDataForType(vmBeanGetValue5, 3);
                }
            }
        }

        // Uses the same mask as the read block, so adapter and list are always applied together,
        // even if only one of them changed.
        if ((dirtyFlags & 0x2c8L) != 0) {

            almanac2.ViewBindings.setAdapter(this.mboundView1, mTopAdapter, vmTopListGetValue);
        }
        // With no vm all four texts are null.
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDataForTypeResult2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDataForTypeResult0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDataForTypeResult3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmDataForTypeResult1);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            almanac2.ViewBindings.visible(this.mboundView5, vmIsShowGeJuGetValue1);
        }
        // Only bit 0x200 reaches this block, so the listener is attached on a full invalidation
        // and not on ordinary data changes.
        if ((dirtyFlags & 0x200L) != 0) {

            almanac2.ViewBindings.onClickWithDebouncing(this.mboundView7, mCallback9);
        }
        // mboundView7 gets the negated flag, so in any one pass it receives the opposite value
        // from mboundView9 and vMultipleUserView.
        if ((dirtyFlags & 0x282L) != 0) {

            almanac2.ViewBindings.visible(this.mboundView7, vmIsPayBoolean0Not2);
            almanac2.ViewBindings.visible(this.mboundView9, vmIsPayGetValueBoolean0Value6);
            almanac2.ViewBindings.visible(this.vMultipleUserView, vmIsPayGetValueBoolean0Value6);
        }
        // Reruns when the position, vm or a full invalidation is flagged, applying the image
        // chosen by getPayImg.
        if ((dirtyFlags & 0x284L) != 0) {

            almanac2.ViewBindings.setImageRes(this.mboundView8, vmPositionPayImg7);
        }
        // Also runs when only mCenterAdapter changed, since its bit 0x100 is part of 0x381.
        if ((dirtyFlags & 0x381L) != 0) {

            almanac2.ViewBindings.setAdapter(this.mboundView9, mCenterAdapter, vmCenterListGetValue);
        }
    }

    /**
     * sourceId is never examined, so every click that reaches this method behaves the same.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull3 = false;
        // vm
        oms.mmc.zwplus.model.ZwLifeAnalyseViewModel vm = this.mVm;
        // vm != null
        vmJavaLangObjectNull3 = (vm) != (null);
        // With no view model the click does nothing.
        if (vmJavaLangObjectNull3) {


            vm.goToPay();
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.mCenterList
        flag 1 (0x2L): vm.mIsPay
        flag 2 (0x4L): vm.mPosition
        flag 3 (0x8L): vm.mTopList
        flag 4 (0x10L): vm.mIsShowGeJu
        flag 5 (0x20L): vm.mBean
        flag 6 (0x40L): mTopAdapter
        flag 7 (0x80L): vm
        flag 8 (0x100L): mCenterAdapter
        flag 9 (0x200L): null
    flag mapping end*/
}
