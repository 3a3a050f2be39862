/*
 * Binds a dream result screen to a DreamResultModel. The keyword and description text come from
 * the model's bean LiveData, and the add-record button's text and alpha come from its boolean
 * LiveData. A debounced click on that button calls the model's requestAddRecord. Setters, LiveData
 * change callbacks and invalidateAll each OR a bit into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. The constructor ends with invalidateAll, so the first pass binds every view
 * and attaches the click listener.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.dream.bean.DreamHot;
import oms.mmc.liba_power.dream.model.DreamResultModel;
import almanac2.ViewBindings;

public class DreamResultBinding2 extends DreamResultBinding implements callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.vBaseTopView, 4);
        viewsWithIds.put(R.id.vBaseLoadView, 5);
        viewsWithIds.put(R.id.vMultipleUserViewContent, 6);
        viewsWithIds.put(R.id.vMultipleUserView, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.TextView tvKeyword;
    @NonNull
    public final android.widget.TextView tvAddRecord;
    @NonNull
    public final android.widget.TextView tvDescription;
    // listeners
    public final View.OnClickListener mCallback1;

    /**
     * Bits of pending work: 0x1 the add-record LiveData changed, 0x2 the bean LiveData changed,
     * 0x4 a new model was set, 0x8 a full rebind. It starts at -1 until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1;
    public DreamResultBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots, covering indices 0 to 7, the highest being the one given in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public DreamResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration ids 0 and 1 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[5]
            , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[4]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[7]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[6]
            );
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to locate this view.
        this.llContainer.setTag(null);
        this.tvKeyword = (android.widget.TextView) bindings[1];
        this.tvKeyword.setTag(null);
        this.tvAddRecord = (android.widget.TextView) bindings[2];
        this.tvAddRecord.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[3];
        this.tvDescription.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 alone is enough, because every mask tested in
                // executeBindings includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false so the caller knows this layout has no such variable; a
            // value of the wrong type throws ClassCastException at the cast.
            if (BR.vm == variableId) {
                setVm((oms.mmc.liba_power.dream.model.DreamResultModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable oms.mmc.liba_power.dream.model.DreamResultModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model refreshes the button as well as the
            // keyword and description text.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules the rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by a change during this pass
            // survives and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float addRecordAlpha = 0.0f;
        DreamResultModel vm = this.mVm;
        java.lang.String keywordText = null;
        java.lang.String description = null;
        java.lang.String addRecordText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the add-record LiveData changed, a new model arrived, or a full
            // rebind is due. A change of the bean alone (0x2) skips this block.
            if((dirtyFlags & 0xdL) != 0) {

                    // read vm != null ? vm.getMIsAddRecord() : null
                    LiveData<java.lang.Boolean> mIsAddRecord = ((vm != null) ? vm.getMIsAddRecord() : null);
                    // Registers id 0, so a later change of this LiveData arrives in onFieldChange
                    // as localFieldId 0.
                    updateLiveDataRegistration(0, mIsAddRecord);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mIsAddRecord.value)
                    boolean isAddRecord = androidx.databinding.ViewDataBinding.safeUnbox(mIsAddRecord != null ? mIsAddRecord.getValue() : null);
                if(isAddRecord) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                    // Example: true gives alpha 0.3 and the already-added text; false gives alpha
                    // 1.0 and the add text.
                    addRecordAlpha = isAddRecord ? 0.3f : 1.0f;
                    // read vm.mIsAddRecord.value ? @string/lj_service_yitianjia : @string/lj_dream_tianjiadaowodemengjin
                    addRecordText = ((isAddRecord) ? (tvAddRecord.getResources().getString(R.string.lj_service_yitianjia)) : (tvAddRecord.getResources().getString(R.string.lj_dream_tianjiadaowodemengjin)));
            }
            // 0xe is 0x2|0x4|0x8: the bean LiveData changed, a new model arrived, or a full rebind
            // is due.
            if((dirtyFlags & 0xeL) != 0) {

                    // read vm != null ? vm.getMBean() : null
                    LiveData<DreamHot> mBean = ((vm != null) ? vm.getMBean() : null);
                    updateLiveDataRegistration(1, mBean);
                    // read vm.mBean.value
                    DreamHot bean = ((mBean != null) ? mBean.getValue() : null);
                    if (bean != null) {
                        description = bean.getDescription();
                        keywordText = bean.getKeyword();
                    }
                    // read @string/lj_dream_mengjian + vm.mBean.value.keyword
                    keywordText = tvKeyword.getResources().getString(R.string.lj_dream_mengjian) + keywordText;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.tvKeyword, keywordText);
                TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        // The click listener is attached only on a full rebind (0x8), which the constructor
        // triggers; setVm and LiveData changes do not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
                ViewBindings.onClickWithDebouncing(this.tvAddRecord, mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // setAlpha needs API level 11, hence the guard.
                if (ViewDataBinding.getBuildSdkInt() >= 11) {
                        this.tvAddRecord.setAlpha(addRecordAlpha);
                }
                TextViewBindingAdapter.setText(this.tvAddRecord, addRecordText);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registrations in executeBindings: 0 for the add-record LiveData and
        // 1 for the bean LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMIsAddRecord((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMBean((MutableLiveData<DreamHot>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMIsAddRecord(MutableLiveData<java.lang.Boolean> MIsAddRecord, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit. Returning true lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMBean(MutableLiveData<DreamHot> MBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        oms.mmc.liba_power.dream.model.DreamResultModel vm = this.mVm;


        // The model is read once into a local, so the null check and the call use the same
        // reference even if setVm runs in between. With no model the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.requestAddRecord();
        }
    }
}
