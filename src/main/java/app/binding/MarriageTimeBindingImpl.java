/*
 * Drives a pay and paid screen from a MarriageTimeModel. The model's isPay LiveData decides which
 * of two NestedScrollViews is visible, and its bean LiveData fills three TextViews through
 * getDataForType. Its two link values go to two link TextViews, and a tap on the action image
 * calls goToPay. setVm and the LiveData change callbacks each set a bit in mDirtyFlags and request
 * a rebind. executeBindings clears the bits, re-reads only what they cover, and re-registers the
 * two LiveData objects as local fields 0 and 1, so onFieldChange can route later changes back to
 * the right bit.
 */
package app.binding;

import android.view.View;

import ui.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import almanac2.ViewBindings;

public class MarriageTimeBindingImpl extends MarriageTimeBinding implements IndexedClickListener.ClickCallback  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id go into slots 9 and 10 of the bindings array, after the
        // BaseLoadView at slot 0 and the eight tagged views.
        sViewsWithIds.put(oms.mmc.liba_bzpp.R.id.vMultipleUserView, 9);
        sViewsWithIds.put(oms.mmc.liba_bzpp.R.id.vMultipleUserViewBottom, 10);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollPaid;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;
    public final android.widget.TextView tvThird;
    public final android.widget.TextView tvLink1;
    public final android.widget.TextView tvLink2;
    public final androidx.core.widget.NestedScrollView scrollPay;
    public final android.widget.ImageView ivAction;
    // listeners
    public final android.view.View.OnClickListener mCallback2;

    public MarriageTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are eleven slots, 0 to 10: slot 0 is the BaseLoadView handed to the superclass,
        // slots 1 to 8 are the views kept here, and slots 9 and 10 are the id-mapped
        // MultipleUserViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MarriageTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared because isPay and bean are both observed LiveData,
        // registered under ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
                , (oms.mmc.centerservice.widget.BaseLoadView) bindings[0]
                , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[9]
                , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[10]
        );
        this.scrollPaid = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollPaid.setTag(null);
        this.tvFirst = (android.widget.TextView) bindings[2];
        this.tvFirst.setTag(null);
        this.tvSecond = (android.widget.TextView) bindings[3];
        this.tvSecond.setTag(null);
        this.tvThird = (android.widget.TextView) bindings[4];
        this.tvThird.setTag(null);
        this.tvLink1 = (android.widget.TextView) bindings[5];
        this.tvLink1.setTag(null);
        this.tvLink2 = (android.widget.TextView) bindings[6];
        this.tvLink2.setTag(null);
        this.scrollPay = (androidx.core.widget.NestedScrollView) bindings[7];
        this.scrollPay.setTag(null);
        this.ivAction = (android.widget.ImageView) bindings[8];
        this.ivAction.setTag(null);
        this.vBaseLoadView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        invalidateAll();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPay = null;
        java.lang.Boolean vmIsPayGetValue1 = null;
        java.lang.String vmDataForType2 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPayGetValue2 = false;
        java.lang.String vmDataForType0 = null;
        oms.mmc.centerservice.bean.BzPPALLJieHunShiJi beanValue = null;
        android.text.SpannableString vmLinkData11 = null;
        androidx.lifecycle.LiveData<oms.mmc.centerservice.bean.BzPPALLJieHunShiJi> vmBean = null;
        oms.mmc.liba_bzpp.model.MarriageTimeModel vm = mVm;
        java.lang.String vmDataForType1 = null;
        android.text.SpannableString vmLinkData22 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPayBoxedBoolean0 = false;

        synchronized(this) {
            // Read and clear dirty flags from this object.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xf means any of the four bits is set. The inner masks then choose what to recompute:
        // 0xd is isPay, vm and invalidateAll; 0xc is vm and invalidateAll; 0xe is bean, vm and
        // invalidateAll.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.isPay
                            vmIsPay = vm.getMIsPay();
                        }
                        // This call runs even when vmIsPay is null, so the registration at local
                        // id 0 follows whatever vm is current.
                        updateLiveDataRegistration(0, vmIsPay);

                        // If the LiveData or its value is null, safeUnbox below yields false, so
                        // scrollPaid is hidden and the negated value shows scrollPay.
                        if (vmIsPay != null) {
                            // read vm.isPay.getValue()
                            vmIsPayGetValue1 = vmIsPay.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPay.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsPayGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPayGetValue1);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isPay.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmIsPayBoxedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxVmIsPayGetValue2);
                }
                // The link data is not LiveData, so it is re-read only when the vm is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.linkData2
                        vmLinkData22 = vm.getLinkData2();
                        // read vm.linkData1
                        vmLinkData11 = vm.getLinkData1();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.bean
                            vmBean = vm.getMBean();
                        }
                        // This registers local field 1, which matches case 1 in onFieldChange;
                        // that case sets the 0x2 bean bit.
                        updateLiveDataRegistration(1, vmBean);

                        if (vmBean != null) {
                            // read vm.bean.getValue()
                            beanValue = vmBean.getValue();
                        }

                        // All three texts come from the same beanValue, which is null when the
                        // LiveData holds nothing; getDataForType receives it as it is.
                        if (vm != null) {
                            // read vm.getDataForType(beanValue, 0)
                            vmDataForType0 = vm.getDataForType(beanValue, 0);
                            // read vm.getDataForType(beanValue, 2)
                            vmDataForType2 = vm.getDataForType(beanValue, 2);
                            // read vm.getDataForType(beanValue, 1)
                            vmDataForType1 = vm.getDataForType(beanValue, 1);
                        }
                }
        }
        // Example: a change to isPay sets only 0x1. Here 0x1 & 0xd is nonzero, but 0x1 & 0xe and
        // 0x1 & 0xc are both zero, so only the two visibilities are rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.visible(this.scrollPaid, androidxDatabindingViewDataBindingSafeUnboxVmIsPayGetValue2);
            ViewBindings.visible(this.scrollPay, androidxDatabindingViewDataBindingSafeUnboxVmIsPayBoxedBoolean0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvFirst, vmDataForType0);
            TextViewBindingAdapter.setText(this.tvSecond, vmDataForType1);
            TextViewBindingAdapter.setText(this.tvThird, vmDataForType2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setLinkText(this.tvLink1, vmLinkData11);
            ViewBindings.setLinkText(this.tvLink2, vmLinkData22);
        }
        // Only the invalidateAll bit 0x8 attaches the click listener, so setVm (0x4) never rebinds
        // it; the listener reads mVm at click time instead.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.onClickWithDebouncing(this.ivAction, mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The vm is read when the click happens, so a click after setVm reaches the newest model,
        // and with no vm the click does nothing. sourceId is not checked because this layout has
        // only the one callback.
        oms.mmc.liba_bzpp.model.MarriageTimeModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {
            vm.goToPay();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPay
        flag 1 (0x2L): vm.bean
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops the all-ones start value. Every inner mask in
                // executeBindings includes 0x8, so all values are recomputed and the click
                // listener is attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the vm id is accepted; any other id returns false.
            if (BzBindingIds.vm == variableId) {
                setVm((oms.mmc.liba_bzpp.model.MarriageTimeModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(oms.mmc.liba_bzpp.model.MarriageTimeModel Vm) {
        this.mVm = Vm;
        // Bit 0x4 reaches every mask except the listener-only 0x8 check, so a new vm refreshes
        // visibility, texts and links in one pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for isPay and 1 for bean.
        // Returning true marks the change as relevant, so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBean((androidx.lifecycle.MutableLiveData<oms.mmc.centerservice.bean.BzPPALLJieHunShiJi>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBean(androidx.lifecycle.MutableLiveData<oms.mmc.centerservice.bean.BzPPALLJieHunShiJi> ViewModelBean, int fieldId) {
        // For a LiveData field, only the _all id counts as a change; any other id is ignored and
        // returns false.
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPay, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
