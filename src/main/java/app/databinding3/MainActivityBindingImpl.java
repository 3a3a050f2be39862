/*
 * Concrete binding for the tarot array activity layout, showing the current user record: name,
 * birthday, sex icon and an example tag. It observes the LiveData returned by vm.getMUserRecord. A
 * new value there, a new vm from setVm, or invalidateAll each set a dirty bit (0x1, 0x2 or 0x4)
 * and request a rebind. executeBindings takes the mask under the lock, re-registers the LiveData
 * observer, reads its current value and writes all four views.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import almanac2.ViewBindings;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;

public class MainActivityBindingImpl extends TarotArrayActivityBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final android.util.SparseIntArray sViewsWithIds;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.TextView tvExampleTag;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 are views reached by id. Slots 0 to 4 are the root and the four
        // expression-bound views, found by tag and cleared in the constructor.
        sViewsWithIds.put(R.id.vBaseTopView, 5);
        sViewsWithIds.put(R.id.vClTopUser, 6);
        sViewsWithIds.put(R.id.vTvChangeFiles, 7);
        sViewsWithIds.put(R.id.vTabLayot, 8);
        sViewsWithIds.put(R.id.vViewPager, 9);
        sViewsWithIds.put(R.id.vLlBottom, 10);
        sViewsWithIds.put(R.id.vMultipleUserView, 11);
    }

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 to 11, the highest being vMultipleUserView at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the user-record LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[11]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExampleTag = (android.widget.TextView) bindings[4];
        this.tvExampleTag.setTag(null);
        this.vIvUserSex.setTag(null);
        this.vTvUserBirthday.setTag(null);
        this.vTvUserName.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass binds the views even before setVm.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRecordId = null;
        boolean vmRecordIsMale = false;
        java.lang.String vmRecordName = null;
        java.lang.String vmRecordBirthday = null;
        // Snapshot of the vm field, so the whole pass works from one value even if setVm runs
        // meanwhile.
        oms.mmc.liba_power.tarot.viewmodel.UserRecordViewModel vm = this.vm;
        boolean vmRecordId0Boolean = false;
        androidx.lifecycle.LiveData<com.talvavan.pay.model.RecordModel> vmMUserRecord = null;
        com.talvavan.pay.model.RecordModel vmRecordValue = null;
        int vmRecordKotlinBooleanIfVmRecordIsMaleR_drawable_lj_sex_manElseR_drawable_lj_sex_woman = 0;
        android.graphics.drawable.Drawable vmRecordIsMaleVIvUserSexAndroidContentContextVIvUserSexGetContextVmRecordIsMaleR_drawable_lj_sex_manVIvUserSexAndroidContentContextVIvUserSexGetContextR_drawable_lj_sex_womanInt0 = null;

        // Mask 0x7 covers all three change sources, since every bound view depends on vm and its
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mUserRecord
                    vmMUserRecord = vm.getMUserRecord();
                }
                // Registers this LiveData in local field slot 0, replacing whatever was there, so
                // later value changes reach onFieldChange with id 0. A null vm passes null here.
                updateLiveDataRegistration(0, vmMUserRecord);


                // Reads the value at bind time; until the LiveData holds a record, id and name
                // stay null and isMale stays false.
                if (vmMUserRecord != null) {
                    // read vm.mUserRecord.getValue()
                    vmRecordValue = vmMUserRecord.getValue();
                }


                if (vmRecordValue != null) {
                    // read vm.mUserRecord.getValue().id
                    vmRecordId = vmRecordValue.getId();
                    // read vm.mUserRecord.getValue().name
                    vmRecordName = vmRecordValue.getName();
                    // read vm.mUserRecord.getValue().isMale
                    vmRecordIsMale = vmRecordValue.isMale();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmRecordIsMale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // The birthday is requested with the current value even when that value is null,
                // so getBirthdayData decides what a missing record shows.
                if (vm != null) {
                    // read vm.getBirthdayData(vm.mUserRecord.getValue())
                    vmRecordBirthday = vm.getBirthdayData(vmRecordValue);
                }


                // read LJUserManage.INSTANCE.isExampleRecord(vm.mUserRecord.getValue().id)
                vmRecordId0Boolean = oms.mmc.fortunetelling.baselibrary.manage.LJUserManage.INSTANCE.isExampleRecord(vmRecordId);
                // read vm.mUserRecord.getValue().isMale ? R.drawable.lj_sex_man : R.drawable.lj_sex_woman
                vmRecordKotlinBooleanIfVmRecordIsMaleR_drawable_lj_sex_manElseR_drawable_lj_sex_woman = ((vmRecordIsMale) ? (R.drawable.lj_sex_man) : (R.drawable.lj_sex_woman));
                // read getDrawable(vm.mUserRecord.getValue().isMale ? R.drawable.lj_sex_man : R.drawable.lj_sex_woman)
                vmRecordIsMaleVIvUserSexAndroidContentContextVIvUserSexGetContextVmRecordIsMaleR_drawable_lj_sex_manVIvUserSexAndroidContentContextVIvUserSexGetContextR_drawable_lj_sex_womanInt0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.vIvUserSex.getContext(), vmRecordKotlinBooleanIfVmRecordIsMaleR_drawable_lj_sex_manElseR_drawable_lj_sex_woman);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The tag view follows LJUserManage.isExampleRecord for the record id. A female or
            // missing record shows lj_sex_woman in vIvUserSex.
            ViewBindings.visible(this.tvExampleTag, vmRecordId0Boolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vIvUserSex, vmRecordIsMaleVIvUserSexAndroidContentContextVIvUserSexGetContextVmRecordIsMaleR_drawable_lj_sex_manVIvUserSexAndroidContentContextVIvUserSexGetContextR_drawable_lj_sex_womanInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvUserBirthday, vmRecordBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvUserName, vmRecordName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the invalidate-all bit, inside the 0x7 mask read by executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is handled; other ids return false.
        if (BR.vm == variableId) {
            setVm((oms.mmc.liba_power.tarot.viewmodel.UserRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(oms.mmc.liba_power.tarot.viewmodel.UserRecordViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read vm.getMUserRecord and move the slot 0
            // registration to the new vm's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered local field, the user-record LiveData.
                return onChangeVmUserRecord((androidx.lifecycle.LiveData<com.talvavan.pay.model.RecordModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmUserRecord(androidx.lifecycle.LiveData<com.talvavan.pay.model.RecordModel> VmUserRecord, int fieldId) {
        // Only a whole-object change (BR._all) counts. It marks bit 0x1, and returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
