/*
 * Binds twelve TextViews to text computed from a GodChartModel. The model's mBzPPALLBean LiveData
 * is observed in local slot 0, and on each rebind its current value is passed with a fixed index
 * to BaZiDisplayHelper.INSTANCE. Three bits in dirtyFlags record what changed: 0x1 for the
 * LiveData value, 0x2 for the vm variable and 0x4 for a full invalidation. setVm, onBeanChanged
 * and invalidateAll set these bits under the object lock, and executeBindings swaps them out and
 * recomputes every text when any bit is set. The constructor resolves all views from the inflated
 * root through mapBindings before any binding can run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bazi.display.BaZiDisplayHelper;
import oms.mmc.centerservice.bean.BzPPALLBean;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.GodChartModel;

public class GodChartBinding extends FragmentGodChartBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views that sit directly in this
     * layout.
     */
    public static final IncludedLayouts includes = null;

    /**
     * Maps a view id to its slot in the bindings array for views located by id.
     * vMultipleUserViewBottom lands in slot 13, the last of the 14 slots.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vMultipleUserViewBottom, 13);
    }


    // views
    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem10;

    @NonNull
    public final TextView tvItem11;

    @NonNull
    public final TextView tvItem12;

    @NonNull
    public final TextView tvItem2;

    @NonNull
    public final TextView tvItem3;

    @NonNull
    public final TextView tvItem4;

    @NonNull
    public final TextView tvItem5;

    @NonNull
    public final TextView tvItem6;

    @NonNull
    public final TextView tvItem7;

    @NonNull
    public final TextView tvItem8;

    @NonNull
    public final TextView tvItem9;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4, so the
     * first executeBindings still recomputes everything.
     */
    public long dirtyFlags = -1;

    /**
     * Scans the root into a 14-entry array: slot 0 holds the BaseLoadView, slots 1 to 12 hold the
     * TextViews, and slot 13 holds the MultipleUserView found by id.
     */
    public GodChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public GodChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData slot 0 used
        // by executeBindings and onFieldChange.
        super(bindingComponent, root, 1
                , (BaseLoadView) bindings[0]
                , (MultipleUserView) bindings[13]
        );
        this.tvItem1 = (TextView) bindings[1];
        // Drops the tag that mapBindings read, since the view is now held in a field; every
        // resolved view gets the same treatment.
        this.tvItem1.setTag(null);
        this.tvItem10 = (TextView) bindings[10];
        this.tvItem10.setTag(null);
        this.tvItem11 = (TextView) bindings[11];
        this.tvItem11.setTag(null);
        this.tvItem12 = (TextView) bindings[12];
        this.tvItem12.setTag(null);
        this.tvItem2 = (TextView) bindings[2];
        this.tvItem2.setTag(null);
        this.tvItem3 = (TextView) bindings[3];
        this.tvItem3.setTag(null);
        this.tvItem4 = (TextView) bindings[4];
        this.tvItem4.setTag(null);
        this.tvItem5 = (TextView) bindings[5];
        this.tvItem5.setTag(null);
        this.tvItem6 = (TextView) bindings[6];
        this.tvItem6.setTag(null);
        this.tvItem7 = (TextView) bindings[7];
        this.tvItem7.setTag(null);
        this.tvItem8 = (TextView) bindings[8];
        this.tvItem8.setTag(null);
        this.tvItem9 = (TextView) bindings[9];
        this.tvItem9.setTag(null);
        this.vBaseLoadView.setTag(null);
        // setRootTag ties the root to this binding so that a later lookup on the same view finds
        // it. invalidateAll comes last so that every field is assigned before a rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them, because 0x4 alone already forces every
     * expression in executeBindings to rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BzBindingIds.vm is accepted and any other id returns false. A value that is not a
     * GodChartModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BzBindingIds.vm == variableId) {
            setVm((GodChartModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model first, then sets 0x2, notifies observers of the vm property and schedules
     * the rebind. The field must be written before the rebind so that executeBindings reads the
     * new model.
     */
    @Override
    public void setVm(@Nullable GodChartModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

    /**
     * The framework calls this when an observed local field changes. Slot 0 is the LiveData
     * registered in executeBindings, and any other slot returns false, which requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBeanChanged((MutableLiveData<BzPPALLBean>) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData update is reported with the _all id, which sets 0x1 and returns true. Any other
     * field id returns false and leaves the flags untouched.
     */
    public final boolean onBeanChanged(MutableLiveData<BzPPALLBean> Bean, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else
            return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so a change that arrives while the texts
        // are being set marks new bits and causes another pass instead of being lost. For example,
        // construction leaves 0x4 and setVm adds 0x2, so this pass sees 0x6; a later LiveData
        // update sets 0x1 for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmBeanGodTenPeercentgetItemOneAndroidDatabindingUtilWrapBindIsEmpty = null;
        java.lang.String vmBeanGodTenPeercentgetItemSevenAndroidDatabindingUtilWrapBindIsEmpty = null;
        bazi.display.BaZiDisplayHelper INSTANCE = null;
        java.lang.String vmBeanGodTenPeercentgetItemThreeAndroidDatabindingUtilWrapBindIsEmpty = null;
        java.lang.String vmBeanGodRelationFivepercentgetItemSevenAndroidDatabindingUtilWrapBindIsEmpty = null;
        java.lang.String vmBeanGodTenAndroidDatabindingUtilWrapBindIsEmpty = null;
        java.lang.String vmBeanGodTenPeercentgetItemNineAndroidDatabindingUtilWrapBindIsEmpty = null;
        java.lang.String vmBeanGodTenPeercentgetItemEightAndroidDatabindingUtilWrapBindIsEmpty = null;
        java.lang.String vmBeanGodRelationFivepercentgetItemEightAndroidDatabindingUtilWrapBindIsEmpty = null;
        java.lang.String vmBeanGodTenPeercentgetItemTwoAndroidDatabindingUtilWrapBindIsEmpty = null;
        java.lang.String vmBeanGodTenPeercentgetItemFourAndroidDatabindingUtilWrapBindIsEmpty = null;
        GodChartModel vm = this.vm;
        java.lang.String vmBeanGodTenPeercentgetItemFiveAndroidDatabindingUtilWrapBindIsEmpty = null;
        java.lang.String vmBeanGodTenPeercentgetItemSixAndroidDatabindingUtilWrapBindIsEmpty = null;
        oms.mmc.centerservice.bean.BzPPALLBean vmBeanValue = null;
        oms.mmc.centerservice.bean.BzPPALLBean vmBean = null;

        // 0x7 covers all three bits, so a new vm, a new LiveData value or a full invalidation each
        // recompute all twelve texts.
        if ((dirtyFlags & 0x7L) != 0) {


            androidx.lifecycle.LiveData<oms.mmc.centerservice.bean.BzPPALLBean> vmBean1AndroidDatabindingUtilWrapBindIsEmpty = null;
            if (vm != null) {
                // read vm.mBzPPALLBean
                vmBean1AndroidDatabindingUtilWrapBindIsEmpty = vm.getMBzPPALLBean();
            }
            // Re-registers slot 0 on every pass, so when vm changes or becomes null the
            // observation moves to the current LiveData or to nothing. Only the model's current
            // LiveData then drives onBeanChanged.
            updateLiveDataRegistration(0, vmBean1AndroidDatabindingUtilWrapBindIsEmpty);


            if (vmBean1AndroidDatabindingUtilWrapBindIsEmpty != null) {
                // read vm.mBzPPALLBean.getValue()
                vmBeanValue = vmBean1AndroidDatabindingUtilWrapBindIsEmpty.getValue();
            }
            // vmBean stays null when vm, its LiveData or the LiveData's value is null, and null is
            // then passed to every helper call below.
            vmBean = vmBeanValue;

            INSTANCE = BaZiDisplayHelper.INSTANCE;

            // Go by each call, not by the local names. tvItem1 to tvItem4 get
            // bindCheckShiShenXiangJieData with indices 0 to 3. tvItem5 gets bindCheckDiShiMMData
            // with 6, tvItem6 to tvItem11 get it with 0 to 5, and tvItem12 gets it with 7. For
            // example, the local named with ItemFour holds index 0 and lands in tvItem6.
            if ((dirtyFlags & 0x7L) != 0) {
                // read BaZiDisplayHelper.INSTANCE.bindCheckDiShiMMData(vm.mBzPPALLBean.getValue(), (int) 3)
                vmBeanGodTenAndroidDatabindingUtilWrapBindIsEmpty = INSTANCE.bindCheckDiShiMMData(vmBean, 3);
                // read BaZiDisplayHelper.INSTANCE.bindCheckDiShiMMData(vm.mBzPPALLBean.getValue(), (int) 7)
                vmBeanGodTenPeercentgetItemSevenAndroidDatabindingUtilWrapBindIsEmpty = INSTANCE.bindCheckDiShiMMData(vmBean, 7);
                // read BaZiDisplayHelper.INSTANCE.bindCheckShiShenXiangJieData(vm.mBzPPALLBean.getValue(), (int) 1)
                vmBeanGodRelationFivepercentgetItemSevenAndroidDatabindingUtilWrapBindIsEmpty = INSTANCE.bindCheckShiShenXiangJieData(vmBean, 1);
                // read BaZiDisplayHelper.INSTANCE.bindCheckShiShenXiangJieData(vm.mBzPPALLBean.getValue(), (int) 0)
                vmBeanGodTenPeercentgetItemOneAndroidDatabindingUtilWrapBindIsEmpty = INSTANCE.bindCheckShiShenXiangJieData(vmBean, 0);
                // read BaZiDisplayHelper.INSTANCE.bindCheckDiShiMMData(vm.mBzPPALLBean.getValue(), (int) 2)
                vmBeanGodTenPeercentgetItemTwoAndroidDatabindingUtilWrapBindIsEmpty = INSTANCE.bindCheckDiShiMMData(vmBean, 2);
                // read BaZiDisplayHelper.INSTANCE.bindCheckDiShiMMData(vm.mBzPPALLBean.getValue(), (int) 6)
                vmBeanGodTenPeercentgetItemSixAndroidDatabindingUtilWrapBindIsEmpty = INSTANCE.bindCheckDiShiMMData(vmBean, 6);
                // read BaZiDisplayHelper.INSTANCE.bindCheckShiShenXiangJieData(vm.mBzPPALLBean.getValue(), (int) 3)
                vmBeanGodRelationFivepercentgetItemEightAndroidDatabindingUtilWrapBindIsEmpty = INSTANCE.bindCheckShiShenXiangJieData(vmBean, 3);
                // read BaZiDisplayHelper.INSTANCE.bindCheckDiShiMMData(vm.mBzPPALLBean.getValue(), (int) 0)
                vmBeanGodTenPeercentgetItemFourAndroidDatabindingUtilWrapBindIsEmpty = INSTANCE.bindCheckDiShiMMData(vmBean, 0);
                // read BaZiDisplayHelper.INSTANCE.bindCheckDiShiMMData(vm.mBzPPALLBean.getValue(), (int) 1)
                vmBeanGodTenPeercentgetItemFiveAndroidDatabindingUtilWrapBindIsEmpty = INSTANCE.bindCheckDiShiMMData(vmBean, 1);
                // read BaZiDisplayHelper.INSTANCE.bindCheckDiShiMMData(vm.mBzPPALLBean.getValue(), (int) 5)
                vmBeanGodTenPeercentgetItemNineAndroidDatabindingUtilWrapBindIsEmpty = INSTANCE.bindCheckDiShiMMData(vmBean, 5);
                // read BaZiDisplayHelper.INSTANCE.bindCheckDiShiMMData(vm.mBzPPALLBean.getValue(), (int) 4)
                vmBeanGodTenPeercentgetItemEightAndroidDatabindingUtilWrapBindIsEmpty = INSTANCE.bindCheckDiShiMMData(vmBean, 4);
                // read BaZiDisplayHelper.INSTANCE.bindCheckShiShenXiangJieData(vm.mBzPPALLBean.getValue(), (int) 2)
                vmBeanGodTenPeercentgetItemThreeAndroidDatabindingUtilWrapBindIsEmpty = INSTANCE.bindCheckShiShenXiangJieData(vmBean, 2);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask, so when no bit is set the views keep their previous text;
            // otherwise each TextView receives the string just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem1, vmBeanGodTenPeercentgetItemOneAndroidDatabindingUtilWrapBindIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem10, vmBeanGodTenPeercentgetItemEightAndroidDatabindingUtilWrapBindIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem11, vmBeanGodTenPeercentgetItemNineAndroidDatabindingUtilWrapBindIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem12, vmBeanGodTenPeercentgetItemSevenAndroidDatabindingUtilWrapBindIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem2, vmBeanGodRelationFivepercentgetItemSevenAndroidDatabindingUtilWrapBindIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem3, vmBeanGodTenPeercentgetItemThreeAndroidDatabindingUtilWrapBindIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem4, vmBeanGodRelationFivepercentgetItemEightAndroidDatabindingUtilWrapBindIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem5, vmBeanGodTenPeercentgetItemSixAndroidDatabindingUtilWrapBindIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem6, vmBeanGodTenPeercentgetItemFourAndroidDatabindingUtilWrapBindIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem7, vmBeanGodTenPeercentgetItemFiveAndroidDatabindingUtilWrapBindIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem8, vmBeanGodTenPeercentgetItemTwoAndroidDatabindingUtilWrapBindIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem9, vmBeanGodTenAndroidDatabindingUtilWrapBindIsEmpty);
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.mBzPPALLBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag mapping end*/
}
