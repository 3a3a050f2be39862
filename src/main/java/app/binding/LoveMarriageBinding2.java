/*
 * Implements the LoveMarriageBinding layout by showing content from a LoveMarriageModel according
 * to whether the user has paid. Changes are tracked in mDirtyFlags, which is written under a lock:
 * bit 0x1 means the mIsPay LiveData changed, 0x2 means the mBean LiveData changed, 0x4 means setVm
 * was called and 0x8 means invalidateAll ran. executeBindings takes a snapshot of the flags and
 * clears them. It then uses mIsPay to set the visibility of two scroll views in opposite
 * directions, fills four text views and a link text from mBean, and, only on a full invalidation,
 * attaches a debounced click on the image that calls goToPay.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import ui.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.bean.BzPPALLGanQingHunYin;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.LoveMarriageModel;
import almanac2.ViewBindings;

public class LoveMarriageBinding2 extends LoveMarriageBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMultipleUserView, 9);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 10);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first binding pass.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public LoveMarriageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoveMarriageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two LiveData observer slots: index 0 for mIsPay and index 1 for
        // mBean, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[0]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[9]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[10]
            );
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        // Clearing the tags the layout put on the views leaves them as ordinary views once they
        // are captured in fields.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.core.widget.NestedScrollView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.vBaseLoadView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new IndexedClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings runs every branch, including
        // the click wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here because 0x8 is in both the 0xd and
                // 0xe masks, so every view is recomputed anyway.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is accepted; any other id leaves the binding untouched and
        // returns false.
        if (BzBindingIds.vm == variableId) {
            setVm((LoveMarriageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoveMarriageModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new model refreshes the visibility
            // block and the text block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, so 0 is mIsPay and 1
        // is mBean.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMIsPay((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMBean((MutableLiveData<BzPPALLGanQingHunYin>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmMIsPay(MutableLiveData<java.lang.Boolean> VmMIsPay, int fieldId) {
        // Only a whole-value change (_all) marks the flag and returns true; any other field id is
        // ignored.
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMBean(MutableLiveData<BzPPALLGanQingHunYin> VmMBean, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetDataForTypeVmMBean3Vm = null;
        android.text.SpannableString vmGetLinkDataVmMBean = null;
        java.lang.String vmGetDataForTypeVmMBean1Vm = null;
        java.lang.String vmGetDataForTypeVmMBean0Vm = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmMIsPay = null;
        BzPPALLGanQingHunYin vmMBeanValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMIsPay = false;
        androidx.lifecycle.LiveData<BzPPALLGanQingHunYin> VmMBean = null;
        java.lang.String vmGetDataForTypeVmMBean2Vm = null;
        boolean vmMIsPayBooleanGoneRemoveAvoidFirstPopNull = false;
        LoveMarriageModel Vm = mVm;

        // 0xd is 0x1 | 0x4 | 0x8. A lone mIsPay change sets only 0x1, so this block runs, while
        // 0x1 & 0xe is 0 and the bean block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Vm != null) {
                    // read Vm.mIsPay
                    VmMIsPay = Vm.getMIsPay();
                }
                // Called even when VmMIsPay is null, so slot 0 always observes the LiveData of the
                // current model.
                updateLiveDataRegistration(0, VmMIsPay);


                if (VmMIsPay != null) {
                    // read Vm.mIsPay.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmMIsPay = androidx.databinding.ViewDataBinding.safeUnbox(VmMIsPay.getValue());
                }


                // Holds the opposite of the pay flag, which makes mboundView7 the unpaid
                // counterpart of mboundView1.
                vmMIsPayBooleanGoneRemoveAvoidFirstPopNull = androidxDatabindingViewDataBindingSafeUnboxVmMIsPay?false:true;
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (Vm != null) {
                    // read Vm.mBean
                    VmMBean = Vm.getMBean();
                }
                // Like slot 0, the registration is refreshed each time this block runs so that
                // slot 1 always follows the current mBean.
                updateLiveDataRegistration(1, VmMBean);


                if (VmMBean != null) {
                    // read Vm.mBean.getValue()
                    vmMBeanValue = VmMBean.getValue();
                }


                // With a null model every string stays null, so the text views below are set to
                // null.
                if (Vm != null) {
                    // read Vm.getLinkData(bean)
                    vmGetLinkDataVmMBean = Vm.getLinkData(vmMBeanValue);
                    // read Vm.getDataForType(bean, 0)
                    vmGetDataForTypeVmMBean0Vm = Vm.getDataForType(vmMBeanValue, 0);
                    // read Vm.getDataForType(bean, 2)
                    vmGetDataForTypeVmMBean2Vm = Vm.getDataForType(vmMBeanValue, 2);
                    // read Vm.getDataForType(bean, 1)
                    vmGetDataForTypeVmMBean1Vm = Vm.getDataForType(vmMBeanValue, 1);
                    // read Vm.getDataForType(bean, 3)
                    vmGetDataForTypeVmMBean3Vm = Vm.getDataForType(vmMBeanValue, 3);
                }
        }
        if ((0xdL & dirtyFlags) != 0) {

            ViewBindings.visible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmMIsPay);
            ViewBindings.visible(this.mboundView7, vmMIsPayBooleanGoneRemoveAvoidFirstPopNull);
        }
        if ((0xeL & dirtyFlags) != 0) {

            // The getDataForType results for types 0, 1, 2 and 3 go to mboundView2, 3, 4 and 5 in
            // that order.
            TextViewBindingAdapter.setText(this.mboundView2, vmGetDataForTypeVmMBean0Vm);
            TextViewBindingAdapter.setText(this.mboundView3, vmGetDataForTypeVmMBean1Vm);
            TextViewBindingAdapter.setText(this.mboundView4, vmGetDataForTypeVmMBean2Vm);
            TextViewBindingAdapter.setText(this.mboundView5, vmGetDataForTypeVmMBean3Vm);
            ViewBindings.setLinkText(this.mboundView6, vmGetLinkDataVmMBean);
        }
        if ((0x8L & dirtyFlags) != 0) {

            // Runs only on bit 0x8, so the listener is attached after invalidateAll and not again
            // on data changes.
            ViewBindings.onClickWithDebouncing(this.mboundView8, mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        LoveMarriageModel Vm = mVm;
        // Vm != null
        boolean vmJavaLangObjectNull = false;



        // A click that arrives before setVm, or after the model is cleared, does nothing.
        vmJavaLangObjectNull = (Vm) != (null);
        if (vmJavaLangObjectNull) {


            Vm.goToPay();
        }
    }
}
