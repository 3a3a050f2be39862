package app.databinding3;

import android.view.View;

import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.liba_power.BindingVariables;
import oms.mmc.liba_power.R;

/**
 * Data binding for the tarot main screen. Three LiveData values from the view model are observed:
 * the main bean data, the bean details and the user record.
 */
public class ActivityTarotMainBindingImpl extends ActivityTarotMainBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 15);
        sViewsWithIds.put(R.id.vBaseLoadView, 16);
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.vFlChangeFile, 18);
        sViewsWithIds.put(R.id.vLlKaPaiLeft, 19);
        sViewsWithIds.put(R.id.vLlKaPaiRight, 20);
        sViewsWithIds.put(R.id.vLlLuckPai, 21);
        sViewsWithIds.put(R.id.vLlYsPai, 22);
        sViewsWithIds.put(R.id.vLlPaiYi, 23);
        sViewsWithIds.put(R.id.vMultipleUserView, 24);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView tvXinYunContent;
    public final android.widget.TextView tvYunShiTitle;
    public final android.widget.TextView tvYunShiContent;
    public final android.widget.TextView tvTaLuoName;
    public final android.widget.TextView tvTaLuoContent;
    public final android.widget.TextView tvExampleTag;
    public final android.widget.ImageView ivRenGe;
    public final android.widget.ImageView ivLingHun;
    public final android.widget.TextView tvXinYunName;
    // 0x1/0x2: bean data registrations, 0x4: user record, 0x8: vm, 0x10: full rebind
    public long mDirtyFlags = -1L;
    public ActivityTarotMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 slots, which covers indices 0 to 24 used below. A new id-mapped view needs both a new
        // slot and a larger count.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityTarotMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the LiveData registration slots 0, 1 and 2 used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[16]
            , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvXinYunContent = (android.widget.TextView) bindings[10];
        this.tvXinYunContent.setTag(null);
        this.tvYunShiTitle = (android.widget.TextView) bindings[11];
        this.tvYunShiTitle.setTag(null);
        this.tvYunShiContent = (android.widget.TextView) bindings[12];
        this.tvYunShiContent.setTag(null);
        this.tvTaLuoName = (android.widget.TextView) bindings[13];
        this.tvTaLuoName.setTag(null);
        this.tvTaLuoContent = (android.widget.TextView) bindings[14];
        this.tvTaLuoContent.setTag(null);
        this.tvExampleTag = (android.widget.TextView) bindings[4];
        this.tvExampleTag.setTag(null);
        this.ivRenGe = (android.widget.ImageView) bindings[5];
        this.ivRenGe.setTag(null);
        this.ivLingHun = (android.widget.ImageView) bindings[6];
        this.ivLingHun.setTag(null);
        this.tvXinYunName = (android.widget.TextView) bindings[9];
        this.tvXinYunName.setTag(null);
        this.vIvUserSex.setTag(null);
        this.vTvUserBirthday.setTag(null);
        this.vTvUserName.setTag(null);
        this.vTvYsContent.setTag(null);
        this.vTvYsTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside all three group masks (0x19, 0x1a and 0x1c), so every view group
                // is refreshed.
                mDirtyFlags = 0x10L;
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
        // vm is the only variable on this layout. Any other id returns false.
        if (BindingVariables.vm == variableId) {
            setVm((oms.mmc.liba_power.tarot.viewmodel.TarotMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(oms.mmc.liba_power.tarot.viewmodel.TarotMainViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x8 also sits in every group mask, so a new view model re-registers all three
            // LiveData observers and redraws every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    public final boolean onChangeMainBeanData(androidx.lifecycle.MutableLiveData<oms.mmc.liba_power.tarot.bean.TarotMainBeanData> MainBeanData, int fieldId) {
        // Only a whole-value change (_all) of the LiveData marks the bit. Any other field id is
        // reported as not handled.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainBeanDetails(androidx.lifecycle.MutableLiveData<oms.mmc.liba_power.tarot.bean.TarotMainBeanData> MainBeanDetails, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserRecord(androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel> UserRecord, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration. Slots 0 and 1 both
        // hold TarotMainBeanData LiveData, 2 holds the record.
        switch (localFieldId) {
            case 0 :
                return onChangeMainBeanData((androidx.lifecycle.MutableLiveData<oms.mmc.liba_power.tarot.bean.TarotMainBeanData>) object, fieldId);
            case 1 :
                return onChangeMainBeanDetails((androidx.lifecycle.MutableLiveData<oms.mmc.liba_power.tarot.bean.TarotMainBeanData>) object, fieldId);
            case 2 :
                return onChangeUserRecord((androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, as the setters do, so a change made
            // during this pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        oms.mmc.liba_power.tarot.viewmodel.TarotMainViewModel vm = this.mVm;
        java.lang.String vmBirthdayData = null;
        oms.mmc.liba_power.tarot.bean.TarotMainBeanData vmMainBeanDataValue = null;
        oms.mmc.liba_power.tarot.bean.Self vmMainBeanDataValueSelf = null;
        java.lang.String vmMainBeanDataValueSelfLingHunImg = null;
        java.lang.String vmMainBeanDataValueSelfRenGeImg = null;
        oms.mmc.liba_power.tarot.bean.XinYunPai vmMainBeanDetailsValueXinYunPai = null;
        java.lang.String vmMainBeanDetailsValueXinYunPaiName = null;
        java.lang.String vmMainBeanDetailsValueXinYunPaiContent = null;
        java.lang.String vmMainBeanDetailsValueDesc = null;
        androidx.lifecycle.LiveData<oms.mmc.liba_power.tarot.bean.TarotMainBeanData> vmMainBeanDataLiveDataValue1 = null;
        java.lang.String vmMainBeanDetailsValueYunShiPaiContent = null;
        java.lang.String vmMainBeanDetailsValueTaLuoPaiYiName = null;
        java.lang.String vmMainBeanDetailsValueTaLuoPaiYiContent = null;
        boolean vmMainBeanRecordLiveDataIntegerValueIsExampleRecordRecordModelValueGetId = false;
        oms.mmc.liba_power.tarot.bean.YunShiPai vmMainBeanDetailsValueYunShiPai = null;
        android.graphics.drawable.Drawable androidCompatGetDrawableVIvUserSexContextVmMainBeanRecordLiveDataValueIsMaleIntegerLjSexManLjSexWoman = null;
        java.lang.String vmMainBeanDetailsValueYunShiPaiName = null;
        boolean vmMainBeanRecordLiveDataValueIsMale = false;
        com.talvavan.pay.model.RecordModel vmMainBeanRecordLiveDataValue1 = null;
        java.lang.String vmMainBeanDetailsValueTitle = null;
        java.lang.String vmMainBeanRecordLiveDataValueName = null;
        oms.mmc.liba_power.tarot.bean.TarotMainBeanData vmMainBeanDetailsLiveDataValue = null;
        oms.mmc.liba_power.tarot.bean.TaLuoPaiYi vmMainBeanDetailsValueTaLuoPaiYi = null;
        java.lang.String vmMainBeanRecordLiveDataValueGetId = null;
        androidx.lifecycle.LiveData<oms.mmc.liba_power.tarot.bean.TarotMainBeanData> vmMainBeanDataLiveDataValue = null;
        androidx.lifecycle.LiveData<com.talvavan.pay.model.RecordModel> vmMainBeanRecordLiveDataValue2 = null;

        // 0x1f is any of the five tracked bits. Each group below then tests only its own LiveData
        // bit plus vm (0x8) and full rebind (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {


            // Group 0x19 is bean data, vm or full rebind. It feeds only the two image URLs at the
            // end.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        vmMainBeanDataLiveDataValue1 = vm.getMTarotMainBeanDataLiveData();
                    }

                    // Runs even when vm is null. A null value unregisters slot 0, so an old view
                    // model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, vmMainBeanDataLiveDataValue1);


                    if (vmMainBeanDataLiveDataValue1 != null) {
                        vmMainBeanDataValue = vmMainBeanDataLiveDataValue1.getValue();
                    }


                    if (vmMainBeanDataValue != null) {
                        vmMainBeanDataValueSelf = vmMainBeanDataValue.getSelf();
                    }


                    if (vmMainBeanDataValueSelf != null) {
                        vmMainBeanDataValueSelfLingHunImg = vmMainBeanDataValueSelf.getLingHunImg();
                        vmMainBeanDataValueSelfRenGeImg = vmMainBeanDataValueSelf.getRenGeImg();
                    }
            }
            // Group 0x1a is details, vm or full rebind. It fills the eight text views. Each
            // missing level of nesting leaves its texts null, which clears those views.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        vmMainBeanDataLiveDataValue = vm.getMTarotMainBeanDataLiveData();
                    }

                    // Slot 1 is registered on getMTarotMainBeanDataLiveData, the same getter as
                    // slot 0.
                    updateLiveDataRegistration(1, vmMainBeanDataLiveDataValue);


                    if (vmMainBeanDataLiveDataValue != null) {
                        vmMainBeanDetailsLiveDataValue = vmMainBeanDataLiveDataValue.getValue();
                    }


                    if (vmMainBeanDetailsLiveDataValue != null) {
                        vmMainBeanDetailsValueTitle = vmMainBeanDetailsLiveDataValue.getTitle();
                        vmMainBeanDetailsValueXinYunPai = vmMainBeanDetailsLiveDataValue.getXinYunPai();
                        vmMainBeanDetailsValueDesc = vmMainBeanDetailsLiveDataValue.getDesc();
                        vmMainBeanDetailsValueYunShiPai = vmMainBeanDetailsLiveDataValue.getYunShiPai();
                        vmMainBeanDetailsValueTaLuoPaiYi = vmMainBeanDetailsLiveDataValue.getTaLuoPaiYi();
                    }


                    if (vmMainBeanDetailsValueXinYunPai != null) {
                        vmMainBeanDetailsValueXinYunPaiName = vmMainBeanDetailsValueXinYunPai.getName();
                        vmMainBeanDetailsValueXinYunPaiContent = vmMainBeanDetailsValueXinYunPai.getContent();
                    }


                    if (vmMainBeanDetailsValueYunShiPai != null) {
                        vmMainBeanDetailsValueYunShiPaiContent = vmMainBeanDetailsValueYunShiPai.getContent();
                        vmMainBeanDetailsValueYunShiPaiName = vmMainBeanDetailsValueYunShiPai.getName();
                    }


                    if (vmMainBeanDetailsValueTaLuoPaiYi != null) {
                        vmMainBeanDetailsValueTaLuoPaiYiContent = vmMainBeanDetailsValueTaLuoPaiYi.getContent();
                        vmMainBeanDetailsValueTaLuoPaiYiName = vmMainBeanDetailsValueTaLuoPaiYi.getName();
                    }
            }
            // Group 0x1c is user record, vm or full rebind. It drives the name, birthday, sex icon
            // and example tag.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        vmMainBeanRecordLiveDataValue2 = vm.getMUserRecord();
                    }

                    updateLiveDataRegistration(2, vmMainBeanRecordLiveDataValue2);


                    if (vmMainBeanRecordLiveDataValue2 != null) {
                        vmMainBeanRecordLiveDataValue1 = vmMainBeanRecordLiveDataValue2.getValue();
                    }


                    if (vmMainBeanRecordLiveDataValue1 != null) {
                        vmMainBeanRecordLiveDataValueName = vmMainBeanRecordLiveDataValue1.getName();
                        vmMainBeanRecordLiveDataValueGetId = vmMainBeanRecordLiveDataValue1.getId();
                        // With no record, isMale stays false. The woman icon is then shown, and a
                        // null name and id are passed on.
                        vmMainBeanRecordLiveDataValueIsMale = vmMainBeanRecordLiveDataValue1.isMale();
                    }
                // These bits are set only on the local copy and are not tested anywhere below.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmMainBeanRecordLiveDataValueIsMale) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    if (vm != null) {
                        // Called with the record even when it is null, so getBirthdayData sees a
                        // null record whenever the LiveData is empty.
                        vmBirthdayData = vm.getBirthdayData(vmMainBeanRecordLiveDataValue1);
                    }


                    vmMainBeanRecordLiveDataIntegerValueIsExampleRecordRecordModelValueGetId = LJUserManage.INSTANCE.isExampleRecord(vmMainBeanRecordLiveDataValueGetId);
                    // The drawable is resolved from the sex icon's own context, so theme
                    // attributes follow that view.
                    androidCompatGetDrawableVIvUserSexContextVmMainBeanRecordLiveDataValueIsMaleIntegerLjSexManLjSexWoman = compat.ContextDrawables.getDrawable(vIvUserSex.getContext(), vmMainBeanRecordLiveDataValueIsMale ? R.drawable.lj_sex_man : R.drawable.lj_sex_woman);
            }
        }
        // The text views are updated only when their group is dirty. A record-only change leaves
        // the tarot texts alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXinYunContent, vmMainBeanDetailsValueXinYunPaiContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYunShiTitle, vmMainBeanDetailsValueYunShiPaiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYunShiContent, vmMainBeanDetailsValueYunShiPaiContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaLuoName, vmMainBeanDetailsValueTaLuoPaiYiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaLuoContent, vmMainBeanDetailsValueTaLuoPaiYiContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXinYunName, vmMainBeanDetailsValueXinYunPaiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvYsContent, vmMainBeanDetailsValueDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvYsTitle, vmMainBeanDetailsValueTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            almanac2.ViewBindings.visible(this.tvExampleTag, vmMainBeanRecordLiveDataIntegerValueIsExampleRecordRecordModelValueGetId);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vIvUserSex, androidCompatGetDrawableVIvUserSexContextVmMainBeanRecordLiveDataValueIsMaleIntegerLjSexManLjSexWoman);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvUserBirthday, vmBirthdayData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvUserName, vmMainBeanRecordLiveDataValueName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null URL is passed through when self data is missing. The null third argument is
            // forwarded unchanged.
            almanac2.ViewBindings.loadImage(this.ivRenGe, vmMainBeanDataValueSelfRenGeImg, null);
            almanac2.ViewBindings.loadImage(this.ivLingHun, vmMainBeanDataValueSelfLingHunImg, null);
        }
    }
}
