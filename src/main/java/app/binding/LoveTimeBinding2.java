/*
 * Binds a LoveTimeModel to a paid/unpaid screen. The model's pay-state LiveData decides which of
 * two scroll views is flagged visible, and its bean LiveData feeds five text views through
 * getDataForType with indexes 0 to 4. Setters, LiveData callbacks and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views tied to them. Both LiveData objects are re-read and
 * re-registered whenever the model is replaced, so observation follows the current model, and a
 * click on the buy image reaches the model's goToPay through _internalCallbackOnClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ui.click.IndexedClickListener;
import oms.mmc.centerservice.bean.BzPPALLLianAiShiJi;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.LoveTimeModel;

/**
 * Implements the click callback so the shared IndexedClickListener can call back into
 * _internalCallbackOnClick with its source id.
 */
public class LoveTimeBinding2 extends LoveTimeBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // Views listed here are found by id rather than by layout tag, and each value is its slot
        // in the bindings array; slots 9 and 10 are the two MultipleUserView entries handed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vMultipleUserView, 9);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 10);
    }

    // views
    @NonNull

    public final androidx.core.widget.NestedScrollView vScrollNoPay;
    @NonNull

    public final androidx.core.widget.NestedScrollView vScrollPay;
    @NonNull

    public final android.widget.ImageView vIvBuy;
    @NonNull

    public final android.widget.TextView vTvButton;
    @NonNull

    public final android.widget.TextView vTvCountdown;
    @NonNull

    public final android.widget.TextView vTvDesc;
    @NonNull

    public final android.widget.TextView vTvPrice;
    @NonNull

    public final android.widget.TextView vTvTitle;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mOnClickListener;

    // Bitmask.
    public long mDirtyFlags = -1L;

    public LoveTimeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, so slots 0 to 10 are filled before the
        // three-argument constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public LoveTimeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 tracks the pay-state LiveData and
        // slot 1 the bean LiveData, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
                , (BaseLoadView) bindings[0]
                , (MultipleUserView) bindings[9]
                , (MultipleUserView) bindings[10]
        );
        // Each bound view's tag is cleared once the lookup that relied on it is done.
        this.vBaseLoadView.setTag(null);
        this.vScrollNoPay = (androidx.core.widget.NestedScrollView) bindings[7];
        this.vScrollNoPay.setTag(null);
        this.vScrollPay = (androidx.core.widget.NestedScrollView) bindings[1];
        this.vScrollPay.setTag(null);
        this.vIvBuy = (android.widget.ImageView) bindings[8];
        this.vIvBuy.setTag(null);
        this.vTvButton = (android.widget.TextView) bindings[6];
        this.vTvButton.setTag(null);
        this.vTvCountdown = (android.widget.TextView) bindings[3];
        this.vTvCountdown.setTag(null);
        this.vTvDesc = (android.widget.TextView) bindings[5];
        this.vTvDesc.setTag(null);
        this.vTvPrice = (android.widget.TextView) bindings[4];
        this.vTvPrice.setTag(null);
        this.vTvTitle = (android.widget.TextView) bindings[2];
        this.vTvTitle.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.mOnClickListener = new IndexedClickListener(this, 1);

        // Starts with only the full-rebind bit, so the first pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 pay state changed, 0x2 bean changed, 0x4 model replaced, 0x8 full
            // rebind; assigning instead of OR-ing is enough because 0x8 alone hits every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The rebind is scheduled rather than run here, so several changes made together collapse
        // into one executeBindings pass.
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (BzBindingIds.vm == variableId) {
            setVm((oms.mmc.liba_bzpp.model.LoveTimeModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable oms.mmc.liba_bzpp.model.LoveTimeModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new model re-reads and re-registers both
            // LiveData objects and resets all texts and both visibilities, but not the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for pay state, 1 for
        // bean; any other slot is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onIsPayChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onBeanChanged((MutableLiveData<BzPPALLLianAiShiJi>) object, fieldId);
        }
        return false;
    }

    public final boolean onIsPayChanged(MutableLiveData<Boolean> IsPay, int fieldId) {
        // Only a whole-value change (_all) marks the pay bit; returning true tells the base class
        // a rebind is needed.
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBeanChanged(MutableLiveData<BzPPALLLianAiShiJi> Bean, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the same lock the setters use, so a change
            // arriving during this pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        oms.mmc.liba_bzpp.model.LoveTimeModel vm = this.mVm;
        // vm.getDataForType(bean, 2)
        java.lang.String vmGetDataForTypeBean2 = null;
        // vm.getMIsPay()
        LiveData<java.lang.Boolean> vmMIsPay = null;
        // vm.getMIsPay().getValue()
        java.lang.Boolean vmMIsPayValue = null;
        // !safeUnbox(vm.getMIsPay().getValue())
        boolean vmMIsPayValueSafeUnboxNot = false;
        // safeUnbox(vm.getMIsPay().getValue())
        boolean vmMIsPayValueSafeUnbox = false;
        // vm.getDataForType(bean, 0)
        java.lang.String vmGetDataForTypeBean0 = null;
        // vm.getDataForType(bean, 1)
        java.lang.String vmGetDataForTypeBean1 = null;
        // vm.getMBean()
        LiveData<BzPPALLLianAiShiJi> vmMBean = null;
        // vm.getMBean().getValue()
        BzPPALLLianAiShiJi bean = null;
        // vm.getDataForType(bean, 3)
        java.lang.String vmGetDataForTypeBean3 = null;
        // vm.getDataForType(bean, 4)
        java.lang.String vmGetDataForTypeBean4 = null;

        // Example: a bean-only change (0x2) gives 0x2 & 0xd = 0 and 0x2 & 0xe = 0x2, so only the
        // bean reads below run and the visibilities are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the pay-state bit, the model bit and the full-rebind bit.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.getMIsPay()
                    vmMIsPay = vm.getMIsPay();
                }
                // Called even when the model or its LiveData is null, so observation moves to the
                // current LiveData or is dropped.
                updateLiveDataRegistration(0, vmMIsPay);

                // A null model, LiveData or value leaves vmMIsPayValue null, which safeUnbox turns
                // into false, so the unpaid scroll view gets the true flag.
                if (vmMIsPay != null) {
                    // read vm.getMIsPay().getValue()
                    vmMIsPayValue = vmMIsPay.getValue();
                }

                // read safeUnbox(vm.getMIsPay().getValue())
                vmMIsPayValueSafeUnbox = ViewDataBinding.safeUnbox(vmMIsPayValue);

                // read !isPay
                vmMIsPayValueSafeUnboxNot = ViewDataBinding.safeUnbox(!vmMIsPayValueSafeUnbox);
            }
            // 0xe is the bean bit, the model bit and the full-rebind bit.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.getMBean()
                    vmMBean = vm.getMBean();
                }
                updateLiveDataRegistration(1, vmMBean);

                if (vmMBean != null) {
                    // read vm.getMBean().getValue()
                    bean = vmMBean.getValue();
                }

                // getDataForType is asked for indexes 0 to 4 even when bean is null; without a
                // model all five strings stay null and the text views are set to null.
                if (vm != null) {
                    // read vm.getDataForType(bean, 0)
                    vmGetDataForTypeBean0 = vm.getDataForType(bean, 0);
                    // read vm.getDataForType(bean, 2)
                    vmGetDataForTypeBean2 = vm.getDataForType(bean, 2);
                    // read vm.getDataForType(bean, 1)
                    vmGetDataForTypeBean1 = vm.getDataForType(bean, 1);
                    // read vm.getDataForType(bean, 3)
                    vmGetDataForTypeBean3 = vm.getDataForType(bean, 3);
                    // read vm.getDataForType(bean, 4)
                    vmGetDataForTypeBean4 = vm.getDataForType(bean, 4);
                }
            }
        }
        // The two scroll views always receive opposite flags, and only when pay state, model or a
        // full rebind is pending.
        if ((dirtyFlags & 0xdL) != 0) {

            almanac2.ViewBindings.visible(this.vScrollNoPay, vmMIsPayValueSafeUnboxNot);
            almanac2.ViewBindings.visible(this.vScrollPay, vmMIsPayValueSafeUnbox);
        }
        // Index mapping: 0 title, 1 description, 2 button, 3 countdown, 4 price.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvButton, vmGetDataForTypeBean2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvCountdown, vmGetDataForTypeBean3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvDesc, vmGetDataForTypeBean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvPrice, vmGetDataForTypeBean4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvTitle, vmGetDataForTypeBean0);
        }
        // The listener is attached only on a full rebind; it reads this.mVm at click time, so a
        // later vm change needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            almanac2.ViewBindings.onClickWithDebouncing(this.vIvBuy, this.mOnClickListener);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // vm.goToPay()
        LoveTimeModel vm = this.mVm;
        // mVm is read at click time; a click while no model is set does nothing.
        if (vm != null) {
            vm.goToPay();
        }

    }
}
